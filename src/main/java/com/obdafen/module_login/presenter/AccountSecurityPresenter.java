/*
 * Drives the account-security screen: binding and unbinding third-party accounts, account
 * deletion, and phone logout. Each action makes one LoginApi call, and its callback reports back
 * to the AccountSecurityActivity view. Binding takes two steps: loginWithThirdParty has
 * ThreeLoginModel fetch the platform profile, and the model then calls onLoginComplete, which
 * picks a numeric type and id and calls bindThirdParty. userId is read once from LoginStateHelper
 * when the presenter is built.
 */
package com.obdafen.module_login.presenter;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.http.resp.BaseResult;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.status.BasePresenter;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.module_login.activity.AccountSecurityActivity;
import com.obdafen.module_login.api.LoginApi;
import com.obdafen.module_login.bean.ThreeParty;

public class AccountSecurityPresenter extends BasePresenter<AccountSecurityActivity> implements ThreeLoginModel.ThreeLoginListener {
    private ThreeLoginModel threeLoginModel = new ThreeLoginModel();
    /**
     * This value is captured at construction, so a login change made later is not seen by this
     * presenter.
     */
    private String userId = LoginStateHelper.getLoginInfo().id;

    public AccountSecurityPresenter(AccountSecurityActivity view) {
        super(view);
    }

    public void loginWithThirdParty(SHARE_MEDIA share) {
        // The activity serves as both the Context and the Activity the platform API needs; the
        // result comes back through onLoginComplete.
        threeLoginModel.login(view, view, share, this);
    }

    public void unbindThirdParty(final int type) {
        // Unbinding reuses the bind endpoint with openId, nickname and avatar URL all null.
        LoginApi.bindThirdParty(userId, type, null,
                null, null, new HttpHandler<String>() {
                    @Override
                    public void onSuccess(ServerTip tip, String body) {
                        // type is final so the callback can tell the view which account was
                        // unbound.
                        view.onUnbindSuccess(type);
                    }

                    @Override
                    public void handleError(ServerTip tip) {
                        super.handleError(tip);
                    }
                });
    }

    public void logout() {
        // A blocking loading dialog is shown here and hidden in both the success and error
        // callbacks.
        view.showNonCancelableLoading("");
        LoginApi.deleteAccount(new HttpHandler<BaseResult>() {
            @Override
            public void onSuccess(ServerTip tip, BaseResult result) {
                view.hideLoading();
                view.onCancelAccountSuccess();
            }

            @Override
            public void handleError(ServerTip tip) {
                view.hideLoading();
                // Errors show a fixed toast instead of going through the base error handling.
                ToastUtils.showDefaultToast("操作失败，请重试");
            }
        });
    }

    private void bindThirdParty(String userId, int type,
                                String openId, String nickname,
                                String headimgurl, final ThreeParty party) {
        LoginApi.bindThirdParty(userId, type, openId, nickname, headimgurl, new HttpHandler<String>() {
            @Override
            public void onSuccess(ServerTip tip, String body) {
                view.onBindSuccess(party, type);
            }

            @Override
            public void handleError(ServerTip tip) {

                super.handleError(tip);
            }
        });
    }

    @Override
    public void onLoginComplete(SHARE_MEDIA share, ThreeParty body) {
        // The platform decides the type code: QQ is 2, WEIXIN is 1 and SINA is 3. SINA sends its
        // uid where the others send openid, and any other platform is ignored.
        if (SHARE_MEDIA.QQ.equals(share)) {
            bindThirdParty(userId, 2, body.getOpenid(), body.getName(), body.getIconurl(), body);
        } else if (SHARE_MEDIA.WEIXIN.equals(share)) {
            bindThirdParty(userId, 1, body.getOpenid(), body.getName(), body.getIconurl(), body);
        } else if (SHARE_MEDIA.SINA.equals(share)) {
            bindThirdParty(userId, 3, body.getUid(), body.getName(), body.getIconurl(), body);
        }
    }

    public void unbindPhone(String phone) {
        LoginApi.logout(phone, new HttpHandler<BaseResult>() {
            @Override
            public void onSuccess(ServerTip tip, BaseResult body) {
                view.onLogoutSuccess();
            }

            @Override
            public void handleError(ServerTip tip) {
                // After a failure, the base error handling runs and then the view is sent to login
                // anyway.
                super.handleError(tip);
                view.goToLogin();
            }
        });
    }
}
