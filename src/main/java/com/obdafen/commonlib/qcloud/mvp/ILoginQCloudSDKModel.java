/*
 * Model contract for SDK login and logout; each call reports its outcome through the listener
 * passed in. Failures carry a result string, a code and a message.
 */
package com.obdafen.commonlib.qcloud.mvp;

public interface ILoginQCloudSDKModel {

    void loginSDK(String userSig,String projectCode,onLoginSDKListener listener);

    void logoutSDK(boolean force,onLogoutSDKListener listener);

    interface onLoginSDKListener {
        void onLoginSDKSuccess(String msg);

        void onLoginSDKFailed(String result, int errorCode, String errorMsg);
    }

    interface onLogoutSDKListener {
        /**
         * The force value given to logoutSDK is passed back here on success.
         */
        void onLogoutSDKSuccess(boolean force , Object o);

        void onLogoutSDKFailed(String s, int i, String data);
    }
}
