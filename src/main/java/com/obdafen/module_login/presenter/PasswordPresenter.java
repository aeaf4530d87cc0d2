/*
 * Account and password login for PasswordFragment. It shows a blocking loading dialog and calls
 * LoginApi.login. On success, it dismisses the dialog, saves the response through
 * LoginStateHelper, and then hands the body to onLoginSuccess, so the stored login is in place
 * when the view reacts.
 */
package com.obdafen.module_login.presenter;

import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.status.BasePresenter;
import com.obdafen.commonlib.utils.LogUtils;
import com.obdafen.module_login.R;
import com.obdafen.module_login.api.LoginApi;
import com.obdafen.module_login.fragment.PasswordFragment;

public class PasswordPresenter extends BasePresenter<PasswordFragment> {
    private String logTag = "PasswordModel";

    public PasswordPresenter(PasswordFragment view) {
        super(view);
    }

    public void loginWithPassword(String account, String password) {
        view.showNonCancelableLoading(BaseApplication.getAppString(R.string.common_loading));
        LoginApi.login(account, password, new HttpHandler<String>() {
            @Override
            public void onSuccess(ServerTip tip, String body) {
                view.dismissLoadingDialog();
                LogUtils.debug(logTag, "login success");
                // This must come before onLoginSuccess, so the view can read the new login state.
                LoginStateHelper.saveLoginResponse(body);
                view.onLoginSuccess(body);
            }

            @Override
            public void handleError(ServerTip tip) {
                // The full ServerTip goes to the view instead of the base error handling, so the
                // view decides how to present the failure.
                view.handleServerTip(tip);
                view.dismissLoadingDialog();
            }
        });
    }
}
