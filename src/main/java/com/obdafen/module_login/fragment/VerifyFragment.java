/*
 * Runs the SMS-code login screen, where the user enters a phone number, requests a code, types it
 * in, ticks the agreement box and logs in. Clicks are checked locally first and then passed to
 * VerifyPresenter. The public methods resetState, handleSendCodeError, handleLoginError and
 * onLoginSuccess react to the results of sending and logging in. A 60-second ResendCountDown locks
 * the send button while it runs. Every edit to the phone field is copied into the static
 * Constants.loginPhone, the field is capped at 11 characters, and it is refilled from that static
 * value.
 */
package com.obdafen.module_login.fragment;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.base.BaseFuncFragment;
import com.obdafen.commonlib.base.BaseWebViewActivity;
import com.obdafen.commonlib.config.Constants;
import com.obdafen.commonlib.config.ServerConfig;
import com.obdafen.commonlib.router.ProviderManager;
import com.obdafen.commonlib.utils.PhoneValidator;
import com.obdafen.commonlib.utils.RapidClickGuard;
import com.obdafen.commonlib.utils.touch.SpanUtil;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.commonlib.utils.touch.LinkTouchListener;
import com.obdafen.commonlib.view.editview.ClearEditText;
import com.obdafen.module_login.R;
import com.obdafen.module_login.presenter.VerifyPresenter;
import com.obdafen.module_login.activity.LoginActivity;
import com.obdafen.module_login.activity.SetPasswordActivity;
import com.obdafen.module_login.databinding.LoginFragmentYzmBinding;

/**
 * 验证码登录
 */
public class VerifyFragment extends BaseFuncFragment<LoginFragmentYzmBinding> implements View.OnClickListener {

    private ClearEditText codeEdit, phoneEdit;
    private TextView getCodeButton;
    private Button loginButton;
    private CheckBox agreeCheckBox;
    private TextView protocolText;
    /**
     * Checks the phone format in isPhoneValid; it is built with the host activity.
     */
    private PhoneValidator progressHelper;
    /**
     * Copies each phone edit into Constants.loginPhone and cuts the text to its length limit.
     */
    private PhoneLengthWatcher phoneLengthWatcher;

    private VerifyPresenter presenter;
    //领取验证码计时器
    private ResendCountDown countDownTimer;

    /**
     * Attaches the phone watcher and the click handlers; onClick tells the two buttons apart by
     * view id.
     */
    @Override
    protected void loadData() {
        phoneEdit.addTextChangedListener(phoneLengthWatcher);
        getCodeButton.setOnClickListener(this);
        loginButton.setOnClickListener(this);
    }

    /**
     * Refills the phone field from the number last typed on any login screen that shares
     * Constants.loginPhone; an empty saved value leaves the field untouched.
     */
    @Override
    protected void setListeners() {
        if (phoneEdit != null && !StringUtils.isEmpty(Constants.loginPhone))
            phoneEdit.setText(Constants.loginPhone);
    }

    @Override
    protected void initViews(View view) {
        codeEdit = binding.verificationCodeCheckout;
        getCodeButton = binding.verificationCodeSend;
        phoneEdit = binding.loginYzmUserphone;
        loginButton = binding.yzmLoginBtn;
        agreeCheckBox = binding.checkboxMmProtocol;
        protocolText = binding.tvMmProtocolTips;

        progressHelper = new PhoneValidator(getActivity());
        // The limit of 11 is the length of a number the send and login buttons accept; longer
        // input is cut in afterTextChanged.
        phoneLengthWatcher = new PhoneLengthWatcher(phoneEdit, 11);
        StringUtils.filterInput(phoneEdit);
        // 60000 ms total with a 1000 ms tick gives about 60 onTick calls, one per second.
        countDownTimer = new VerifyFragment.ResendCountDown(60000, 1000);
        presenter = new VerifyPresenter(this);
        setupProtocolText();
    }

