/*
 * Presenter contract that takes the login credentials and a logout request from a view.
 */
package com.obdafen.commonlib.qcloud.mvp;

public interface ILoginSDKPresenter {
    void loginSDK(String userSig,String projectCode);

    void logoutSDK(boolean isLogoutSuc);
}
