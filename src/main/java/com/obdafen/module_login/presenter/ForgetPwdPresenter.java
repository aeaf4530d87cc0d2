/*
 * Two-step password reset for ForgetPwdActivity. verifyCode asks the server to send a code of the
 * given type to the phone and tells the view when it has gone out. resetPassword then checks the
 * phone and code together with checkRegisterCode, and only on success moves on to the reset
 * screen. Each call shows a blocking loading dialog first and hides it in both callbacks.
 */
package com.obdafen.module_login.presenter;

import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.status.BasePresenter;
import com.obdafen.module_login.R;
import com.obdafen.module_login.activity.ForgetPwdActivity;
import com.obdafen.module_login.api.LoginApi;

public class ForgetPwdPresenter extends BasePresenter<ForgetPwdActivity> {
    public ForgetPwdPresenter(ForgetPwdActivity view) {
        super(view);
    }

    public void verifyCode(int codeType, String phone) {
        view.showNonCancelableLoading(BaseApplication.getAppString(R.string.common_dialog_loading));
        LoginApi.getVerificationCodeByType(codeType, phone, new HttpHandler<String>() {
            @Override
            public void onSuccess(ServerTip tip, String body) {
                view.hideLoading();
                view.onVerifyCodeSent();
            }

            @Override
            public void handleError(ServerTip tip) {
                // The base error handling runs first, then the loading dialog is hidden; the view
                // gets no separate failure callback.
                super.handleError(tip);
                view.hideLoading();
            }
        });
    }

    public void resetPassword(final String phone, final String code) {
        view.showNonCancelableLoading("");
        LoginApi.checkRegisterCode(phone, code, new HttpHandler<String>() {
            @Override
            public void onSuccess(ServerTip tip, String body) {
                view.hideLoading();
                // The checked phone and code are passed on unchanged to the next screen.
                view.goToResetPwd(phone, code);
            }

            @Override
            public void handleError(ServerTip tip) {
                super.handleError(tip);
                view.hideLoading();
            }
        });
    }
}
