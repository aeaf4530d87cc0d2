/*
 * Binds the views of the activity_tc_air_conditioner layout to typed final fields under a
 * LinearLayout root. The inflate methods inflate the layout and pass its root to bind. bind looks
 * up each required id in a fixed order and throws NullPointerException naming the first one that
 * is absent. It also wraps the view under single_bit_switch_top in a DevTopLayoutBinding. Only
 * when every lookup succeeds does bind reach the private constructor.
 */
package com.obdafen.module_smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_smart.R;

public final class ActivityTcAirConditionerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView airWindAutoText;

  @NonNull
  public final ImageView imageAdd;

  @NonNull
  public final ImageView imageBigWind;

  @NonNull
  public final ImageView imageMiddleWind;

  @NonNull
  public final ImageView imageSmallWind;

  @NonNull
  public final ImageView imageSubtract;

  @NonNull
  public final TextView llAuto;

  @NonNull
  public final LinearLayout llCleanWet;

  @NonNull
  public final LinearLayout llCreateCold;

  @NonNull
  public final LinearLayout llCreateHot;

  @NonNull
  public final LinearLayout llGiveWind;

  @NonNull
  public final LinearLayout llOpenOrCloseSwitch;

  @NonNull
  public final RelativeLayout relateAtuo;

  @NonNull
  public final RelativeLayout relateCleanWet;

  @NonNull
  public final RelativeLayout relateCreateCold;

  @NonNull
  public final RelativeLayout relateCreateHot;

  @NonNull
  public final RelativeLayout relateGiveWind;

  /**
   * Typed DevTopLayoutBinding, unlike the field of the same name in
   * ActivitySingleBitSwitchBinding, which is a TopLayoutBinding; the two are not interchangeable.
   */
  @NonNull
  public final DevTopLayoutBinding singleBitSwitchTop;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTmp;

  /**
   * Called only from bind, with its arguments in field order. Adding a view means updating the
   * field, this signature and the call in bind together.
   */
  private ActivityTcAirConditionerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView airWindAutoText, @NonNull ImageView imageAdd, @NonNull ImageView imageBigWind,
      @NonNull ImageView imageMiddleWind, @NonNull ImageView imageSmallWind,
      @NonNull ImageView imageSubtract, @NonNull TextView llAuto, @NonNull LinearLayout llCleanWet,
      @NonNull LinearLayout llCreateCold, @NonNull LinearLayout llCreateHot,
      @NonNull LinearLayout llGiveWind, @NonNull LinearLayout llOpenOrCloseSwitch,
      @NonNull RelativeLayout relateAtuo, @NonNull RelativeLayout relateCleanWet,
      @NonNull RelativeLayout relateCreateCold, @NonNull RelativeLayout relateCreateHot,
      @NonNull RelativeLayout relateGiveWind, @NonNull DevTopLayoutBinding singleBitSwitchTop,
      @NonNull TextView tvTemperature, @NonNull TextView tvTmp) {
    this.rootView = rootView;
    this.airWindAutoText = airWindAutoText;
    this.imageAdd = imageAdd;
    this.imageBigWind = imageBigWind;
    this.imageMiddleWind = imageMiddleWind;
    this.imageSmallWind = imageSmallWind;
    this.imageSubtract = imageSubtract;
    this.llAuto = llAuto;
    this.llCleanWet = llCleanWet;
    this.llCreateCold = llCreateCold;
    this.llCreateHot = llCreateHot;
    this.llGiveWind = llGiveWind;
    this.llOpenOrCloseSwitch = llOpenOrCloseSwitch;
    this.relateAtuo = relateAtuo;
    this.relateCleanWet = relateCleanWet;
    this.relateCreateCold = relateCreateCold;
    this.relateCreateHot = relateCreateHot;
    this.relateGiveWind = relateGiveWind;
    this.singleBitSwitchTop = singleBitSwitchTop;
    this.tvTemperature = tvTemperature;
    this.tvTmp = tvTmp;
  }

  /**
   * Returns the LinearLayout that bind cast from its argument, narrowing the ViewBinding return
   * type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTcAirConditionerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is then
   * called on it directly and a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityTcAirConditionerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned root equal to the inflated LinearLayout; parent only supplies
    // layout params, and the attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_tc_air_conditioner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTcAirConditionerBinding bind(@NonNull View rootView) {
    // Name of the view currently looked up, reported if it is missing.
    String missingId;
    // A break from any null check skips the return and lands on the throw, so only the first
    // missing id is reported and the later ids are never searched.
    missingId: {
      // The reported name follows the id air_wind_auto, not the field airWindAutoText.
      missingId = "airWindAuto";
      TextView airWindAutoText = (TextView) rootView.findViewById(R.id.air_wind_auto);
      if (airWindAutoText == null) {
        break missingId;
      }

      missingId = "imageAdd";
      ImageView imageAdd = (ImageView) rootView.findViewById(R.id.image_add);
      if (imageAdd == null) {
        break missingId;
      }

      missingId = "imageBigWind";
      ImageView imageBigWind = (ImageView) rootView.findViewById(R.id.image_big_wind);
      if (imageBigWind == null) {
        break missingId;
      }

      missingId = "imageMiddleWind";
      ImageView imageMiddleWind = (ImageView) rootView.findViewById(R.id.image_middle_wind);
      if (imageMiddleWind == null) {
        break missingId;
      }

      missingId = "imageSmallWind";
      ImageView imageSmallWind = (ImageView) rootView.findViewById(R.id.image_small_wind);
      if (imageSmallWind == null) {
        break missingId;
      }

      missingId = "imageSubtract";
      ImageView imageSubtract = (ImageView) rootView.findViewById(R.id.image_subtract);
      if (imageSubtract == null) {
        break missingId;
      }

      missingId = "llAuto";
      // A view under ll_auto that is not a TextView makes this cast throw ClassCastException,
      // which bypasses the missing-view message.
      TextView llAuto = (TextView) rootView.findViewById(R.id.ll_auto);
      if (llAuto == null) {
        break missingId;
      }

      missingId = "llCleanWet";
      LinearLayout llCleanWet = (LinearLayout) rootView.findViewById(R.id.ll_clean_wet);
      if (llCleanWet == null) {
        break missingId;
      }

      missingId = "llCreateCold";
      LinearLayout llCreateCold = (LinearLayout) rootView.findViewById(R.id.ll_create_cold);
      if (llCreateCold == null) {
        break missingId;
      }

      missingId = "llCreateHot";
      LinearLayout llCreateHot = (LinearLayout) rootView.findViewById(R.id.ll_create_hot);
      if (llCreateHot == null) {
        break missingId;
      }

      missingId = "llGiveWind";
      LinearLayout llGiveWind = (LinearLayout) rootView.findViewById(R.id.ll_give_wind);
      if (llGiveWind == null) {
        break missingId;
      }

      missingId = "llOpenOrCloseSwitch";
      LinearLayout llOpenOrCloseSwitch = (LinearLayout) rootView.findViewById(R.id.ll_open_or_close_switch);
      if (llOpenOrCloseSwitch == null) {
        break missingId;
      }

      missingId = "relateAtuo";
      RelativeLayout relateAtuo = (RelativeLayout) rootView.findViewById(R.id.relate_atuo);
      if (relateAtuo == null) {
        break missingId;
      }

      missingId = "relateCleanWet";
      RelativeLayout relateCleanWet = (RelativeLayout) rootView.findViewById(R.id.relate_clean_wet);
      if (relateCleanWet == null) {
        break missingId;
      }

      missingId = "relateCreateCold";
      RelativeLayout relateCreateCold = (RelativeLayout) rootView.findViewById(R.id.relate_create_cold);
      if (relateCreateCold == null) {
        break missingId;
      }

      missingId = "relateCreateHot";
      RelativeLayout relateCreateHot = (RelativeLayout) rootView.findViewById(R.id.relate_create_hot);
      if (relateCreateHot == null) {
        break missingId;
      }

      missingId = "relateGiveWind";
      RelativeLayout relateGiveWind = (RelativeLayout) rootView.findViewById(R.id.relate_give_wind);
      if (relateGiveWind == null) {
        break missingId;
      }

      missingId = "singleBitSwitchTop";
      // Checked for null as a plain View first, so a missing top section is reported as
      // singleBitSwitchTop rather than failing inside the nested bind.
      View singleBitSwitchTop = rootView.findViewById(R.id.single_bit_switch_top);
      if (singleBitSwitchTop == null) {
        break missingId;
      }
      // The nested bind runs before tvTemperature and tvTmp are checked, so if it throws, that
      // error surfaces ahead of any missing-view error for those two.
      DevTopLayoutBinding binding_singleBitSwitchTop = DevTopLayoutBinding.bind(singleBitSwitchTop);

      missingId = "tvTemperature";
      TextView tvTemperature = (TextView) rootView.findViewById(R.id.tv_temperature);
      if (tvTemperature == null) {
        break missingId;
      }

      missingId = "tvTmp";
      TextView tvTmp = (TextView) rootView.findViewById(R.id.tv_tmp);
      if (tvTmp == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child lookup has passed.
      return new ActivityTcAirConditionerBinding((LinearLayout) rootView, airWindAutoText, imageAdd,
          imageBigWind, imageMiddleWind, imageSmallWind, imageSubtract, llAuto, llCleanWet,
          llCreateCold, llCreateHot, llGiveWind, llOpenOrCloseSwitch, relateAtuo, relateCleanWet,
          relateCreateCold, relateCreateHot, relateGiveWind, binding_singleBitSwitchTop,
          tvTemperature, tvTmp);
    }
    // Example: if relate_create_hot is absent, fifteen lookups succeed, the message reads Missing
    // required view with ID: relateCreateHot, and relate_give_wind is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
