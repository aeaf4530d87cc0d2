/*
 * Creates an account for a user who arrived through third-party login by having them set a
 * password, then logs them in. setListeners reads the phone, openId, nickname, image URL and type
 * from the launching Intent. The submit button checks the two password fields. When the checks
 * pass, registerWechatAccount sends the registration; on success it AES-encrypts the password and
 * calls loginWithCredentials, which saves the login response and opens the main screen. The two
 * eye toggles switch each field between masked and plain text on their own.
 */
package com.obdafen.module_login.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;

import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.base.BaseFuncActivity;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.router.ProviderManager;
import com.obdafen.commonlib.utils.AesUtils;
import com.obdafen.commonlib.utils.PhoneValidator;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.module_login.R;
import com.obdafen.module_login.api.LoginApi;
import com.obdafen.module_login.databinding.LoginActivityBindWechatSetPwdBinding;

public class BindWechatSetPwdActivity extends BaseFuncActivity<LoginActivityBindWechatSetPwdBinding> implements View.OnClickListener {

    /**
     * True while the first password field shows plain text; isMsgComfireClick tracks the
     * confirmation field the same way.
     */
    private boolean isMsgClick = false;
    private boolean isMsgComfireClick = false;

    private String telephone;
    private String openId;
    private String nickName;
    private String imageUrl;
    /**
     * Read from the "type" extra, defaulting to 0 when the extra is missing, and passed unchanged
     * to registerThirdParty.
     */
    private int loginType;

    /**
     * The loading dialog cannot be cancelled and is hidden here on success or error. On success the
     * login response is saved and main is opened with isLogin = true.
     */
    private void loginWithCredentials(String telephone, String password) {
        showNonCancelableLoading(BaseApplication.getAppString(R.string.common_loading));
        LoginApi.login(telephone, password, new HttpHandler<String>() {
            @Override
            public void onSuccess(ServerTip tip, String result) {
                hideLoading();
                ToastUtils.showDefaultToast(BaseApplication.getAppString(R.string.login_login_success));
                LoginStateHelper.saveLoginResponse(result);
                Bundle bundle = new Bundle();
                bundle.putBoolean("isLogin", true);
                ProviderManager.getInstance().getAppProvider().startMainWithExtras(bundle);
            }

            @Override
            public void handleError(ServerTip tip) {
                super.handleError(tip);
                hideLoading();
            }
        });
    }

    @Override
    protected void setListeners() {
        // String extras come back null when the launching Intent omitted them, and they are
        // forwarded as they are.
        telephone = getIntent().getStringExtra("telephone");
        openId = getIntent().getStringExtra("openId");
        nickName = getIntent().getStringExtra("nickName");
        imageUrl = getIntent().getStringExtra("imageUrl");
        loginType = getIntent().getIntExtra("type", 0);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.wechat_set_pass_no_see_linear) {
            // The flag is checked before it is flipped. From false, the field is unmasked and the
            // "see" icon shown; from true, it is masked again.
            if (!isMsgClick) {
                binding.wechatSetPassNoSee.setBackgroundResource(R.drawable.login_pass_see);
                binding.wechatSetPasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.wechatSetPassNoSee.setBackgroundResource(R.drawable.login_pass_no_see);
                binding.wechatSetPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            isMsgClick = !isMsgClick;
        } else if (id == R.id.wechat_set_password_btn) {
            // Checks run in order and only the first failure shows a toast: first field empty,
            // confirmation empty, trimmed values differ, then the pattern test on the confirmation
            // field. Because both values are trimmed, "abc12345 " matches "abc12345".
            if (TextUtils.isEmpty(binding.wechatSetPasswordEdit.getText().toString().trim())) {
                ToastUtils.showDefaultToast(BaseApplication.getAppString(R.string.common_password_cannot_null));
            } else if (TextUtils.isEmpty(binding.wechatSetPasswordEdit1.getText().toString().trim())) {
                ToastUtils.showDefaultToast(BaseApplication.getAppString(R.string.common_confirm_password_cannot_null));
            } else if (!binding.wechatSetPasswordEdit1.getText().toString().trim().equals(binding.wechatSetPasswordEdit.getText().toString().trim())) {
                ToastUtils.showDefaultToast(BaseApplication.getAppString(R.string.common_twice_password_not_same));
            } else if (!PhoneValidator.matchesRegex("^(?![0-9]+$)(?![a-zA-Z]+$)(?![\\W]+$)[0-9A-Za-z`~!@#$%^&*()-_=+|{}\\[\\]\\\";:',<.>?]{8,18}$"
                    , binding.wechatSetPasswordEdit1.getText().toString().trim())) {
                ToastUtils.showDefaultToast("密码必须是8-18位，至少包含如下两种字符的组合：大小写字母、数字、特殊字符（`~!@#$%^&*()-_=+\\|[{}];:'\",<.>/?），不能有空格，不可以与账号相同。");
            } else {
                Log.e("Bind", telephone + " " + openId + " " + imageUrl);
                // By this point both fields hold the same trimmed text, so passing the
                // confirmation field is equivalent to passing the first.
                registerWechatAccount(telephone, binding.wechatSetPasswordEdit1.getText().toString().trim(), openId, imageUrl, nickName, loginType);
            }
        } else if (id == R.id.wechat_set_pass_no_see_linear_1) {
            if (!isMsgComfireClick) {
                binding.wechatSetPassNoSee1.setBackgroundResource(R.drawable.login_pass_see);
                binding.wechatSetPasswordEdit1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.wechatSetPassNoSee1.setBackgroundResource(R.drawable.login_pass_no_see);
                binding.wechatSetPasswordEdit1.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            isMsgComfireClick = !isMsgComfireClick;
        }
    }

    @Override
    protected void initData() {
        binding.tvTips.setText("密码必须是8-18位，至少包含如下两种字符的组合：" +
                "大小写字母、数字、特殊字符（`~!@#$%^&*()-_=+\\|[{}];:'\",<.>/?），不能有空格，不可以与账号相同。");
    }

    @Override
    protected void afterInit() {
        binding.loginTop.back.setOnClickListener(this);
        binding.wechatSetPassNoSeeLinear.setOnClickListener(this);
        binding.wechatSetPasswordBtn.setOnClickListener(this);
        binding.wechatSetPassNoSeeLinear1.setOnClickListener(this);
    }

    /**
     * The first parameter carries the phone number from the Intent. The same value is reused as
     * the account for the follow-up login.
     */
    private void registerWechatAccount(String decrypt, String finalPass, String openId, String iconUrl, String nickName, int type) {
        LoginApi.registerThirdParty(decrypt, finalPass, openId, iconUrl, nickName, type, new HttpHandler<String>() {
            @Override
            public void onSuccess(ServerTip tip, String result) {
                ToastUtils.showDefaultToast(BaseApplication.getAppString(R.string.login_register_success));
                // Registration received the plain password, but the login request gets an
                // AES-encrypted copy of the first field's trimmed text.
                String aesPass = AesUtils.encryptAes(binding.wechatSetPasswordEdit.getText().toString().trim(), "YOUR_AES_KEY_16B");
                loginWithCredentials(decrypt, aesPass);
            }

            @Override
            public void handleError(ServerTip tip) {
                super.handleError(tip);
                hideLoading();
            }
        });
    }
}
