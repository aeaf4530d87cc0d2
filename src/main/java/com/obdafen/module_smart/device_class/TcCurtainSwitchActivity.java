/*
 * Controls a motorized curtain. It loads the device's last reported state to highlight open, close
 * or stop, and sends open, stop and close commands when those buttons are tapped. The device and
 * its list position come from intent extras read in setListeners, which also starts loadRealState
 * and depends on initData having found the views first. Each tap resets the three buttons,
 * highlights one, updates the large device image, posts the position on EventBus and sends the
 * command through DeviceCommandUtils. A selected DeviceSelectEvent replaces the device that later
 * commands target.
 */
package com.obdafen.module_smart.device_class;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okrx2.adapter.ObservableResponse;
import com.lzy.okgo.model.Response;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.alibaba.fastjson.JSON;
import com.obdafen.commonlib.config.AppConfig;
import com.obdafen.commonlib.base.BaseFuncActivity;
import com.obdafen.commonlib.utils.LogUtils;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.module_smart.R;
import com.obdafen.module_smart.activity.DeviceInfoActivity;
import com.obdafen.module_smart.databinding.ActivityTcCurtainSwitchBinding;
import com.obdafen.module_smart.entry.CommonResp;
import com.obdafen.module_smart.entry.device.DeviceSelectEvent;
import com.obdafen.module_smart.entry.DeviceRealStateVo;
import com.obdafen.module_smart.entry.SmartInfoVo;
import com.obdafen.module_smart.util.DeviceCommandUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设备类型：电动窗帘
 */

public class TcCurtainSwitchActivity extends BaseFuncActivity<ActivityTcCurtainSwitchBinding> implements View.OnClickListener {

    private ImageView openButton, closeButton, stopButton;
    private TextView titleView;
    private ImageView socketView;
    private TextView topButton;
    /**
     * Index of this device in the caller's list, posted as text after each command; it is 0 when
     * the extra is missing.
     */
    private int position;
    private SmartInfoVo.FamilysBean.DeviceInfoBean deviceInfo;
    private Disposable realStateDisposable;

