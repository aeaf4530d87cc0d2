/*
 * Shows the current weather, today's range, an hourly strip and a daily forecast with air quality
 * for the city kept in preferences. initData binds the adapters to the activity's own lists and
 * creates the presenter, and setListeners then shows a loading indicator and starts the weather
 * and air-quality loads. The public showWeather and addAirForecasts take those results: they fill
 * the shared lists in place and notify the adapters, which read the same list objects. Because
 * forecast rows and air quality come separately, both paths end in mergeAirQuality, which pairs
 * them by date.
 */
package com.obdafen.module_main.activity;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.config.AppConfig;
import com.obdafen.commonlib.base.BaseFuncActivity;
import com.obdafen.commonlib.utils.PreferenceUtils;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.module_main.R;
import com.obdafen.module_main.R;
import com.obdafen.module_main.R;
import com.obdafen.module_main.adapter.WeatherForecastRvAdapter;
import com.obdafen.module_main.adapter.WeatherHourRvAdapter;
import com.obdafen.module_main.presenter.WeatherPresenter;
import com.obdafen.module_main.bean.AirForecast;
import com.obdafen.module_main.bean.AirQuality;
import com.obdafen.module_main.bean.HeWeather6;
import com.obdafen.module_main.databinding.MainActivityWeatherBinding;
import com.obdafen.picturelib.helper2.DateUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/yz_Main/WeatherActivity")
public class WeatherActivity extends BaseFuncActivity<MainActivityWeatherBinding> implements View.OnClickListener {

    private WeatherPresenter presenter;
    /**
     * These lists are handed to the adapters by reference in initData, so they are changed in
     * place and never replaced; assigning a new list would leave the adapters showing the old one.
     */
    private List<AirQuality.HeWeather6Bean.AirForecastBean> airForecastList = new ArrayList<>();
    private List<HeWeather6.HeWeather6Bean.DailyForecastBean> dailyForecastList = new ArrayList<>();
    private List<HeWeather6.HeWeather6Bean.HourlyBean> hourlyList = new ArrayList<>();
    /**
     * Rows of the daily forecast from the second day on; rebuilt on each showWeather call and
     * filled with air quality by date.
     */
    private List<AirForecast> forecastList = new ArrayList<>();

    private HeWeather6.HeWeather6Bean.NowBean nowWeather;
    private WeatherHourRvAdapter hourAdapter;
    private WeatherForecastRvAdapter forecastAdapter;
    private HeWeather6 weatherData;

    public String city;
    public String location;

    /**
     * 设置天气图标
     */
    private void updateWeatherIcon(String iconID) {
        // Codes are grouped onto one background and icon each; only the sunny and cloudy groups
        // pick a night icon from the current time. A code not listed in any case, such as 506,
        // leaves the background and icon as they were.
        switch (iconID) {
            case "100":
            case "101":
            case "102":
            case "103":
                binding.weatherInfoBg.setBackgroundResource(R.drawable.main_bg_weather_info_sunny);
                boolean nightHour = DateUtils.isNightHour(DateUtils.currentDateTimeMinute());
                if (nightHour) {
                    binding.weatherCurrentInfoIcon.setImageResource(R.drawable.main_icon_weather_info_sunny_night);
                } else {
                    binding.weatherCurrentInfoIcon.setImageResource(R.drawable.main_icon_weather_info_sunny);
                }
                break;
            //多云
            case "104":
            case "200":
            case "201":
            case "202":
            case "203":
            case "204":
            case "205":
            case "206":
            case "207":
            case "208":
            case "209":
            case "210":
            case "211":
            case "212":
            case "213":
                binding.weatherInfoBg.setBackgroundResource(R.drawable.main_bg_weather_info_cloudy);
                boolean night = DateUtils.isNightHour(DateUtils.currentDateTimeMinute());
                if (night) {
                    binding.weatherCurrentInfoIcon.setImageResource(R.drawable.main_icon_weather_info_cloudy_night);
                } else {
                    binding.weatherCurrentInfoIcon.setImageResource(R.drawable.main_icon_weather_info_cloudy);
                }
                break;
            case "300":
            case "301":
            case "302":
            case "303":
            case "304":
            case "305":
            case "306":
            case "307":
            case "308":
            case "309":
            case "310":
            case "311":
            case "312":
            case "313":
            case "314":
            case "315":
            case "316":
            case "317":
            case "318":
            case "319":
            case "399":
                binding.weatherInfoBg.setBackgroundResource(R.drawable.main_bg_weather_info_rainy);
                binding.weatherCurrentInfoIcon.setImageResource(R.drawable.main_icon_weather_info_rainy);
                break;
            case "400":
            case "401":
            case "402":
            case "403":
            case "404":
            case "405":
            case "406":
            case "407":
            case "408":
            case "409":
            case "410":
            case "499":
                binding.weatherInfoBg.setBackgroundResource(R.drawable.main_bg_weather_info_snow);
                binding.weatherCurrentInfoIcon.setImageResource(R.drawable.main_icon_weather_info_snow);
                break;
            case "500":
            case "501":
            case "502":
            case "503":
            case "504":
            case "507":
            case "508":
            case "509":
            case "510":
            case "511":
            case "512":
            case "513":
            case "514":
            case "515":
                binding.weatherInfoBg.setBackgroundResource(R.drawable.main_bg_weather_info_foggy);
                binding.weatherCurrentInfoIcon.setImageResource(R.drawable.main_icon_weather_info_foggy);
                break;
            default:
                break;
        }
    }

