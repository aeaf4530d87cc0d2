/*
 * Holds typed references to the views of the air detector layout, so callers need no lookups of
 * their own. Either inflate overload loads R.layout.activity_tc_air_detector and hands its root to
 * bind. bind finds each view by resource ID in a fixed order and builds the immutable holder
 * through the private constructor. bind can also be called directly on a view inflated elsewhere.
 * The included top bar is held as its own DevTopLayoutBinding rather than as a bare view, and
 * getRoot returns the view to show.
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
import com.obdafen.module_smart.util.view.ArcProgressbar;

public final class ActivityTcAirDetectorBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed only through getRoot; bind casts the passed view to
   * LinearLayout, so a root of any other class throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.arcprogress; the field name differs in case from the resource ID, so search by
   * ID when editing the layout.
   */
  @NonNull
  public final ArcProgressbar arcProgress;

  @NonNull
  public final RelativeLayout humiditySensorImg;

  @NonNull
  public final TextView humiditySensorText;

  @NonNull
  public final TextView humiditySensorTip;

  /**
   * Nested binding for the included top bar, built from the view found under
   * R.id.humiture_sensor_top.
   */
  @NonNull
  public final DevTopLayoutBinding humitureSensorTop;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final RelativeLayout linearLayout6;

  @NonNull
  public final TextView pm;

  @NonNull
  public final RelativeLayout pmSensorImg;

  @NonNull
  public final TextView pmSensorText;

  @NonNull
  public final TextView pmSensorTip;

  @NonNull
  public final RelativeLayout tempSensorImg;

  @NonNull
  public final TextView tempSensorText;

  @NonNull
  public final TextView tempSensorTip;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is non-null. The four iv
   * parameters and several TextView and RelativeLayout parameters share types, so a misordered
   * call from bind would still compile; keep bind's argument list in step with this order.
   */
  private ActivityTcAirDetectorBinding(@NonNull LinearLayout rootView,
      @NonNull ArcProgressbar arcProgress, @NonNull RelativeLayout humiditySensorImg,
      @NonNull TextView humiditySensorText, @NonNull TextView humiditySensorTip,
      @NonNull DevTopLayoutBinding humitureSensorTop, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
      @NonNull RelativeLayout linearLayout6, @NonNull TextView pm,
      @NonNull RelativeLayout pmSensorImg, @NonNull TextView pmSensorText,
      @NonNull TextView pmSensorTip, @NonNull RelativeLayout tempSensorImg,
      @NonNull TextView tempSensorText, @NonNull TextView tempSensorTip) {
    this.rootView = rootView;
    this.arcProgress = arcProgress;
    this.humiditySensorImg = humiditySensorImg;
    this.humiditySensorText = humiditySensorText;
    this.humiditySensorTip = humiditySensorTip;
    this.humitureSensorTop = humitureSensorTop;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.linearLayout6 = linearLayout6;
    this.pm = pm;
    this.pmSensorImg = pmSensorImg;
    this.pmSensorText = pmSensorText;
    this.pmSensorTip = pmSensorTip;
    this.tempSensorImg = tempSensorImg;
    this.tempSensorText = tempSensorText;
    this.tempSensorTip = tempSensorTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so layout_
   * attributes on the root element are not applied.
   */
  @NonNull
  public static ActivityTcAirDetectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTcAirDetectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view; adding happens below only on request, so a true attachToParent
    // needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_tc_air_detector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its name before searching, so a failure leaves the name of the view that
   * was absent. Example: if R.id.pm is not found, the ten views before it are resolved, the six
   * after it are never searched, and the exception reads "Missing required view with ID: pm".
   */
  @NonNull
  public static ActivityTcAirDetectorBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its name.
    int id;
    String missingId;
    missingId: {
      id = R.id.arcprogress;
      missingId = "arcprogress";
      // findViewById infers its result type from the variable, so if the layout element has a
      // different class this assignment throws ClassCastException instead of breaking out.
      ArcProgressbar arcProgress = rootView.findViewById(id);
      if (arcProgress == null) {
        break missingId;
      }

      id = R.id.humidity_sensor_img;
      missingId = "humiditySensorImg";
      RelativeLayout humiditySensorImg = rootView.findViewById(id);
      if (humiditySensorImg == null) {
        break missingId;
      }

      id = R.id.humidity_sensor_text;
      missingId = "humiditySensorText";
      TextView humiditySensorText = rootView.findViewById(id);
      if (humiditySensorText == null) {
        break missingId;
      }

      id = R.id.humidity_sensor_tip;
      missingId = "humiditySensorTip";
      TextView humiditySensorTip = rootView.findViewById(id);
      if (humiditySensorTip == null) {
        break missingId;
      }

      // The included layout is checked for presence first and only then wrapped, so
      // DevTopLayoutBinding.bind receives a found view.
      id = R.id.humiture_sensor_top;
      missingId = "humitureSensorTop";
      View humitureSensorTop = rootView.findViewById(id);
      if (humitureSensorTop == null) {
        break missingId;
      }
      DevTopLayoutBinding humitureSensorTopBinding = DevTopLayoutBinding.bind(humitureSensorTop);

      id = R.id.iv1;
      missingId = "iv1";
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      missingId = "iv2";
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      missingId = "iv3";
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      missingId = "iv4";
      ImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      missingId = "linearLayout6";
      RelativeLayout linearLayout6 = rootView.findViewById(id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.pm;
      missingId = "pm";
      TextView pm = rootView.findViewById(id);
      if (pm == null) {
        break missingId;
      }

      id = R.id.pm_sensor_img;
      missingId = "pmSensorImg";
      RelativeLayout pmSensorImg = rootView.findViewById(id);
      if (pmSensorImg == null) {
        break missingId;
      }

      id = R.id.pm_sensor_text;
      missingId = "pmSensorText";
      TextView pmSensorText = rootView.findViewById(id);
      if (pmSensorText == null) {
        break missingId;
      }

      id = R.id.pm_sensor_tip;
      missingId = "pmSensorTip";
      TextView pmSensorTip = rootView.findViewById(id);
      if (pmSensorTip == null) {
        break missingId;
      }

      id = R.id.temp_sensor_img;
      missingId = "tempSensorImg";
      RelativeLayout tempSensorImg = rootView.findViewById(id);
      if (tempSensorImg == null) {
        break missingId;
      }

      id = R.id.temp_sensor_text;
      missingId = "tempSensorText";
      TextView tempSensorText = rootView.findViewById(id);
      if (tempSensorText == null) {
        break missingId;
      }

      id = R.id.temp_sensor_tip;
      missingId = "tempSensorTip";
      TextView tempSensorTip = rootView.findViewById(id);
      if (tempSensorTip == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast assumes the layout's root
      // element is a LinearLayout.
      return new ActivityTcAirDetectorBinding((LinearLayout) rootView, arcProgress,
          humiditySensorImg, humiditySensorText, humiditySensorTip, humitureSensorTopBinding, iv1,
          iv2, iv3, iv4, linearLayout6, pm, pmSensorImg, pmSensorText, pmSensorTip, tempSensorImg,
          tempSensorText, tempSensorTip);
    }
    // Reachable only through a break, so missingId holds the camel-case name set just before the
    // failed lookup, such as "humiditySensorImg" rather than the resource spelling
    // humidity_sensor_img.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
