/*
 * Fills one hourly weather cell. The condition code picks one of five small icons, the time string
 * is cut to its last five characters, and the temperature gets a ℃ suffix.
 */
package com.obdafen.module_main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdafen.module_main.R;
import com.obdafen.module_main.bean.HeWeather6;

import java.util.List;

/**
 * One hour of the weather screen's hourly strip: time, weather icon and temperature.
 */
public class WeatherHourRvAdapter extends BaseQuickAdapter<HeWeather6.HeWeather6Bean.HourlyBean, BaseViewHolder> {
    public WeatherHourRvAdapter(int layoutResId, List<HeWeather6.HeWeather6Bean.HourlyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HeWeather6.HeWeather6Bean.HourlyBean item) {
        // A null code becomes "" and so falls through to the cloudy icon.
        String code = item.getCond_code() == null ? "" : item.getCond_code();
        int icon;
        // Checked in order, first match wins: "101" gives sunny, "104" is excluded and ends on
        // cloudy, "305" gives rainy, "401" snow, "502" foggy, and a code starting with 2 gives
        // cloudy.
        if (code.startsWith("10") && !code.equals("104")) {
            icon = R.drawable.main_icon_weather_info_sunny_small;
        } else if (code.startsWith("3")) {
            icon = R.drawable.main_icon_weather_info_rainy_small;
        } else if (code.startsWith("4")) {
            icon = R.drawable.main_icon_weather_info_snow_small;
        } else if (code.startsWith("5")) {
            icon = R.drawable.main_icon_weather_info_foggy_small;
        } else {
            icon = R.drawable.main_icon_weather_info_cloudy_small;
        }
        // "2020-06-01 13:00" shows as "13:00".
        String time = item.getTime() == null ? "" : item.getTime();
        // Times of five characters or fewer, including the "" used for null, are shown whole.
        helper.setText(R.id.item_weather_hour_time, time.length() > 5 ? time.substring(time.length() - 5) : time)
                .setImageResource(R.id.item_weather_hour_icon, icon)
                .setText(R.id.item_weather_hour_temp, item.getTmp() + "℃");
    }
}
