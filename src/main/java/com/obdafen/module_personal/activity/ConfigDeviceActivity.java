/*
 * Collects a Wi-Fi name and password, sends them as a small JSON message through UdpBroadcaster,
 * and reveals the bind-house button once a ping to the configured host succeeds. A Timer task
 * pings about once a second on its own thread. On its first success it posts message 1 to
 * uiHandler and cancels the timer for good. Two text watchers keep the send button clickable only
 * while both fields hold text. The bind-house button forwards machineId to BindHouseActivity.
 */
package com.obdafen.module_personal.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.config.AppConfig;
import com.obdafen.commonlib.utils.PreferenceUtils;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.commonlib.utils.RapidClickGuard;
import com.obdafen.commonlib.utils.LogUtils;
import com.obdafen.module_personal.R;
import com.obdafen.module_personal.broadcast.UdpBroadcaster;
import com.obdafen.module_personal.databinding.PersonalActivityConfigMinidevBinding;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 配置网络
 */

public class ConfigDeviceActivity extends BaseTitleActivity<PersonalActivityConfigMinidevBinding> {
    EditText ssidInput;
    EditText pwdInput;
    Button confirmButton;
    TextView bindHouseButton;
    /**
     * Set by the two text watchers; both flags must be true for the send button to be clickable.
     */
    private boolean ssidFilled = false;
    private boolean pwdFilled = false;
    /**
     * Once it is cancelled, whether after a reachable ping or in onDestroy, this Timer cannot run
     * tasks again, so pinging does not restart for this activity instance.
     */
    private Timer pingTimer = new Timer();
    private TimerTask pingTask;
    private String machineId;
    private UdpBroadcaster configurator;
    /**
     * Created on the main thread at field initialisation, so messages sent from the timer thread
     * are handled on the main thread, where the button can be changed.
     */
    private Handler uiHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
           if (msg.what==1){//广域网可以Ping通
               bindHouseButton.setVisibility(View.VISIBLE);
           }
            super.handleMessage(msg);
        }
    };

    private void applyTheme() {
        // Opened before each send, with the two port numbers given here.
        configurator.open(8009, 8008);
        JSONObject otObj = new JSONObject();
        try {
            otObj.put("ssid", ssidInput.getText().toString());
            otObj.put("pwd", pwdInput.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON holds two keys, ssid and pwd, with the raw field text, and is encoded with the
        // platform default charset.
        final byte[] textByte = otObj.toString().getBytes();
        // The send runs on a new thread so the network call stays off the main thread; the toast
        // below appears as soon as the thread starts, not when the send completes.
        new Thread(new Runnable() {
            @Override
            public void run() {
                configurator.send(textByte);
                LogUtils.debug("ConfigDeviceActivity", "send");
            }
        }).start();
        ToastUtils.showCenterToast("已发送");
    }

    @Override
    protected void setListeners() {
        machineId = getIntent().getStringExtra("mMachineId");
        configurator = new UdpBroadcaster(this);
        //每秒 Ping 一次
        pingTask = new TimerTask() {
            @Override
            public void run() {
                boolean control = isNetworkReachable();
                if (control){
                    Message message = new Message();
                    message.what = 1;
                    uiHandler.sendMessage(message);
                    pingTimer.cancel();
                }
            }
        };
        // The first run comes after one second and later runs are spaced one second apart. All
        // runs share the timer's single thread, and each blocks for the whole ping, so the real
        // spacing is longer.
        pingTimer.schedule(pingTask, 1000, 1000);
        //监听输入框1
        ssidInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing either field makes the button unclickable and grey again.
                ssidFilled = s.length() > 0;
                if (ssidFilled && pwdFilled) {
                    confirmButton.setClickable(true);
                    confirmButton.setBackgroundResource(R.drawable.common_bg_golden_btn);
                } else {
                    confirmButton.setClickable(false);
                    confirmButton.setBackgroundResource(R.drawable.common_bg_base_gray_btn2);
                }
            }
        });
        //监听输入框2
        pwdInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                pwdFilled = s.length() > 0;
                if (ssidFilled && pwdFilled) {
                    confirmButton.setClickable(true);
                    confirmButton.setBackgroundResource(R.drawable.common_bg_golden_btn);
                } else {
                    confirmButton.setClickable(false);
                    confirmButton.setBackgroundResource(R.drawable.common_bg_base_gray_btn2);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == confirmButton) {
            // Returns early when RapidClickGuard reports a repeat within the 1000 ms window.
            if (RapidClickGuard.isRapidRepeat(1000)) {
                return;
            }
            LogUtils.error("ConfigDeviceActivity", "wifiAp:" + ssidInput.getText().toString().trim());
            if (!StringUtils.isEmpty(ssidInput.getText().toString())
                    && !StringUtils.isEmpty(pwdInput.getText().toString())) {
                applyTheme();
                // The Wi-Fi name is saved only after a send was started.
                PreferenceUtils.putValue(this,"minidev_wifi_name",ssidInput.getText().toString());
            }

        } else if (v == bindHouseButton) {
            //绑定房产
            Intent bindIntent = new Intent(this, BindHouseActivity.class);
            bindIntent.putExtra("mMachineId", machineId);
            startActivity(bindIntent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        pingTimer.cancel();
    }

    @Override
    protected void initData() {
        titleText.setText("配置网络");
        ssidInput = binding.configDevAp;
        pwdInput = binding.configDevPwd;
        confirmButton = binding.configDevSend;
        bindHouseButton = binding.configDevHouse;
    }

    @Override
    protected void afterInit() {
        confirmButton.setOnClickListener(this);
        bindHouseButton.setOnClickListener(this);
    }

    public boolean isNetworkReachable() {
        boolean status = false;
        Runtime runtime = Runtime.getRuntime();
        try {
            // Sends three echo requests to AppConfig's pingHost; the call blocks until the ping
            // process exits.
            Process mIpAddrProcess = runtime.exec("ping -c 3 " + AppConfig.getInstance().pingHost);
            try {
                int mExitValue = mIpAddrProcess.waitFor();
                // Exit code 0 counts as reachable; any other code, an interruption, or an
                // IOException from starting the process gives false.
                if (mExitValue == 0) {
                    status=true;
                } else {
                    status=false;
                }
            } finally {
                // The process is destroyed whether or not waitFor returned normally.
                mIpAddrProcess.destroy();
            }
        } catch (InterruptedException ignore) {
            ignore.printStackTrace();
            status= false;
        } catch (IOException e) {
            e.printStackTrace();
            status=false;
        }
        return status;
    }
}
