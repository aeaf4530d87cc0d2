/*
 * Builds and sends four HTTP requests for camera data: camera info, video habit, a camera stream
 * URL and camera control commands. Each method first picks credentials from one of two sources
 * depending on AppConfig's forceFlag, adds its own parameters to a fresh RequestParams, and passes
 * them with an endpoint path and the caller's typed handler to HttpClient.request. The methods
 * keep no state of their own, so they can be called in any order.
 */
package com.obdafen.module_yuntong.isc;

import com.obdafen.commonlib.config.AppConfig;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.f.params.HttpClient;
import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.f.params.RequestParams;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.utils.UserPrefs;
import com.obdafen.module_yuntong.bean.IscBean;
import com.obdafen.module_yuntong.bean.IscGetUrlBean;
import com.obdafen.module_yuntong.bean.IscPlayerBean;

public class IscApi {

    public static void loadCameraInfo(HttpHandler<IscBean> callback) {
        RequestParams params = new RequestParams();
        String projectCode;
        String token;
        // When forceFlag is set, the project code and token come from UserPrefs; otherwise both
        // come from the current login info, which getLoginInfo is called once for each value.
        if (AppConfig.getInstance().forceFlag) {
            projectCode = UserPrefs.INSTANCE.getProjectFirstName();
            token = UserPrefs.INSTANCE.getToken();

        } else {
            projectCode = LoginStateHelper.getLoginInfo().projectCode;
            token = LoginStateHelper.getLoginInfo().token;
        }
        params.addStringParam("projectCode", projectCode);
        params.addStringParam("token", token);
        HttpClient.request("v1/wyBusiness/isc/getCameraInfo", params, callback);
    }

    public static void loadVideoHabit(HttpHandler<IscPlayerBean> callback) {
        RequestParams params = new RequestParams();
        String token;
        String projectCode;
        if (AppConfig.getInstance().forceFlag) {
            token = UserPrefs.INSTANCE.getToken();
            projectCode = UserPrefs.INSTANCE.getProjectFirstName();
        } else {
            token = LoginStateHelper.getLoginInfo().token;
            projectCode = LoginStateHelper.getLoginInfo().projectCode;
        }
        params.addStringParam("token", token);
        params.addStringParam("projectCode", projectCode);
        HttpClient.request("/v1/wyBusiness/getWYVideoHabit", params, callback);
    }

    /**
     * Needs no project code; indexCode names the camera and streamType is passed through as given.
     */
    public static void loadCameraUrl(String indexCode, String streamType, HttpHandler<IscGetUrlBean> callback) {
        RequestParams params = new RequestParams();
        String token;
        if (AppConfig.getInstance().forceFlag) {
            token = UserPrefs.INSTANCE.getToken();
        } else {
            // Only the token is needed here, chosen by the same forceFlag rule as the other calls.
            token = LoginStateHelper.getLoginInfo().token;
        }
        params.addStringParam("token", token);
        params.addStringParam("indexCode", indexCode);
        params.addStringParam("streamType", streamType);
        HttpClient.request("v1/wyBusiness/isc/getCameraUrl", params, callback);
    }

    /**
     * callback may be null; the other arguments are added unchecked as string parameters.
     */
    public static void controlCamera(String cameraIndexCode, String action, String command, HttpHandler<String> callback) {
        RequestParams params = new RequestParams();
        String token;
        if (AppConfig.getInstance().forceFlag) {
            token = UserPrefs.INSTANCE.getToken();
        } else {
            token = LoginStateHelper.getLoginInfo().token;
        }
        params.addStringParam("token", token);
        params.addStringParam("cameraIndexCode", cameraIndexCode);
        params.addStringParam("action", action);
        params.addStringParam("command", command);
        // The wheel sends without a callback; its reply is then dropped, an error still shows.
        HttpClient.request("v1/wyBusiness/controllingCamera", params, callback != null ? callback : new HttpHandler<String>() {
            @Override
            public void onSuccess(ServerTip tip, String data) {
            }
        });
    }

}
