/*
 * Wraps one hourly weather item and exposes its icon, temperature and time views. The inflate
 * methods create the item, optionally attach it to a parent, and then call bind. bind resolves the
 * three children once, in order, or throws naming the first one it cannot find.
 */
package com.obdafen.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_main.R;
import com.obdafen.module_main.R;

public final class MainItemWeatherHourLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTime;

  private MainItemWeatherHourLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvTemp, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTemp = tvTemp;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemWeatherHourLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemWeatherHourLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so the inflated root, not the parent, is
    // what bind receives.
    View root = inflater.inflate(R.layout.main_item_weather_hour_layout, parent, false);
    // A true flag with a null parent throws when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemWeatherHourLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // A miss here is reported under the id-derived name itemWeatherHourIcon, not the field name
      // ivIcon.
      ImageView ivIcon = (ImageView) rootView.findViewById(R.id.item_weather_hour_icon);
      if (ivIcon == null) {
        missingId = "itemWeatherHourIcon";
        break missingId;
      }
      TextView tvTemp = (TextView) rootView.findViewById(R.id.item_weather_hour_temp);
      if (tvTemp == null) {
        missingId = "itemWeatherHourTemp";
        break missingId;
      }
      // The time view is checked last, so it is reported only when the icon and temperature views
      // both exist.
      TextView tvTime = (TextView) rootView.findViewById(R.id.item_weather_hour_time);
      if (tvTime == null) {
        missingId = "itemWeatherHourTime";
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MainItemWeatherHourLayoutBinding((LinearLayout) rootView, ivIcon, tvTemp, tvTime);
    }
    // Example: a layout without item_weather_hour_time yields "Missing required view with ID:
    // itemWeatherHourTime".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
