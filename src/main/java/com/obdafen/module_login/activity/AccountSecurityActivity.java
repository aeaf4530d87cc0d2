/*
 * Shows the account security screen, where the user binds or unbinds WeChat, QQ and Weibo, logs
 * out, changes the password or cancels the account. initData loads the stored login info and
 * creates the presenter, and setListeners then fills the rows from that info and sets the three
 * bound flags. In onClick, each flag decides whether tapping a row opens an unbind or a bind
 * dialog, and the dialog's confirm action calls the presenter. The public callbacks such as
 * onBindSuccess and onUnbindSuccess update the labels and flags, so the next tap offers the
 * opposite action.
 */
package com.obdafen.module_login.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.bean.LoginInfoBean;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.utils.RapidClickGuard;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.module_login.R;
import com.obdafen.module_login.presenter.AccountSecurityPresenter;
import com.obdafen.module_login.bean.ThreeParty;
import com.obdafen.module_login.databinding.LoginActivityAccountSecurityBinding;

@Route(path = "/yz_login/accountBindSetting")
public class AccountSecurityActivity extends BaseTitleActivity<LoginActivityAccountSecurityBinding> implements View.OnClickListener {

    // 各第三方账号是否已绑定
    private boolean isWechatClick = false;
    private boolean isQQClick = false;
    private boolean isWeiboClick = false;

    /**
     * Snapshot read once in initData and used by setListeners; onUnbindSuccess fetches its own
     * fresh copy instead of writing to this field.
     */
    private LoginInfoBean loginInfo;
    private AccountSecurityPresenter presenter;
    /**
     * Captured from loginInfo in initData and handed to requestLogout when the logout dialog is
     * confirmed.
     */
    private String token;
    private String phone;

    /**
     * Called only from the logout dialog's confirm action; the request goes through
     * presenter.unbindPhone with the token captured in initData.
     */
    private void requestLogout(String token) {
        presenter.unbindPhone(token);
    }

    public void goToLogin() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    /**
     * Order matters: it shows the toast and starts the login screen, then clears stored login
     * state through LoginStateHelper.logout, and finally closes this screen.
     */
    public void onLogoutSuccess() {
        ToastUtils.showSuppressedToast(BaseApplication.getAppString(R.string.login_logout_success));
        startActivity(new Intent(this, LoginActivity.class));
        LoginStateHelper.logout();
        finish();
    }

    /**
     * The platform codes 1, 2 and 3 map to the WeChat, QQ and Weibo rows, the same codes onClick
     * passes to unbindThirdParty. Any other value only shows the toast. Only the label, the flag
     * and the analytics event change here; the stored login info is not written.
     */
    public void onBindSuccess(ThreeParty thirdParty, int plantForm) {
        ToastUtils.showDefaultToast(BaseApplication.getAppString(R.string.login_bind_success));
        if (plantForm == 1) {
            binding.accountWechatNickname.setText(thirdParty.getName());
            isWechatClick = true;
            MobclickAgent.onEvent(this, "c_account_security_wechat_s");
        } else if (plantForm == 2) {
            binding.accountQqNickname.setText(thirdParty.getName());
            isQQClick = true;
            MobclickAgent.onEvent(this, "c_account_security_QQ_s");
        } else if (plantForm == 3) {
            binding.accountWeiboNickname.setText(thirdParty.getName());
            isWeiboClick = true;
            MobclickAgent.onEvent(this, "c_account_security_SINA_s");
        }
    }

    /**
     * Re-reads login info from LoginStateHelper, blanks the matching nickname and saves it back,
     * so setListeners shows the row as unbound the next time the screen opens. For example, code 2
     * resets the QQ label to the unbind text, sets isQQClick to false, saves qqnickName as "" and
     * logs the QQ event.
     */
    public void onUnbindSuccess(int plantForm) {
        LoginInfoBean loginInfo = LoginStateHelper.getLoginInfo();
        ToastUtils.showDefaultToast(BaseApplication.getAppString(R.string.login_unbind_success));
        if (plantForm == 1) {
            binding.accountWechatNickname.setText(BaseApplication.getAppString(R.string.login_unbind));
            isWechatClick = false;
            loginInfo.weChatNickName = "";
            LoginStateHelper.saveLoginInfo(loginInfo);
            MobclickAgent.onEvent(this, "c_account_security_wechat_f");
        } else if (plantForm == 2) {
            binding.accountQqNickname.setText(BaseApplication.getAppString(R.string.login_unbind));
            isQQClick = false;
            loginInfo.qqnickName = "";
            LoginStateHelper.saveLoginInfo(loginInfo);
            MobclickAgent.onEvent(this, "c_account_security_QQ_f");
        } else if (plantForm == 3) {
            binding.accountWeiboNickname.setText(BaseApplication.getAppString(R.string.login_unbind));
            isWeiboClick = false;
            loginInfo.weiboNickName = "";
            LoginStateHelper.saveLoginInfo(loginInfo);
            MobclickAgent.onEvent(this, "c_account_security_SINA_f");
        }
    }

