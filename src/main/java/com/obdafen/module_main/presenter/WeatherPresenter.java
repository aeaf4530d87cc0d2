/*
 * Loads air quality and weather for the city and location held on WeatherActivity. The activity's
 * loading indicator is hidden on every outcome of both requests, before any data is shown.
 */
package com.obdafen.module_main.presenter;

import com.obdafen.commonlib.http.ResultCallback;
import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.status.BasePresenter;
import com.obdafen.module_main.activity.WeatherActivity;
import com.obdafen.module_main.api.HomeApi;
import com.obdafen.module_main.bean.AirQuality;

public class WeatherPresenter extends BasePresenter<WeatherActivity> {

    public WeatherPresenter(WeatherActivity view) {
        super(view);
    }

    public void loadAirQuality(){
        // view.city and view.location are read when the call is made, so they must be set before
        // loading.
        HomeApi.getAirQuality(view.city, view.location, new HttpHandler<AirQuality>() {
            @Override
            public void onSuccess(ServerTip serverTip, AirQuality airQuality) {
                view.hideLoading();
                // A null air quality result only hides loading, and no forecast is added.
                if (airQuality != null) {
                    view.addAirForecasts(airQuality);
                }
            }

            @Override
            public void handleError(ServerTip errorTip) {
                super.handleError(errorTip);
                view.hideLoading();
            }
        });
    }

    public void loadWeather(){
        HomeApi.getWeather(view.city, view.location, new ResultCallback() {
            @Override
            public void onSuccess(String resp) {
                view.hideLoading();
                // An empty response stops here after loading is hidden, so showWeather only ever
                // receives non-empty text.
                if (resp.isEmpty()) {
                    return;
                }
                view.showWeather(resp);
            }

            @Override
            public void onFailure(Exception e) {
                view.hideLoading();
            }
        });
    }
}
