/*
 * Shows the signed-in user's rooms, grouped by community, each with a do-not-disturb switch.
 * initData creates the shared room list and its adapter and binds them to the expandable list.
 * setListeners then reads the phone number from the login info and calls loadRooms. Its callback
 * refills that same list, refreshes the adapter and expands every group. The adapter turns switch
 * taps into server requests through the static setDoNotDisturb.
 */
package com.obdafen.module_personal.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.bean.LoginInfoBean;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.http.resp.BaseResult;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.module_personal.R;
import com.obdafen.module_personal.adapter.NoDisturbRoomAdapter;
import com.obdafen.module_personal.api.PersonalApi;
import com.obdafen.module_personal.bean.NotDisturbRoomInfo;
import com.obdafen.module_personal.databinding.PersonalActivityNoDisturbBinding;

import java.util.ArrayList;
import java.util.List;

/********************************************************************
 * {@link NoDisturbActivity 功能描述：免打扰界面
 **********************************************************************/
@Route(path = "/personal/NoDisturbActivity")
public class NoDisturbActivity extends BaseTitleActivity<PersonalActivityNoDisturbBinding> {

    //按小区分组的房屋信息集合
    private List<NotDisturbRoomInfo.ItemTitle> rooms;
    //房屋列表适配器
    private NoDisturbRoomAdapter roomAdapter;
    //电话号码
    private String phone;

    /**
     * The callback uses rooms and roomAdapter, so initData must have created both before a
     * response arrives.
     */
    private void loadRooms(String phone) {
        PersonalApi.getNotDisturbRoomInfo(phone, new HttpHandler<NotDisturbRoomInfo>() {
            @Override
            public void onSuccess(ServerTip serverTip, NotDisturbRoomInfo info) {
                // The old contents are dropped on every success, so a reload replaces the rooms
                // rather than appending duplicates.
                if (rooms.size() > 0) {
                    rooms.clear();
                }
                // A null body leaves the list empty, and the refresh below then shows no groups.
                if (info != null) {
                    rooms.addAll(info.getList());
                }
                roomAdapter.notifyDataSetChanged();
                int groupCount = binding.expandableListView.getCount();
                // Every group is expanded, so all room rows show without a tap. Group clicks are
                // consumed in initData, so the groups stay expanded.
                for (int i = 0; i < groupCount; i++) {
                    binding.expandableListView.expandGroup(i);
                }
            }
        });
    }

    @Override
    protected void setListeners() {
        LoginInfoBean loginInfo = LoginStateHelper.getLoginInfo();
        titleText.setText("接听设置");
        titleText.setTextSize(18);
        titleText.setTextColor(getResources().getColor(R.color.common_D3D3D3));
        // The phone number of the logged-in account is the key for both the room query and later
        // switch requests.
        phone = loginInfo.telephone;
        loadRooms(phone);
    }

    @Override
    protected void initData() {
        rooms = new ArrayList<>();
        roomAdapter = new NoDisturbRoomAdapter(rooms, this);
        binding.expandableListView.setGroupIndicator(null); //group前的指示器
        // Returning true consumes the group click, so the list's default expand or collapse never
        // happens.
        binding.expandableListView.setOnGroupClickListener((expandableListView, view, i, l) -> true); //屏蔽点击事件
        binding.expandableListView.setAdapter(roomAdapter);
    }

    /**
     * The method is static so the adapter can call it without a reference to the activity. isAdd
     * true puts the room into do-not-disturb and false takes it out. Only a successful response
     * shows the server's message as a toast.
     */
    public static void setDoNotDisturb(String code, String telephone, boolean isAdd) {
        PersonalApi.setNotDisturb(code, telephone, isAdd, new HttpHandler<BaseResult>() {
            @Override
            public void onSuccess(ServerTip tip, BaseResult response) {
                ToastUtils.showDefaultToast(tip.message);
            }
        });
    }
}