    /**
     * Colours both protocol phrases inside login_tips and makes them clickable; the callback
     * receives the tapped phrase and compares it with each string resource to pick which page
     * opens.
     */
    private void setupProtocolText() {
        //设置部分文字颜色
        CharSequence ss = SpanUtil.highlightAll(
                BaseApplication.getAppString(R.string.login_tips),
                new String[]{
                        BaseApplication.getAppString(R.string.common_user_protocol_tips),
                        BaseApplication.getAppString(R.string.common_security_protocol_tips)
                },
                null,
                BaseApplication.getAppResources().getColor(R.color.color_F2AA60),
                false,
                (text,start)->{
                    //添加点击事件
                    if (text.equals(BaseApplication.getAppString(R.string.common_user_protocol_tips))) {
                        //打开用户协议页面
                        Intent intent = new Intent(getActivity(), BaseWebViewActivity.class);
                        // The page URL comes from ServerConfig; the title extra reuses the tapped
                        // phrase.
                        intent.putExtra("key.url", ServerConfig.mqttUrl);
                        intent.putExtra("key.page", (byte) 1);
                        intent.putExtra("title", BaseApplication.getAppString(R.string.common_user_protocol_tips));
                        startActivity(intent);
                    } else if (text.equals(BaseApplication.getAppString(R.string.common_security_protocol_tips))) {
                        //打开隐私协议页面
                        Intent intent = new Intent(getActivity(), BaseWebViewActivity.class);
                        intent.putExtra("key.url", ServerConfig.wsUrl);
                        intent.putExtra("key.page", (byte) 1);
                        intent.putExtra("title", BaseApplication.getAppString(R.string.common_security_protocol_tips));
                        startActivity(intent);
                    }
                });

        protocolText.setText(ss);
        // A plain TextView does not deliver clicks to spans, so LinkTouchListener handles touches
        // on the highlighted phrases.
        protocolText.setOnTouchListener(new LinkTouchListener());
    }

    /**
     * Starts the resend countdown and at once shows "60" plus the seconds suffix, so the label
     * does not wait for the first tick.
     */
    public void resetState() {
        countDownTimer.start();
        getCodeButton.setText("60" + BaseApplication.getAppString(R.string.login_second));
    }

    //#region 事件处理
    //#region 点击事件
    /**
     * 点击触发
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.verification_code_send) {
            // A tap that the guard reports as a repeat within 1500 ms is dropped, so one code
            // request is not sent twice.
            if (RapidClickGuard.isRapidRepeat(1500)) {
                return;
            }
            //发送验证码
            if (isPhoneValid()) {
                // Only the trimmed phone number is sent; the code field is not read here.
                presenter.sendVerifyCode(0, phoneEdit.getText().toString().trim());
            }
        } else if (view.getId() == R.id.yzm_login_btn) {
            //点击登录
            if (isLoginInputValid()) {
                // Sends the trimmed phone and code. Validation already guarantees both are
                // non-empty and the agreement box is ticked.
                presenter.register(phoneEdit.getText().toString().trim(), codeEdit.getText().toString().trim(), "1");
            }
        }
    }

    /**
     * 验证输入是否合法
     */
    private boolean isLoginInputValid() {
        // Checks in a fixed order (phone, code, agreement) and shows only the first problem found.
        if (StringUtils.isEmpty(phoneEdit.getText().toString().trim())) {
            ToastUtils.showSuppressedToast("请输入手机号");
            return false;
        } else if (StringUtils.isEmpty(codeEdit.getText().toString().trim())) {
            ToastUtils.showSuppressedToast("请输入验证码");
            return false;
        } else if (!agreeCheckBox.isChecked()) {
            ToastUtils.showSuppressedToast("请先勾选同意用户协议和隐私政策");
            return false;
        }
        return true;
    }

    /**
     * 手机号是否合法
     */
    private boolean isPhoneValid() {
        // An empty number shows its own toast; any other rejection comes from PhoneValidator,
        // which is given the untrimmed text, and no toast is shown here.
        if (TextUtils.isEmpty(phoneEdit.getText().toString().trim())) {
            ToastUtils.showSuppressedToast("请输入手机号");
            return false;
        } else if (!progressHelper.validatePhone(phoneEdit.getText().toString())) {
            return false;
        }
        return true;
    }
    //#endregion

    //#endregion

    //#region 事件响应
    /**
     * 发送验证码失败处理
     */
    public void handleSendCodeError(int errorCode) {
        // Calling onFinish restores the send button to its "get again" state, and cancel stops
        // further ticks from disabling it again.
        countDownTimer.onFinish();
        countDownTimer.cancel();
        // -1 to -4 each have a message; any other code only resets the button.
        switch (errorCode) {
            case -1:
                ToastUtils.showSuppressedToast("该手机已经注册");
                break;
            case -2:
                ToastUtils.showSuppressedToast("该手机未注册");
                break;
            case -3:
                ToastUtils.showSuppressedToast("请勿频繁操作");
                break;
            case -4:
                ToastUtils.showSuppressedToast("短信发送失败");
                break;
            default:
                break;
        }
    }

