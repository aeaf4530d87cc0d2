/*
 * Drives the password-login screen. It reads the phone number and password, checks them locally,
 * and hands the phone and an AES-encrypted password to PasswordPresenter, whose results arrive
 * through handleServerTip or onLoginSuccess. An inner TextWatcher keeps the phone field at no more
 * than 11 characters and copies each edit into the shared Constants.loginPhone. setListeners
 * prefills the field from that same value, so a number stored there earlier appears again. Clicks
 * toggle password visibility, open the forgot-password route, or submit after a debounce and
 * validation, and the protocol tip text carries two tappable phrases that open web pages.
 */
package com.obdafen.module_login.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.analytics.MobclickAgent;
import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.base.BaseFuncFragment;
import com.obdafen.commonlib.base.BaseWebViewActivity;
import com.obdafen.commonlib.config.Constants;
import com.obdafen.commonlib.config.ServerConfig;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.router.ProviderManager;
import com.obdafen.commonlib.utils.AesUtils;
import com.obdafen.commonlib.utils.RapidClickGuard;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.commonlib.utils.PhoneValidator;
import com.obdafen.commonlib.utils.touch.LinkTouchListener;
import com.obdafen.commonlib.utils.touch.SpanUtil;
import com.obdafen.commonlib.view.editview.ClearEditText;
import com.obdafen.module_login.R;
import com.obdafen.module_login.R;
import com.obdafen.module_login.R;
import com.obdafen.module_login.R;
import com.obdafen.module_login.presenter.PasswordPresenter;
import com.obdafen.module_login.activity.LoginActivity;
import com.obdafen.module_login.databinding.LoginFragmentPasswordBinding;

/**
 * describe:密码登录页
 *
 */

public class PasswordFragment extends BaseFuncFragment<LoginFragmentPasswordBinding> implements View.OnClickListener{
    /*输入手机号*/
    private ClearEditText phoneEdit;
    /*输入密码*/
    private ClearEditText passwordEdit;
    private LinearLayout passNoSeeLayout;
    private ImageView passNoSeeImage;
    private TextView forgetPwdText;
    private Button loginButton;
    private PhoneValidator phoneChecker;
    private LinearLayout passwordLayout;
    /**
     * Starts false because the password field begins masked; onClick flips it after each toggle.
     */
    private boolean passwordVisible = false;
    private TextLengthWatcher passwordLengthWatcher;
    private PasswordPresenter loginPresenter;
    private CheckBox protocolCheckBox;
    private TextView protocolTipsText;

    @Override
    protected void initViews(View rootView) {
        phoneChecker = new PhoneValidator(getActivity());
        phoneEdit = binding.loginPasswordUserphone;
        passwordEdit = binding.loginPasswordUserpwd;
        passNoSeeLayout = binding.loginPassNoSeeLiner;
        passNoSeeImage = binding.loginPassNoSee;
        forgetPwdText = binding.loginForgetPwd;
        loginButton = binding.loginPwdBtn;
        protocolCheckBox = binding.checkboxMmProtocol;
        protocolTipsText = binding.tvMmProtocolTips;
        passwordLayout = binding.fragmentPasswordLayout;
        // Despite its name, this watches the phone field, not the password field, and caps it at
        // 11 characters.
        passwordLengthWatcher = new TextLengthWatcher(phoneEdit, 11);
        StringUtils.filterInput(phoneEdit);
        loginPresenter = new PasswordPresenter(this);
        initProtocolContent();
    }

    @Override
    protected void setListeners() {
        // Prefills the phone field from the number the watcher last stored in
        // Constants.loginPhone; skipped when that value is empty.
        if (phoneEdit != null && !StringUtils.isEmpty(Constants.loginPhone)) {
            phoneEdit.setText(Constants.loginPhone);
        }
    }

