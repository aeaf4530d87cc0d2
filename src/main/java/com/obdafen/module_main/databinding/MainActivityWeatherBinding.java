/*
 * Binds main_activity_weather: a LinearLayout root and ten children, namely five TextViews, two
 * ImageViews, two RecyclerViews and a nested LinearLayout. inflate builds the tree and hands its
 * root to bind, which resolves every child by id in a fixed order and only then calls the private
 * constructor. An instance therefore either holds all ten views or is never made, and callers read
 * them through the public final fields or the root through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_main.R;

public final class MainActivityWeatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView weatherCurrentCity;

  @NonNull
  public final ImageView weatherCurrentInfoIcon;

  @NonNull
  public final TextView weatherCurrentTemp;

  /**
   * weatherDailyForecastRv and weatherHourRv share a type, so only their ids
   * weather_daily_forecast_rv and weather_hour_rv tell them apart.
   */
  @NonNull
  public final RecyclerView weatherDailyForecastRv;

  @NonNull
  public final RecyclerView weatherHourRv;

  @NonNull
  public final ImageView weatherInfoBack;

  /**
   * A LinearLayout inside the root, found by weather_info_bg; it is a separate view from rootView
   * even though both have the same type.
   */
  @NonNull
  public final LinearLayout weatherInfoBg;

  @NonNull
  public final TextView weatherToday;

  @NonNull
  public final TextView weatherTodayTemp;

  @NonNull
  public final TextView weatherTodayWeek;

  /**
   * Private, so bind is the only caller and every field is a non-null view of the same tree.
   */
  private MainActivityWeatherBinding(@NonNull LinearLayout rootView,
      @NonNull TextView weatherCurrentCity, @NonNull ImageView weatherCurrentInfoIcon,
      @NonNull TextView weatherCurrentTemp, @NonNull RecyclerView weatherDailyForecastRv,
      @NonNull RecyclerView weatherHourRv, @NonNull ImageView weatherInfoBack,
      @NonNull LinearLayout weatherInfoBg, @NonNull TextView weatherToday,
      @NonNull TextView weatherTodayTemp, @NonNull TextView weatherTodayWeek) {
    this.rootView = rootView;
    this.weatherCurrentCity = weatherCurrentCity;
    this.weatherCurrentInfoIcon = weatherCurrentInfoIcon;
    this.weatherCurrentTemp = weatherCurrentTemp;
    this.weatherDailyForecastRv = weatherDailyForecastRv;
    this.weatherHourRv = weatherHourRv;
    this.weatherInfoBack = weatherInfoBack;
    this.weatherInfoBg = weatherInfoBg;
    this.weatherToday = weatherToday;
    this.weatherTodayTemp = weatherTodayTemp;
    this.weatherTodayWeek = weatherTodayWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root, which bind needs; when attachToParent
    // is true the root is added to parent below, so parent must not be null then.
    View root = inflater.inflate(R.layout.main_activity_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityWeatherBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by name.
    String missingId;
    // Example: if weather_hour_rv is absent, the first four lookups succeed, missingId becomes
    // weatherHourRv, the break skips to the throw, and the message reads Missing required view
    // with ID: weatherHourRv; weatherInfoBack and the rest are never searched.
    missingId: {
      missingId = "weatherCurrentCity";
      TextView weatherCurrentCity = rootView.findViewById(R.id.weather_current_city);
      if (weatherCurrentCity == null) {
        break missingId;
      }

      missingId = "weatherCurrentInfoIcon";
      ImageView weatherCurrentInfoIcon = rootView.findViewById(R.id.weather_current_info_icon);
      if (weatherCurrentInfoIcon == null) {
        break missingId;
      }

      missingId = "weatherCurrentTemp";
      TextView weatherCurrentTemp = rootView.findViewById(R.id.weather_current_temp);
      if (weatherCurrentTemp == null) {
        break missingId;
      }

      missingId = "weatherDailyForecastRv";
      RecyclerView weatherDailyForecastRv = rootView.findViewById(R.id.weather_daily_forecast_rv);
      if (weatherDailyForecastRv == null) {
        break missingId;
      }

      missingId = "weatherHourRv";
      RecyclerView weatherHourRv = rootView.findViewById(R.id.weather_hour_rv);
      if (weatherHourRv == null) {
        break missingId;
      }

      missingId = "weatherInfoBack";
      ImageView weatherInfoBack = rootView.findViewById(R.id.weather_info_back);
      if (weatherInfoBack == null) {
        break missingId;
      }

      missingId = "weatherInfoBg";
      LinearLayout weatherInfoBg = rootView.findViewById(R.id.weather_info_bg);
      if (weatherInfoBg == null) {
        break missingId;
      }

      missingId = "weatherToday";
      TextView weatherToday = rootView.findViewById(R.id.weather_today);
      if (weatherToday == null) {
        break missingId;
      }

      missingId = "weatherTodayTemp";
      TextView weatherTodayTemp = rootView.findViewById(R.id.weather_today_temp);
      if (weatherTodayTemp == null) {
        break missingId;
      }

      missingId = "weatherTodayWeek";
      TextView weatherTodayWeek = rootView.findViewById(R.id.weather_today_week);
      if (weatherTodayWeek == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; adjacent TextViews could be
      // swapped and still compile, so a reorder would mislabel views without any error.
      return new MainActivityWeatherBinding((LinearLayout) rootView, weatherCurrentCity,
          weatherCurrentInfoIcon, weatherCurrentTemp, weatherDailyForecastRv, weatherHourRv,
          weatherInfoBack, weatherInfoBg, weatherToday, weatherTodayTemp, weatherTodayWeek);
    }
    // concat builds the message from whichever name was set last before the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
