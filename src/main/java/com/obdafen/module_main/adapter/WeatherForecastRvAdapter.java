/*
 * Adapter for daily forecast rows. For each AirForecast, convert chooses an air-quality icon from
 * the qlty label and a weather icon from the daytime condition code. It then fills in the date,
 * the weekday and the temperature range.
 */
package com.obdafen.module_main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdafen.module_main.R;
import com.obdafen.module_main.bean.AirForecast;
import com.obdafen.picturelib.helper2.DateUtils;

import java.util.List;

public class WeatherForecastRvAdapter extends BaseQuickAdapter<AirForecast, BaseViewHolder> {
    /**
     * The caller chooses the row layout, which must contain every view id that convert writes to.
     */
    public WeatherForecastRvAdapter(int layoutResId, List<AirForecast> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AirForecast item) {
        // Calling equals on the literal means a null qlty does not throw; it falls through to the
        // final else.
        if ("优".equals(item.getQlty())) {
            helper.setImageResource(R.id.item_weather_daliy_forecast_air_quality, R.drawable.main_icon_weather_info_good);
        } else if ("良".equals(item.getQlty())) {
            helper.setImageResource(R.id.item_weather_daliy_forecast_air_quality, R.drawable.main_icon_weather_info_well);
        } else if ("轻度污染".equals(item.getQlty()) || "中度污染".equals(item.getQlty())) {
            helper.setImageResource(R.id.item_weather_daliy_forecast_air_quality, R.drawable.main_icon_weather_info_ordinary);
        } else if ("重度污染".equals(item.getQlty()) || "严重污染".equals(item.getQlty())) {
            helper.setImageResource(R.id.item_weather_daliy_forecast_air_quality, R.drawable.main_icon_weather_info_bad);
        } else {
            // An unrecognised or null quality label gets the same icon as the first branch.
            helper.setImageResource(R.id.item_weather_daliy_forecast_air_quality, R.drawable.main_icon_weather_info_good);
        }

        // A switch on a String throws if the code is null. Any code not listed clears the icon.
        switch (item.getCond_code_d()) {
            // Only the listed codes match a group. For example, "104" is drawn as cloudy rather
            // than sunny, and "505" or "506" hit default because neither is listed among the 500
            // codes.
            case "100":
            case "101":
            case "102":
            case "103":
                helper.setImageResource(R.id.item_weather_daliy_forecast_temp_icon, R.drawable.main_icon_weather_info_sunny_small);
                break;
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
                helper.setImageResource(R.id.item_weather_daliy_forecast_temp_icon, R.drawable.main_icon_weather_info_cloudy_small);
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
                helper.setImageResource(R.id.item_weather_daliy_forecast_temp_icon, R.drawable.main_icon_weather_info_rainy_small);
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
            // "499" is matched exactly, so codes "411" to "498" still fall to default.
            case "499":
                helper.setImageResource(R.id.item_weather_daliy_forecast_temp_icon, R.drawable.main_icon_weather_info_snow_small);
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
                helper.setImageResource(R.id.item_weather_daliy_forecast_temp_icon, R.drawable.main_icon_weather_info_foggy_small);
                break;
            default:
                // Passing resource id 0 to setImageResource leaves the weather icon empty instead
                // of showing the previous row's icon.
                helper.setImageResource(R.id.item_weather_daliy_forecast_temp_icon, 0);
                break;
        }


        // substring(5) drops the first five characters of the slash-formatted date. If the result
        // starts with a four-digit year and a slash, only the month/day part remains. A result
        // shorter than five characters makes substring throw.
        helper.setText(R.id.item_weather_daliy_forecast_date, DateUtils.dateStringToSlashDate(item.getDate()).substring(5));
        helper.setText(R.id.item_weather_daliy_forecast_week, DateUtils.getWeekdayName(item.getDate()));
        // The values are joined exactly as returned. A minimum of "3" and a maximum of "12" give
        // "3℃~12℃", and a null value would show as "null℃".
        helper.setText(R.id.item_weather_daliy_forecast_temp, item.getTmp_min() + "℃~" + item.getTmp_max() + "℃");
    }
}
