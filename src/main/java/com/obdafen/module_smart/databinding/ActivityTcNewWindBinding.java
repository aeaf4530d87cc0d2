/*
 * Holds typed references to the activity_tc_new_wind layout: four image views, four text views and
 * the included top bar under a LinearLayout root. inflate loads the layout and passes the root to
 * bind. bind looks up nine views by ID in a fixed order, wraps the top bar in a
 * DevTopLayoutBinding and builds the holder through the private constructor. An absent view ends
 * the lookup with a NullPointerException naming it.
 */
package com.obdafen.module_smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_smart.R;

public final class ActivityTcNewWindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.iv_1, whose error name is "iv1" without the underscore.
   */
  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final DevTopLayoutBinding singleBitSwitchTop;

  /**
   * Bound from R.id.switch_wind_iv.
   */
  @NonNull
  public final ImageView switchIcon;

  /**
   * autoText, centerText, highText and lowText come from wind_auto, wind_center, wind_high and
   * wind_low.
   */
  @NonNull
  public final TextView autoText;

  /**
   * backgroundIcon comes from wind_background and modeIcon from wind_mode.
   */
  @NonNull
  public final ImageView backgroundIcon;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final TextView highText;

  @NonNull
  public final TextView lowText;

  @NonNull
  public final ImageView modeIcon;

  /**
   * Four ImageView and four TextView parameters sit side by side, so a misordered call from bind
   * would compile and silently swap views; keep bind's argument list in step with this order.
   */
  private ActivityTcNewWindBinding(@NonNull LinearLayout rootView, @NonNull ImageView firstIcon,
      @NonNull DevTopLayoutBinding singleBitSwitchTop, @NonNull ImageView switchIcon,
      @NonNull TextView autoText, @NonNull ImageView backgroundIcon, @NonNull TextView centerText,
      @NonNull TextView highText, @NonNull TextView lowText, @NonNull ImageView modeIcon) {
    this.rootView = rootView;
    this.firstIcon = firstIcon;
    this.singleBitSwitchTop = singleBitSwitchTop;
    this.switchIcon = switchIcon;
    this.autoText = autoText;
    this.backgroundIcon = backgroundIcon;
    this.centerText = centerText;
    this.highText = highText;
    this.lowText = lowText;
    this.modeIcon = modeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTcNewWindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTcNewWindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since the view is added with addView after
    // inflation.
    View root = inflater.inflate(R.layout.activity_tc_new_wind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTcNewWindBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its name.
    int id;
    String missingId;
    missingId: {
      // Example: if wind_high is missing, the six views before it are resolved, wind_low and
      // wind_mode are never searched, and the message reads "Missing required view with ID:
      // windHigh".
      id = R.id.iv_1;
      missingId = "iv1";
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.single_bit_switch_top;
      missingId = "singleBitSwitchTop";
      View singleBitSwitchTop = rootView.findViewById(id);
      if (singleBitSwitchTop == null) {
        break missingId;
      }
      // Wrapped only after the null check, so the nested bind receives a found view.
      DevTopLayoutBinding singleBitSwitchTopBinding = DevTopLayoutBinding.bind(singleBitSwitchTop);

      id = R.id.switch_wind_iv;
      missingId = "switchWindIv";
      ImageView switchWindIv = rootView.findViewById(id);
      if (switchWindIv == null) {
        break missingId;
      }

      id = R.id.wind_auto;
      missingId = "windAuto";
      TextView windAuto = rootView.findViewById(id);
      if (windAuto == null) {
        break missingId;
      }

      id = R.id.wind_background;
      missingId = "windBackground";
      ImageView windBackground = rootView.findViewById(id);
      if (windBackground == null) {
        break missingId;
      }

      id = R.id.wind_center;
      missingId = "windCenter";
      TextView windCenter = rootView.findViewById(id);
      if (windCenter == null) {
        break missingId;
      }

      id = R.id.wind_high;
      missingId = "windHigh";
      TextView windHigh = rootView.findViewById(id);
      if (windHigh == null) {
        break missingId;
      }

      id = R.id.wind_low;
      missingId = "windLow";
      TextView windLow = rootView.findViewById(id);
      if (windLow == null) {
        break missingId;
      }

      id = R.id.wind_mode;
      missingId = "windMode";
      ImageView windMode = rootView.findViewById(id);
      if (windMode == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast assumes the root element is a
      // LinearLayout.
      return new ActivityTcNewWindBinding((LinearLayout) rootView, iv1, singleBitSwitchTopBinding,
          switchWindIv, windAuto, windBackground, windCenter, windHigh, windLow, windMode);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
