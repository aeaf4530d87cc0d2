/*
 * Read-only screen for a multi-sensor air detector. It fetches the device's sensor readings over
 * HTTP and shows temperature, humidity and PM2.5 as text, with the temperature also driving an arc
 * gauge. initData binds the views, then setListeners reads the device from the intent and starts
 * loadSensorInfo, so the views must be bound first. A DeviceSelectEvent cancels any pending
 * request and reloads for the newly chosen device, and onDestroy cancels the request and
 * unregisters.
 */
package com.obdafen.module_smart.device_class;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.model.Response;
import com.lzy.okrx2.adapter.ObservableResponse;
import com.obdafen.commonlib.config.AppConfig;
import com.obdafen.commonlib.base.BaseFuncActivity;
import com.obdafen.commonlib.utils.LogUtils;
import com.obdafen.module_smart.R;
import com.obdafen.module_smart.activity.DeviceInfoActivity;
import com.obdafen.module_smart.databinding.ActivityTcAirDetectorBinding;
import com.obdafen.module_smart.entry.SensorInfoVo;
import com.obdafen.module_smart.entry.SmartInfoVo;
import com.obdafen.module_smart.entry.CommonResp;
import com.obdafen.module_smart.entry.device.DeviceSelectEvent;
import com.obdafen.module_smart.util.view.ArcProgressbar;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 多功能空气探测器
 */
public class TcAirDetectorActivity extends BaseFuncActivity<ActivityTcAirDetectorBinding> implements View.OnClickListener {

  private SmartInfoVo.FamilysBean.DeviceInfoBean deviceInfo;
  private TextView titleText, topBtn;
  /**
   * Last parsed temperature in whole degrees, truncated; 0 until a reading arrives.
   */
  private int temperature;
  private TextView tempSensorText, humiditySensorText, pmSensorText;
  /**
   * Current request, disposed on a device switch and in onDestroy.
   */
  private Disposable sensorDisposable;


  private void loadSensorInfo() {
      OkGo.<String>get(AppConfig.getInstance().serverHost + "device/dev1.0/getSensorInfo")
      .params("deviceId", deviceInfo.getDeviceId(), new boolean[0])
      .params("deviceType", deviceInfo.getDeviceType(), new boolean[0])
      .converter(new StringConvert())
      .adapt(new ObservableResponse<String>())
      .subscribeOn(Schedulers.io())
      .doOnSubscribe(new Consumer<Disposable>() {
        @Override
        public void accept(Disposable disposable) throws Exception {
          LogUtils.error("accept", disposable.isDisposed() + "===");
        }
      })
      .map(new Function<Response<String>, CommonResp>() {
        @Override
        public CommonResp apply(@NonNull Response<String> stringResponse) throws Exception {
          LogUtils.info("apply", "====" + stringResponse.body());
          return JSON.parseObject(stringResponse.body(), CommonResp.class);
        }
      })
      .observeOn(AndroidSchedulers.mainThread())
    .subscribe(new Observer<CommonResp>() {
      @Override
      public void onSubscribe(@NonNull Disposable d) {
        sensorDisposable = d;
        LogUtils.error("onSubscribe", "   =---====");
      }

      @Override
      public void onNext(@NonNull CommonResp commonResp) {
        // The result string is JSON parsed a second time, with Gson. Each null check guards a
        // missing level, and in that case nothing on screen changes.
        SensorInfoVo sensorInfoVo = new Gson().fromJson(commonResp.getResult(), SensorInfoVo.class);
          if (sensorInfoVo != null && sensorInfoVo.getData() != null && sensorInfoVo.getData().getSensorMessages() != null) {
              for (SensorInfoVo.SensorMessages message : sensorInfoVo.getData().getSensorMessages()) {
                  if ("temperature".equals(message.getSensorType())) {
                      tempSensorText.setText(message.getSensorValue());
                      try {
                          // Strips everything except digits, '.' and '-', so "26.5℃" becomes 26.5
                          // and then 26. A value that strips to nothing, including a null turned
                          // into "null", throws NumberFormatException. That exception is caught,
                          // so the text still shows but the gauge keeps its old value.
                          temperature = (int) Double.parseDouble(String.valueOf(message.getSensorValue()).replaceAll("[^0-9.\\-]", ""));
                          ArcProgressbar p = findViewById(R.id.arcprogress);
                          // Gauge progress is (temperature - 10) * 3.6, truncated: 26 gives 57.6,
                          // so 57, and 10 degrees gives 0.
                          p.setProgress((int) Double.parseDouble((temperature - 10) * 3.6 + ""));
                      } catch (NumberFormatException ex) {
                          ex.printStackTrace();
                      }
                  } else if ("humidity".equals(message.getSensorType())) {
                      // Humidity and PM2.5 values are shown as received, without parsing.
                      humiditySensorText.setText(message.getSensorValue());
                  } else if ("pm25".equals(message.getSensorType())) {
                      pmSensorText.setText(message.getSensorValue());
                  }
              }
          }

      }

      @Override
      public void onError(@NonNull Throwable e) {
        // Failures are only logged; the sensor texts keep whatever they already showed.
        e.printStackTrace();
      }

      @Override
      public void onComplete() {
        LogUtils.error("onComplete", "   =====");
      }
    });
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void Event(DeviceSelectEvent event) {
    if (event.isSelected()) {
      deviceInfo= event.getDeviceInfo();
      titleText.setText(event.getDeviceInfo().getDeviceName());
      // Cancels first so that a late answer for the previous device cannot overwrite the new
      // device's readings.
      if (sensorDisposable != null) {
        sensorDisposable.dispose();
      }
      loadSensorInfo();
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_tc_air_detector;
  }

  @Override
  public void setListeners() {
    topBtn.setText("管理");
    // Relies on initData having assigned topBtn and titleText. With no "deviceItem" extra, nothing
    // loads and the title stays unset.
    deviceInfo = getIntent().getParcelableExtra("deviceItem");
    if(deviceInfo !=null){
      titleText.setText(deviceInfo.getDeviceName());
      loadSensorInfo();
    }
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.top_back) {
      finish();
    } else if (v.getId() == R.id.top_btn) {
      Intent i = new Intent(this, DeviceInfoActivity.class);
      i.putExtra("deviceInfoBean", deviceInfo);
      startActivity(i);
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
    if (sensorDisposable != null) {
      sensorDisposable.dispose();
    }
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
  }

  @Override
  public void initData() {
    LinearLayout back = findViewById(R.id.top_back);
    back.setOnClickListener(this);
    titleText = findViewById(R.id.top_title);
    tempSensorText = findViewById(R.id.temp_sensor_text);
    humiditySensorText = findViewById(R.id.humidity_sensor_text);
    pmSensorText = findViewById(R.id.pm_sensor_text);
    topBtn = findViewById(R.id.top_btn);
    topBtn.setVisibility(View.VISIBLE);
    topBtn.setOnClickListener(this);
    ArcProgressbar p = findViewById(R.id.arcprogress);
    p.setSmallBgColor(getResources().getColor(R.color.transparent));
    p.setBarMoveColor(getResources().getColor(R.color.color_FD6D05));
    p.setBarColor(getResources().getColor(R.color.base_blue));
    // temperature is still 0 here, so the gauge starts at (0 - 10) * 3.6 = -36 until a reading
    // arrives.
    p.setProgress((int) Double.parseDouble((temperature - 10) * 3.6 + ""));
  }
}
