/*
 * Shows the devices attached to one gateway in a two-column grid and lets the user open a device's
 * screen or toggle its on/off state from the list. initData must run before setListeners, because
 * setListeners reads the recyclerView and deviceInfo that initData sets. The list is built from
 * gateway and commonly-used device lists cached as JSON in preferences and keyed by the user's
 * telephone. A row tap opens the activity SmartDeviceMapper resolves for the device type. A switch
 * tap goes to toggleDeviceSwitch, which sends commands through DeviceCommandUtils, rewrites the
 * cached state through updateDeviceState and then refreshes the row.
 */
package com.obdafen.module_smart.device_class;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.utils.PreferenceUtils;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.commonlib.utils.RapidClickGuard;
import com.obdafen.commonlib.utils.LogUtils;
import com.obdafen.module_smart.R;
import com.obdafen.module_smart.adapter.DeviceListAdapter;
import com.obdafen.module_smart.databinding.ActivityGateDeviceBinding;
import com.obdafen.module_smart.entry.DeviceRealStateVo;
import com.obdafen.module_smart.entry.SmartInfoVo;
import com.obdafen.module_smart.util.SmartDeviceMapper;
import com.obdafen.module_smart.util.DeviceCommandUtils;

import java.util.ArrayList;
import java.util.List;

