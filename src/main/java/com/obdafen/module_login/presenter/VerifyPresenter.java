/*
 * Verification-code login for VerifyFragment. sendVerifyCode requests a code of the given function
 * type for the phone: success resets the view's state, and failure hands the server error code to
 * the view. register logs in with phone, code and password through loginByVerifyCode, and saves
 * the response before calling onLoginSuccess. Every callback dismisses the blocking loading dialog
 * before doing anything else.
 */
package com.obdafen.module_login.presenter;

import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.status.BasePresenter;
import com.obdafen.module_login.R;
import com.obdafen.module_login.api.LoginApi;
import com.obdafen.module_login.fragment.VerifyFragment;

public class VerifyPresenter extends BasePresenter<VerifyFragment> {

    public VerifyPresenter(VerifyFragment view) {
        super(view);
    }

    public void sendVerifyCode(int functionType, String phone) {
        view.showNonCancelableLoading("");
        LoginApi.getVerificationCodeByType(functionType, phone, new HttpHandler<String>() {
            @Override
            public void onSuccess(ServerTip tip, String body) {
                view.dismissLoadingDialog();
                view.resetState();
            }

            @Override
            public void handleError(ServerTip tip) {
                view.dismissLoadingDialog();
                // Only the error code is passed to the view, without running the base error
                // handling.
                view.handleSendCodeError(tip.errorCode);
            }
        });
    }

    public void register(String phone, String code, String password) {
        view.showNonCancelableLoading(BaseApplication.getAppString(R.string.common_loading));
        LoginApi.loginByVerifyCode(phone, code, password, new HttpHandler<String>() {
            @Override
            public void onSuccess(ServerTip tip, String body) {
                view.dismissLoadingDialog();
                // The response is saved before onLoginSuccess, so the view sees the stored login.
                LoginStateHelper.saveLoginResponse(body);
                view.onLoginSuccess(body);
            }

            @Override
            public void handleError(ServerTip tip) {
                super.handleError(tip);
                view.dismissLoadingDialog();
                // The view gets the error code after the base error handling has already run.
                view.handleLoginError(tip.errorCode);
            }
        });
    }
}
