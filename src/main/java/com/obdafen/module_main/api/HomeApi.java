package com.obdafen.module_main.api;

import com.obdafen.commonlib.bean.HomeMenuVo;
import com.obdafen.commonlib.bean.KingdeeTokenVo;
import com.obdafen.commonlib.config.AppConfig;
import com.obdafen.commonlib.http.ResultCallback;
import com.obdafen.commonlib.f.params.HttpClient;
import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.f.params.RequestParams;
import com.obdafen.module_main.bean.AirQuality;

public class HomeApi {

    /**
     * 获取项目菜单
     * @param token 用户token
     * @param callback 回调
     */
    public static void getProjectMenu(String token, HttpHandler<HomeMenuVo> callback) {
        // The isPuluo flag is read from AppConfig's pushPort each time this is called, so a later
        // change to that value takes effect on the next request.
        String url = "projectController/getProjectMenu?token=" + token + "&isPuluo=" + AppConfig.getInstance().pushPort;

        HttpClient.request(url, callback);
    }

    /**
     * 根据项目code获取项目菜单
     */
    public static void getProjectMenuByCode(String token, String projectCode, HttpHandler<HomeMenuVo> callback) {
        // This calls the same endpoint as getProjectMenu, but the menu is chosen by project code
        // and isPuluo is not sent.
        String url = "projectController/getProjectMenu?token=" + token + "&projectCode=" + projectCode;

        HttpClient.request(url, callback);
    }

    /**
     * The three values go in RequestParams rather than in the URL query string.
     */
    public static void getKingdeeAccessToken(String projectCode, String token, String phone, HttpHandler<KingdeeTokenVo> callback) {
        RequestParams params = new RequestParams();
        params.addStringParam("projectCode", projectCode);
        params.addStringParam("token", token);
        params.addStringParam("phone", phone);

        HttpClient.requestWithParams("/v1/appBusiness/getKingDeeAccessToken", params, callback);
    }

    public static void getWeather(String location, String key, ResultCallback resultCallback) {
        // An absolute URL to the weather server (settings weatherUrl), so it does not go through the
        // relative backend paths above. The raw result goes to a ResultCallback instead of being
        // parsed into a typed bean.
        String url = AppConfig.getInstance().weatherUrl + "weather?" + "location="+ location + "&key=" + key;
        HttpClient.requestForResult(url, resultCallback);
    }

    public static void getAirQuality(String location, String key, HttpHandler<AirQuality> handler) {
        // Air quality uses a different host from the weather call, and the response is parsed into
        // AirQuality.
        String url = AppConfig.getInstance().airUrl + "air?" + "location="+ location + "&key=" + key;
        HttpClient.request(url, handler);
    }
}