    public void addAirForecasts(AirQuality airQuality) {
        // Entries whose status is not ok are skipped. Air data is appended, so repeated calls add
        // to what earlier calls brought.
        for (int i = 0; i < airQuality.getHeWeather6().size(); i++) {
            if ("ok".equals(airQuality.getHeWeather6().get(i).getStatus())) {
                airForecastList.addAll(airQuality.getHeWeather6().get(i).getAir_forecast());
            }
        }
        mergeAirQuality();
    }

    /** Puts each day's air quality into its forecast row, whichever of the two answers came last. */
    private void mergeAirQuality() {
        for (AirForecast day : forecastList) {
            for (AirQuality.HeWeather6Bean.AirForecastBean air : airForecastList) {
                // Dates are matched as exact strings; if several air entries share a date, the
                // last one in the list sets the quality. A forecast row dated D with no air entry
                // for D keeps its previous quality.
                if (air.getDate() != null && air.getDate().equals(day.getDate())) {
                    day.setQlty(air.getQlty());
                }
            }
        }
        forecastAdapter.notifyDataSetChanged();
    }

    public void showWeather(String weather) {
        //解析数据
        Gson gson = new Gson();
        weatherData = new HeWeather6();
        weatherData = gson.fromJson(weather, HeWeather6.class);
        //加入集合中
        HeWeather6.HeWeather6Bean.HourlyBean hourlyBean = new HeWeather6.HeWeather6Bean.HourlyBean();
        // For each ok entry the now row, the daily forecast and the hourly rows are appended; the
        // lists are not cleared first, so index 0 of dailyForecastList is the first day of the
        // first ok entry ever added.
        for (int i = 0; i < weatherData.getHeWeather6().size(); i++) {
            if ("ok".equals(weatherData.getHeWeather6().get(i).getStatus())) {
                nowWeather = weatherData.getHeWeather6().get(i).getNow();
                hourlyBean.setCond_code(nowWeather.getCond_code());
                hourlyBean.setTmp(nowWeather.getTmp());
                hourlyBean.setTime(DateUtils.currentDateTimeMinute());
                hourlyList.add(hourlyBean);

                dailyForecastList.addAll(weatherData.getHeWeather6().get(i).getDaily_forecast());
                hourlyList.addAll(weatherData.getHeWeather6().get(i).getHourly());
            }
        }
        //设置天气信息
        binding.weatherCurrentTemp.setText(nowWeather.getTmp());
        // An empty code leaves the current background and icon in place.
        if (!StringUtils.isEmpty(nowWeather.getCond_code())) {
            updateWeatherIcon(nowWeather.getCond_code());
        }
        // Index 0 of the daily forecast is treated as today. With no entry ok the list is empty and
        // today's line stays blank.
        if (!dailyForecastList.isEmpty()) {
            String tmpStr = dailyForecastList.get(0).getTmp_min() + "℃~" + dailyForecastList.get(0).getTmp_max() + "℃";
            binding.weatherTodayTemp.setText(tmpStr);
            String weekdayName = DateUtils.getWeekdayName(dailyForecastList.get(0).getDate());
            binding.weatherTodayWeek.setText(weekdayName);
        }
        hourAdapter.notifyDataSetChanged();

        // Rows are rebuilt from the second daily entry, since the first is shown as today above.
        // Example: four daily entries give three forecast rows, for days two to four.
        forecastList.clear();
        for (int i = 1; i < dailyForecastList.size(); i++) {
            AirForecast airForecast = new AirForecast();
            airForecast.setCond_code_d(dailyForecastList.get(i).getCond_code_d());
            airForecast.setCond_code_n(dailyForecastList.get(i).getCond_code_n());
            airForecast.setCond_txt_d(dailyForecastList.get(i).getCond_txt_d());
            airForecast.setCond_txt_n(dailyForecastList.get(i).getCond_txt_n());
            airForecast.setHum(dailyForecastList.get(i).getHum());
            airForecast.setPcpn(dailyForecastList.get(i).getPcpn());
            airForecast.setPop(dailyForecastList.get(i).getPop());
            airForecast.setPres(dailyForecastList.get(i).getPres());
            airForecast.setTmp_max(dailyForecastList.get(i).getTmp_max());
            airForecast.setTmp_min(dailyForecastList.get(i).getTmp_min());
            airForecast.setUv_index(dailyForecastList.get(i).getUv_index());
            airForecast.setVis(dailyForecastList.get(i).getVis());
            airForecast.setWind_deg(dailyForecastList.get(i).getWind_deg());
            airForecast.setWind_dir(dailyForecastList.get(i).getWind_dir());
            airForecast.setWind_sc(dailyForecastList.get(i).getWind_sc());
            airForecast.setWind_spd(dailyForecastList.get(i).getWind_spd());
            airForecast.setDate(dailyForecastList.get(i).getDate());
            forecastList.add(airForecast);
        }

        Log.w("WeatherActivity", "handleMessage: " + forecastList.size());
        // The rows have just been recreated without quality, so the air data stored so far is
        // merged in again.
        mergeAirQuality();
    }

