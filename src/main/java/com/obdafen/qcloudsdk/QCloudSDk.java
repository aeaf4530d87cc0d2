package com.obdafen.qcloudsdk;

import android.content.Context;

import com.obdafen.qcloudsdk.config.SdkConfig;
import com.obdafen.qcloudsdk.net.vo.User;

/**
 * Entry of the cloud-intercom SDK: init, the debug switch, and the intercom session of a user
 * (kept in SdkConfig, read by the call screens). The IM/RTC engines themselves are outside
 * services with stand-ins.
 */
public class QCloudSDk {
    private static final QCloudSDk INSTANCE = new QCloudSDk();

    private QCloudSDk() {
    }

    public static QCloudSDk getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        SdkConfig.getInstance().init(context);
    }

    public void setDebug(boolean debug) {
        SdkConfig.getInstance().setDebug(debug);
    }

    public void login(Context context, User user) {
        SdkConfig.getInstance().init(context);
        SdkConfig.getInstance().setUser(user);
    }

    public void logout() {
        SdkConfig.getInstance().setUser(null);
    }
}
