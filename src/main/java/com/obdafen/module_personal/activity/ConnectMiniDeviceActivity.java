/*
 * Shows the device hotspot's SSID and password from the intent, lets the user copy the password,
 * and enables the next button only after the phone joins that hotspot. A NetWorkReceiver
 * registered in afterInit reports connectivity and Wi-Fi state broadcasts. When the current SSID
 * equals the expected one, uiHandler makes next clickable on the main thread. Next forwards
 * machineId to ConfigDeviceActivity.
 */
package com.obdafen.module_personal.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.receiver.NetWorkReceiver;
import com.obdafen.commonlib.utils.LogUtils;
import com.obdafen.commonlib.utils.NetworkUtils;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.module_personal.R;
import com.obdafen.module_personal.databinding.PersonalActivityConnectMinidevBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * 连接机器页
 */

public class ConnectMiniDeviceActivity extends BaseTitleActivity<PersonalActivityConnectMinidevBinding> {
    /**
     * Main-thread handler: message 1 makes next clickable and swaps its background; other messages
     * get only the default handling.
     */
    private Handler uiHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what==1){//抓取机器热点SSID
                nextButton.setClickable(true);
                nextButton.setBackgroundResource(R.drawable.common_bg_base_btn);
            }
            super.handleMessage(msg);
        }
    };
    TextView ssidText;
    TextView pwdText;
    Button nextButton;
    TextView copyPwdView;
    private String ssid;
    private String hotspotPwd;
    private String machineId;

    private void applyTheme() {
        // hotspotPwd comes from the intent extra read in setListeners.
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        cm.setPrimaryClip(ClipData.newPlainText("hotspot_pwd", hotspotPwd));
        ToastUtils.showDefaultToast("复制成功");
    }

    @Override
    protected void setListeners() {
        machineId = getIntent().getStringExtra("mMachineId");
        // The SSID and password extras are shown as given; the SSID is also the value later
        // compared with the current network.
        ssid = getIntent().getStringExtra("mHotspotSSIDTv");
        hotspotPwd = getIntent().getStringExtra("mHotspotPwdTv");
        ssidText.setText(ssid);
        pwdText.setText(hotspotPwd);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == nextButton){
            Intent nextIntent = new Intent(this, ConfigDeviceActivity.class);
            nextIntent.putExtra("mMachineId", machineId);
            startActivity(nextIntent);
        }else if (v == copyPwdView){//复制到剪贴板
            applyTheme();
            // Posted on every copy tap, after the clipboard is set.
            EventBus.getDefault().post("miniDevConfig");
        }
    }

    //监听热点状态
    private NetWorkReceiver networkReceiver;
    private NetWorkReceiver.NetworkListener networkListener = new NetWorkReceiver.NetworkListener() {
        @Override
        public void onNetWorkStateChanged(boolean isConnected) {
            LogUtils.error("HomePersonalCenterFragment", NetworkUtils.getCurrentSsid(ConnectMiniDeviceActivity.this)+"--------------"+isConnected);
            // This runs for every matching broadcast, so the enable message may be sent more than
            // once; repeats only set the same state again.
            if (NetworkUtils.getCurrentSsid(ConnectMiniDeviceActivity.this).equals(ssid)){
                uiHandler.sendEmptyMessage(1);
            }
        }
    };

    /**
     * Reuses an existing receiver but registers it again on each call, so it must run once per
     * instance to match the single unregister in onDestroy.
     */
    private void registerNetworkReceiver() {
        if (networkReceiver == null) {
            networkReceiver = new NetWorkReceiver();
        }
        networkReceiver.setNetworkListener(networkListener);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        intentFilter.addAction("android.net.wifi.STATE_CHANGE");
        registerReceiver(networkReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, which relies on afterInit having registered the
        // receiver.
        unregisterReceiver(networkReceiver);
        super.onDestroy();
    }

    @Override
    protected void initData() {
        titleText.setText("连接室内机");
        ssidText = binding.condevAp;
        pwdText = binding.condevPwd;
        nextButton = binding.condevPwdNext;
        copyPwdView = binding.copyCondevPwd;
    }

    @Override
    protected void afterInit() {
        registerNetworkReceiver();
        nextButton.setOnClickListener(this);
        // After setOnClickListener, which makes a view clickable: "next" waits for the hotspot.
        nextButton.setClickable(false);
        copyPwdView.setOnClickListener(this);
    }
}
