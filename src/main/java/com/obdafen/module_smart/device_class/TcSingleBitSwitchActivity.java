/*
 * Shows one on/off switch device: initData reads the device and list position from the launching
 * intent and binds the views, then setListeners starts a server query for the device's current
 * state. The shared switchOn flag drives three views together (switch icon selection, caption and
 * lamp image), and both the tap handlers and the state query write it. Each tap flips the flag,
 * updates the views, posts the position on EventBus and sends a "Switch" command. A
 * DeviceSelectEvent received while the screen is open swaps in another device and repeats the
 * state query.
 */
package com.obdafen.module_smart.device_class;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okrx2.adapter.ObservableResponse;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import android.content.Intent;
import android.os.Bundle;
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
import com.obdafen.module_smart.databinding.ActivityTcSingleBitSwitchBinding;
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

public class TcSingleBitSwitchActivity extends BaseFuncActivity<ActivityTcSingleBitSwitchBinding> implements View.OnClickListener {
    private TextView titleText;
    private TextView topButtonText;
    private View titleLine;
    /**
     * List index from the "position" extra, 0 if absent; it is posted as a String after each
     * toggle.
     */
    private int position;
    private TextView switchText;
    private ImageView switchIcon;
    private ImageView singleBitSwitchIcon;
    /**
     * Starts false, so the screen shows off until the state query succeeds; onError leaves it
     * unchanged.
     */
    private boolean switchOn = false; // 默认则为关闭的
    /**
     * Comes from the "deviceItem" extra and is replaced by Event; onClick, setListeners and Event
     * all read it.
     */
    private SmartInfoVo.FamilysBean.DeviceInfoBean deviceInfo;
    /**
     * Holds the latest state request so a new load or onDestroy can dispose it.
     */
    private Disposable realStateDisposable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tc_single_bit_switch;
    }

    @Override
    public void setListeners() {
        titleLine.setVisibility(View.GONE);
        // 二级页面头部右侧按钮
        topButtonText.setText(getResources().getString(R.string.ai_top_bt));
        // Uses deviceInfo, so initData must already have filled it; a missing "deviceItem" extra
        // leaves it null and this call fails.
        loadRealState(deviceInfo.getDeviceId(), deviceInfo.getDeviceType(), deviceInfo.getSupplierId());
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.top_back) {
            finish();
        } else if (view.getId() == R.id.top_btn) { // 跳转到详情的
            Intent intent = new Intent(this, DeviceInfoActivity.class);
            intent.putExtra("deviceInfoBean", deviceInfo);
            startActivity(intent);
        } else if (view.getId() == R.id.switch_iv) {
            // The views change before the command is sent, and this method does not read any
            // result from sendCommand, so the screen shows the new state whether or not the device
            // applies it.
            if (switchOn) { // 关闭
                switchOn = false;
                switchIcon.setSelected(false);
                switchText.setText(getString(R.string.ai_master_light_world));
                singleBitSwitchIcon.setImageResource(R.drawable.device_lamp_off);
                // 刷新页面数据
                EventBus.getDefault().post("" + position);
                // 1 means on and 0 means off under the "Switch" key, the same key onSuccess reads
                // back, where "1" means on.
                DeviceCommandUtils.sendCommand(this, deviceInfo, "Switch", 0);
            } else { // 开启
                switchOn = true;
                switchIcon.setSelected(true);
                switchText.setText(getString(R.string.ai_welcome_home));
                singleBitSwitchIcon.setImageResource(R.drawable.device_lamp_on);
                // 刷新页面数据
                EventBus.getDefault().post("" + position);
                DeviceCommandUtils.sendCommand(this, deviceInfo, "Switch", 1);
            }
        } else if (view.getId() == R.id.single_bit_switch) {
            if (switchOn) { // 关闭
                switchOn = false;
                switchIcon.setSelected(false);
                switchText.setText(getString(R.string.ai_master_light_world));
                singleBitSwitchIcon.setImageResource(R.drawable.device_lamp_off);
                // 刷新页面数据
                EventBus.getDefault().post("" + position);
                DeviceCommandUtils.sendCommand(this, deviceInfo, "Switch", 0);
            } else { // 开启
                switchOn = true;
                switchIcon.setSelected(true);
                switchText.setText(getString(R.string.ai_welcome_home));
                singleBitSwitchIcon.setImageResource(R.drawable.device_lamp_on);
                // 刷新页面数据
                EventBus.getDefault().post("" + position);
                DeviceCommandUtils.sendCommand(this, deviceInfo, "Switch", 1);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets Event receive DeviceSelectEvent; onDestroy undoes it.
        EventBus.getDefault().register(this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops a pending request from calling back into views of a destroyed screen.
        if (realStateDisposable != null) {
            realStateDisposable.dispose();
        }
        // The isRegistered check keeps unregister from running for an object that is not
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void initData() {
        switchText= findViewById(R.id.switch_tv);
        switchIcon = findViewById(R.id.switch_iv);
        switchIcon.setOnClickListener(this);
        ((LinearLayout) findViewById(R.id.top_back)).setOnClickListener(this);
        titleText = findViewById(R.id.top_title);
        topButtonText = findViewById(R.id.top_btn);
        topButtonText.setOnClickListener(this);
        titleLine = findViewById(R.id.title_line);
        // The same object is passed to DeviceInfoActivity under a different key, "deviceInfoBean".
        deviceInfo = getIntent().getParcelableExtra("deviceItem");
        position = getIntent().getIntExtra("position", 0);
        titleText.setText(deviceInfo.getDeviceName());
        singleBitSwitchIcon = findViewById(R.id.single_bit_switch);
        singleBitSwitchIcon.setOnClickListener(this);
        // Off caption to match the default switchOn of false.
        switchText.setText(getString(R.string.ai_master_light_world));
    }


    /**
     * Sends a GET with the three ids to serverHost plus the path, receives the body as a String,
     * parses it on an io thread and delivers the result on the main thread.
     */
    private void loadRealState(String deviceId, String deviceType, String supplierId) {
        ((Observable)((Request) OkGo.get(AppConfig.getInstance().serverHost + "device/dev1.0/getRealMsg")
                .params("deviceId", deviceId, new boolean[0]))
                .params("deviceType", deviceType, new boolean[0])
                .params("supplierId", supplierId, new boolean[0])
                .converter(new StringConvert())
                .adapt(new ObservableResponse()))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {})
                .map(response -> {
                    // Runs on the io thread; the body is parsed twice, first as CommonResp and
                    // then its result string as DeviceRealStateVo, and any parse exception reaches
                    // onError.
                    LogUtils.info("apply", "====" + (String) ((Response) response).body());
                    CommonResp commonResp = JSON.parseObject((String) ((Response) response).body(), CommonResp.class);
                    return JSON.parseObject(commonResp.getResult(), DeviceRealStateVo.class);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DeviceRealStateVo>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        // Each new load disposes the one before, so if Event starts a load while
                        // the first is pending, only the newer response updates the screen.
                        if (realStateDisposable != null) {
                            realStateDisposable.dispose();
                        }
                        realStateDisposable = disposable;
                        LogUtils.error("onSubscribe", "========---====");
                    }

                    // Not an Observer callback; onNext forwards each value here.
                    public void onSuccess(DeviceRealStateVo vo) {
                        String message = "onSuccess: " + vo.getRealState().getDeviceName();
                        LogUtils.info("loadRealState", message);
                        List<DeviceRealStateVo.RealStateBean.StateInfosBean> stateInfos = vo.getRealState().getStateInfos();
                        // Only the first entry is read, and its state string is parsed as JSON:
                        // {"Switch":"1"} gives on, and any other value or a missing key gives off.
                        // A null or empty list leaves switchOn as it was.
                        if (stateInfos != null && stateInfos.size() > 0) {
                            switchOn = "1".equals(JSON.parseObject(stateInfos.get(0).getState()).getString("Switch"));
                        }
                        // All three views are set from switchOn so they always agree.
                        switchIcon.setSelected(switchOn);
                        switchText.setText(getString(switchOn ? R.string.ai_welcome_home : R.string.ai_master_light_world));
                        singleBitSwitchIcon.setImageResource(switchOn ? R.drawable.device_lamp_on : R.drawable.device_lamp_off);
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // On failure the stack trace is printed and a toast shown, and the screen
                        // keeps its default off state.
                        throwable.printStackTrace();
                        ToastUtils.showShortToast("获取设备状态失败");
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.error("onComplete","============");
                    }

                    @Override
                    public void onNext(DeviceRealStateVo o) {
                        onSuccess(o);
                    }
                });
    }


    /**
     * Delivered on the main thread, so views can be touched directly; unselected events are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(DeviceSelectEvent event) {
        if (event.isSelected()) {
            deviceInfo = event.getDeviceInfo();
            titleText.setText(event.getDeviceInfo().getDeviceName());
            // The reload replaces any pending request through onSubscribe.
            loadRealState(deviceInfo.getDeviceId(), deviceInfo.getDeviceType(), deviceInfo.getSupplierId());
        }
    }
}
