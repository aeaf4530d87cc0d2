/*
 * Lets a user pick a new password after a forgotten-password check, using the phone and code
 * passed in the launching intent. initData reads those extras and the bound views, afterInit makes
 * this activity the click listener, and onClick sends each tap to closing, toggling either field's
 * visibility, or submitting. Submitting validates both fields in resetPassword, encrypts the
 * password and sends it with the phone and code through LoginApi; on success the screen closes.
 */
package com.obdafen.module_login.activity;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.umeng.analytics.MobclickAgent;
import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.base.BaseFuncActivity;
import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.utils.AesUtils;
import com.obdafen.commonlib.utils.PhoneValidator;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.commonlib.view.editview.ClearEditText;
import com.obdafen.module_login.R;
import com.obdafen.module_login.api.LoginApi;
import com.obdafen.module_login.databinding.LoginActivityResetPwdBinding;

public class ResetPwdActivity extends BaseFuncActivity<LoginActivityResetPwdBinding> implements View.OnClickListener{

    private ImageView noSeeIcon,backView,repassNoSeeIcon;
    private LinearLayout noSeeLayout,repassNoSeeLayout;
    private Button passwordButton;
    /**
     * Filled in initData from the "phone" and "code" intent extras; a missing extra leaves null,
     * which is passed as it is to the reset request.
     */
    private String phone,code;
    private ClearEditText passwordEdit,repassEdit;

    /**
     * Whether each field currently shows plain text; both start false to match the masked state
     * and flip after every tap on their toggle.
     */
    private boolean passwordVisible=false;
    private boolean repassVisible=false;

    @Override
    protected void initData() {
        phone=getIntent().getStringExtra("phone");
        code=getIntent().getStringExtra("code");
        backView = binding.loginTop.back;
        passwordEdit=binding.setPasswordEdit;
        noSeeLayout=binding.resetPassNoSeeLinear;
        noSeeIcon=binding.resetPassNoSee;

        repassEdit=binding.setRepasswordEdit;
        repassNoSeeLayout=binding.resetRepassNoSeeLinear;
        repassNoSeeIcon=binding.resetRepassNoSee;

        passwordButton=binding.resetPassConfirm;
        binding.tvTips.setText("密码必须是8-18位，至少包含如下两种字符的组合：大小写字母、数字、特殊字符（`~!@#$%^&*()-_=+\\|[{}];:\'\",<.>/?），不能有空格，不可以与账号相同。");
    }

    @Override
    protected void afterInit() {
        // Listeners go on the wrapping layouts rather than the icons, so onClick matches the
        // layout ids.
        backView.setOnClickListener(this);
        noSeeLayout.setOnClickListener(this);
        repassNoSeeLayout.setOnClickListener(this);
        passwordButton.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }else if (v.getId()==R.id.reset_pass_no_see_linear){
            // The branch reads the old state: a masked field gets the open-eye icon and
            // HideReturnsTransformationMethod, which shows the characters, and the flag flips only
            // afterwards.
            if(!passwordVisible){
                //设置可见密码
                noSeeIcon.setBackgroundResource(R.drawable.login_pass_see);
                passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }else{
                //设置不可见
                noSeeIcon.setBackgroundResource(R.drawable.login_pass_no_see);
                passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            passwordVisible=!passwordVisible;
        }else if (v.getId()==R.id.reset_repass_no_see_linear){
            if(!repassVisible){
                //设置可见密码
                repassNoSeeIcon.setBackgroundResource(R.drawable.login_pass_see);
                repassEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }else{
                //设置不可见
                repassNoSeeIcon.setBackgroundResource(R.drawable.login_pass_no_see);
                repassEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            repassVisible=!repassVisible;
        }else if (v.getId()==R.id.reset_pass_confirm){
            resetPassword();
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast: new password empty,
     * confirmation empty, mismatch, then pattern. Every check uses trimmed text, so " abc12345 "
     * counts the same as "abc12345".
     */
    private void resetPassword() {
        if (TextUtils.isEmpty(passwordEdit.getText().toString().trim())){
            ToastUtils.showShortToast(BaseApplication.getAppString(R.string.common_password_cannot_null));
        }else if (TextUtils.isEmpty(repassEdit.getText().toString().trim())){
            ToastUtils.showShortToast(BaseApplication.getAppString(R.string.login_please_input_password_again));
        }else if (!passwordEdit.getText().toString().trim().equals(repassEdit.getText().toString().trim())){
            ToastUtils.showShortToast(BaseApplication.getAppString(R.string.common_twice_password_not_same));
        }else if (!PhoneValidator.matchesRegex("^(?![0-9]+$)(?![a-zA-Z]+$)(?![\\W]+$)[0-9A-Za-z`~!@#$%^&*()-_=+|{}\\[\\]\\\";:\',<.>?]{8,18}$",repassEdit.getText().toString().trim())){
            ToastUtils.showShortToast("密码必须是8-18位，至少包含如下两种字符的组合："
                + "大小写字母、数字、特殊字符（`~!@#$%^&*()-_=+\\|[{}];:\'\",<.>/?），"
                + "不能有空格，不可以与账号相同。");
        }else {
            // The trimmed confirmation goes through AesUtils.encryptAes with the given key string,
            // and only the resulting string is sent.
            String encodedStr = AesUtils.encryptAes(repassEdit.getText().toString().trim(),"YOUR_AES_KEY_16B");
            LoginApi.resetForgottenPassword(phone,code,encodedStr,new HttpHandler<String>() {
                @Override
                public void onSuccess(ServerTip tip, String data) {
                    // On success the user gets a toast, an analytics event is recorded for the
                    // forgotten-password flow, and the screen closes.
                    ToastUtils.showDefaultToast(BaseApplication.getAppString(R.string.login_reset_success));
                    MobclickAgent.onEvent(ResetPwdActivity.this,"c_account_security_password_forget");
                    finish();
                }

                @Override
                public void handleError(ServerTip tip) {
                    // Errors get the handler's default treatment and the screen stays open, so the
                    // user can correct the input and submit again.
                    super.handleError(tip);
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        // Only a back press closes the screen; other keys get default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            return true;
        };
        return super.onKeyDown(keyCode, event);

    }
}
