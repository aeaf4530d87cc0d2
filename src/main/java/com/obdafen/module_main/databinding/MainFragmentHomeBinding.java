/*
 * Binds main_fragment_home: a RelativeLayout root and twenty-two children, namely three
 * ConstraintLayouts, three CardViews, two Guidelines, three ImageViews, three LinearLayouts and
 * eight TextViews. inflate creates the tree from the layout and passes its root to bind, which
 * looks up every child by id in alphabetical field order and only then calls the private
 * constructor. Callers read the children through the public final fields and the root through
 * getRoot; none of them can be reassigned after construction.
 */
package com.obdafen.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_main.R;

public final class MainFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * clCarOrder, clOpenDoor and clWeather are each found by id anywhere under the root; bind does
   * not check which container the image and text views sit in.
   */
  @NonNull
  public final ConstraintLayout clCarOrder;

  @NonNull
  public final ConstraintLayout clOpenDoor;

  @NonNull
  public final ConstraintLayout clWeather;

  /**
   * The ids cv_function_0, cv_function_1 and cv_function_2 map to field names with no underscore
   * before the digit.
   */
  @NonNull
  public final CardView cvFunction0;

  @NonNull
  public final CardView cvFunction1;

  @NonNull
  public final CardView cvFunction2;

  /**
   * Guideline is a View, so it is looked up and held like the other children and must be present
   * for bind to succeed.
   */
  @NonNull
  public final Guideline glCenter;

  /**
   * Found by gl_center2; unlike the card ids, this one has no underscore before the digit.
   */
  @NonNull
  public final Guideline glCenter2;

  @NonNull
  public final ImageView ivCarOrder;

  @NonNull
  public final ImageView ivOpenDoor;

  @NonNull
  public final ImageView ivWeather;

  /**
   * llFunc, llFunctionTitle and llFunctionTop are three distinct LinearLayouts with ids ll_func,
   * ll_function_title and ll_function_top.
   */
  @NonNull
  public final LinearLayout llFunc;

  @NonNull
  public final LinearLayout llFunctionTitle;

  @NonNull
  public final LinearLayout llFunctionTop;

  @NonNull
  public final TextView tvCarOrderDesc;

  @NonNull
  public final TextView tvCarOrderTitle;

  @NonNull
  public final TextView tvOpenDoorDesc;

  @NonNull
  public final TextView tvOpenDoorTitle;

  /**
   * The eight TextViews all share one type, so each is tied to its view only by the id used in
   * bind.
   */
  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvProvinceAddress;

  @NonNull
  public final TextView tvWeatherDesc;

  @NonNull
  public final TextView tvWeatherTemp;

  /**
   * Takes twenty-three views in the order bind passes them; runs of same-typed parameters mean a
   * swapped argument would still compile and bind the wrong view.
   */
  private MainFragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clCarOrder, @NonNull ConstraintLayout clOpenDoor,
      @NonNull ConstraintLayout clWeather, @NonNull CardView cvFunction0,
      @NonNull CardView cvFunction1, @NonNull CardView cvFunction2, @NonNull Guideline glCenter,
      @NonNull Guideline glCenter2, @NonNull ImageView ivCarOrder, @NonNull ImageView ivOpenDoor,
      @NonNull ImageView ivWeather, @NonNull LinearLayout llFunc,
      @NonNull LinearLayout llFunctionTitle, @NonNull LinearLayout llFunctionTop,
      @NonNull TextView tvCarOrderDesc, @NonNull TextView tvCarOrderTitle,
      @NonNull TextView tvOpenDoorDesc, @NonNull TextView tvOpenDoorTitle,
      @NonNull TextView tvProjectName, @NonNull TextView tvProvinceAddress,
      @NonNull TextView tvWeatherDesc, @NonNull TextView tvWeatherTemp) {
    this.rootView = rootView;
    this.clCarOrder = clCarOrder;
    this.clOpenDoor = clOpenDoor;
    this.clWeather = clWeather;
    this.cvFunction0 = cvFunction0;
    this.cvFunction1 = cvFunction1;
    this.cvFunction2 = cvFunction2;
    this.glCenter = glCenter;
    this.glCenter2 = glCenter2;
    this.ivCarOrder = ivCarOrder;
    this.ivOpenDoor = ivOpenDoor;
    this.ivWeather = ivWeather;
    this.llFunc = llFunc;
    this.llFunctionTitle = llFunctionTitle;
    this.llFunctionTop = llFunctionTop;
    this.tvCarOrderDesc = tvCarOrderDesc;
    this.tvCarOrderTitle = tvCarOrderTitle;
    this.tvOpenDoorDesc = tvOpenDoorDesc;
    this.tvOpenDoorTitle = tvOpenDoorTitle;
    this.tvProjectName = tvProjectName;
    this.tvProvinceAddress = tvProvinceAddress;
    this.tvWeatherDesc = tvWeatherDesc;
    this.tvWeatherTemp = tvWeatherTemp;
  }

  /**
   * Returns the root typed as RelativeLayout, narrowing the View return type of ViewBinding, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is neither attached nor given layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps parent only for layout params and makes inflate return the new root; the attach
    // below runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.main_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by name.
    String missingId;
    // Example: if iv_weather is absent, the ten lookups before it succeed, missingId is set to
    // ivWeather, the break skips the constructor and the exception message ends in ivWeather;
    // llFunc and later ids are never searched.
    missingId: {
      missingId = "clCarOrder";
      ConstraintLayout clCarOrder = rootView.findViewById(R.id.cl_car_order);
      if (clCarOrder == null) {
        break missingId;
      }

      missingId = "clOpenDoor";
      ConstraintLayout clOpenDoor = rootView.findViewById(R.id.cl_open_door);
      if (clOpenDoor == null) {
        break missingId;
      }

      missingId = "clWeather";
      ConstraintLayout clWeather = rootView.findViewById(R.id.cl_weather);
      if (clWeather == null) {
        break missingId;
      }

      missingId = "cvFunction0";
      CardView cvFunction0 = rootView.findViewById(R.id.cv_function_0);
      if (cvFunction0 == null) {
        break missingId;
      }

      missingId = "cvFunction1";
      CardView cvFunction1 = rootView.findViewById(R.id.cv_function_1);
      if (cvFunction1 == null) {
        break missingId;
      }

      missingId = "cvFunction2";
      CardView cvFunction2 = rootView.findViewById(R.id.cv_function_2);
      if (cvFunction2 == null) {
        break missingId;
      }

      missingId = "glCenter";
      // findViewById is generic, so the checked cast happens at this assignment; a view of another
      // class under gl_center throws ClassCastException rather than yielding null.
      Guideline glCenter = rootView.findViewById(R.id.gl_center);
      if (glCenter == null) {
        break missingId;
      }

      missingId = "glCenter2";
      Guideline glCenter2 = rootView.findViewById(R.id.gl_center2);
      if (glCenter2 == null) {
        break missingId;
      }

      missingId = "ivCarOrder";
      ImageView ivCarOrder = rootView.findViewById(R.id.iv_car_order);
      if (ivCarOrder == null) {
        break missingId;
      }

      missingId = "ivOpenDoor";
      ImageView ivOpenDoor = rootView.findViewById(R.id.iv_open_door);
      if (ivOpenDoor == null) {
        break missingId;
      }

      missingId = "ivWeather";
      ImageView ivWeather = rootView.findViewById(R.id.iv_weather);
      if (ivWeather == null) {
        break missingId;
      }

      missingId = "llFunc";
      LinearLayout llFunc = rootView.findViewById(R.id.ll_func);
      if (llFunc == null) {
        break missingId;
      }

      missingId = "llFunctionTitle";
      LinearLayout llFunctionTitle = rootView.findViewById(R.id.ll_function_title);
      if (llFunctionTitle == null) {
        break missingId;
      }

      missingId = "llFunctionTop";
      LinearLayout llFunctionTop = rootView.findViewById(R.id.ll_function_top);
      if (llFunctionTop == null) {
        break missingId;
      }

      missingId = "tvCarOrderDesc";
      TextView tvCarOrderDesc = rootView.findViewById(R.id.tv_car_order_desc);
      if (tvCarOrderDesc == null) {
        break missingId;
      }

      missingId = "tvCarOrderTitle";
      TextView tvCarOrderTitle = rootView.findViewById(R.id.tv_car_order_title);
      if (tvCarOrderTitle == null) {
        break missingId;
      }

      missingId = "tvOpenDoorDesc";
      TextView tvOpenDoorDesc = rootView.findViewById(R.id.tv_open_door_desc);
      if (tvOpenDoorDesc == null) {
        break missingId;
      }

      missingId = "tvOpenDoorTitle";
      TextView tvOpenDoorTitle = rootView.findViewById(R.id.tv_open_door_title);
      if (tvOpenDoorTitle == null) {
        break missingId;
      }

      missingId = "tvProjectName";
      TextView tvProjectName = rootView.findViewById(R.id.tv_project_name);
      if (tvProjectName == null) {
        break missingId;
      }

      missingId = "tvProvinceAddress";
      TextView tvProvinceAddress = rootView.findViewById(R.id.tv_province_address);
      if (tvProvinceAddress == null) {
        break missingId;
      }

      missingId = "tvWeatherDesc";
      TextView tvWeatherDesc = rootView.findViewById(R.id.tv_weather_desc);
      if (tvWeatherDesc == null) {
        break missingId;
      }

      missingId = "tvWeatherTemp";
      TextView tvWeatherTemp = rootView.findViewById(R.id.tv_weather_temp);
      if (tvWeatherTemp == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if the layout root has another type.
      return new MainFragmentHomeBinding((RelativeLayout) rootView, clCarOrder, clOpenDoor,
          clWeather, cvFunction0, cvFunction1, cvFunction2, glCenter, glCenter2, ivCarOrder,
          ivOpenDoor, ivWeather, llFunc, llFunctionTitle, llFunctionTop, tvCarOrderDesc,
          tvCarOrderTitle, tvOpenDoorDesc, tvOpenDoorTitle, tvProjectName, tvProvinceAddress,
          tvWeatherDesc, tvWeatherTemp);
    }
    // Reached only through a break, so missingId always holds the name of the lookup that returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
