/*
 * Final step of adding a gateway device: it shows the device passed in the "datas" extra and lets
 * the user pick one room from the rooms cached in preferences for the logged-in phone number. It
 * then posts the device id, name and chosen room id to the device update endpoint. initData binds
 * the views and the flex layout, setListeners then loads the rooms and wires the adapter, and
 * onItemChildClick keeps at most one room checked. The request result reaches the UI as handler
 * message 200 or 202, and closing the screen posts a refresh event for the smart fragment.
 */
package com.obdafen.module_smart.gateway;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okrx2.adapter.ObservableResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.config.AppConfig;
import com.obdafen.commonlib.utils.PreferenceUtils;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.module_smart.R;
import com.obdafen.module_smart.adapter.DeviceAddressAdapter;
import com.obdafen.module_smart.databinding.ActivityAddGatewaySuccessBinding;
import com.obdafen.module_smart.entry.CommonResp;
import com.obdafen.module_smart.entry.SmartInfoVo;
import com.obdafen.module_smart.entry.GatewayDeviceList;
import com.obdafen.module_smart.entry.device.RefreshEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class AddGatewaySuccessActivity extends BaseTitleActivity<ActivityAddGatewaySuccessBinding> implements BaseQuickAdapter.OnItemChildClickListener {
    private TextView roomNameText,deviceNameText;
    private RecyclerView roomRecycler;
    /**
     * The same list instance is handed to roomAdapter, so check-state changes made here appear
     * after notifyDataSetChanged.
     */
    private List<SmartInfoVo.FamilysBean.RoomsBean> rooms;
    private DeviceAddressAdapter roomAdapter;
    private GatewayDeviceList.GatewayDevice device;

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 200:
                    ToastUtils.showCenterToast("操作成功");
                    finish();
                    break;
                case 202:
                    ToastUtils.showCenterToast("操作失败");
                    break;
            }
        }
    };

    @Override
    protected void setListeners() {
        super.setListeners();
        // Rooms are stored per user under "rooms" plus the saved phone number; with no cached
        // value the list stays an empty ArrayList rather than null, so the loop below is safe to
        // run.
        String roomsStr = PreferenceUtils.getString(this, "rooms" +
                PreferenceUtils.getString(this, "userTelephone", ""), "");
        rooms = new ArrayList<>();
        if (!StringUtils.isEmpty(roomsStr)) rooms = JSON.parseArray(roomsStr, SmartInfoVo.FamilysBean.RoomsBean.class);
        Intent intent = getIntent();
        if (intent != null) {
            device = (GatewayDeviceList.GatewayDevice) intent.getSerializableExtra("datas");
        }
        if (device != null)deviceNameText.setText(device.getDeviceName());
        // Rooms flagged as expanded are dropped before display; removing through the iterator
        // avoids a ConcurrentModificationException during the traversal.
        Iterator<SmartInfoVo.FamilysBean.RoomsBean> it = rooms.iterator();
        while (it.hasNext()) {
            if (it.next().isExpanded())
                it.remove();
        }
        roomAdapter = new DeviceAddressAdapter(rooms);
        roomRecycler.setAdapter(roomAdapter);
        roomAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.add_gateway_bt) {
            SmartInfoVo.FamilysBean.RoomsBean room = roomAdapter.getSelectedRoom();
            // With no room chosen, no request is sent; the screen reports success and closes,
            // leaving the device as it was.
            if (room == null) {
                handler.sendEmptyMessage(200);
                return;
            }
            JSONObject body = new JSONObject();
            body.put("deviceId", device.getId());
            body.put("deviceName", device.getDeviceName());
            body.put("roomId", room.getRoomId());
            // The request and JSON parsing run on an io thread and the result is observed on the
            // main thread; errorCode "200" maps to message 200, and any other code or a thrown
            // error maps to 202.
            OkGo.<String>post(AppConfig.getInstance().serverHost + "device/dev1.0/update")
                    .upJson(body.toJSONString())
                    .converter(new StringConvert())
                    .adapt(new ObservableResponse<String>())
                    .subscribeOn(Schedulers.io())
                    .map(response -> JSON.parseObject(response.body(), CommonResp.class))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(resp -> handler.sendEmptyMessage("200".equals(resp.getErrorCode()) ? 200 : 202),
                            throwable -> handler.sendEmptyMessage(202));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted on every destroy, whether or not an update succeeded; the handler messages are
        // cleared afterwards so a queued toast or finish does not run on a destroyed activity.
        EventBus.getDefault().post(new RefreshEvent(true, "SmartFragment"));
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Single-select toggle: with room 0 checked, tapping room 2 unchecks 0 and checks 2;
        // tapping room 2 again leaves none checked and clears the room label.
        int pos = position;
        int id = view.getId();
        if (id == R.id.item_ll) {
            for (int i = 0; i < rooms.size(); i++) {
                if (i != pos) rooms.get(i).setChecked(false);
            }
            rooms.get(pos).setChecked(!rooms.get(pos).isChecked());
            roomAdapter.notifyDataSetChanged();
            if (rooms.get(pos).isChecked())
                roomNameText.setText(rooms.get(pos).getRoomName());
            else roomNameText.setText("");
        }
    }

    @Override
    protected void initData() {
        roomNameText = binding.deviceAddress;
        deviceNameText = binding.deviceName;
        roomRecycler = binding.deviceSettingsRoomRv;
        binding.addGatewayBt.setOnClickListener(this);
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        // Flexbox constants: row direction, wrapping onto new lines, items centred along both
        // axes.
        manager.setFlexDirection(0);
        manager.setFlexWrap(1);
        manager.setJustifyContent(2);
        manager.setAlignItems(2);
        roomRecycler.setLayoutManager(manager);
    }
}
