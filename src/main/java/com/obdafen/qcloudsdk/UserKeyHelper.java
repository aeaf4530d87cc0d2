package com.obdafen.qcloudsdk;

import com.obdafen.qcloudsdk.config.SdkConfig;

/**
 * The intercom account of the signed-in user: the account it logs in to the IM service with, the
 * caller id of its calls and history.
 */
public class UserKeyHelper {

    public static String getUserKey() {
        return SdkConfig.getInstance().getTelephone();
    }
}
