/*
 * Edits one smart device passed in the intent: its name, its room and whether it is marked common.
 * initData loads the device and the room list cached in preferences for the current phone number.
 * setListeners fills the views, marks the device's current room and wires the list and buttons. A
 * room tap moves the single selection, and saveDevice posts the name and room, then on success
 * updates the local device, posts events and closes.
 */
package com.obdafen.module_smart.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okrx2.adapter.ObservableResponse;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.config.AppConfig;
import com.obdafen.commonlib.utils.PreferenceUtils;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.module_smart.R;
import com.obdafen.module_smart.adapter.DeviceAddressAdapter;
import com.obdafen.module_smart.databinding.ActivityDeviceInfoBinding;
import com.obdafen.module_smart.entry.CommonResp;
import com.obdafen.module_smart.entry.SmartInfoVo;
import com.obdafen.module_smart.entry.device.DeviceSelectEvent;
import com.obdafen.module_smart.entry.device.RefreshEvent;
import com.obdafen.module_smart.util.SmartApiClient;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * 设备管理：改设备名称、所在房间，设为常用
 */
public class DeviceInfoActivity extends BaseTitleActivity<ActivityDeviceInfoBinding> implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * This is the Parcelable copy from the intent; it is edited in place and sent in
     * DeviceSelectEvent after a successful save.
     */
    private SmartInfoVo.FamilysBean.DeviceInfoBean deviceInfo;
    private List<SmartInfoVo.FamilysBean.RoomsBean> rooms = new ArrayList<>();
    private DeviceAddressAdapter roomAdapter;

    @Override
    protected void initData() {
        titleText.setText("设备信息");
        deviceInfo = getIntent().getParcelableExtra("deviceInfoBean");
        // Rooms are cached per account under the key "rooms" followed by the stored phone number,
        // which is empty when none is stored.
        String userTelephone = PreferenceUtils.getString(this, "userTelephone", "");
        String roomsStr = PreferenceUtils.getString(this, "rooms" + userTelephone, "");
        if (!StringUtils.isEmpty(roomsStr)) {
            rooms = JSON.parseArray(roomsStr, SmartInfoVo.FamilysBean.RoomsBean.class);
        }
    }

    @Override
    protected void setListeners() {
        // A missing device extra ends the screen before any view reads deviceInfo.
        if (deviceInfo == null) {
            ToastUtils.showShortToast(getString(R.string.ai_detail_null));
            finish();
            return;
        }
        binding.deviceInfoDeviceName.setText(deviceInfo.getDeviceName());
        binding.deviceInfoAddressName.setText(deviceInfo.getRoomName());
        binding.deviceCommonlyCheck.setSelected(deviceInfo.isAvailable());
        for (SmartInfoVo.FamilysBean.RoomsBean room : rooms) {
            // Each room whose id equals the device's roomId is marked, so the list opens with the
            // current room selected; rooms with a null id are never marked.
            room.setChecked(room.getRoomId() != null && room.getRoomId().equals(deviceInfo.getRoomId()));
        }
        roomAdapter = new DeviceAddressAdapter(rooms);
        binding.deviceSettingsRoomRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.deviceSettingsRoomRv.setAdapter(roomAdapter);
        roomAdapter.setOnItemChildClickListener(this);
        binding.deviceCommonlyLin.setOnClickListener(this);
        binding.deviceAddressSaveBtn.setOnClickListener(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Single selection: the tapped position is checked and every other room cleared. For
        // example, tapping position 2 of 4 leaves only index 2 checked, and any child view of an
        // item counts as a tap.
        for (int i = 0; i < rooms.size(); i++) {
            rooms.get(i).setChecked(i == position);
        }
        binding.deviceInfoAddressName.setText(rooms.get(position).getRoomName());
        roomAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.device_commonly_lin) {
            // The common flag is flipped locally at once and the check view redrawn, then
            // queryCommonInfo is given the type "device" and the device id.
            deviceInfo.setAvailable(!deviceInfo.isAvailable());
            binding.deviceCommonlyCheck.setSelected(deviceInfo.isAvailable());
            SmartApiClient.getInstance().queryCommonInfo("device", deviceInfo.getDeviceId());
        } else if (v.getId() == R.id.device_address_save_btn) {
            saveDevice();
        }
    }

    private void saveDevice() {
        // A null text counts as empty and spaces are trimmed, so a name made only of spaces is
        // rejected.
        String name = binding.deviceInfoDeviceName.getText() == null ? "" : binding.deviceInfoDeviceName.getText().toString().trim();
        if (StringUtils.isEmpty(name)) {
            ToastUtils.showShortToast("设备名称不能为空");
            return;
        }
        // When the adapter reports no selected room (null), the body keeps the device's existing
        // roomId.
        SmartInfoVo.FamilysBean.RoomsBean room = roomAdapter.getSelectedRoom();
        JSONObject body = new JSONObject();
        body.put("deviceId", deviceInfo.getDeviceId());
        body.put("deviceName", name);
        body.put("roomId", room == null ? deviceInfo.getRoomId() : room.getRoomId());
        showNonCancelableLoading("保存中...");
        // The body looks like {"deviceId":..,"deviceName":"Lamp","roomId":..}. The reply string is
        // parsed into CommonResp on an io thread and handled on the main thread.
        OkGo.<String>post(AppConfig.getInstance().serverHost + "device/dev1.0/update")
                .upJson(body.toJSONString())
                .converter(new StringConvert())
                .adapt(new ObservableResponse<String>())
                .subscribeOn(Schedulers.io())
                .map(response -> JSON.parseObject(response.body(), CommonResp.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    hideLoading();
                    // Success is the string "200" in errorCode. Any other code shows the server's
                    // message and leaves the screen open to try again.
                    if ("200".equals(resp.getErrorCode())) {
                        ToastUtils.showShortToast("保存成功");
                        deviceInfo.setDeviceName(name);
                        // With no room chosen the local device keeps its room fields, matching the
                        // roomId that was sent.
                        if (room != null) {
                            deviceInfo.setRoomId(room.getRoomId());
                            deviceInfo.setRoomName(room.getRoomName());
                        }
                        DeviceSelectEvent event = new DeviceSelectEvent(true, deviceInfo);
                        event.setSelected(true);
                        EventBus.getDefault().post(event);
                        EventBus.getDefault().post(new RefreshEvent(true, "SmartFragment"));
                        finish();
                    } else {
                        ToastUtils.showShortToast(resp.getMessage());
                    }
                }, throwable -> {
                    // Errors from the request, or from parsing the reply in map, arrive here.
                    hideLoading();
                    ToastUtils.showShortToast("保存失败");
                });
    }
}