    /**
     * Both the CommonResp wrapper and its result string are parsed with fastjson on the IO thread,
     * so only a DeviceRealStateVo reaches the main thread. A failure in the request or in either
     * parse goes to onError.
     */
    private void loadRealState(String deviceId, String deviceType, String supplierId) {

        ((Observable<Response>) OkGo.<String>get(AppConfig.getInstance().serverHost + "device/dev1.0/getRealMsg")
                .params("deviceId", deviceId)
                .params("deviceType", deviceType)
                .params("supplierId", supplierId)
                .converter(new StringConvert())
                .adapt(new ObservableResponse()))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                }).map(response -> {
            LogUtils.info("apply", "====" + (String) response.body());
            CommonResp commonResp = JSON.parseObject((String) response.body(), CommonResp.class);
            return JSON.parseObject(commonResp.getResult(), DeviceRealStateVo.class);
        }).observeOn(AndroidSchedulers.mainThread())

                .subscribe(new Observer<DeviceRealStateVo>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Kept so onDestroy can cancel the request if it is still pending.
                        realStateDisposable = d;
                        LogUtils.error("onSubscribe", "========---====");

                    }

                    @Override
                    public void onNext(@NonNull DeviceRealStateVo realStateVo) {
                        // Status "0" highlights close, "1" highlights open and "2" highlights
                        // stop; any other value leaves the icons as they were.
                        switch (realStateVo.getRealState().getStatus()) {
                            case "0":
                                //关闭
                                closeButton.setImageResource(R.drawable.icon_curtain_contro_close_sel);
                                stopButton.setImageResource(R.drawable.icon_curtain_contro_stop_nor);
                                openButton.setImageResource(R.drawable.icon_curtain_contro_open_nor);

                                break;
                            case "1":
                                //开启

                                openButton.setImageResource(R.drawable.icon_curtain_contro_open_sel);
                                closeButton.setImageResource(R.drawable.icon_curtain_contro_close_nor);
                                stopButton.setImageResource(R.drawable.icon_curtain_contro_stop_nor);

                                break;
                            case "2":
                                //停止
                                stopButton.setImageResource(R.drawable.icon_curtain_contro_stop_sel);
                                openButton.setImageResource(R.drawable.icon_curtain_contro_open_nor);
                                closeButton.setImageResource(R.drawable.icon_curtain_contro_close_nor);
                                break;

                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                        e.printStackTrace();
                        // The user sees only this short toast; the screen keeps its current icons.
                        ToastUtils.showShortToast("获取设备状态失败");
                    }


                    @Override
                    public void onComplete() {
                        LogUtils.error("onComplete", "============");
                    }
                });
    }

    /**
     * Returns all three buttons to their unselected icons before one is highlighted. These are the
     * icon_window drawables, not the icon_curtain_contro set that the server state uses.
     */
    private void resetCurtainIcons() {
        openButton.setImageResource(R.drawable.icon_window_open_nor);
        stopButton.setImageResource(R.drawable.icon_window_pause_nor);
        closeButton.setImageResource(R.drawable.icon_window_close_nor);
    }

    /**
     * Only selected events are handled. They retarget deviceInfo and the title for later commands,
     * without reloading the state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(DeviceSelectEvent event) {

        if (event.isSelected()) {
            // 处理选择事件
            deviceInfo = event.getDeviceInfo();
            titleView.setText(event.getDeviceInfo().getDeviceName());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tc_curtain_switch;
    }


    @Override
    public void setListeners() {
        topButton.setText(getResources().getString(R.string.ai_top_bt));
        deviceInfo = getIntent().getParcelableExtra("deviceItem");
        // Falls back to 0 if no "position" extra was passed.
        position = getIntent().getIntExtra("position", 0);
        Log.e("首页电动窗帘", deviceInfo.toString());
        titleView.setText(deviceInfo.getDeviceName());

        // Loads the state for the device just read from the intent, so the buttons reflect it once
        // the response arrives.
        loadRealState(deviceInfo.getDeviceId(), deviceInfo.getDeviceType(), deviceInfo.getSupplierId());
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.top_back) {
            finish();

        } else if (view.getId() == R.id.top_btn) {
            Intent intent = new Intent(this, DeviceInfoActivity.class);
            intent.putExtra("deviceInfoBean", deviceInfo);
            startActivity(intent);

        } else if (view.getId() == R.id.curtain_open) {
            resetCurtainIcons();
            openButton.setImageResource(R.drawable.icon_window_open_sel);
            // Posts the position as a String, so position 2 posts "2", to EventBus subscribers of
            // String events.
            EventBus.getDefault().post(position + "");
            socketView.setImageResource(R.drawable.device_window_open);
            // Open and close both use the Ctrl key, with 1 for open and 0 for close; stop uses its
            // own Stop key with 1.
            DeviceCommandUtils.sendCommand(this, deviceInfo, "Ctrl", 1);

        } else if (view.getId() == R.id.curtain_stop) {
            resetCurtainIcons();
            stopButton.setImageResource(R.drawable.icon_window_pause_sel);
            EventBus.getDefault().post(position + "");
            socketView.setImageResource(R.drawable.device_window_pause);
            DeviceCommandUtils.sendCommand(this, deviceInfo, "Stop", 1);

        } else if (view.getId() == R.id.curtain_close) {
            resetCurtainIcons();
            closeButton.setImageResource(R.drawable.icon_window_close_sel);
            EventBus.getDefault().post(position + "");
            socketView.setImageResource(R.drawable.device_window_close);
            DeviceCommandUtils.sendCommand(this, deviceInfo, "Ctrl", 0);

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册EventBus
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a pending state request so its callbacks don't reach views of the destroyed
        // screen.
        if (realStateDisposable != null) {
            realStateDisposable.dispose();
        }
        //解绑EventBus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void initData() {

        socketView = findViewById(R.id.smart_socket);

        LinearLayout topBack = findViewById(R.id.top_back);
        topBack.setOnClickListener(this);

        titleView = findViewById(R.id.top_title);

        topButton = findViewById(R.id.top_btn);
        topButton.setOnClickListener(this);

        openButton = findViewById(R.id.curtain_open);
        openButton.setOnClickListener(this);

        stopButton = findViewById(R.id.curtain_stop);
        stopButton.setOnClickListener(this);

        closeButton = findViewById(R.id.curtain_close);
        closeButton.setOnClickListener(this);


    }


}
