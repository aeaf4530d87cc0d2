/*
 * Shows the current family's smart devices in a two-column grid, opens a per-type detail screen
 * when an item is tapped, and toggles a device from its switch. Device lists arrive in two ways:
 * as the "deviceList" fragment argument when listeners are set up, or later through onDataUpdate
 * once the fragment has registered with SmartCallbackRouter. Both paths drop type "9001" entries
 * and flag entries whose deviceId appears in the commonly-used list that initViews reads from
 * preferences. toggleDevice flips the first state entry of a device, sends the matching command
 * and rewrites the cached state, so the grid redraws at once.
 */
package com.obdafen.module_smart.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdafen.commonlib.base.BaseTitleFragment;
import com.obdafen.commonlib.utils.PreferenceUtils;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.commonlib.utils.RapidClickGuard;
import com.obdafen.commonlib.utils.LogUtils;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.module_smart.R;
import com.obdafen.module_smart.adapter.DeviceListAdapter;
import com.obdafen.module_smart.databinding.FragmentDeviceTabBinding;
import com.obdafen.module_smart.entry.DeviceRealStateVo;
import com.obdafen.module_smart.entry.SmartInfoVo;
import com.obdafen.module_smart.util.SmartCallbackRouter;
import com.obdafen.module_smart.util.TertiaryCallback;
import com.obdafen.module_smart.util.SmartDeviceMapper;
import com.obdafen.module_smart.util.DeviceCommandUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DeviceTabFragment extends BaseTitleFragment<FragmentDeviceTabBinding> implements BaseQuickAdapter.OnItemChildClickListener, TertiaryCallback<List<SmartInfoVo.FamilysBean.DeviceInfoBean>> {

    /**
     * Backing list for the adapter; click handling, toggling and state updates all index into it,
     * so adapter positions must keep matching this list.
     */
    private List<SmartInfoVo.FamilysBean.DeviceInfoBean> deviceList = new ArrayList<>();
    /**
     * Stays empty unless initViews finds a stored JSON array; it is only used to match deviceIds,
     * never shown.
     */
    private List<SmartInfoVo.FamilysBean.DeviceInfoBean> commonlyUsedDeviceList = new ArrayList<>();

    private DeviceListAdapter adapter;
    private RecyclerView recyclerView;
    private FragmentActivity activity;

    @Override
    protected void setListeners() {
        super.setListeners();
        // Routes later list pushes from the router to onDataUpdate.
        SmartCallbackRouter.getInstance().setTertiaryCallback(this);
        if (getArguments() != null) {
            // A bundle without this key yields null, which the size check below tolerates.
            this.deviceList = getArguments().getParcelableArrayList("deviceList");
        }
        if (deviceList != null && deviceList.size() > 0) {
            // devices of type 9001 are not listed in this tab
            Iterator<SmartInfoVo.FamilysBean.DeviceInfoBean> iterator = deviceList.iterator();
            while (iterator.hasNext()) {
                SmartInfoVo.FamilysBean.DeviceInfoBean infoBean = iterator.next();
                if (infoBean != null) {
                    String device_id = infoBean.getDeviceType();
                    if ("9001".equals(device_id)) {
                        iterator.remove();
                    }
                }
            }
            // Each device with a non-empty deviceId equal to a commonly-used entry's deviceId gets
            // available set to true; nothing here resets the flag to false.
            if (commonlyUsedDeviceList != null && commonlyUsedDeviceList.size() > 0) {
                for (SmartInfoVo.FamilysBean.DeviceInfoBean descBean : deviceList) {
                    for (SmartInfoVo.FamilysBean.DeviceInfoBean infoBean : commonlyUsedDeviceList) {
                        if (descBean != null && StringUtils.isEmpty(descBean.getDeviceId()) == false && StringUtils.isEmpty(infoBean.getDeviceId()) == false) {
                            if (descBean.getDeviceId().equals(infoBean.getDeviceId())) {
                                descBean.setAvailable(true);
                            }
                        }
                    }
                }
            }
        }
        final GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(manager);
        adapter = new DeviceListAdapter(deviceList);
        adapter.setHasStableIds(true);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        // The footer is inflated against the list's parent without being attached, so it gets
        // layout params, and the adapter shows it as an extra row after the devices.
        View footView = getLayoutInflater().inflate(R.layout.main_home_foot_view, (ViewGroup) recyclerView.getParent(), false);
        adapter.addFooterView(footView);
        // getDimension returns pixels as a float; the cast truncates it before it is passed to the
        // spacing decoration.
        int space = (int) getResources().getDimension(R.dimen.common_dp_160);
        SmartDeviceMapper.addSpacingDecoration(manager, recyclerView, space);

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Clicks that the guard reports as rapid repeats (threshold 500) are dropped.
        if (RapidClickGuard.isRapidRepeat(500)) {
            return;
        }
        // Tapping the item body opens a detail screen; tapping its switch view toggles the device
        // in place.
        if (view.getId() == R.id.item_iot_device_linear) {
            String device_id = deviceList.get(position).getDeviceType();
            SmartInfoVo.FamilysBean.DeviceInfoBean infoBean = deviceList.get(position);
            // The target activity depends on the device type; when no class maps, the prepared
            // intent is discarded and a not-supported toast is shown.
            Class mClass = SmartDeviceMapper.resolveActivityClass(device_id);
            Intent intent = new Intent();
            intent.putExtra("deviceItem", infoBean);
            if (mClass == null) {
                ToastUtils.showShortToast("暂不支持");
                return;
            }
            intent.putExtra("position", position);
            intent.setClass(activity, mClass);
            startActivity(intent);
        } else if (view.getId() == R.id.item_iot_device_switch) {
            SmartInfoVo.FamilysBean.DeviceInfoBean infoBean = deviceList.get(position);
            toggleDevice(infoBean, position);
        }
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        // Hides the base class's content root and makes the title bar transparent, so only the
        // grid shows.
        contentRoot.setVisibility(View.GONE);
        titleLayout.setBackgroundResource(R.color.transparent);
        // setListeners dereferences recyclerView and reads commonlyUsedDeviceList, so both are
        // expected to be set here first.
        recyclerView = binding.devRecycler;
        activity = getActivity();
        if (activity != null) {
            String userTelephone = PreferenceUtils.getString(activity, "userTelephone", "");
            // The key is per user; a telephone "123" gives "CommonlyUsed123", and an empty
            // telephone gives plain "CommonlyUsed".
            String CommonlyUsedPre = "CommonlyUsed" + userTelephone;
            String commonlyUsedStr = PreferenceUtils.getString(activity, CommonlyUsedPre, "");
            if (!StringUtils.isEmpty(commonlyUsedStr)) {
                commonlyUsedDeviceList = JSON.parseArray(commonlyUsedStr, SmartInfoVo.FamilysBean.DeviceInfoBean.class);
            }
        }
    }

    private void toggleDevice(SmartInfoVo.FamilysBean.DeviceInfoBean infoBean, int position) {
        // Devices without state entries are ignored; only the first entry is read and flipped.
        if (infoBean.getStateInfos() == null || infoBean.getStateInfos().size() <= 0) {
            return;
        }
        List<DeviceRealStateVo.RealStateBean.StateInfosBean> StateInfos = infoBean.getStateInfos();
        DeviceRealStateVo.RealStateBean.StateInfosBean stateBean = StateInfos.get(0);
        // The keys State, On, Switch and Ctrl are each checked on their own, so a state holding
        // several of them sends several commands. "0" switches to 1, and any other non-empty value
        // switches to 0. Example: {"On":"0"} sends {"dev_ep_id" : 1,"On" : 1} and stores {"On" :
        // "1"}.
        JSONObject jsonObject = JSON.parseObject(stateBean.getState());
        String onState = jsonObject.getString("On");
        String State = jsonObject.getString("State");
        String Switch = jsonObject.getString("Switch");
        String Ctrl = jsonObject.getString("Ctrl");
        if (!StringUtils.isEmpty(State)) {
            if ("0".equals(State)) {
                // The State key uses the numeric overload with 1 and the target value, and sends
                // before updating locally; the other keys update first, then send.
                DeviceCommandUtils.sendCommand(this.getActivity(), infoBean, 1, 1);
                updateDeviceState(infoBean, position, "1");
            } else {
                DeviceCommandUtils.sendCommand(this.getActivity(), infoBean, 1, 0);
                updateDeviceState(infoBean, position, "0");
            }
        }

        if (!StringUtils.isEmpty(onState)) {
            if ("0".equals(onState)) {
                updateDeviceState(infoBean, position, "1");
                DeviceCommandUtils.sendCommand(this.getActivity(), infoBean, "{ " +
                        "\"dev_ep_id\" : " + 1 + "," +
                        "\"On\" : 1" +
                        "}");
            } else {
                updateDeviceState(infoBean, position, "0");
                DeviceCommandUtils.sendCommand(this.getActivity(), infoBean, "{ " +
                        "\"dev_ep_id\" : " + 1 + "," +
                        "\"On\" : 0" +
                        "}");
            }
        }
        if (!StringUtils.isEmpty(Switch)) {
            if ("0".equals(Switch)) {
                updateDeviceState(infoBean, position, "1");
                DeviceCommandUtils.sendCommand(this.getActivity(), infoBean, "Switch", 1);
            } else {
                updateDeviceState(infoBean, position, "0");
                DeviceCommandUtils.sendCommand(this.getActivity(), infoBean, "Switch", 0);
            }
        }
        if (!StringUtils.isEmpty(Ctrl)) {
            if ("0".equals(Ctrl)) {
                updateDeviceState(infoBean, position, "1");
                DeviceCommandUtils.sendCommand(this.getActivity(), infoBean, "Ctrl", 1);
            } else {
                updateDeviceState(infoBean, position, "0");
                DeviceCommandUtils.sendCommand(this.getActivity(), infoBean, "Ctrl", 0);
            }
        }
        // Redraws only this cell from the rewritten state.
        adapter.notifyItemChanged(position);
    }

    /**
     * Replaces the first state entry with a one-key JSON object holding the value as a quoted
     * string, for example "1" gives {"Switch" : "1"}. When several keys are present, each check
     * overwrites the previous one, so the last present key in the order On, State, Switch, Ctrl is
     * the one kept.
     */
    private void updateDeviceState(SmartInfoVo.FamilysBean.DeviceInfoBean infoBean, int position, String state) {
        List<DeviceRealStateVo.RealStateBean.StateInfosBean> infosBeanList = infoBean.getStateInfos();
        DeviceRealStateVo.RealStateBean.StateInfosBean stateBean = infosBeanList.get(0);
        JSONObject jsonObject = JSON.parseObject(stateBean.getState());
        String onState = jsonObject.getString("On");
        String State = jsonObject.getString("State");
        String Switch = jsonObject.getString("Switch");
        String Ctrl = jsonObject.getString("Ctrl");
        if (!StringUtils.isEmpty(onState)) {
            stateBean.setState("{\"On\" : " + "\"" + state + "\"" + "}");
        }
        if (!StringUtils.isEmpty(State)) {
            stateBean.setState("{\"State\" : " + "\"" + state + "\"" + "}");
        }
        if (!StringUtils.isEmpty(Switch)) {
            stateBean.setState("{\"Switch\" : " + "\"" + state + "\"" + "}");
        }
        if (!StringUtils.isEmpty(Ctrl)) {
            stateBean.setState("{\"Ctrl\" : " + "\"" + state + "\"" + "}");
        }

        // The list and bean are the objects already held, so these set calls put them back at the
        // same places; position must be a valid deviceList index.
        infosBeanList.set(0, stateBean);
        infoBean.setStateInfos(infosBeanList);
        LogUtils.info("TAG", "switchState: " + infosBeanList);
        deviceList.set(position, infoBean);
    }

    @Override
    public void onDataUpdate(int type, List<SmartInfoVo.FamilysBean.DeviceInfoBean> deviceInfos) {
        // Only type 1 is handled; other types are ignored.
        if (type == 1) {
            //data refresh
            deviceList = deviceInfos;
            if (deviceList != null && deviceList.size() > 0) {
                Iterator<SmartInfoVo.FamilysBean.DeviceInfoBean> iterator = deviceList.iterator();
                while (iterator.hasNext()) {
                    SmartInfoVo.FamilysBean.DeviceInfoBean infoBean = iterator.next();
                    if (infoBean != null) {
                        String device_id = infoBean.getDeviceType();
                        if ("9001".equals(device_id)) {
                            iterator.remove();
                        }
                    }
                }

                if (commonlyUsedDeviceList != null && commonlyUsedDeviceList.size() > 0) {
                    for (SmartInfoVo.FamilysBean.DeviceInfoBean descBean : deviceList) {
                        for (SmartInfoVo.FamilysBean.DeviceInfoBean infoBean : commonlyUsedDeviceList) {
                            if (descBean != null && StringUtils.isEmpty(descBean.getDeviceId()) == false && StringUtils.isEmpty(infoBean.getDeviceId()) == false) {
                                if (descBean.getDeviceId().equals(infoBean.getDeviceId())) {
                                    descBean.setAvailable(true);
                                }
                            }

                        }
                    }
                }
            }
            // Runs even when the list is null or empty.
            adapter.setNewData(deviceInfos);
        }
    }
}