    @Override
    protected void loadData() {
        passNoSeeLayout.setOnClickListener(this);
        forgetPwdText.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        // The watcher both enforces the 11-character cap and stores every edit into
        // Constants.loginPhone.
        phoneEdit.addTextChangedListener(passwordLengthWatcher);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.login_pass_no_see_liner) {
            // The first click, with passwordVisible false, switches to the open-eye icon and shows
            // plain text; the next click restores the mask, and the two states keep alternating.
            if (!passwordVisible) {
                passNoSeeImage.setBackgroundResource(R.drawable.login_pass_see);
                passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                passNoSeeImage.setBackgroundResource(R.drawable.login_pass_no_see);
                passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }

            passwordVisible = !passwordVisible;
        } else if (v.getId() == R.id.login_forget_pwd) {
            ARouter.getInstance().build("/yz_login/forgetPwd").navigation();
        } else if (v.getId() == R.id.login_pwd_btn) { // 密码登录
            // A tap that RapidClickGuard reports as a repeat within its 2000 ms window is dropped
            // before any validation or request.
            if (RapidClickGuard.isRapidRepeat(2000)) {
                return;
            }

            // Despite its name, resetState only validates; submitLogin runs only when it returns
            // true.
            if (resetState()) {
                submitLogin();
            }
        }
    }

    /**
     * describe: 1、用户协议和隐私政策开始
     *
     */
    private void initProtocolContent() {
        // Colors both protocol phrases inside the login_tips string. The callback receives the
        // tapped phrase as cr and compares it with the same two strings to choose which page to
        // open.
        protocolTipsText.setText(SpanUtil.highlightAll(BaseApplication.getAppString(R.string.login_tips),
                new String[]{BaseApplication.getAppString(R.string.common_user_protocol_tips),
                        BaseApplication.getAppString(R.string.common_security_protocol_tips)},
                null, BaseApplication.getAppResources().getColor(R.color.color_F2AA60), false, (cr, cl) -> {
                    if (cr.equals(BaseApplication.getAppString(R.string.common_user_protocol_tips))) {
                        Intent intent = new Intent(getActivity(), BaseWebViewActivity.class);
                        // The user-agreement phrase opens BaseWebViewActivity with
                        // ServerConfig.mqttUrl, a page marker of byte 1 and the phrase as the
                        // title.
                        intent.putExtra("key.url", ServerConfig.mqttUrl);
                        intent.putExtra("key.page", (byte) 1);
                        intent.putExtra("title", BaseApplication.getAppString(R.string.common_user_protocol_tips));
                        startActivity(intent);
                    } else if (cr.equals(BaseApplication.getAppString(R.string.common_security_protocol_tips))) {
                        Intent intent = new Intent(getActivity(), BaseWebViewActivity.class);
                        // The privacy phrase follows the same pattern but uses ServerConfig.wsUrl.
                        intent.putExtra("key.url", ServerConfig.wsUrl);
                        intent.putExtra("key.page", (byte) 1);
                        intent.putExtra("title", BaseApplication.getAppString(R.string.common_security_protocol_tips));
                        startActivity(intent);
                    }
                }));
        protocolTipsText.setOnTouchListener(new LinkTouchListener());
    }
    /**
     * describe: 登录
     */
    private void submitLogin() {
        // The trimmed password is encrypted with AesUtils under a fixed key string, and only the
        // result is passed on. The phone number is sent trimmed but otherwise as typed.
        String pwd = AesUtils.encryptAes(passwordEdit.getText().toString().trim(), "AES_KEY_16_BYTES");
        loginPresenter.loginWithPassword(phoneEdit.getText().toString().trim(), pwd);
    }

    /**
     * describe: 验证输入合法性
     * @return :true:合法
     *          false:不合法
     */
    private boolean resetState() {
        // Checks run in this order and stop at the first failure: empty phone, empty password,
        // unchecked protocol box, then PhoneValidator. The first three show a toast here, while
        // the last returns false without a toast of its own. Input of only whitespace counts as
        // empty because of trim.
        if (TextUtils.isEmpty(phoneEdit.getText().toString().trim())) {
            ToastUtils.showDefaultToast(BaseApplication.getAppString(R.string.common_please_input_phone_number));
            return false;
        } else if (TextUtils.isEmpty(passwordEdit.getText().toString().trim())) {
            ToastUtils.showDefaultToast(BaseApplication.getAppString(R.string.login_password_userpwd));
            return false;
        } else if (!protocolCheckBox.isChecked()){
            ToastUtils.showSuppressedToast("请先勾选同意用户协议和隐私政策");
            return false;
        } else if (!phoneChecker.validatePhone(phoneEdit.getText().toString())) {
            return false;
        }

        return true;
    }

    public void handleServerTip(ServerTip serverTip) {
        // Error code 115 gets a modal dialog whose only button dismisses it; every other code
        // shows the server's message as a toast.
        if (115 == serverTip.errorCode) {

            showAlertDialog("","帐号已注销，请联系管理员重新开通","知道了",()->{
                dismissConfirmDialog();
            });
            return ;
        }
        ToastUtils.showDefaultToast(serverTip.message);
    }

    /**
     * Shows the success toast, then passes the mobile number to the host cast as LoginActivity,
     * which throws ClassCastException under any other activity. It then starts the main screen,
     * finishes the host and records an analytics event.
     */
    public void onLoginSuccess(String mobile) {
        ToastUtils.showDefaultToast(BaseApplication.getAppString(R.string.login_login_success));
        ((LoginActivity) getActivity()).showMessage(mobile);
        //保存是否登录成功的标识
        Bundle bundle = new Bundle();
        // The isLogin flag travels in the extras bundle given to the app provider's
        // startMainWithExtras.
        bundle.putBoolean("isLogin",true);
        ProviderManager.getInstance().getAppProvider().startMainWithExtras(bundle);
        getActivity().finish();
        getActivity().onBackPressed();
        // The analytics event is sent after the host is finished and still uses getActivity() as
        // its context.
        MobclickAgent.onEvent(getActivity(),"c_password_login_s");
    }

    private class TextLengthWatcher implements TextWatcher {
        /*最大输入长度*/
        private int editMaxNumber;
        /*输入框*/
        private EditText editText;
        /**
         * maxNum is the longest length allowed; afterTextChanged cuts longer text down to it.
         */
        TextLengthWatcher(EditText editText, int maxNum) {
            this.editText = editText;
            editMaxNumber = maxNum;
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Every keystroke, paste or programmatic setText overwrites the shared
            // Constants.loginPhone. This includes an over-long value, before afterTextChanged
            // trims it.
            Constants.loginPhone = s.toString();
        }

        @Override
        public void afterTextChanged(Editable s) {
            int length = s.length();
            // Example with the cap of 11: pasting 13 digits gives a length of 13, so the field is
            // reset to the first 11 and the cursor moves to position 11. That setText fires this
            // watcher again, which stores the 11-digit value in Constants.loginPhone. The second
            // pass sees a length of 11, which is not above the cap, so the watcher does not loop.
            if (length > editMaxNumber) {
                editText.setText(s.subSequence(0,editMaxNumber));
                Selection.setSelection(editText.getText(), editMaxNumber);
            }
        }
    }
}
