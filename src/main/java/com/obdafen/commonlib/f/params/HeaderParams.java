/*
 * Fills header maps with device and app identity for outgoing requests, creating a new map when
 * given null. addDeviceHeaders adds the OS release, manufacturer_model and AppConfig values.
 * addRequestHeaders adds a similar set plus a JPush registration id, which it caches in a static
 * field and in preferences.
 */
package com.obdafen.commonlib.f.params;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.config.AppConfig;
import com.obdafen.commonlib.utils.LogUtils;
import com.obdafen.commonlib.utils.PreferenceUtils;
import com.obdafen.commonlib.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class HeaderParams {

    /**
     * Sent as clientCode. It keeps its initial value until JPush returns a non-empty registration
     * id, and afterwards keeps the last such id even if a later lookup comes back empty.
     */
    private static String jPushRegistrationId = "test";

    /**
     * 分配Android平台请求应增加的Header参数
     */
    public static Map<String, String> addDeviceHeaders(Map<String, String> params) {
        if (null == params) {
            params = new HashMap<String, String>();
        }
        params.put("phoneSystemVersion", Build.VERSION.RELEASE);
        params.put("phoneType", Build.MANUFACTURER + "_" + Build.MODEL);
        // The appVersion header carries AppConfig's accountId value.
        params.put("appVersion", AppConfig.getInstance().accountId);
        params.put("serverVersion", AppConfig.getInstance().serverVersion);
        Log.w("HeaderParams",
                "phoneSystemVersion: " + String.valueOf(Build.VERSION.RELEASE) + "\n" +
                        "phoneType：" + Build.MANUFACTURER + "_" + Build.MODEL + "\n" +
                        "appVersion：" + AppConfig.getInstance().accountId + "\n" +
                        "serverVersion：" + AppConfig.getInstance().serverVersion);
        return params;
    }

    /**
     * 分配Android平台请求应增加的Header参数
     */
    public static Map<String, String> addRequestHeaders(Map<String, String> params) {
        if (null == params) {
            params = new HashMap<String, String>();
        }

        // The registration id is read twice per call, once for the check and once for the
        // assignment. Each non-empty id is also written to preferences under jPushRegistrationId.
        if (!StringUtils.isEmpty(JPushInterface.getRegistrationID(BaseApplication.getInstance()))) {
            jPushRegistrationId = JPushInterface.getRegistrationID(BaseApplication.getInstance());
            PreferenceUtils.putValue((Context) BaseApplication.getInstance(), "jPushRegistrationId", (Object) jPushRegistrationId);
        }

        params.put("serverVersion", AppConfig.getInstance().serverVersion);//接口版本号
        params.put("clientCode", jPushRegistrationId);
        // clientType carries AppConfig's httpPort value.
        params.put("clientType", AppConfig.getInstance().httpPort);
        params.put("modelType", Build.MANUFACTURER + "_" + Build.MODEL);
        params.put("appVersion", AppConfig.getInstance().accountId); //手机app版本号
        params.put("systemVersion", Build.VERSION.RELEASE); //手机操作系统版本号
        String manufacturer = Build.MANUFACTURER;// 厂商
        String model = Build.MODEL; // 型号
        String product = Build.PRODUCT;
        String device = Build.DEVICE;
        int sdkVersion = Build.VERSION.SDK_INT;
        String homeSystemVersion = System.getProperty("os.version");
        String buildVersionCodename = Build.VERSION.CODENAME;
        String buildVersionRelease = Build.VERSION.RELEASE;
        // This slash-joined description
        // (manufacturer/model/product/device/sdk/os.version/codename/release) is only logged and
        // is never added to params.
        String deviceType = manufacturer + "/" + model + "/" + product + "/" + device + "/" + sdkVersion + "/" + homeSystemVersion + "/" + buildVersionCodename + "/" + buildVersionRelease;
        LogUtils.warn("HeaderParams", deviceType + "jpushId=====" + jPushRegistrationId);
        return params;
    }
}
