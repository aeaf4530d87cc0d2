/*
 * Sets the password for a new account, registers it with the telephone and code from the launching
 * intent, then opens the main screen as logged in. initData binds the views and extras, afterInit
 * registers this activity for clicks, and onClick sends each tap to back, either visibility
 * toggle, or submit. Submit checks the trimmed fields in order, then loginWithPassword shows a
 * blocking loader, calls LoginApi.register, and on success stores the returned data through
 * LoginStateHelper before starting the main screen with isLogin set to true.
 */
package com.obdafen.module_login.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.base.BaseFuncActivity;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.router.ProviderManager;
import com.obdafen.commonlib.utils.PhoneValidator;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.commonlib.view.editview.ClearEditText;
import com.obdafen.module_login.R;
import com.obdafen.module_login.api.LoginApi;
import com.obdafen.module_login.databinding.LoginActivitySetPasswordBinding;

public class SetPasswordActivity extends BaseFuncActivity<LoginActivitySetPasswordBinding> implements View.OnClickListener {
    private ImageView noSeeIcon, backView,repassNoSeeIcon;
    private LinearLayout noSeeLayout,repassNoSeeLayout;
    private Button passwordButton;
    private ClearEditText passwordEdit,repassEdit;
    /**
     * Read from the "telephone" and "code" extras, a different key from the reset screen's
     * "phone"; a missing extra leaves null and goes to register as it is.
     */
    private String telephone,code;

    /**
     * Visibility flags for the two fields; both start masked and each flips only when its own
     * toggle is tapped.
     */
    private boolean passwordVisible=false;
    private boolean repassVisible=false;

    @Override
    protected void initData() {
        telephone=getIntent().getStringExtra("telephone");
        code=getIntent().getStringExtra("code");
        backView = binding.loginTop.back;
        passwordEdit=binding.setPasswordEdit;
        noSeeIcon=binding.setPassNoSee;
        noSeeLayout=binding.setPassNoSeeLinear;
        passwordButton=binding.setPasswordBtn;

        // The confirmation field and its toggle are the views whose ids end in 1, matched by
        // set_pass_no_see_linear_1 in onClick.
        repassEdit=binding.setPasswordEdit1;
        repassNoSeeIcon=binding.setPassNoSee1;
        repassNoSeeLayout=binding.setPassNoSeeLinear1;
    }

    @Override
    protected void afterInit() {
        backView.setOnClickListener(this);
        noSeeLayout.setOnClickListener(this);
        passwordButton.setOnClickListener(this);
        repassNoSeeLayout.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }else if (v.getId()==R.id.set_pass_no_see_linear){
            // The branch reads the flag before flipping it: a masked field is switched to plain
            // text with the open-eye icon, and a visible one back to masked.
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
        }else if (v.getId()==R.id.set_password_btn){
            // The order matters for the message shown: an empty first field wins over an empty
            // confirmation, and a mismatch is reported before the pattern is tested.
            if (TextUtils.isEmpty(passwordEdit.getText().toString().trim())){
                ToastUtils.showShortToast(BaseApplication.getAppString(R.string.common_password_cannot_null));
            }else if (TextUtils.isEmpty(repassEdit.getText().toString().trim())){
                ToastUtils.showShortToast(BaseApplication.getAppString(R.string.common_confirm_password_cannot_null));
            }else if (!repassEdit.getText().toString().trim().equals(passwordEdit.getText().toString().trim())){
                ToastUtils.showShortToast(BaseApplication.getAppString(R.string.common_twice_password_not_same));
            }else if (!PhoneValidator.matchesRegex("^(?![0-9]+$)(?![a-zA-Z]+$)(?![\\W]+$)[0-9A-Za-z`~!@#$%^&*()-_=+|{}\\[\\]\\\";:',<.>?]{8,18}$",repassEdit.getText().toString().trim())){
                ToastUtils.showShortToast("密码必须是8-18位，至少包含如下两种字符的组合："
                    + "大小写字母、数字、特殊字符（`~!@#$%^&*()-_=+\\|[{}];:\'\",<.>/?），"
                    + "不能有空格，不可以与账号相同。");
            }else {
                // Passes the trimmed first field, which at this point equals the trimmed
                // confirmation.
                loginWithPassword(telephone, passwordEdit.getText().toString().trim(),code);
            }
        }else if (v.getId()==R.id.set_pass_no_see_linear_1){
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

    private void loginWithPassword(String telephone, String shortPass,String code) {
        // The loader can't be dismissed while the request runs; both callbacks call hideLoading,
        // so it closes on either outcome.
        showNonCancelableLoading(BaseApplication.getAppString(R.string.common_loading));
        LoginApi.register(telephone, shortPass,code, new HttpHandler<String>() {
            @Override
            public void onSuccess(ServerTip tip, String data) {
                hideLoading();
                ToastUtils.showShortToast(BaseApplication.getAppString(R.string.login_login_success));
                // The raw response string is stored as the login state before the main screen is
                // started.
                LoginStateHelper.saveLoginResponse(data);
                Bundle bundle = new Bundle();
                // The isLogin extra tells the main screen it was reached right after registration.
                bundle.putBoolean("isLogin", true);
                ProviderManager.getInstance()
                        .getAppProvider()
                        .startMainWithExtras(bundle);
            }

            @Override
            public void handleError(ServerTip tip) {
                // The default error handling runs first, then the loader is removed so the user
                // can retry.
                super.handleError(tip);
                hideLoading();
            }
        });
    }
}
