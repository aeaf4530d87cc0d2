/*
 * Remote-control screen for one air conditioner. initData binds the views and reads the device
 * from the intent. loadRealState then fetches the device's current state over HTTP, and
 * updateRealState paints power, setpoint, room temperature, fan speed and mode from it. Each
 * onClick button first checks switchFlag, redraws its selection locally and sends one key/value
 * command through DeviceCommandUtils without waiting for a reply. The CM and CFS codes that
 * onClick sends are the same ones updateRealState maps back to buttons, so both places must change
 * together.
 */
package com.obdafen.module_smart.device_class;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.model.Response;
import com.lzy.okrx2.adapter.ObservableResponse;
import com.obdafen.commonlib.config.AppConfig;
import com.obdafen.commonlib.base.BaseFuncActivity;
import com.obdafen.module_smart.R;
import com.obdafen.module_smart.activity.DeviceInfoActivity;
import com.obdafen.module_smart.databinding.ActivityTcAirConditionerBinding;
import com.obdafen.module_smart.entry.CommonResp;
import com.obdafen.module_smart.entry.DeviceRealStateVo;
import com.obdafen.module_smart.entry.SmartInfoVo;
import com.obdafen.module_smart.entry.device.DeviceSelectEvent;
import com.obdafen.module_smart.util.DeviceCommandUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers itself as the click listener for every control, so all taps route through the single
 * onClick dispatcher by view id.
 */
