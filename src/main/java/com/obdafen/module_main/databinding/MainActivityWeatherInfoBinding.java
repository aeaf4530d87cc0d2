/*
 * Binds main_activity_weather_info: a LinearLayout root holding one LinearLayout child with the id
 * weather_linear. bind resolves that child and returns an instance with both views, or throws a
 * NullPointerException naming weatherLinear.
 */
package com.obdafen.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_main.R;

public final class MainActivityWeatherInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same type as the root but a separate view; getRoot returns the outer one, this field the inner
   * one.
   */
  @NonNull
  public final LinearLayout weatherLinear;

  private MainActivityWeatherInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout weatherLinear) {
    this.rootView = rootView;
    this.weatherLinear = weatherLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityWeatherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityWeatherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return this layout's root rather than parent; the optional attach
    // happens below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.main_activity_weather_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityWeatherInfoBinding bind(@NonNull View rootView) {
    // Looks up the child view; if it is missing it is reported by name.
    String missingId;
    missingId: {
      missingId = "weatherLinear";
      LinearLayout weatherLinear = rootView.findViewById(R.id.weather_linear);
      if (weatherLinear == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the root is not a LinearLayout.
      return new MainActivityWeatherInfoBinding((LinearLayout) rootView, weatherLinear);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
