/*
 * Controls a fresh-air unit through a power toggle and four fan modes: auto, low, medium and high.
 * initData looks up the views, reads the device and position extras, and loads the real state,
 * which sets the power flag and highlights the current mode. A toggle tap flips isOn, posts the
 * position on EventBus and sends Ctrl 1 or 0. Mode taps are refused with a toast while isOn is
 * false; otherwise they highlight the chosen mode and send a CFS command. setTextColors and
 * resetTextSizes return all four mode labels to their unselected look before one is enlarged and
 * recoloured.
 */
package com.obdafen.module_smart.device_class;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okrx2.adapter.ObservableResponse;
import com.lzy.okgo.model.Response;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;


import com.alibaba.fastjson.JSON;
import com.obdafen.commonlib.config.AppConfig;
import com.obdafen.commonlib.base.BaseFuncActivity;
import com.obdafen.commonlib.utils.LogUtils;
import com.obdafen.module_smart.R;
import com.obdafen.module_smart.activity.DeviceInfoActivity;
import com.obdafen.module_smart.databinding.ActivityTcNewWindBinding;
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

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设备类型：新风
 */

public class TcNewWindActivity extends BaseFuncActivity<ActivityTcNewWindBinding> implements View.OnClickListener {

    private ImageView switchWindView;
    private TextView autoButton, lowButton, centerButton, highButton;
    /**
     * Local power flag; it gates the mode buttons and decides what the toggle sends next. It
     * starts false and is set from the server state and from toggle taps.
     */
    private boolean isOn = false;
    /**
     * Index of this device in the caller's list, posted as text on each toggle; it is 0 when the
     * extra is missing.
     */
    private int position;
    private ImageView modeIcon, windBackground;
    private TextView titleView;
    private SmartInfoVo.FamilysBean.DeviceInfoBean deviceInfo;
    private Disposable realStateDisposable;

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
            // The wrapper and the inner DeviceRealStateVo are both parsed on the IO thread, so a
            // parse failure ends in onError rather than onNext.
            LogUtils.info("apply", "====" + (String) response.body());
            CommonResp commonResp = JSON.parseObject((String) response.body(), CommonResp.class);
            return JSON.parseObject(commonResp.getResult(), DeviceRealStateVo.class);
        }).observeOn(AndroidSchedulers.mainThread())

                .subscribe(new Observer<DeviceRealStateVo>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        realStateDisposable = d;
                        LogUtils.error("onSubscribe", "========---====");

                    }

                    @Override
                    public void onNext(@NonNull DeviceRealStateVo realStateVo) {
                        // Power is read from the first stateInfos entry, whose state is a JSON
                        // string with a "Ctrl" key, where "1" means on. With no entries, isOn
                        // keeps its previous value but the toggle is still redrawn from it.
                        List<DeviceRealStateVo.RealStateBean.StateInfosBean> stateInfos = realStateVo.getRealState().getStateInfos();
                        if (stateInfos != null && stateInfos.size() > 0) {
                            isOn = "1".equals(JSON.parseObject(stateInfos.get(0).getState()).getString("Ctrl"));
                        }
                        switchWindView.setSelected(isOn);

                        // Wind speed "0", "1", "2" and "3" select auto, low, medium and high; any
                        // other value leaves the mode labels and images as they were.
                        switch (realStateVo.getRealState().getWindSpeed()) {
                            case "0":
                                //自动
                                setTextColors(R.color.color_66d3d3d3);
                                resetTextSizes();
                                autoButton.setTextSize(18);
                                autoButton.setTextColor(getResources().getColor(R.color.common_F2AA60));
                                modeIcon.setImageResource(R.drawable.icon_wind_auto);
                                windBackground.setImageResource(R.drawable.device_wind_auto);
                                break;
                            case "1":
                                //低风
                                setTextColors(R.color.color_66d3d3d3);
                                resetTextSizes();
                                lowButton.setTextSize(18);
                                lowButton.setTextColor(getResources().getColor(R.color.common_F2AA60));
                                modeIcon.setImageResource(R.drawable.icon_wind_low);
                                windBackground.setImageResource(R.drawable.device_wind_low);
                                break;
                            case "2":
                                //中风
                                setTextColors(R.color.color_66d3d3d3);
                                resetTextSizes();
                                centerButton.setTextSize(18);
                                centerButton.setTextColor(getResources().getColor(R.color.common_F2AA60));
                                modeIcon.setImageResource(R.drawable.icon_wind_middle);
                                windBackground.setImageResource(R.drawable.device_wind_middle);
                                break;
                            case "3":
                                //高风
                                setTextColors(R.color.color_66d3d3d3);
                                resetTextSizes();
                                highButton.setTextSize(18);
                                highButton.setTextColor(getResources().getColor(R.color.common_F2AA60));
                                modeIcon.setImageResource(R.drawable.icon_wind_high);
                                windBackground.setImageResource(R.drawable.device_wind_high);
                                break;

                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                        e.printStackTrace();
                        // Only a toast is shown; the toggle and the mode display stay as they were
                        // before the load.
                        Toast.makeText(TcNewWindActivity.this, "获取设备状态失败", Toast.LENGTH_SHORT).show();
                    }


                    @Override
                    public void onComplete() {
                        LogUtils.error("onComplete", "============");
                    }
                });
    }

    /**
     * Applies one colour resource to all four mode labels; callers then recolour the selected one.
     */
    private void setTextColors(int r) {
        highButton.setTextColor(getResources().getColor(r));
        centerButton.setTextColor(getResources().getColor(r));
        lowButton.setTextColor(getResources().getColor(r));
        autoButton.setTextColor(getResources().getColor(r));
    }

    /**
     * 16 is the unselected size; callers then set the chosen label to 18.
     */
    private void resetTextSizes() {
        highButton.setTextSize(16);
        centerButton.setTextSize(16);
        lowButton.setTextSize(16);
        autoButton.setTextSize(16);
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
        return R.layout.activity_tc_new_wind;
    }

    @Override
    public void onClick(View view) {

        int viewId = view.getId();
        if (viewId == R.id.switch_wind_iv) {
            // Sends Ctrl 1 when currently off and Ctrl 0 when on, flipping isOn first. So a tap
            // after the server reported on turns the unit off and locks the mode buttons.
            if (!isOn) {
                switchWindView.setSelected(true);
                isOn = true;
                EventBus.getDefault().post(position + "");
                DeviceCommandUtils.sendCommand(this, deviceInfo, "Ctrl", 1);

            } else {
                switchWindView.setSelected(false);
                isOn = false;
                EventBus.getDefault().post(position + "");
                DeviceCommandUtils.sendCommand(this, deviceInfo, "Ctrl", 0);
            }

        } else if (viewId == R.id.wind_auto) {
            // 自动模式
            if (isOn) {
                // Runs only while isOn. The mode labels and images change here, before the command
                // is sent.
                setTextColors(R.color.color_66d3d3d3);
                resetTextSizes();
                autoButton.setTextSize(18);
                autoButton.setTextColor(getResources().getColor(R.color.common_F2AA60));
                modeIcon.setImageResource(R.drawable.icon_wind_auto);
                windBackground.setImageResource(R.drawable.device_wind_auto);
                // Auto is sent as CFS 4, while the server state reports auto as "0". Low, medium
                // and high use 1, 2 and 3 in both directions.
                DeviceCommandUtils.sendCommand(this, deviceInfo, "CFS", 4);

            } else {
                // While off, neither the mode display nor the device changes.
                Toast.makeText(this, "请打开开关", Toast.LENGTH_SHORT).show();
            }

        } else if (viewId == R.id.wind_low) {
            // 低风
            if (isOn) {
                setTextColors(R.color.color_66d3d3d3);
                resetTextSizes();
                lowButton.setTextSize(18);
                lowButton.setTextColor(getResources().getColor(R.color.common_F2AA60));
                modeIcon.setImageResource(R.drawable.icon_wind_low);
                windBackground.setImageResource(R.drawable.device_wind_low);
                // Low speed is CFS 1, matching the state code "1" that the load maps to low.
                DeviceCommandUtils.sendCommand(this, deviceInfo, "CFS", 1);

            } else {
                Toast.makeText(this, "请打开开关", Toast.LENGTH_SHORT).show();
            }

        } else if (viewId == R.id.wind_center) {
            // 中风
            if (isOn) {
                setTextColors(R.color.color_66d3d3d3);
                resetTextSizes();
                centerButton.setTextSize(18);
                centerButton.setTextColor(getResources().getColor(R.color.common_F2AA60));
                modeIcon.setImageResource(R.drawable.icon_wind_middle);
                windBackground.setImageResource(R.drawable.device_wind_middle);
                // Medium speed is CFS 2, matching the state code "2".
                DeviceCommandUtils.sendCommand(this, deviceInfo, "CFS", 2);

            } else {
                Toast.makeText(this, "请打开开关", Toast.LENGTH_SHORT).show();
            }

        } else if (viewId == R.id.wind_high) {
            // 高风
            if (isOn) {
                setTextColors(R.color.color_66d3d3d3);
                resetTextSizes();
                highButton.setTextSize(18);
                highButton.setTextColor(getResources().getColor(R.color.common_F2AA60));
                modeIcon.setImageResource(R.drawable.icon_wind_high);
                windBackground.setImageResource(R.drawable.device_wind_high);
                // High speed is CFS 3, matching the state code "3".
                DeviceCommandUtils.sendCommand(this, deviceInfo, "CFS", 3);

            } else {
                Toast.makeText(this, "请打开开关", Toast.LENGTH_SHORT).show();
            }
        } else if (viewId == R.id.top_btn) {
            Intent intent1 = new Intent(this, DeviceInfoActivity.class);
            intent1.putExtra("deviceInfoBean", deviceInfo);
            startActivity(intent1);

        } else if (viewId == R.id.top_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending state request so its callbacks don't touch views of the destroyed
        // screen.
        if (realStateDisposable != null) {
            realStateDisposable.dispose();
        }
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void initData() {
        TextView topBtn = findViewById(R.id.top_btn);
        topBtn.setOnClickListener(this);
        topBtn.setText(getResources().getString(R.string.ai_top_bt));

        LinearLayout topBack = findViewById(R.id.top_back);
        topBack.setOnClickListener(this);
        titleView = findViewById(R.id.top_title);

        switchWindView = findViewById(R.id.switch_wind_iv);
        autoButton = findViewById(R.id.wind_auto);
        lowButton = findViewById(R.id.wind_low);
        centerButton = findViewById(R.id.wind_center);
        highButton = findViewById(R.id.wind_high);
        modeIcon = findViewById(R.id.wind_mode);
        windBackground = findViewById(R.id.wind_background);

        autoButton.setOnClickListener(this);
        lowButton.setOnClickListener(this);
        centerButton.setOnClickListener(this);
        highButton.setOnClickListener(this);

        switchWindView.setOnClickListener(this);

        // Read only after every view is found, because loadRealState's callbacks write to those
        // views.
        deviceInfo = getIntent().getParcelableExtra("deviceItem");
        position = getIntent().getIntExtra("position", 0);
        // Expects the "deviceItem" extra to be present, since its name, id, type and supplier are
        // all used right away.
        titleView.setText(deviceInfo.getDeviceName());

        loadRealState(deviceInfo.getDeviceId(), deviceInfo.getDeviceType(), deviceInfo.getSupplierId());
    }
}