public class TcAirConditionerActivity extends BaseFuncActivity<ActivityTcAirConditionerBinding> implements View.OnClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tc_air_conditioner;
    }

    private LinearLayout coldLayout;
    private LinearLayout hotLayout;
    private LinearLayout cleanWetLayout;
    private LinearLayout giveWindLayout;
    private ImageView smallWindIcon,middleWindIcon,bigWindIcon;
    private TextView titleText;
    private SmartInfoVo.FamilysBean.DeviceInfoBean deviceInfo;
    private LinearLayout switchLayout;
    /**
     * List position from the "position" extra, 0 if absent; it is only reposted on EventBus when
     * power is toggled.
     */
    private int devicePosition;
    private ImageView subtractButton;
    private ImageView addButton;
    private TextView temperatureText,tmpText;
    private TextView autoWindText,autoModeText;
    /**
     * Local copy of the power state. It gates every mode, fan and temperature button, and it is
     * set both by taps on the switch and by a Ctrl value from the server.
     */
    private boolean switchFlag = false;
    /**
     * Setpoint in whole degrees, kept within 16 to 30 by the plus and minus handlers; commands
     * send it multiplied by 10, so 17 goes out as 170.
     */
    private int temp = 17;
    /**
     * Held so onDestroy can cancel the getRealMsg request if the screen closes before the answer
     * arrives.
     */
    private Disposable realStateDisposable;

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.top_btn){
            Intent i = new Intent(this, DeviceInfoActivity.class);
            i.putExtra("deviceInfoBean",deviceInfo);
            startActivity(i);
        }else if (v.getId() == R.id.top_back){
            finish();
        }else if (v.getId() == R.id.relate_create_cold){

            // Mode buttons are mutually exclusive: exactly one layout is selected and the auto
            // mode text is dimmed. CM 1 is the code that updateRealState maps back to the cold
            // layout.
            if(switchFlag){
                coldLayout.setSelected(true);
                hotLayout.setSelected(false);
                cleanWetLayout.setSelected(false);
                giveWindLayout.setSelected(false);
                autoModeText.setTextColor(getResources().getColor(R.color.color_66d3d3d3));
                DeviceCommandUtils.sendCommand(this,
                        deviceInfo,"CM", 1);
            }else{
                Toast.makeText(this, "请打开开关", Toast.LENGTH_SHORT).show();
            }

        }else if (v.getId() == R.id.relate_create_hot){
            if(switchFlag) {
                coldLayout.setSelected(false);
                hotLayout.setSelected(true);
                cleanWetLayout.setSelected(false);
                giveWindLayout.setSelected(false);
                autoModeText.setTextColor(getResources().getColor(R.color.color_66d3d3d3));
                DeviceCommandUtils.sendCommand(this,
                        deviceInfo, "CM", 8);
            }else{
                Toast.makeText(this, "请打开开关", Toast.LENGTH_SHORT).show();
            }
        }else if (v.getId() == R.id.relate_clean_wet){
            if(switchFlag) {
                coldLayout.setSelected(false);
                hotLayout.setSelected(false);
                cleanWetLayout.setSelected(true);
                giveWindLayout.setSelected(false);
                autoModeText.setTextColor(getResources().getColor(R.color.color_66d3d3d3));
                DeviceCommandUtils.sendCommand(this,
                        deviceInfo, "CM", 2);
            }else{
                Toast.makeText(this, "请打开开关", Toast.LENGTH_SHORT).show();
            }
        }else if(v.getId() == R.id.relate_give_wind){
            if(switchFlag){
                coldLayout.setSelected(false);
                hotLayout.setSelected(false);
                cleanWetLayout.setSelected(false);
                giveWindLayout.setSelected(true);
                autoModeText.setTextColor(getResources().getColor(R.color.color_66d3d3d3));
                DeviceCommandUtils.sendCommand(this,
                        deviceInfo, "CM", 4);
            }else{
                Toast.makeText(this, "请打开开关", Toast.LENGTH_SHORT).show();
            }
        }else if (v.getId() == R.id.relate_atuo){
            if(switchFlag){
                coldLayout.setSelected(false);
                hotLayout.setSelected(false);
                cleanWetLayout.setSelected(false);
                giveWindLayout.setSelected(false);
                autoModeText.setTextColor(getResources().getColor(R.color.common_F2AA60));

                // Auto mode has no layout of its own, so all four layouts are cleared and only the
                // text colour marks it; updateRealState treats CM 16 the same way.
                DeviceCommandUtils.sendCommand(this,
                        deviceInfo, "CM", 16);
            }else{
                Toast.makeText(this, "请打开开关", Toast.LENGTH_SHORT).show();
            }

        }else if (v.getId() == R.id.image_small_wind){
            if(switchFlag){
                // Fan speeds use descending codes: small sends 8, middle 4, big 2 and auto 1,
                // matching the CFS branches in updateRealState.
                smallWindIcon.setImageResource(R.drawable.small_wind_icon_select);
                middleWindIcon.setImageResource(R.drawable.middle_wind_icon_normal);
                bigWindIcon.setImageResource(R.drawable.big_wind_icon_normal);
                autoWindText.setTextColor(getResources().getColor(R.color.color_66d3d3d3));
                DeviceCommandUtils.sendCommand(this,
                        deviceInfo, "CFS", 8);

            }else{
                Toast.makeText(this, "请打开开关", Toast.LENGTH_SHORT).show();
            }

        }else if (v.getId() == R.id.image_middle_wind){
            if(switchFlag){
                smallWindIcon.setImageResource(R.drawable.small_wind_icon_normal);
                middleWindIcon.setImageResource(R.drawable.middle_wind_icon_select);
                bigWindIcon.setImageResource(R.drawable.big_wind_icon_normal);
                autoWindText.setTextColor(getResources().getColor(R.color.color_66d3d3d3));
                DeviceCommandUtils.sendCommand(this,
                        deviceInfo, "CFS", 4);
            }else{
                Toast.makeText(this, "请打开开关", Toast.LENGTH_SHORT).show();
            }

        }else if (v.getId() == R.id.image_big_wind){
            if(switchFlag){
                smallWindIcon.setImageResource(R.drawable.small_wind_icon_normal);
                middleWindIcon.setImageResource(R.drawable.middle_wind_icon_normal);
                bigWindIcon.setImageResource(R.drawable.big_wind_icon_select);
                autoWindText.setTextColor(getResources().getColor(R.color.color_66d3d3d3));
                DeviceCommandUtils.sendCommand(this,
                        deviceInfo, "CFS", 2);
            }else{
                Toast.makeText(this, "请打开开关", Toast.LENGTH_SHORT).show();
            }

        }else if (v.getId() == R.id.ll_open_or_close_switch){
            // Toggling flips switchFlag before sending Ctrl 1 or 0, so the other buttons unlock or
            // lock at once. The EventBus post carries only the position as a String and is the
            // same in both directions.
            if(!switchFlag){
                switchLayout.setSelected(true);
                switchFlag = true;
                EventBus.getDefault().post(""+devicePosition);
                DeviceCommandUtils.sendCommand(this, deviceInfo,
                        "Ctrl", 1);
                // Only swaps the plus and minus icons; the temperature handlers still test
                // switchFlag themselves.
                setTempButtonsEnabled(true);
            }else{
                switchLayout.setSelected(false);
                switchFlag = false;
                EventBus.getDefault().post(""+devicePosition);
                DeviceCommandUtils.sendCommand(this,
                        deviceInfo,"Ctrl", 0);
                setTempButtonsEnabled(false);
            }
        }else if (v.getId() == R.id.image_subtract){
            if(!switchFlag){
                Toast.makeText(this, "请打开开关", Toast.LENGTH_SHORT).show();
                return;
            }
            // Lower bound: at 16 the tap is ignored and no command is sent. From 17 a tap gives 16
            // and sends Tset 160.
            if(temp <= 16) return;
            temp -= 1;
            temperatureText.setText(temp+"℃");
            DeviceCommandUtils.sendCommand(this, deviceInfo, "Tset",temp*10);

        }else if (v.getId() == R.id.image_add){
            if(!switchFlag){
                Toast.makeText(this, "请打开开关", Toast.LENGTH_SHORT).show();
                return;
            }
            // Upper bound 30: 29 becomes 30 and sends 300, and a further tap does nothing. If the
            // server reported a setpoint above 30, add stays blocked and subtract steps down from
            // that value.
            if(temp >= 30) return;
            temp += 1;
            temperatureText.setText(temp+"℃");
            DeviceCommandUtils.sendCommand(this,
                    deviceInfo, "Tset",temp*10);
        }
        else if (v.getId() == R.id.air_wind_auto){
            if(switchFlag) {
                smallWindIcon.setImageResource(R.drawable.small_wind_icon_normal);
                middleWindIcon.setImageResource(R.drawable.middle_wind_icon_normal);
                bigWindIcon.setImageResource(R.drawable.big_wind_icon_normal);
                // Auto fan clears all three speed icons and highlights the text instead, mirroring
                // CFS 1 in updateRealState.
                autoWindText.setTextColor(getResources().getColor(R.color.common_F2AA60));

                DeviceCommandUtils.sendCommand(this,
                        deviceInfo, "CFS", 1);
            }else{
                Toast.makeText(this, "请打开开关", Toast.LENGTH_SHORT).show();
            }

        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        // The rest of this method reads deviceInfo, so the launching intent has to carry the
        // "deviceItem" extra.
        deviceInfo = getIntent().getParcelableExtra("deviceItem");
        devicePosition = getIntent().getIntExtra("position",0);
        TextView topBtn = findViewById(R.id.top_btn);
        topBtn.setOnClickListener(this);
        topBtn.setText(getResources().getString(R.string.ai_top_bt));
        LinearLayout back = findViewById(R.id.top_back);
        back.setOnClickListener(this);

        // The auto controls are text views that are recoloured rather than selected. autoWindText
        // takes taps itself, while autoModeText only changes colour and its taps go to the
        // relate_atuo layout.
        autoModeText = findViewById(R.id.ll_auto);

        RelativeLayout relateAuto = findViewById(R.id.relate_atuo);
        autoWindText = findViewById(R.id.air_wind_auto);
        titleText = findViewById(R.id.top_title);
        RelativeLayout relate_create_cold = findViewById(R.id.relate_create_cold);
        coldLayout = findViewById(R.id.ll_create_cold);
        RelativeLayout relate_create_hot = findViewById(R.id.relate_create_hot);
        hotLayout = findViewById(R.id.ll_create_hot);
        RelativeLayout relate_clean_wet = findViewById(R.id.relate_clean_wet);
        cleanWetLayout = findViewById(R.id.ll_clean_wet);
        RelativeLayout relate_give_wind = findViewById(R.id.relate_give_wind);
        giveWindLayout = findViewById(R.id.ll_give_wind);

        relate_create_cold.setOnClickListener(this);
        relate_create_hot.setOnClickListener(this);
        relate_clean_wet.setOnClickListener(this);
        relate_give_wind.setOnClickListener(this);
        relateAuto.setOnClickListener(this);
        autoWindText.setOnClickListener(this);

        smallWindIcon = findViewById(R.id.image_small_wind);
        middleWindIcon = findViewById(R.id.image_middle_wind);
        bigWindIcon = findViewById(R.id.image_big_wind);
        smallWindIcon.setOnClickListener(this);
        middleWindIcon.setOnClickListener(this);
        bigWindIcon.setOnClickListener(this);


        switchLayout = findViewById(R.id.ll_open_or_close_switch);
        switchLayout.setOnClickListener(this);

        subtractButton = findViewById(R.id.image_subtract);
        addButton = findViewById(R.id.image_add);
        subtractButton.setOnClickListener(this);
        addButton.setOnClickListener(this);
        temperatureText = findViewById(R.id.tv_temperature);
        tmpText = findViewById(R.id.tv_tmp);

        titleText.setText(deviceInfo.getDeviceName());
        // These texts stay until loadRealState returns. "17℃" matches the initial temp field, so
        // the first plus or minus step agrees with what is displayed.
        temperatureText.setText("17℃");
        tmpText.setText("20℃");

        // Started last, once every view field is assigned, because the response handler writes to
        // those views.
        loadRealState(deviceInfo.getDeviceId(),
                deviceInfo.getDeviceType(),
                deviceInfo.getSupplierId());

    }

    private void loadRealState(String deviceId, String deviceType, String supplierId) {
        // GET with the three device identifiers. The body is parsed into CommonResp on the io
        // thread and delivered on the main thread, where views may be touched.
        OkGo.<String>get(AppConfig.getInstance().serverHost + "device/dev1.0/getRealMsg")
                .params("deviceId", deviceId, new boolean[0])
                .params("deviceType", deviceType, new boolean[0])
                .params("supplierId", supplierId, new boolean[0])
                .converter(new StringConvert())
                .adapt(new ObservableResponse<String>())
                .subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
            }
        }).map(new Function<Response<String>, CommonResp>() {
            @Override
            public CommonResp apply(Response<String> stringResponse) throws Exception {
                return JSON.parseObject(stringResponse.body(), CommonResp.class);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CommonResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                realStateDisposable = d;
            }

            @Override
            public void onNext(CommonResp commonResp) {
                // Only an errorCode of "200", compared ignoring case, counts as success. The
                // result field is itself JSON text and is parsed a second time into
                // DeviceRealStateVo. Any other code is shown raw in a toast, and the UI keeps its
                // initial values.
                if (commonResp.getErrorCode().equalsIgnoreCase("200")) {
                    DeviceRealStateVo deviceRealMsg = JSON.parseObject(commonResp.getResult(),
                            DeviceRealStateVo.class);
                    updateRealState(deviceRealMsg.getRealState().getStateInfos());
                } else {
                    Toast.makeText(TcAirConditionerActivity.this, commonResp.getErrorCode(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network and parse failures end here. The screen stays on its initial values and
                // switchFlag stays false, so the controls remain locked.
                Toast.makeText(TcAirConditionerActivity.this, "获取设备状态失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        });


    }

    @SuppressLint("SetTextI18n")
    private void updateRealState(List<DeviceRealStateVo.RealStateBean.StateInfosBean> stateInfos) {
        for (DeviceRealStateVo.RealStateBean.StateInfosBean stateInfo : stateInfos) {
            if (stateInfo.getDev_ep_id() == 1) {
                if (JSON.parseObject(stateInfo.getState()).containsKey("State")) {
                    return;
                }
                JSONObject j = JSON.parseObject(stateInfo.getState());
                // getIntValue gives 0 for a missing key, which matches no CFS or CM branch below
                // and leaves those controls as they are. Tget, Tset and Ctrl use getInteger so
                // that a missing key shows up as null.
                int CFS = j.getIntValue("CFS");
                Integer Tget = j.getInteger("Tget");
                Integer Tset = j.getInteger("Tset");
                int CM = j.getIntValue("CM");
                Integer Ctrl = j.getInteger("Ctrl");
                if (Tset != null) {
                    // Server temperatures are in tenths of a degree and integer division
                    // truncates: Tset 255 gives temp 25 and "25℃". Updating temp makes the next
                    // plus or minus step start from the server value.
                    temp = Tset/10;
                    temperatureText.setText(Tset/10+"℃");
                }
                if (Tget != null) {
                    tmpText.setText(Tget/10+"℃");
                }

                //开关
                if (Ctrl != null && Ctrl == 0) {
                    // Reached for Ctrl 0 only. Any other non-null value takes the next branch and
                    // counts as on, and a missing Ctrl changes nothing.
                    switchLayout.setSelected(false);
                    switchFlag = false;
                    setTempButtonsEnabled(false);
                } else if (Ctrl != null) {
                    switchFlag = true;
                    switchLayout.setSelected(true);
                    setTempButtonsEnabled(true);
                }

                //风速
                if(CFS == 1){
                    // These branches redraw the same icon sets that the fan buttons in onClick
                    // draw: 1 is auto, 2 big, 4 middle, 8 small.
                    smallWindIcon.setImageResource(R.drawable.small_wind_icon_normal);
                    middleWindIcon.setImageResource(R.drawable.middle_wind_icon_normal);
                    bigWindIcon.setImageResource(R.drawable.big_wind_icon_normal);
                    autoWindText.setTextColor(getResources().getColor(R.color.common_F2AA60));
                }else if(CFS == 2){
                    smallWindIcon.setImageResource(R.drawable.small_wind_icon_normal);
                    middleWindIcon.setImageResource(R.drawable.middle_wind_icon_normal);
                    bigWindIcon.setImageResource(R.drawable.big_wind_icon_select);
                    autoWindText.setTextColor(getResources().getColor(R.color.color_66d3d3d3));
                }else if (CFS == 4){
                    smallWindIcon.setImageResource(R.drawable.small_wind_icon_normal);
                    middleWindIcon.setImageResource(R.drawable.middle_wind_icon_select);
                    bigWindIcon.setImageResource(R.drawable.big_wind_icon_normal);
                    autoWindText.setTextColor(getResources().getColor(R.color.color_66d3d3d3));
                }else if (CFS == 8){
                    smallWindIcon.setImageResource(R.drawable.small_wind_icon_select);
                    middleWindIcon.setImageResource(R.drawable.middle_wind_icon_normal);
                    bigWindIcon.setImageResource(R.drawable.big_wind_icon_normal);
                    autoWindText.setTextColor(getResources().getColor(R.color.color_66d3d3d3));
                }

                //模式
                if (CM == 1) {
                    // Each recognised CM code clears all four mode layouts before selecting one.
                    // Codes 1, 2, 4, 8 and 16 match cold, cleanWet, giveWind, hot and auto in
                    // onClick, and any other code leaves the previous selection.
                    resetModeButtons();
                    coldLayout.setSelected(true);
                    autoModeText.setTextColor(getResources().getColor(R.color.color_66d3d3d3));
                } else if (CM == 2) {
                    resetModeButtons();
                    cleanWetLayout.setSelected(true);
                    autoModeText.setTextColor(getResources().getColor(R.color.color_66d3d3d3));
                } else if (CM == 4) {
                    resetModeButtons();
                    giveWindLayout.setSelected(true);
                    autoModeText.setTextColor(getResources().getColor(R.color.color_66d3d3d3));
                }else if(CM == 8){
                    resetModeButtons();
                    hotLayout.setSelected(true);
                    autoModeText.setTextColor(getResources().getColor(R.color.color_66d3d3d3));
                }else if(CM == 16){
                    resetModeButtons();
                    autoModeText.setTextColor(getResources().getColor(R.color.common_F2AA60));
                }
            }
        }
    }

    /**
     * Used by updateRealState; onClick sets the four layouts inline instead.
     */
    private void resetModeButtons() {
        coldLayout.setSelected(false);
        hotLayout.setSelected(false);
        cleanWetLayout.setSelected(false);
        giveWindLayout.setSelected(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so DeviceSelectEvents reach the screen
        // for its whole lifetime.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(DeviceSelectEvent event) {
        // Only the target device and title change; the state is not reloaded. Later commands go to
        // the new device while the controls still show the previous device's state.
        if (event.isSelected()) {
            deviceInfo= event.getDeviceInfo();
            titleText.setText(event.getDeviceInfo().getDeviceName());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops a pending getRealMsg response from reaching updateRealState after the
        // views are gone.
        if (realStateDisposable != null) {
            realStateDisposable.dispose();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Changes icons only, switching between the "_on" and plain plus and minus drawables.
     */
    private void setTempButtonsEnabled(boolean b){
        if(b){
            subtractButton.setImageResource(R.drawable.delete_icon_on);
            addButton.setImageResource(R.drawable.add_icon_on);
        }else{
            subtractButton.setImageResource(R.drawable.delete_icon);
            addButton.setImageResource(R.drawable.add_icon);
        }
    }

}