    @Override
    protected void setListeners() {
        showNonCancelableLoading(BaseApplication.getAppString(R.string.common_loading));
        // Request weather data.
        presenter.loadWeather();
        presenter.loadAirQuality();
    }

    @Override
    public void onClick(View v) {
        // Only the back view is handled; afterInit registers this listener on it alone.
        if (v == binding.weatherInfoBack) {
            finish();
        }
    }

    @Override
    protected void initData() {
        binding.weatherCurrentCity.setText(city);
        // The city defaults to 深圳市 when none is stored; the label set just above is overwritten
        // with this value.
        city = PreferenceUtils.getString(WeatherActivity.this, "city", "深圳市");
        binding.weatherCurrentCity.setText(city);
        location = AppConfig.getInstance().appKey;

        // nowWeather starts as an empty NowBean so showWeather has an object to read even when no
        // entry is ok.
        nowWeather = new HeWeather6.HeWeather6Bean.NowBean();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.weatherHourRv.setLayoutManager(linearLayoutManager);
        // Hourly rows scroll horizontally; the daily forecast below uses a vertical list.
        hourAdapter = new WeatherHourRvAdapter(R.layout.main_item_weather_hour_layout, hourlyList);
        binding.weatherHourRv.setAdapter(hourAdapter);
        binding.weatherDailyForecastRv.setLayoutManager(new LinearLayoutManager(this));
        forecastAdapter = new WeatherForecastRvAdapter(R.layout.main_item_weather_daliy_forcast_layout, forecastList);
        binding.weatherDailyForecastRv.setAdapter(forecastAdapter);

        // setListeners calls this presenter, so it has to be created before that runs.
        presenter = new WeatherPresenter(WeatherActivity.this);
    }

    @Override
    protected void afterInit() {
        binding.weatherInfoBack.setOnClickListener(this);
    }

}
