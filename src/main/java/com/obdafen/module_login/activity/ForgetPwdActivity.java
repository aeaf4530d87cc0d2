/*
 * Handles the first step of password recovery: the user enters a phone number, requests a
 * verification code, enters it and moves on to ResetPwdActivity. initData binds the views, creates
 * a 60 second ResendTimer and the presenter. The send and next buttons validate input and then
 * call the presenter. onVerifyCodeSent starts the countdown, and goToResetPwd passes the phone and
 * code to the next screen. onDestroy cancels the timer.
 */
package com.obdafen.module_login.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.utils.PhoneValidator;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.commonlib.view.editview.ClearEditText;
import com.obdafen.module_login.R;
import com.obdafen.module_login.presenter.ForgetPwdPresenter;
import com.obdafen.module_login.databinding.LoginActivityForgetPwdBinding;

@Route(path = "/yz_login/forgetPwd")
public class ForgetPwdActivity extends BaseTitleActivity<LoginActivityForgetPwdBinding> implements View.OnClickListener {

    private PhoneValidator validator;
    private ClearEditText phoneInput;
    private TextView sendCodeView;
    private ClearEditText codeInput;
    private Button nextButton;
    private ForgetPwdActivity.ResendTimer resendTimer;
    private ForgetPwdPresenter presenter;

    /**
     * Counts down on the send-code view: each tick greys and disables it and shows whole seconds
     * left, and onFinish re-enables it with the reget text. A tick with 59400 ms left shows 59,
     * because 59400 / 1000 truncates to 59.
     */
    class ResendTimer extends CountDownTimer {
        public ResendTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            sendCodeView.setText(BaseApplication.getAppString(R.string.login_reget));
            sendCodeView.setEnabled(true);
            sendCodeView.setTextColor(getResources().getColor(R.color.color_F2AA60));
            sendCodeView.setClickable(true);
        }

        @Override
        public void onTick(long l) {
            sendCodeView.setTextColor(getResources().getColor(R.color.common_40D3D3D3));
            sendCodeView.setEnabled(false);
            sendCodeView.setText(l / 1000 + BaseApplication.getAppString(R.string.login_second));
        }
    }

    /**
     * An empty phone and an empty code each show a toast. When validator.validatePhone rejects the
     * number, false is returned with no toast here, so any message must come from the validator.
     */
    private boolean isPhoneAndCodeValid() {
        if (TextUtils.isEmpty(phoneInput.getText().toString().trim())) {
            ToastUtils.showDefaultToast(BaseApplication.getAppString(R.string.common_please_input_phone_number));
            return false;
        } else if (!validator.validatePhone(phoneInput.getText().toString().trim())) {
            return false;
        } else {
            if (TextUtils.isEmpty(codeInput.getText().toString().trim())) {
                ToastUtils.showDefaultToast(BaseApplication.getAppString(R.string.login_please_input_verify_code));
                return false;
            }
            return true;
        }
    }

    /**
     * Same phone checks as isPhoneAndCodeValid without the code check, so a code can be requested
     * before one is typed.
     */
    private boolean isPhoneValid() {
        if (StringUtils.isEmpty(phoneInput.getText().toString().trim())) {
            ToastUtils.showDefaultToast(BaseApplication.getAppString(R.string.common_please_input_phone_number));
            return false;
        } else {
            return validator.validatePhone(phoneInput.getText().toString().trim());
        }
    }

    private void sendVerifyCode() {
        if (isPhoneValid()) {
            presenter.verifyCode(2, phoneInput.getText().toString().trim());
        }
    }

    private void submitVerifyCode() {
        if (isPhoneAndCodeValid()) {
            presenter.resetPassword(phoneInput.getText().toString().trim(), codeInput.getText().toString().trim());
        }
    }

    /**
     * Passes the phone and code as "phone" and "code" extras. FLAG_ACTIVITY_CLEAR_TOP reuses an
     * existing ResetPwdActivity in the task, and this screen finishes so back does not return to
     * it.
     */
    public void goToResetPwd(String phone, String verifyCode) {
        Intent intent = new Intent(this, ResetPwdActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("code", verifyCode);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.forget_pwd_send) {
            sendVerifyCode();
        } else if (id == R.id.forget_pwd_next) {
            submitVerifyCode();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from updating the send view after the screen is gone; the
        // null check covers the case where initData never created the timer.
        if (resendTimer != null) {
            resendTimer.cancel();
            resendTimer = null;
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
    protected void setListeners() {

    }

    @Override
    protected void initData() {
        validator = new PhoneValidator(this);
        phoneInput = binding.forgetPwdPhone;
        sendCodeView = binding.forgetPwdSend;
        codeInput = binding.forgetPwdVerificationCode;
        nextButton = binding.forgetPwdNext;
        // 60000 ms in 1000 ms steps, which matches the "60" label set in onVerifyCodeSent.
        resendTimer = new ForgetPwdActivity.ResendTimer(60000L, 1000L);
        presenter = new ForgetPwdPresenter(this);

        setTitle("找回密码");
    }

    @Override
    protected void afterInit() {
        sendCodeView.setOnClickListener(this);
        nextButton.setOnClickListener(this);
    }

    /**
     * The timer starts first, and the label is then set to 60 at once, so the view shows a full
     * count before the first tick replaces it.
     */
    public void onVerifyCodeSent() {
        ToastUtils.showDefaultToast(BaseApplication.getAppString(R.string.login_verify_code_already_send));
        resendTimer.start();
        sendCodeView.setText("60" + BaseApplication.getAppString(R.string.login_second));
    }
}
