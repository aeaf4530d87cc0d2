/*
 * Narrower view contract with only logout success and failure callbacks.
 */
package com.obdafen.commonlib.qcloud.mvp;

public interface ILogoutSdkView {
    void onLogoutSDKSuccess();

    void onLogoutSDKFailed(int code, String err);
}
