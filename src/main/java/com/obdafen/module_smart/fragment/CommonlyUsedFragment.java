/*
 * Shows a two-column grid of family devices and lets the user open a device's detail screen or
 * switch the device on and off. setListeners registers with SmartCallbackRouter, reads the first
 * device list from the arguments, and builds the adapter, footer and spacing. It depends on
 * initViews having already set recyclerView and activity. Newer lists arrive through onCallback
 * with id 0. A switch tap reads the device's first state JSON, sends the opposite command for each
 * key it finds, rewrites the local state and redraws that cell.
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
import com.obdafen.commonlib.utils.LogUtils;
import com.obdafen.commonlib.utils.RapidClickGuard;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.module_smart.R;
import com.obdafen.module_smart.adapter.DeviceListAdapter;
import com.obdafen.module_smart.databinding.FragmentCommonlyUsedBinding;
import com.obdafen.module_smart.entry.DeviceRealStateVo;
import com.obdafen.module_smart.entry.SmartInfoVo;
import com.obdafen.module_smart.util.DeviceCommandUtils;
import com.obdafen.module_smart.util.SecondaryCallback;
import com.obdafen.module_smart.util.SmartCallbackRouter;
import com.obdafen.module_smart.util.SmartDeviceMapper;

import java.util.ArrayList;
import java.util.List;

public class CommonlyUsedFragment extends BaseTitleFragment<FragmentCommonlyUsedBinding> implements BaseQuickAdapter.OnItemChildClickListener, SecondaryCallback<List<SmartInfoVo.FamilysBean.DeviceInfoBean>> {

    private RecyclerView recyclerView;
    private FragmentActivity activity;
    /**
     * Starts empty and is replaced by the argument list and later by each id-0 callback. Click
     * positions index into this list, so it must stay the same list the adapter shows.
     */
    private List<SmartInfoVo.FamilysBean.DeviceInfoBean> deviceList = new ArrayList<>();
    private DeviceListAdapter adapter;

    @Override
    protected void setListeners() {
        super.setListeners();
        // Makes this fragment the router's secondary callback so that later device lists reach
        // onCallback.
        SmartCallbackRouter.getInstance().setSecondaryCallback(this);

        if (getArguments() != null) {
            // If the arguments exist but have no deviceList key, getParcelableArrayList returns
            // null and that null replaces the empty list.
            deviceList = getArguments().getParcelableArrayList("deviceList");
        }

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new DeviceListAdapter(deviceList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);

        // The footer is inflated against the recycler's parent to get layout params without being
        // attached there. The adapter places it after the device items.
        View footView = getLayoutInflater().inflate(R.layout.main_home_foot_view, (ViewGroup) recyclerView.getParent(), false);
        adapter.addFooterView(footView);
        // getDimension returns pixels and the cast drops any fraction. For example, 160dp at
        // density 1.5 gives 240 pixels.
        final int pixelOffset = (int) getResources().getDimension(R.dimen.common_dp_160);
        // 使用封装的工具类来添加间距装饰器
        SmartDeviceMapper.addSpacingDecoration(gridLayoutManager, recyclerView, pixelOffset);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Drops a tap when RapidClickGuard reports a repeat within 500, so a quick double tap
        // cannot open two screens or send two toggles.
        if (RapidClickGuard.isRapidRepeat(500)) {
            return;
        }

        // A tap on the card body opens the screen mapped to the device type. The item goes in the
        // deviceItem extra and its grid index in position.
        if (view.getId() == R.id.item_iot_device_linear) {
            String type = deviceList.get(position).getDeviceType();
            SmartInfoVo.FamilysBean.DeviceInfoBean deviceInfoBean = deviceList.get(position);
            Class<?> clazz = SmartDeviceMapper.resolveActivityClass(type);
            Intent intent = new Intent();
            intent.putExtra("deviceItem", deviceInfoBean);
            // A device type with no mapped screen only shows a not-supported toast, and no screen
            // is opened.
            if (clazz == null) {
                ToastUtils.showShortToast("暂不支持");
            } else {
                intent.putExtra("position", position);
                intent.setClass(activity, clazz);
                startActivity(intent);
            }
        } else if (view.getId() == R.id.item_iot_device_switch) {
            // A tap on the switch toggles the device at the same index of deviceList.
            toggleDevice(deviceList.get(position), position);
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        contentRoot.setVisibility(View.GONE);
        titleLayout.setBackgroundResource(R.color.transparent);

        // setListeners and onItemChildClick both use these two values, so this method must run
        // before either of them.
        recyclerView = binding.devRecycler;
        activity = getActivity();
    }

    private void toggleDevice(SmartInfoVo.FamilysBean.DeviceInfoBean deviceInfoBean, int position) {
        // Does nothing for a device with no state entries. Only the first entry is read.
        if (deviceInfoBean.getStateInfos() != null && deviceInfoBean.getStateInfos().size() > 0) {
            // 获取设备状态
            JSONObject jsonObject = JSON.parseObject(deviceInfoBean.getStateInfos().get(0).getState());

            // 开关状态
            String On = jsonObject.getString("On");
            // Each key is null when it is absent from the JSON. Every key that is present is
            // toggled below, and each key uses its own command format.
            String State = jsonObject.getString("State");
            String Switch = jsonObject.getString("Switch");
            String Ctrl = jsonObject.getString("Ctrl");

            // 添加开关判断
            if (!StringUtils.isEmpty(State)) {
                // State uses the numeric sendCommand form, with 1 followed by the target value.
                // Any value other than "0", such as "1" or "2", counts as on and is switched to 0.
                if ("0".equals(State)) {
                    // 切换为开启
                    DeviceCommandUtils.sendCommand(getActivity(), deviceInfoBean, 1, 1);
                    updateDeviceState(deviceInfoBean, position, "1");
                } else {
                    // 切换为关闭
                    DeviceCommandUtils.sendCommand(getActivity(), deviceInfoBean, 1, 0);
                    updateDeviceState(deviceInfoBean, position, "0");
                }
            }
            // On判断
            if (!StringUtils.isEmpty(On)) {
                // All four keys were read before any rewrite, so this branch still runs even after
                // the State branch has replaced the JSON. On sends a raw JSON payload for endpoint
                // 1.
                if ("0".equals(On)) {
                    // 切换为开启
                    updateDeviceState(deviceInfoBean, position, "1");
                    DeviceCommandUtils.sendCommand(getActivity(), deviceInfoBean, "{ \"dev_ep_id\" : 1,\"On\" : 1}");
                } else {
                    // 切换为关闭
                    updateDeviceState(deviceInfoBean, position, "0");
                    DeviceCommandUtils.sendCommand(getActivity(), deviceInfoBean, "{ \"dev_ep_id\" : 1,\"On\" : 0}");
                }
            }
            // Switch判断
            if (!StringUtils.isEmpty(Switch)) {
                // Switch and Ctrl pass the key name with 1 or 0 instead of a raw payload.
                if ("0".equals(Switch)) {
                    // 切换为开启
                    updateDeviceState(deviceInfoBean, position, "1");
                    DeviceCommandUtils.sendCommand(getActivity(), deviceInfoBean, "Switch", 1);
                } else {
                    // 切换为关闭
                    updateDeviceState(deviceInfoBean, position, "0");
                    DeviceCommandUtils.sendCommand(getActivity(), deviceInfoBean, "Switch", 0);
                }
            }
            // Ctrl判断
            if (!StringUtils.isEmpty(Ctrl)) {
                if ("0".equals(Ctrl)) {
                    // 切换为开启
                    updateDeviceState(deviceInfoBean, position, "1");
                    DeviceCommandUtils.sendCommand(getActivity(), deviceInfoBean, "Ctrl", 1);
                } else {
                    // 切换为关闭
                    updateDeviceState(deviceInfoBean, position, "0");
                    DeviceCommandUtils.sendCommand(getActivity(), deviceInfoBean, "Ctrl", 0);
                }
            }
            // Redraws only the tapped cell, once all the state rewrites are done.
            adapter.notifyItemChanged(position);

        }
    }

    /**
     * 更新设备状态
     *
     * @param deviceInfoBean 设备信息
     * @param position       设备位置
     * @param isOpen         是否开启
     */
    private void updateDeviceState(SmartInfoVo.FamilysBean.DeviceInfoBean deviceInfoBean, int position, String isOpen) {
        // 获取状态集合
        List infosBeans = deviceInfoBean.getStateInfos();
        // 获取状态参数
        DeviceRealStateVo.RealStateBean.StateInfosBean stateInfo = (DeviceRealStateVo.RealStateBean.StateInfosBean) infosBeans.get(0);
        // Re-reads the keys from the current state so the rewrite uses whichever key the state now
        // holds. The raw List lets the cast above compile whatever the element type is.
        JSONObject jsonObject = JSON.parseObject(stateInfo.getState());
        String On = jsonObject.getString("On");
        String State = jsonObject.getString("State");
        String Switch = jsonObject.getString("Switch");
        String Ctrl = jsonObject.getString("Ctrl");

        // Each match replaces the whole state with a one-key object that holds isOpen as a string.
        // If several keys are present, the last match in the order On, State, Switch, Ctrl wins.
        // For example, {"On":"0","Switch":"0"} with isOpen "1" ends as {"Switch" : "1"}.
        if (!StringUtils.isEmpty(On)) {
            stateInfo.setState("{\"On\" : \"" + isOpen + "\"}");
        }
        if (!StringUtils.isEmpty(State)) {
            stateInfo.setState("{\"State\" : \"" + isOpen + "\"}");
        }
        if (!StringUtils.isEmpty(Switch)) {
            stateInfo.setState("{\"Switch\" : \"" + isOpen + "\"}");
        }
        if (!StringUtils.isEmpty(Ctrl)) {
            stateInfo.setState("{\"Ctrl\" : \"" + isOpen + "\"}");
        }

        // 更新状态参数
        infosBeans.set(0, stateInfo);
        deviceInfoBean.setStateInfos(infosBeans);
        LogUtils.info("TAG", "switchState: " + infosBeans);
        // The entry was already changed in place. These calls store it back at index 0 and store
        // the bean at the tapped index of deviceList.
        deviceList.set(position, deviceInfoBean);
    }

    @Override
    public void onCallback(int id, List<SmartInfoVo.FamilysBean.DeviceInfoBean> deviceInfoList) {
        // Only id 0 is handled, and other ids are ignored. Updating deviceList along with the
        // adapter data keeps click positions pointing at the list on screen.
        switch (id) {
            case 0:
                deviceList = deviceInfoList;
                adapter.setNewData(deviceInfoList);//交换新旧数据
                break;
        }
    }
}