public class GateDeviceActivity extends BaseTitleActivity<ActivityGateDeviceBinding> implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Parsed from the cached gateway JSON; stays null when nothing is cached.
     */
    private List<SmartInfoVo.FamilysBean.GatewaysBean> gatewaysList;
    private RecyclerView recyclerView;
    private DeviceListAdapter adapter;
    private SmartInfoVo.FamilysBean.DeviceInfoBean deviceInfo;
    /**
     * Backing list of the adapter; filled once in setListeners and updated in place by
     * updateDeviceState.
     */
    private List<SmartInfoVo.FamilysBean.DeviceInfoBean> deviceList = new ArrayList<>();
    private List<SmartInfoVo.FamilysBean.DeviceInfoBean> commonlyUsedList;
    private GridLayoutManager gridLayoutManager;
    private String telephone;
    /**
     * Guards the one-time spacing decoration and is reset in onDestroy.
     */
    private boolean isShow = false;

    @Override
    protected void setListeners() {
        // Preference keys carry the telephone as a suffix, so the cached lists are per user.
        telephone = PreferenceUtils.getString(this, "userTelephone", "");
        PreferenceUtils.getString(this, "familyId" + telephone, "");
        String string = PreferenceUtils.getString(this, "GatewaysBeanList" + telephone, "");
        final String s = PreferenceUtils.getString(this, "CommonlyUsed" + telephone, "");
        if (!StringUtils.isEmpty(s)) {
            commonlyUsedList = JSON.parseArray(s, SmartInfoVo.FamilysBean.DeviceInfoBean.class);
        }
        if (!StringUtils.isEmpty(string)) {
            gatewaysList = JSON.parseArray(string, SmartInfoVo.FamilysBean.GatewaysBean.class);
        }
        // Collects the devices of every gateway whose ID matches the opened device's ID, ignoring
        // case; deviceInfo must already be set by initData.
        if (gatewaysList != null && gatewaysList.size() > 0) {
            for (SmartInfoVo.FamilysBean.GatewaysBean gatewaysBean : gatewaysList) {
                if (gatewaysBean.getGatewayId().equalsIgnoreCase(deviceInfo.getId())) {
                    deviceList.addAll(gatewaysBean.getDeviceInfo());
                }
            }
            // Marks a device available when its deviceId appears in the commonly-used list;
            // devices not found keep their parsed value. The scan is nested, so its cost grows
            // with the product of the two list sizes.
            if (commonlyUsedList != null && commonlyUsedList.size() > 0) {
                for (int i = 0; i < deviceList.size(); i++) {
                    for (int j = 0; j < commonlyUsedList.size(); j++) {
                        if (deviceList.get(i).getDeviceId().equals(commonlyUsedList.get(j).getDeviceId())) {
                            deviceList.get(i).setAvailable(true);
                        }
                    }
                }
            }
        }

        // Two columns per row.
        gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new DeviceListAdapter(deviceList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);

        // Inflated against the list's parent only for layout params, then added as the adapter's
        // footer.
        View inflate = getLayoutInflater().inflate(R.layout.main_home_foot_view, (ViewGroup) recyclerView.getParent(), false);
        adapter.addFooterView(inflate);

        ViewTreeObserver vto = recyclerView.getViewTreeObserver();
        // The pixel size of the common_dp_160 dimension, handed to the spacing decoration.
        final int margin = (int) getResources().getDimension(R.dimen.common_dp_160);
        // apply the spacing only once, on the first pre-draw pass
        vto.addOnPreDrawListener(() -> {
            if (!isShow) {
                isShow = true;
                SmartDeviceMapper.addSpacingDecoration(gridLayoutManager, recyclerView, margin);
            }
            // Returning true lets each draw pass proceed; the listener stays registered but does
            // nothing after the first pass.
            return true;
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isShow = false;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Returns early when RapidClickGuard.isRapidRepeat(1000) reports a repeat.
        if (RapidClickGuard.isRapidRepeat(1000)) return;
        if (view.getId() == R.id.item_iot_device_linear) {
            final String deviceType = deviceList.get(position).getDeviceType();
            SmartInfoVo.FamilysBean.DeviceInfoBean bean = deviceList.get(position);
            // If no activity is mapped for the device type, cls is null and nothing is started;
            // otherwise the bean and its list index are passed as extras.
            Class<?> cls = SmartDeviceMapper.resolveActivityClass(deviceType);
            Intent intent = new Intent();
            intent.putExtra("deviceItem", bean);
            if (cls != null) {
                intent.putExtra("position", position);
                intent.setClass(this, cls);
                startActivity(intent);
            }

        } else if (view.getId() == R.id.item_iot_device_switch) {
            toggleDeviceSwitch(deviceList.get(position), position);
        }
    }


    private void toggleDeviceSwitch(SmartInfoVo.FamilysBean.DeviceInfoBean data, int position) {
        // Devices without state entries are ignored; only the first entry's JSON is read.
        if (data.getStateInfos() == null || data.getStateInfos().size() <= 0) {
            return;
        }

        // Each of the four keys found in the state JSON is handled on its own, so a state holding
        // more than one key sends one command per key.
        JSONObject jsonObject = JSON.parseObject(data.getStateInfos().get(0).getState());
        String on = jsonObject.getString("On");
        String state = jsonObject.getString("State");
        String aSwitch = jsonObject.getString("Switch");
        String ctrl = jsonObject.getString("Ctrl");

        // A value of "0" is treated as off and turned on; any other value is turned off. Example:
        // State "0" sends sendCommand(data, 1, 1) and stores "1".
        if (!StringUtils.isEmpty(state)) {
            if ("0".equals(state)) {
                DeviceCommandUtils.sendCommand(this, data, 1, 1);
                updateDeviceState(data, position, "1");
            } else {
                DeviceCommandUtils.sendCommand(this, data, 1, 0);
                updateDeviceState(data, position, "0");
            }
        }

        if (!StringUtils.isEmpty(on)) {
            if ("0".equals(on)) {
                updateDeviceState(data, position, "1");
                // The On key is sent as a raw JSON payload for endpoint 1, whereas State uses the
                // numeric overload and Switch and Ctrl use the key-and-value overload.
                DeviceCommandUtils.sendCommand(this, data, "{ \"dev_ep_id\" : 1,\"On\" : 1}");
            } else {
                updateDeviceState(data, position, "0");
                DeviceCommandUtils.sendCommand(this, data, "{ \"dev_ep_id\" : 1,\"On\" : 0}");
            }
        }

        if (!StringUtils.isEmpty(aSwitch)) {
            if ("0".equals(aSwitch)) {
                updateDeviceState(data, position, "1");
                DeviceCommandUtils.sendCommand(this, data, "Switch", 1);
            } else {
                updateDeviceState(data, position, "0");
                DeviceCommandUtils.sendCommand(this, data, "Switch", 0);
            }
        }

        if (!StringUtils.isEmpty(ctrl)) {
            if ("0".equals(ctrl)) {
                updateDeviceState(data, position, "1");
                DeviceCommandUtils.sendCommand(this, data, "Ctrl", 1);
            } else {
                updateDeviceState(data, position, "0");
                DeviceCommandUtils.sendCommand(this, data, "Ctrl", 0);
            }
        }

        // Redraws only the tapped row from its updated deviceList entry.
        adapter.notifyItemChanged(position);
    }

    @Override
    protected void initData() {
        recyclerView = binding.devRecycler;
        // The "deviceItem" Parcelable extra is required, because the next line reads its name.
        deviceInfo = getIntent().getParcelableExtra("deviceItem");
        titleText.setText(deviceInfo.getDeviceName());

    }

    /**
     * Replaces the first state entry's JSON with a one-key object for each key present. The checks
     * run On, State, Switch, Ctrl, so when several keys exist the last present one wins. Example:
     * {"State":"0"} with state "1" becomes {"State" : "1"}, with the value stored as a string.
     */
    private void updateDeviceState(SmartInfoVo.FamilysBean.DeviceInfoBean data, int position, String state) {
        List<DeviceRealStateVo.RealStateBean.StateInfosBean> stateInfos = data.getStateInfos();
        final DeviceRealStateVo.RealStateBean.StateInfosBean stateInfosBean = stateInfos.get(0);
        JSONObject jsonObject = JSON.parseObject(stateInfosBean.getState());
        String on = jsonObject.getString("On");
        String state1 = jsonObject.getString("State");
        String aSwitch = jsonObject.getString("Switch");
        String ctrl = jsonObject.getString("Ctrl");
        if (!StringUtils.isEmpty(on)) {
            stateInfosBean.setState("{\"On\" : \"" + state + "\"}");
        }

        if (!StringUtils.isEmpty(state1)) {
            stateInfosBean.setState("{\"State\" : \"" + state + "\"}");
        }
        if (!StringUtils.isEmpty(aSwitch)) {
            stateInfosBean.setState("{\"Switch\" : \"" + state + "\"}");
        }
        if (!StringUtils.isEmpty(ctrl)) {
            stateInfosBean.setState("{\"Ctrl\" : \"" + state + "\"}");
        }
        // Writes the entry back and reassigns the list to the bean, then puts the bean at position
        // so the adapter reads the new state.
        stateInfos.set(0, stateInfosBean);
        data.setStateInfos(stateInfos);
        LogUtils.info("TAG", "switchState: " + stateInfos);
        deviceList.set(position, data);
    }
}
