package com.obdafen.qcloudsdk.util;

import com.obdafen.commonlib.config.AppConfig;
import com.obdafen.qcloudsdk.config.SdkConfig;

/**
 * Addresses and app ids the intercom SDK talks to: the hosts come from the app's settings
 * (AppConfig), the RTC app ids from SdkConfig.
 */
public class ServerUrls {

    public static String getSshUrl() {
        return AppConfig.getInstance().serverHost;
    }

    public static String getIotUrl() {
        return AppConfig.getInstance().serverHost;
    }

    public static String getDoorMachineUrl() {
        return AppConfig.getInstance().doorUrl;
    }

    public static int getSdkAppId() {
        return SdkConfig.getInstance().getTcrtcId();
    }

    public static int getDeviceStateCode() {
        return SdkConfig.getInstance().getTcrtcId();
    }

    public static String getAppKey() {
        return AppConfig.getInstance().appId;
    }
}
