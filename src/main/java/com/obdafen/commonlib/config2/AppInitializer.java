package com.obdafen.commonlib.config2;

import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.config.AppConfig;

import cn.jpush.android.api.JPushInterface;

/**
 * Starts the outside SDKs once the user has accepted the privacy terms (WelcomeActivity's consent
 * dialog, or at start when it was accepted before): nothing here runs before consent.
 */
public class AppInitializer {
    private static boolean sdksStarted;

    public static synchronized void initSdks() {
        if (sdksStarted) {
            return;
        }
        sdksStarted = true;
        BaseApplication app = BaseApplication.getInstance();
        JPushInterface.setDebugMode(AppConfig.getInstance().debug);
        JPushInterface.init(app);
    }


    public static String getVersionName() {
        return BaseApplication.getVersionName(BaseApplication.getInstance());
    }
}