    @Override
    protected void setListeners() {
        // This reads loginInfo and phone, which initData assigns, so initData must already have
        // run. An empty or null nickname leaves the row's default text and its flag false, so a
        // tap on that row offers to bind.
        if (!StringUtils.isEmpty(loginInfo.weChatNickName)) {
            binding.accountWechatNickname.setText(loginInfo.weChatNickName);
            isWechatClick = true;
        }
        if (!StringUtils.isEmpty(loginInfo.weiboNickName)) {
            binding.accountWeiboNickname.setText(loginInfo.weiboNickName);
            isWeiboClick = true;
        }
        if (!StringUtils.isEmpty(loginInfo.qqnickName)) {
            binding.accountQqNickname.setText(loginInfo.qqnickName);
            isQQClick = true;
        }

        // When no phone is stored, the phone row keeps its layout text.
        if (!StringUtils.isEmpty(phone)) {
            binding.accountModifyPhoneText.setText(phone);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to UMShareAPI so the third-party authorization started by
        // loginWithThirdParty can deliver its result.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.top_btn) {
            // Logout is not sent right away: cancel only dismisses the dialog, and confirm calls
            // requestLogout before dismissing.
            showConfirmDialog(BaseApplication.getAppString(R.string.login_logout), BaseApplication.getAppString(R.string.login_logout_cannot_accept_notification), BaseApplication.getAppString(R.string.common_confirm),
                    BaseApplication.getAppString(R.string.common_cancel), this::dismissConfirmDialog, () -> {
                        requestLogout(token);
                        dismissConfirmDialog();
                    });
        } else if (id == R.id.account_wechat_linear) {
            // When RapidClickGuard.isRapidRepeat(1500) reports a repeat, the tap is dropped before
            // any install check or dialog. The QQ and Weibo rows repeat this same pattern.
            if (RapidClickGuard.isRapidRepeat(1500)) {
                return;
            }
            // Without the WeChat app installed, the user only gets a toast. Otherwise
            // isWechatClick picks the unbind dialog (true) or the bind dialog (false).
            if (StringUtils.isWeChatInstalled(this)) {
                if (isWechatClick) {
                    showConfirmDialog(BaseApplication.getAppString(R.string.login_unbind_account), BaseApplication.getAppString(R.string.login_unbind_cannot_login_by_wechat),
                            BaseApplication.getAppString(R.string.common_confirm), BaseApplication.getAppString(R.string.common_cancel), this::dismissConfirmDialog, () -> {
                                presenter.unbindThirdParty(1);
                                dismissConfirmDialog();
                            });
                } else {
                    showConfirmDialog(BaseApplication.getAppString(R.string.login_bind_account), BaseApplication.getAppString(R.string.login_bind_can_use_wechat_login),
                            BaseApplication.getAppString(R.string.common_confirm), BaseApplication.getAppString(R.string.common_cancel), this::dismissConfirmDialog,
                            () -> {
                                // Binding runs through the third-party login flow for
                                // SHARE_MEDIA.WEIXIN, whose result comes back through
                                // onActivityResult.
                                presenter.loginWithThirdParty(SHARE_MEDIA.WEIXIN);
                                dismissConfirmDialog();
                            });
                }
            } else {
                ToastUtils.showSuppressedToast(BaseApplication.getAppString(R.string.login_please_install_wechat));
            }
        } else if (id == R.id.account_qq_linear) {
            if (RapidClickGuard.isRapidRepeat(1500)) {
                return;
            }
            if (StringUtils.isQqInstalled(this)) {
                if (isQQClick) {
                    showConfirmDialog(BaseApplication.getAppString(R.string.login_unbind_account2), BaseApplication.getAppString(R.string.login_unbind_cannot_login_by_qq),
                            BaseApplication.getAppString(R.string.common_confirm), BaseApplication.getAppString(R.string.common_cancel), this::dismissConfirmDialog,
                            () -> {
                                presenter.unbindThirdParty(2);
                                dismissConfirmDialog();
                            });
                } else {
                    showConfirmDialog(BaseApplication.getAppString(R.string.login_bind_account), BaseApplication.getAppString(R.string.login_bind_can_use_qq_login),
                            BaseApplication.getAppString(R.string.common_confirm), BaseApplication.getAppString(R.string.common_cancel), this::dismissConfirmDialog,
                            () -> {
                                presenter.loginWithThirdParty(SHARE_MEDIA.QQ);
                                dismissConfirmDialog();
                            });
                }
            } else {
                ToastUtils.showSuppressedToast(BaseApplication.getAppString(R.string.login_please_install_qq));
            }
        } else if (id == R.id.account_weibo_linear) {
            if (RapidClickGuard.isRapidRepeat(1500)) {
                return;
            }
            // Weibo is detected by its package name through the generic isAppInstalled check,
            // while WeChat and QQ have their own helpers.
            if (StringUtils.isAppInstalled(this, "com.sina.weibo")) {
                if (isWeiboClick) {
                    showConfirmDialog(BaseApplication.getAppString(R.string.login_unbind_account2), BaseApplication.getAppString(R.string.login_unbind_cannot_login_by_weibo),
                            BaseApplication.getAppString(R.string.common_confirm), BaseApplication.getAppString(R.string.common_cancel), this::dismissConfirmDialog,
                            () -> {
                                presenter.unbindThirdParty(3);
                                dismissConfirmDialog();
                            });
                } else {
                    showConfirmDialog(BaseApplication.getAppString(R.string.login_bind_account), BaseApplication.getAppString(R.string.login_bind_can_use_weibo_login),
                            BaseApplication.getAppString(R.string.common_confirm), BaseApplication.getAppString(R.string.common_cancel), this::dismissConfirmDialog,
                            () -> {
                                presenter.loginWithThirdParty(SHARE_MEDIA.SINA);
                                dismissConfirmDialog();
                            });
                }
            } else {
                ToastUtils.showSuppressedToast(BaseApplication.getAppString(R.string.login_please_install_weibo));
            }
        } else if (id == R.id.account_modifypwd_linear) {
            // Changing the password opens ModifyPwdActivity on top of this screen without
            // finishing it.
            startActivity(new Intent(this, ModifyPwdActivity.class));
        } else if (id == R.id.account_modify_phone_linear) {
            // Changing the phone only shows a toast and starts no activity.
            ToastUtils.showDefaultToast(BaseApplication.getAppString(R.string.login_not_open_please_expect));
        } else if (id == R.id.tv_cancel_account) {
            // Account cancellation uses literal Chinese texts and passes null as the cancel
            // action. On confirm, the dialog is dismissed before presenter.logout is called.
            showConfirmDialog("账号注销", "账号注销后，将删除所有数据且无法继续使用APP，是否注销", "确认注销",
                    "取消", null, () -> {
                        dismissConfirmDialog();
                        presenter.logout();
                    });
        }

    }


