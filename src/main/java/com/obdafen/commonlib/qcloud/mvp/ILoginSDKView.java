/*
 * View callbacks for login and logout results, plus updateLoginState to show whether a user is
 * logged in.
 */
package com.obdafen.commonlib.qcloud.mvp;

public interface ILoginSDKView {
    void onLoginSDKSuccess();

    void onLoginSDKFailed(String result, int errorCode, String errorMsg);

    void updateLoginState(boolean isLogin);

    void onLogoutSDKSuccess();

    void onLogoutSDKFailed(int errocode, String errorinfo);
}
