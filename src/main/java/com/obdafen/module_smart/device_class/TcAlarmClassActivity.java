/*
 * Shows the sensor messages of an alarm-type device in a pull-to-refresh list, and links to the
 * device info screen and the alarm history screen. The device comes from the "deviceItem" intent
 * extra. initData looks up the views and wires clicks and refresh, then setListeners sets the
 * title, starts the first load and attaches the adapter. loadSensorInfo calls getSensorInfo on an
 * IO thread and refills the shared sensorMessages list on the main thread. A selected
 * DeviceSelectEvent can swap the device, and later loads then use the new one.
 */
package com.obdafen.module_smart.device_class;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okrx2.adapter.ObservableResponse;
import com.lzy.okgo.model.Response;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.obdafen.commonlib.config.AppConfig;
import com.obdafen.commonlib.base.BaseFuncActivity;
import com.obdafen.commonlib.utils.LogUtils;
import com.obdafen.module_smart.R;
import com.obdafen.module_smart.activity.DeviceInfoActivity;
import com.obdafen.module_smart.adapter.SceneMsgAdapter;
import com.obdafen.module_smart.databinding.ActivityTcAlarmClassBinding;
import com.obdafen.module_smart.entry.CommonResp;
import com.obdafen.module_smart.entry.device.DeviceSelectEvent;
import com.obdafen.module_smart.entry.SensorInfoVo;
import com.obdafen.module_smart.entry.SmartInfoVo;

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

/**
 * 报警类设备
 */
public class TcAlarmClassActivity extends BaseFuncActivity<ActivityTcAlarmClassBinding> implements View.OnClickListener {

    private TextView titleView;
    private TextView topButton;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private SceneMsgAdapter adapter;
    /**
     * Single list instance shared with the adapter and later passed to the record screen; each
     * load clears and refills it in place instead of replacing it.
     */
    private final List<SensorInfoVo.SensorMessages> sensorMessages = new ArrayList<>();
    /**
     * Current device, read again on every load, so changing it redirects later requests.
     */
    private SmartInfoVo.FamilysBean.DeviceInfoBean deviceInfo;
    /**
     * Subscription of the most recent sensor request; disposed when a newer request subscribes or
     * when the screen is destroyed.
     */
    private Disposable sensorDisposable;

    /**
     * Expects deviceInfo to be set. The response body is parsed as CommonResp on the IO thread,
     * and its result string is parsed again into SensorInfoVo on the main thread.
     */
    private void loadSensorInfo() {
        LogUtils.info("TAG", "getSensorInfo: " + deviceInfo.getDeviceId() + "--" + deviceInfo.getDeviceType());
        ((Observable<Response>) OkGo.<String>get(AppConfig.getInstance().serverHost + "device/dev1.0/getSensorInfo")
                .params("deviceId", deviceInfo.getDeviceId())
                .params("deviceType", deviceInfo.getDeviceType())
                .converter(new StringConvert())
                .adapt(new ObservableResponse()))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> LogUtils.error("accept", disposable.isDisposed() + "===")
                )
                .map(response -> {
                    LogUtils.info("apply", "====" + (String) response.body());
                    return JSON.parseObject((String) response.body(), CommonResp.class);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResp>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Cancels an earlier request still in flight, so repeated pulls keep only
                        // the latest response and an older one can't overwrite the list.
                        if (sensorDisposable != null) {
                            sensorDisposable.dispose();
                        }
                        sensorDisposable = d;
                        LogUtils.error("onSubscribe", "   =---====");
                    }

                    @Override
                    public void onNext(@NonNull CommonResp commonResp) {
                        // If the result parses to null, the list and the adapter are left
                        // unchanged.
                        SensorInfoVo sensorInfoVo = new Gson().fromJson(commonResp.getResult(), SensorInfoVo.class);
                        if (sensorInfoVo != null) {
                            // Clear then addAll keeps the same list object, so the adapter and any
                            // later history intent see the new contents.
                            sensorMessages.clear();
                            List<SensorInfoVo.SensorMessages> messages = sensorInfoVo.getData().getSensorMessages();
                            sensorMessages.addAll(messages);
                            adapter.setNewData(sensorMessages);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        // Error and completion both stop the refresh header, so the spinner ends
                        // whichever way the request finishes.
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.error("onComplete", "   =====");
                        refreshLayout.finishRefresh();
                    }
                });

    }

    /**
     * Only selected events are handled. They change deviceInfo and the title but do not reload the
     * list; the next refresh uses the new device's id and type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(DeviceSelectEvent event) {
        if (event.isSelected()){
            deviceInfo = event.getDeviceInfo();
            titleView.setText(event.getDeviceInfo().getDeviceName());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tc_alarm_class;
    }

    /**
     * Needs titleView, topButton and recyclerView from initData. The load starts before the
     * adapter exists, but results come through the main thread, so onNext can't run until this
     * method returns with the adapter attached.
     */
    @Override
    public void setListeners() {
        topButton.setText("管理");
        deviceInfo = getIntent().getParcelableExtra("deviceItem");
        titleView.setText(deviceInfo.getDeviceName());
        if (deviceInfo != null) {
            titleView.setText(deviceInfo.getDeviceName());
            loadSensorInfo();
        }

        adapter = new SceneMsgAdapter(sensorMessages);
        adapter.setDeviceType(deviceInfo.getDeviceType());
        adapter.setRoomName(deviceInfo.getRoomName());
        // Inflated against the RecyclerView's parent with attachToRoot false, so its layout params
        // resolve without adding it there; the adapter shows it after the last message.
        View view = getLayoutInflater().inflate(R.layout.main_device_foot_view, (ViewGroup) recyclerView.getParent(), false);
        adapter.addFooterView(view);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (view.getId() == R.id.top_back) {
            finish();

        } else if (viewId == R.id.top_btn) {
            Intent intent1 = new Intent(this, DeviceInfoActivity.class);
            intent1.putExtra("deviceInfoBean", deviceInfo);
            startActivity(intent1);

        } else if (view.getId() == R.id.water_alarm_close_history) {
            Intent intent = new Intent(this, TcAlarmRecordActivity.class);
            // sensorMessages is created as an ArrayList, so this cast holds. The current messages
            // go under "sensorMsgs", the key TcAlarmRecordActivity reads.
            intent.putParcelableArrayListExtra("sensorMsgs", (ArrayList<? extends Parcelable>) sensorMessages);
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a pending sensor request so its callbacks don't touch the views of a destroyed
        // screen.
        if (sensorDisposable != null) {
            sensorDisposable.dispose();
        }
        //解绑EventBus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void initData() {
        LinearLayout topLayout = findViewById(R.id.top_back);
        View topLine = findViewById(R.id.title_line);
        topLine.setVisibility(View.GONE);

        refreshLayout = findViewById(R.id.smart_refresh);
        recyclerView = findViewById(R.id.water_alarm_history_rv);
        Button closeWaterAlarm = findViewById(R.id.water_alarm_close_history);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        titleView = findViewById(R.id.top_title);
        topButton = findViewById(R.id.top_btn);
        closeWaterAlarm.setOnClickListener(this);
        topLayout.setOnClickListener(this);
        topButton.setOnClickListener(this);

        // Starts the header's refresh; the listener set below calls loadSensorInfo for each pull.
        refreshLayout.autoRefresh();
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> loadSensorInfo());

    }
}