    /**
     * Back closes the screen on ACTION_DOWN only; other keys get default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initData() {
        //read info
        loginInfo = LoginStateHelper.getLoginInfo();
        // The presenter is created with this activity, so it must exist before any click handler
        // runs; afterInit attaches the listeners.
        presenter = new AccountSecurityPresenter(this);
        token = loginInfo.token;
        phone = loginInfo.telephone;

        // The title bar's right text is used as the visible screen title here.
        rightText.setText(BaseApplication.getAppString(R.string.login_account_safe));
        rightText.setVisibility(View.VISIBLE);
    }

    @Override
    protected void afterInit() {
        binding.accountWechatLinear.setOnClickListener(this);
        binding.accountWeiboLinear.setOnClickListener(this);
        binding.accountQqLinear.setOnClickListener(this);
        binding.accountModifypwdLinear.setOnClickListener(this);
        binding.accountModifyPhoneLinear.setOnClickListener(this);
        binding.tvCancelAccount.setOnClickListener(this);
        // The left title-bar text is relabeled as logout and routed into onClick with the other
        // rows.
        leftTextView.setText(BaseApplication.getAppString(R.string.login_logout));
        leftTextView.setOnClickListener(this);
    }

    /**
     * Leaves the screen the same way onLogoutSuccess does: toast, start the login screen, clear
     * the login state, then finish.
     */
    public void onCancelAccountSuccess() {
        ToastUtils.showDefaultToast("注销成功");
        startActivity(new Intent(this, LoginActivity.class));
        LoginStateHelper.logout();
        finish();
    }
}
