/*
 * Lets the user pick devices, room by room, for a scene being edited, and hands the picked devices
 * back to the calling screen. initData binds the views and registers this activity with
 * SmartCallbackRouter as the primary callback. setListeners reads the room list from preferences
 * as JSON, drops the expanded "常用" room, and builds one pager tab per remaining room. Each time a
 * page reports its devices through onDataLoaded, the checked devices of every room are collected
 * again and counted. On save, the checked list is returned under a result code picked from the
 * "from" extra, and onDestroy clears the callback.
 */
package com.obdafen.module_smart.activity;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.androidkun.xtablayout.XTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.config.Constants;
import com.obdafen.commonlib.utils.PreferenceUtils;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.commonlib.utils.LogUtils;
import com.obdafen.module_smart.R;
import com.obdafen.module_smart.adapter.MyDevivceAllAdapter;
import com.obdafen.module_smart.databinding.ActivitySceneAllDeviceBinding;
import com.obdafen.module_smart.entry.SmartInfoVo;
import com.obdafen.module_smart.util.SmartCallbackRouter;
import com.obdafen.module_smart.util.PrimaryCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 场景编辑-全部设备
 */
public class SceneAllDeviceActivity extends BaseTitleActivity<ActivitySceneAllDeviceBinding> implements View.OnClickListener, PrimaryCallback<List<SmartInfoVo.FamilysBean.DeviceInfoBean>> {
    private ViewPager viewPager;
    private XTabLayout tabLayout;
    private List<SmartInfoVo.FamilysBean.RoomsBean> roomList=new ArrayList<>();
    private final ArrayList<String> roomNames = new ArrayList<>();
    /**
     * Replaced by a new list on every onDataLoaded call, so it reflects the latest check states
     * across all rooms.
     */
    private List<SmartInfoVo.FamilysBean.DeviceInfoBean> checkedDevices=new ArrayList<>();
    private TextView selectedCountView;
    /**
     * Value of the "from" intent extra; on save it decides which result code is sent.
     */
    private String fromSource;

    @Override
    protected void setListeners() {
        super.setListeners();
        titleText.setText("选择设备");
        String userTelephone = PreferenceUtils.getString(this, "userTelephone", "");
        fromSource = getIntent().getStringExtra("from");

        String roomsBeanList = PreferenceUtils.getString(this, "RoomsBeanList", "");
        if (!StringUtils.isEmpty(roomsBeanList)) {
            // If the preference is empty, roomList stays an empty list and the pager shows no
            // tabs.
            roomList = JSON.parseArray(roomsBeanList, SmartInfoVo.FamilysBean.RoomsBean.class);
        }
        //去除“常用”选项
        Iterator<SmartInfoVo.FamilysBean.RoomsBean> iterator = roomList.iterator();
        while (iterator.hasNext()) {
            SmartInfoVo.FamilysBean.RoomsBean roomsBean = iterator.next();
            // Only a room that is both expanded and named "常用" is removed; a collapsed room with
            // that name stays.
            if (roomsBean.isExpanded() && roomsBean.getRoomName().equals("常用")) {
                iterator.remove(); // 使用 Iterator 的 remove 方法安全移除元素
            }
        }
        // Names are added in roomList order, so tab i and page i describe the same room.
        for (int i = 0; i < roomList.size(); i++) {
            roomNames.add(roomList.get(i).getRoomName());
        }
        //适配器
        MyDevivceAllAdapter mAdapter = new MyDevivceAllAdapter(this.getSupportFragmentManager(), roomNames, roomList, fromSource, true);
        viewPager.setAdapter(mAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // The key is suffixed with the stored phone number; the parsed list is only logged here.
        String gateWayDevs= PreferenceUtils.getString(this,"gateWayDevs"+userTelephone,"");
        if (!StringUtils.isEmpty(gateWayDevs)) {
            LogUtils.error("场景点击添加设备",JSON.parseArray(gateWayDevs,SmartInfoVo.FamilysBean.DeviceInfoBean.class).toString());
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.save_tv) {
            Intent intent = new Intent();
            // The cast holds because checkedDevices is only ever assigned an ArrayList.
            intent.putParcelableArrayListExtra("checkedDeviceList", (ArrayList<? extends Parcelable>) checkedDevices);
            // The match ignores case. For any other "from" value no result is set, so the caller
            // receives the default cancelled result, and finish still runs.
            if (!StringUtils.isEmpty(fromSource) && fromSource.equalsIgnoreCase("SceneAppendActivity")) {
                setResult(Constants.SCENE_APPEND_RESULT_CODE,intent);
            } else if (!StringUtils.isEmpty(fromSource) && fromSource.equalsIgnoreCase("SceneUpdateActivity")) {
                setResult(Constants.SCENE_UPDATE_RESULT_CODE,intent);
            }
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the router's reference to this activity so pages no longer report to it after it
        // is destroyed.
        SmartCallbackRouter.getInstance().clearPrimaryCallback();
    }

    @Override
    protected void onStart() {
        super.onStart();
        contentRoot.setBackgroundColor(ContextCompat.getColor(this, R.color.common_button_color));
        titleContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.common_button_color));
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar immersive = ImmersionBar.with(this);
        immersive.titleBar(rootView);
        immersive.statusBarDarkFont(true);
        immersive.statusBarColorInt(getResources().getColor(R.color.common_button_color));
        immersive.navigationBarColorInt(getResources().getColor(R.color.common_bg_color));
        immersive.init();
    }

    @Override
    protected void initData() {
        viewPager = binding.viewPager;
        tabLayout = binding.tabLayout;
        selectedCountView=binding.deviceCount;
        binding.saveText.setOnClickListener(this);
        // Registers this activity so that pages can report their device lists through
        // onDataLoaded.
        SmartCallbackRouter.getInstance().setPrimaryCallback(this);
    }

    /**
     * Scratch field reused by the loop in onDataLoaded.
     */
    List<SmartInfoVo.FamilysBean.DeviceInfoBean> roomDevices;
    @Override
    public void onDataLoaded(int roomIndex, List<SmartInfoVo.FamilysBean.DeviceInfoBean> data) {
        // roomIndex indexes the filtered roomList, so it must count rooms after the "常用" removal.
        roomList.get(roomIndex).setDeviceInfo(data);
        checkedDevices = new ArrayList<>();//重新更新新的数据
        // Example: room 0 holds three devices with two checked and room 1 holds one checked
        // device, giving a list of three and a count of "3".
        for (int i = 0; i < roomList.size(); i++) {
            roomDevices = roomList.get(i).getDeviceInfo();
            for (int j = 0; j < roomDevices.size(); j++) {
                if (roomDevices.get(j).isCheck()) {
                    checkedDevices.add(roomDevices.get(j));
                }
            }
        }
       selectedCountView.setText(checkedDevices.size()+"");
    }
}
