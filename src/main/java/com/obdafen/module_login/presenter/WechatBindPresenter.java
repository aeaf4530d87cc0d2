/*
 * Binds a phone number to a third-party account on WechatRegBindPhoneActivity. verifyPhone asks
 * getThirdPartyVerifyCode to send a code for the phone. bindPhone then submits the phone, the
 * code, and the third-party appId, userId, token and loginType to verifyThirdPartyCode. Both calls
 * show a blocking loading dialog and hide it in each callback.
 */
package com.obdafen.module_login.presenter;

import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.status.BasePresenter;
import com.obdafen.module_login.R;
import com.obdafen.module_login.activity.WechatRegBindPhoneActivity;
import com.obdafen.module_login.api.LoginApi;

public class WechatBindPresenter extends BasePresenter<WechatRegBindPhoneActivity> {
    public WechatBindPresenter(WechatRegBindPhoneActivity view) {
        super(view);
    }

    public void verifyPhone(String verifyCode, String phone) {
        view.showNonCancelableLoading("");
        LoginApi.getThirdPartyVerifyCode(verifyCode, phone, new HttpHandler<String>() {
            @Override
            public void onSuccess(ServerTip tip, String body) {
                view.hideLoading();
                // The view is told only that the code was sent; the code is entered later and
                // passed to bindPhone.
                view.onVerifyCodeSent();
            }

            @Override
            public void handleError(ServerTip tip) {
                super.handleError(tip);
                view.hideLoading();
            }
        });
    }

    public void bindPhone(String phone, String verifyCode, String appId, String userId, String token, int loginType) {
        view.showNonCancelableLoading(BaseApplication.getAppString(R.string.common_loading));
        LoginApi.verifyThirdPartyCode(phone, verifyCode, appId, userId, token, "", loginType, new HttpHandler<String>() {
            @Override
            public void onSuccess(ServerTip tip, String body) {
                view.hideLoading();
                // The raw response body is handed to the view unparsed.
                view.onBindPhoneSuccess(body);
            }

            @Override
            public void handleError(ServerTip tip) {
                super.handleError(tip);
                view.hideLoading();
                // After the base handling and hiding the dialog, the view gets both the error code
                // and the server message.
                view.onStatusChanged(tip.errorCode, tip.message);
            }
        });
    }
}
