/*
 * Wraps one daily weather forecast row and exposes its air quality icon, date, temperature,
 * temperature icon and weekday views. inflate builds the row from its layout resource and passes
 * the root to bind. bind looks up the five children in a fixed order and builds the holder only if
 * all of them exist. Field names are shorter than the ids they come from, and error messages use
 * the id-based names.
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

public final class MainItemWeatherDaliyForcastLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAirQuality;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final ImageView ivTempIcon;

  @NonNull
  public final TextView tvWeek;

  private MainItemWeatherDaliyForcastLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAirQuality, @NonNull TextView tvDate, @NonNull TextView tvTemp,
      @NonNull ImageView ivTempIcon, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.ivAirQuality = ivAirQuality;
    this.tvDate = tvDate;
    this.tvTemp = tvTemp;
    this.ivTempIcon = ivTempIcon;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemWeatherDaliyForcastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemWeatherDaliyForcastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the row root as the value passed to bind, while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.main_item_weather_daliy_forcast_layout, parent, false);
    // When this is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemWeatherDaliyForcastLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The field ivAirQuality is read from this id. A miss is reported as
      // itemWeatherDaliyForecastAirQuality, not as the field name, so search for that form in
      // crash messages.
      ImageView ivAirQuality = (ImageView) rootView.findViewById(R.id.item_weather_daliy_forecast_air_quality);
      if (ivAirQuality == null) {
        missingId = "itemWeatherDaliyForecastAirQuality";
        break missingId;
      }
      TextView tvDate = (TextView) rootView.findViewById(R.id.item_weather_daliy_forecast_date);
      if (tvDate == null) {
        missingId = "itemWeatherDaliyForecastDate";
        break missingId;
      }
      TextView tvTemp = (TextView) rootView.findViewById(R.id.item_weather_daliy_forecast_temp);
      if (tvTemp == null) {
        missingId = "itemWeatherDaliyForecastTemp";
        break missingId;
      }
      // The temperature icon is looked up after date and temperature, so if both the temperature
      // and its icon are missing, only itemWeatherDaliyForecastTemp is reported.
      ImageView ivTempIcon = (ImageView) rootView.findViewById(R.id.item_weather_daliy_forecast_temp_icon);
      if (ivTempIcon == null) {
        missingId = "itemWeatherDaliyForecastTempIcon";
        break missingId;
      }
      TextView tvWeek = (TextView) rootView.findViewById(R.id.item_weather_daliy_forecast_week);
      if (tvWeek == null) {
        missingId = "itemWeatherDaliyForecastWeek";
        break missingId;
      }
      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new MainItemWeatherDaliyForcastLayoutBinding((LinearLayout) rootView, ivAirQuality,
          tvDate, tvTemp, ivTempIcon, tvWeek);
    }
    // Reached only after a break, for example "Missing required view with ID:
    // itemWeatherDaliyForecastWeek" when only the weekday view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