    /**
     * 登录失败处理
     */
    public void handleLoginError(int errorCode) {
        // -2 wrong code, 110 expired code, 111 bad data, 404 no access; 100 and 115 take the user
        // elsewhere, and any other code is reported as a network problem.
        if (errorCode == -2) {
            ToastUtils.showSuppressedToast("验证码有误,请重新输入");
        } else if (errorCode == 110) {
            ToastUtils.showSuppressedToast("验证码过期,请重新获取");
        } else if (errorCode == 100) {
            //未设置密码，跳转设置密码页面
            ToastUtils.showSuppressedToast("该手机号未设置密码，请设置密码");
            // The phone and the code just entered are passed on, so the password screen can use
            // them without asking again.
            Intent intent = new Intent(getActivity(), SetPasswordActivity.class);
            intent.putExtra("telephone", phoneEdit.getText().toString().trim());
            intent.putExtra("code", codeEdit.getText().toString().trim());
            startActivity(intent);
        } else if (errorCode == 111) {
            ToastUtils.showSuppressedToast("数据有误");
        } else if (errorCode == 115) {
            // Account closed: a dialog with one button that dismisses it replaces the toast.
            showAlertDialog("", "帐号已注销，请联系管理员重新开通", "知道了", this::dismissConfirmDialog);
        } else if (errorCode == 404) {
            ToastUtils.showSuppressedToast("用户没有访问权限,请联系物业管理人员");
        } else {
            ToastUtils.showSuppressedToast("请检查网络");
        }
    }

    /**
     * 登录成功处理
     */
    public void onLoginSuccess(final String message) {
        // The host activity must be a LoginActivity, or the cast on the next line throws
        // ClassCastException.
        ToastUtils.showSuppressedToast("登录成功");
        ((LoginActivity) getActivity()).showMessage(message);
        // Opens the main screen with no extras, then records the login success as an analytics
        // event.
        ProviderManager.getInstance().getAppProvider().startMainWithExtras(null);
        MobclickAgent.onEvent(getActivity(), "c_code_login_s");
    }
    //#endregion

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer is cancelled so no tick touches the button after the view is gone. The field
        // is then null, so resetState or handleSendCodeError would fail if called after this
        // point.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    //#region 获取验证码倒计时
    class ResendCountDown extends CountDownTimer {

        public ResendCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick greys out and disables the send button. Integer division floors the time,
            // e.g. 59999 ms left shows as "59".
            getCodeButton.setTextColor(getResources().getColor(R.color.common_40D3D3D3));
            getCodeButton.setEnabled(false);
            getCodeButton.setText(millisUntilFinished / 1000 + BaseApplication.getAppString(R.string.login_second));
        }

        @Override
        public void onFinish() {
            // Unlocks the button again with the "get again" text and the highlight colour;
            // handleSendCodeError also calls this directly.
            getCodeButton.setText(BaseApplication.getAppString(R.string.login_reget));
            getCodeButton.setEnabled(true);
            getCodeButton.setTextColor(getResources().getColor(R.color.color_F2AA60));
            getCodeButton.setClickable(true);
        }
    }
    //#endregion

    private class PhoneLengthWatcher implements TextWatcher {
        private EditText editText;
        private int maxLength;

        PhoneLengthWatcher(EditText editText, int maxLength) {
            this.editText = editText;
            this.maxLength = maxLength;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Records every change, including text set by code, so the shared static always holds
            // the current field contents.
            Constants.loginPhone = s.toString();
        }

        @Override
        public void afterTextChanged(Editable editable) {
            int length = editable.length();
            // For example, pasting 13 digits keeps the first 11. The setText call fires this
            // watcher again, but the length is then 11, so it does not loop.
            if (length > maxLength) {
                editText.setText(editable.subSequence(0, maxLength));
                // Moves the cursor to the end, because setText would otherwise reset it.
                Selection.setSelection(editText.getText(), maxLength);
            }
        }
    }
}
