/*
 * Controls a single on/off switch device. It shows the device's name, room tag and online status,
 * fetches its live state from the server and toggles it when the switch image is tapped. initData
 * must run first: it registers with EventBus, reads the device from the intent and finds the views
 * that setListeners and updateSwitchView use. When the device is online, setListeners calls
 * getRealState, whose RxJava chain fetches on the io scheduler and parses the response. On the
 * main thread it then sets switchChecked from the first state entry and redraws. A
 * DeviceSelectEvent replaces the shown device, and onDestroy disposes the request and unregisters.
 */
package com.obdafen.module_smart.device_class;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okrx2.adapter.ObservableResponse;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.alibaba.fastjson.JSON;
import com.obdafen.commonlib.config.AppConfig;
import com.obdafen.commonlib.base.BaseFuncActivity;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.commonlib.utils.LogUtils;
import com.obdafen.module_smart.R;
import com.obdafen.module_smart.activity.DeviceInfoActivity;
import com.obdafen.module_smart.databinding.ActivitySingleBitSwitchBinding;
import com.obdafen.module_smart.entry.DeviceRealStateVo;
import com.obdafen.module_smart.entry.SmartInfoVo;
import com.obdafen.module_smart.entry.CommonResp;
import com.obdafen.module_smart.entry.device.DeviceSelectEvent;
import com.obdafen.module_smart.util.CommonTagFormatter;
import com.obdafen.module_smart.util.DeviceCommandUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SingleBitSwitchActivity extends BaseFuncActivity<ActivitySingleBitSwitchBinding> implements View.OnClickListener {
    private TextView titleView;
    private TextView topBtnView;
    private View titleLine;
    private TextView sceneUsedTv;
    private TextView offLineTv;
    private ImageView switchImg;
    /**
     * true means on; it decides which icon updateSwitchView shows.
     */
    private boolean switchChecked;
    private SmartInfoVo.FamilysBean.DeviceInfoBean deviceInfoBean;
    /**
     * Read from the intent's bean once in initData; it decides whether getRealState runs and
     * whether taps are accepted.
     */
    private boolean isOnLine;
    private List<DeviceRealStateVo.RealStateBean.StateInfosBean> stateInfos = new ArrayList<>();
    /**
     * Kept so onDestroy can cancel a request still in flight.
     */
    private Disposable realStateDisposable;

    /**
     * Delivered on the main thread; only selected events with a non-empty deviceId replace
     * deviceInfoBean and refresh the title and tag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(DeviceSelectEvent event) {
        if (event.isSelected()) {
            if (!StringUtils.isEmpty(event.getDeviceInfo().getDeviceId())) {
                deviceInfoBean = event.getDeviceInfo();
                titleView.setText(event.getDeviceInfo().getDeviceName());
                sceneUsedTv.setText(CommonTagFormatter.formatTag(event.getDeviceInfo().getRoomName(), event.getDeviceInfo().isAvailable()));
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_single_bit_switch;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.top_back) {
            finish();
        } else if (view.getId() == R.id.top_btn) {
            Intent intent = new Intent(this, DeviceInfoActivity.class);
            intent.putExtra("deviceInfoBean", deviceInfoBean);
            startActivity(intent);
        } else if (view.getId() == R.id.img_open_or_close_switch) {
            // When offline, a tap only shows a toast; no command is sent and the state is
            // unchanged.
            if (!isOnLine) {
                ToastUtils.showShortToast(StringUtils.getString(R.string.ai_off_line));
                return;
            }
            // The shown state flips at once and the last command argument carries the new value, 0
            // for off and 1 for on. On maps to btn_icon_normal and off to btn_icon_select,
            // matching updateSwitchView.
            if (switchChecked) {
                switchChecked = false;
                switchImg.setImageResource(R.drawable.btn_icon_select);
                DeviceCommandUtils.sendCommand(this, deviceInfoBean, 1, 0);
            } else {
                switchChecked = true;
                switchImg.setImageResource(R.drawable.btn_icon_normal);
                DeviceCommandUtils.sendCommand(this, deviceInfoBean, 1, 1);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stays null when the device was offline and no request was made.
        if (realStateDisposable != null) {
            realStateDisposable.dispose();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void setListeners() {
        titleLine.setVisibility(View.GONE);
        topBtnView.setText(StringUtils.getString(R.string.ai_management));
        // deviceInfoBean must be non-null here; initData only shows a toast and returns when the
        // extra is missing.
        sceneUsedTv.setText(CommonTagFormatter.formatTag(deviceInfoBean.getRoomName(), deviceInfoBean.isAvailable()));

        updateSwitchView();
        // Offline devices skip the network fetch and keep the offline label.
        if (!isOnLine) {
            offLineTv.setVisibility(View.VISIBLE);
            return;
        }

        getRealState(deviceInfoBean.getDeviceId(), deviceInfoBean.getDeviceType(), deviceInfoBean.getSupplierId());
    }

    private void getRealState(String deviceid, String deviceType, String supplierId) {
        // A GET to the server host's getRealMsg path with the device ID, type and supplier ID as
        // parameters; StringConvert keeps the body as a raw string for the map step.
        Request param = ((Request) OkGo.get(AppConfig.getInstance().serverHost + "device/dev1.0/getRealMsg")
                .params("deviceId", deviceid))
                .params("deviceType", deviceType)
                .params("supplierId", supplierId)
                .converter(new StringConvert());
        Observable<Response> commonRespObservable = (Observable<Response>) param.adapt(new ObservableResponse());
        commonRespObservable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    LogUtils.info("accept", disposable.isDisposed() + "===");
                })
                .map(listCommonResp -> {
                    LogUtils.error("apply", "====" + (String) listCommonResp.body());
                    CommonResp deviceInfoRoomVoCommonResp = JSON.parseObject(
                            (String) listCommonResp.body(), CommonResp.class);

                    return JSON.parseObject(deviceInfoRoomVoCommonResp.getResult(), DeviceRealStateVo.class);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DeviceRealStateVo>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Stored so onDestroy can dispose it.
                        realStateDisposable = d;
                        LogUtils.error("onSubscribe", "========---====");
                    }

                    @Override
                    public void onNext(DeviceRealStateVo commonResp) {
                        LogUtils.info("onSuccess", "onSuccess: " + commonResp.getRealState().getDeviceType());
                        stateInfos = commonResp.getRealState().getStateInfos();
                        if (stateInfos != null && stateInfos.size() > 0) {
                            // Only the first entry's "State" value decides: "1" means on, and any
                            // other value or a missing key means off. With no entries, the
                            // previous switchChecked stays.
                            switchChecked = "1".equals(JSON.parseObject(stateInfos.get(0).getState()).getString("State"));
                        }
                        updateSwitchView();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        // On failure the switch keeps its last shown state and only a toast is
                        // shown.
                        ToastUtils.showShortToast("获取设备状态失败");
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.error("onComplete", "============");
                    }


                });
    }

    private void updateSwitchView() {
        // While offline, offLineTv stays visible and the icon is left untouched.
        if (!isOnLine) {
            offLineTv.setVisibility(View.VISIBLE);
            return;
        }
        offLineTv.setVisibility(View.GONE);
        if (switchChecked) {
            // 开
            switchImg.setImageResource(R.drawable.btn_icon_normal);
        } else {
            // 关
            switchImg.setImageResource(R.drawable.btn_icon_select);
        }
    }

    @Override
    public void initData() {
        // Registration is guarded so a repeated initData does not register twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        deviceInfoBean = getIntent().getParcelableExtra("deviceItem");
        // Without a device only a toast is shown; isOnLine stays false and the views are not
        // looked up.
        if (deviceInfoBean == null) {
            ToastUtils.showShortToast(StringUtils.getString(R.string.ai_detail_null));
            return;
        }
        isOnLine = (deviceInfoBean.isOnline());
        LinearLayout topBack = findViewById(R.id.top_back);
        topBack.setOnClickListener(this);
        titleView = findViewById(R.id.top_title);

        topBtnView = findViewById(R.id.top_btn);
        topBtnView.setOnClickListener(this);
        topBtnView.setVisibility(View.VISIBLE);

        titleLine = findViewById(R.id.title_line);
        titleView.setText(deviceInfoBean.getDeviceName());
        sceneUsedTv = findViewById(R.id.tv_scene_used);

        offLineTv = findViewById(R.id.tv_off_line);
        switchImg = findViewById(R.id.img_open_or_close_switch);
        switchImg.setOnClickListener(this);


    }
}
