/*
 * Binds a phone to a third-party sign-in that has no account yet, in two steps. The send button
 * checks the phone and asks the presenter for a code, then submit passes phone, code, third-party
 * id, avatar, name and login type to bindPhone. Answers come back through onVerifyCodeSent, which
 * starts a 60-second resend countdown, and through onBindPhoneSuccess and onStatusChanged. The
 * ThreeParty and login type read in initData serve every step, and the timer is cancelled when the
 * screen is destroyed.
 */
package com.obdafen.module_login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.base.BaseFuncActivity;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.router.ProviderManager;
import com.obdafen.commonlib.utils.PhoneValidator;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.module_login.R;
import com.obdafen.module_login.bean.ThreeParty;
import com.obdafen.module_login.databinding.LoginActivityWechatRegBindPhoneBinding;
import com.obdafen.module_login.presenter.WechatBindPresenter;

/**
 * A third-party account that no user holds yet binds a phone here: code sent, code checked; a phone
 * with an account logs in bound, a new one goes on to BindWechatSetPwdActivity, which registers it.
 */
public class WechatRegBindPhoneActivity extends BaseFuncActivity<LoginActivityWechatRegBindPhoneBinding> implements View.OnClickListener {

    /**
     * Extra "type", 0 when absent; 3 makes openId use the uid, any other value the openid.
     */
    private int loginType;
    /**
     * Precondition: the starter puts a ThreeParty under "threeParty", because openId, submit and
     * onStatusChanged all dereference it.
     */
    private ThreeParty threeParty;
    private WechatBindPresenter presenter;
    private PhoneValidator validator;
    private CountDownTimer resendTimer;

    @Override
    protected void initData() {
        loginType = getIntent().getIntExtra("type", 0);
        threeParty = (ThreeParty) getIntent().getSerializableExtra("threeParty");
        presenter = new WechatBindPresenter(this);
        validator = new PhoneValidator(this);
        // Runs 60 s in 1 s steps; onTick gets the milliseconds left, so 42,500 shows as 42
        // followed by the login_second text.
        resendTimer = new CountDownTimer(60000L, 1000L) {
            @Override
            public void onTick(long l) {
                // Disabled on every tick, so no new code can be asked for until onFinish turns the
                // button back on.
                binding.bindWechatSendYzm.setEnabled(false);
                binding.bindWechatSendYzm.setText(l / 1000 + BaseApplication.getAppString(R.string.login_second));
            }

            @Override
            public void onFinish() {
                binding.bindWechatSendYzm.setEnabled(true);
                binding.bindWechatSendYzm.setText(BaseApplication.getAppString(R.string.login_reget));
            }
        };
    }

    @Override
    protected void afterInit() {
        binding.loginTop.back.setOnClickListener(this);
        binding.bindWechatSendYzm.setOnClickListener(this);
        binding.bindWechatSubmit.setOnClickListener(this);
    }

    /** Weibo answers with a uid, WeChat and QQ with an openid, as LoginPresenter logs in with them. */
    private String openId() {
        return loginType == 3 ? threeParty.getUid() : threeParty.getOpenid();
    }

    private String phone() {
        return binding.bindWechatUserPhone.getText().toString().trim();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.bind_wechat_send_yzm) {
            // An empty phone gets its own prompt; a non-empty phone that validatePhone rejects
            // sends nothing.
            if (TextUtils.isEmpty(phone())) {
                ToastUtils.showDefaultToast(BaseApplication.getAppString(R.string.common_please_input_phone_number));
            } else if (validator.validatePhone(phone())) {
                presenter.verifyPhone(phone(), openId());
            }
        } else if (id == R.id.bind_wechat_submit) {
            String code = binding.bindWechatYzm.getText().toString().trim();
            // The phone is checked before the code, so with both fields empty only the phone
            // prompt shows.
            if (TextUtils.isEmpty(phone())) {
                ToastUtils.showDefaultToast(BaseApplication.getAppString(R.string.common_please_input_phone_number));
            } else if (TextUtils.isEmpty(code)) {
                ToastUtils.showDefaultToast(BaseApplication.getAppString(R.string.login_please_input_verify_code));
            } else {
                presenter.bindPhone(phone(), code, openId(), threeParty.getIconurl(), threeParty.getName(), loginType);
            }
        }
    }

    public void onVerifyCodeSent() {
        ToastUtils.showDefaultToast(BaseApplication.getAppString(R.string.login_verify_code_already_send));
        // The countdown starts here rather than on tap, so the button stays usable until this
        // callback runs.
        resendTimer.start();
    }

    /** The phone has an account: the third-party account is bound to it and logged in. */
    public void onBindPhoneSuccess(String body) {
        // The session is stored first; finish then removes this screen so back does not return to
        // it.
        LoginStateHelper.saveLoginResponse(body);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isLogin", true);
        ProviderManager.getInstance().getAppProvider().startMainWithExtras(bundle);
        finish();
    }

    /** 100: no account for this phone yet, so its password is set next, which registers it. */
    @Override
    public void onStatusChanged(int status, String msg) {
        // Any other status is ignored by this method and shows nothing.
        if (status != 100) {
            return;
        }
        Intent intent = new Intent(this, BindWechatSetPwdActivity.class);
        // phone() reads the field again, so this is its text now, not necessarily the number the
        // code was sent to.
        intent.putExtra("telephone", phone());
        intent.putExtra("openId", openId());
        intent.putExtra("nickName", threeParty.getName());
        intent.putExtra("imageUrl", threeParty.getIconurl());
        intent.putExtra("type", loginType);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelled so pending ticks cannot write to the binding after the screen is destroyed.
        resendTimer.cancel();
    }
}
