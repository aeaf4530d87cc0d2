/*
 * Lets a logged-in user change their password. initData reads the phone number from the stored
 * login info, binds the views and shows the password rule; afterInit wires the two visibility
 * toggles, the forgot-password link and the submit button. On submit the three fields are checked
 * in order, the confirmation is tested against the password rule, both passwords go through
 * AesUtils.encryptAes, and changePassword sends them with the phone number. A successful response
 * shows a toast, logs an analytics event and closes the screen.
 */
package com.obdafen.module_login.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.umeng.analytics.MobclickAgent;
import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.utils.AesUtils;
import com.obdafen.commonlib.utils.PhoneValidator;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.commonlib.view.editview.ClearEditText;
import com.obdafen.module_login.R;
import com.obdafen.module_login.api.LoginApi;
import com.obdafen.module_login.databinding.LoginActivityModifyPwdBinding;

@Route(path = "/yz_login/modifyPwd")
public class ModifyPwdActivity extends BaseTitleActivity<LoginActivityModifyPwdBinding> implements View.OnClickListener {

    private ClearEditText oldPasswordInput;
    private ClearEditText newPasswordInput;
    private ClearEditText confirmPasswordInput;
    private ImageView newPwdIcon;
    private ImageView confirmPwdIcon;
    private TextView forgotPwdText;
    /**
     * Read once in initData from the current login info and sent unchanged with the request.
     */
    private String phoneNumber;
    private String oldPassword;
    private String newPassword;
    private Button submitButton;
    /**
     * Starts false, so the first tap on the toggle reveals the new-password text; the flag is
     * flipped after each update of the field and icon.
     */
    private boolean passwordVisible = false;
    private boolean confirmPasswordVisible = false;
    private LinearLayout newPwdToggle;
    private LinearLayout confirmPwdToggle;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            // Back key-down finishes the screen and returns true, so the key is consumed here and
            // super.onKeyDown never sees it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.top_back) {
            finish();

        } else if (v.getId() == R.id.set_pass_no_see_linear2) {
            if (!passwordVisible) {  //密码可见
                newPwdIcon.setBackgroundResource(R.drawable.login_pass_see);
                // HideReturnsTransformationMethod shows the characters as typed, while
                // PasswordTransformationMethod masks them; the icon follows the same state.
                newPasswordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {  //密码不可见
                newPwdIcon.setBackgroundResource(R.drawable.login_pass_no_see);
                newPasswordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            passwordVisible = !passwordVisible;

        } else if (v.getId() == R.id.set_pass_no_see_linear3) {
            if (!confirmPasswordVisible) {  //密码可见
                confirmPwdIcon.setBackgroundResource(R.drawable.login_pass_see);
                confirmPasswordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {  //密码不可见
                confirmPwdIcon.setBackgroundResource(R.drawable.login_pass_no_see);
                confirmPasswordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Same toggle as above but with its own flag, so the two fields show and hide
            // independently.
            confirmPasswordVisible = !confirmPasswordVisible;

        } else if (v.getId() == R.id.account_modifypwd_forgotpwd) {
            startActivity(new Intent(this, ForgetPwdActivity.class));

        } else if (v.getId() == R.id.account_modifypwd_submit) {
            // Checks run in a fixed order and stop at the first failure, each with its own toast;
            // every value is trimmed first, so input made only of spaces counts as empty.
            if (TextUtils.isEmpty(oldPasswordInput.getText().toString().trim())) {
                ToastUtils.showSuppressedToast(BaseApplication.getAppString(R.string.login_please_input_old_password));
                return;
            }

            if (TextUtils.isEmpty(newPasswordInput.getText().toString().trim())) {
                ToastUtils.showSuppressedToast(BaseApplication.getAppString(R.string.login_please_input_new_password));
                return;
            }

            if (TextUtils.isEmpty(confirmPasswordInput.getText().toString().trim())) {
                ToastUtils.showSuppressedToast(BaseApplication.getAppString(R.string.login_please_confirm_new_password));
                return;
            }

            // Compared after trimming, so "abc12345 " and "abc12345" count as the same.
            if (!confirmPasswordInput.getText().toString().trim().equals(newPasswordInput.getText().toString().trim())) {
                ToastUtils.showSuppressedToast(BaseApplication.getAppString(R.string.common_twice_password_not_same));
                return;
            }

            // The lookaheads reject values made only of digits, only of letters, or only of
            // non-word characters, and the quantifier limits the length to 8 through 18; for
            // example "12345678" fails and "abc12345" passes. Only the confirmation is tested, and
            // by this point it equals the new password.
            if (!PhoneValidator.matchesRegex("^(?![0-9]+$)(?![a-zA-Z]+$)(?![\\W]+$)[0-9A-Za-z`~!@#$%^&*()-_=+|{}\\[\\]\\\";:',<.>?]{8,18}$", confirmPasswordInput.getText().toString().trim())) {
                ToastUtils.showDefaultToast("密码必须是8-18位，至少包含如下两种字符的组合：大小写字母、数字、特殊字符（`~!@#$%^&*()-_=+\\|[{}];:'\",<.>/?），不能有空格，不可以与账号相同。");
                return;
            }
            newPassword = newPasswordInput.getText().toString().trim();
            newPassword = confirmPasswordInput.getText().toString().trim();
            oldPassword = oldPasswordInput.getText().toString().trim();
            // The request receives the AesUtils.encryptAes output of each trimmed password rather
            // than the plain text.
            String enOldPassword = AesUtils.encryptAes(oldPassword, "AES_KEY_16_BYTES");  //原始密码
            String enNewPassword = AesUtils.encryptAes(newPassword, "AES_KEY_16_BYTES");  //新设密码
            // Arguments go in the order phone, new, old, matching both changePassword and
            // LoginApi.modifyPassword.
            changePassword(phoneNumber, enNewPassword, enOldPassword);
        }
    }

    @Override
    protected void initData() {
        phoneNumber = LoginStateHelper.getLoginInfo().telephone;
        oldPasswordInput = binding.accountModifypwdOldpwd;
        newPasswordInput = binding.accountModifypwdNewpwd;
        newPwdIcon = binding.setPassNoSee2;
        newPwdToggle = binding.setPassNoSeeLinear2;
        confirmPasswordInput = binding.accountModifypwdNewrepwd;
        confirmPwdIcon = binding.setPassNoSee3;
        confirmPwdToggle = binding.setPassNoSeeLinear3;
        forgotPwdText = binding.accountModifypwdForgotpwd;
        submitButton = binding.accountModifypwdSubmit;

        setTitle("修改密码");
        binding.tvTips.setText("密码必须是8-18位，至少包含如下两种字符的组合：大小写字母、数字、特殊字符（`~!@#$%^&*()-_=+\\|[{}];:'\",<.>/?），不能有空格，不可以与账号相同。");
    }

    @Override
    protected void afterInit() {
        newPwdToggle.setOnClickListener(this);
        confirmPwdToggle.setOnClickListener(this);
        forgotPwdText.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }


    //修改密码
    private void changePassword(String phone, String newPass, String oldPass) {
        // On success the screen closes; on error it stays open, so the user can retry with the
        // same input.
        LoginApi.modifyPassword(phone, newPass, oldPass, new HttpHandler<String>() {
            @Override
            public void onSuccess(ServerTip tips, String data) {
                ToastUtils.showDefaultToast(BaseApplication.getAppString(R.string.login_modify_success));
                MobclickAgent.onEvent(ModifyPwdActivity.this, "c_account_security_password_s"); //友盟统计 修改密码-成功
                finish();
            }

            // Error handling is left entirely to the base HttpHandler, and nothing in the fields
            // is cleared.
            @Override
            public void handleError(ServerTip tips) {
                super.handleError(tips);
            }
        });
    }
}
