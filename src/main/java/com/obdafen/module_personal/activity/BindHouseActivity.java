/*
 * Lists the user's rooms for single selection and asks the presenter to bind the checked one, then
 * returns to the device list. The presenter is created in initData and loads rooms in
 * setListeners, so initData must have run first. Results come back through showRooms and
 * onBindSuccess. Selection is the check flag on each RowsBean, and the adapter's getCheckedRoom
 * supplies the row to bind.
 */
package com.obdafen.module_personal.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.bean.LoginInfoBean;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.module_personal.R;
import com.obdafen.module_personal.adapter.BindDevRoomAdapter;
import com.obdafen.module_personal.presenter.BindHousePresenter;
import com.obdafen.module_personal.bean.UserRoomInfo;
import com.obdafen.module_personal.databinding.PersonalActivityMinidevBindHouseBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 绑定房产
 */

public class BindHouseActivity extends BaseTitleActivity<PersonalActivityMinidevBindHouseBinding> implements BaseQuickAdapter.OnItemChildClickListener {
    public String machineId;
    RecyclerView roomList;
    /**
     * After showRooms this holds the same RowsBean objects the adapter shows, so flags set here
     * reach the adapter's items.
     */
    private List<UserRoomInfo.RowsBean> rooms = new ArrayList<>();
    private BindDevRoomAdapter roomAdapter;
    private Button bindButton;
    public String projectCode;
    public String token;
    private BindHousePresenter bindHelper;

    public void showRooms(UserRoomInfo roomInfo){
        if (rooms.size()>0){
            rooms.clear();
        }
        // rooms receives the response's row objects while the adapter is given the response list
        // itself; both point at the same beans.
        rooms.addAll(roomInfo.getRows());
        roomAdapter.setNewData(roomInfo.getRows());
    }

    @Override
    protected void preInit() {
        LoginInfoBean loginInfo = LoginStateHelper.getLoginInfo();
        projectCode = loginInfo.projectCode;
        token = loginInfo.token;
    }

    @Override
    protected void setListeners() {
        machineId = getIntent().getStringExtra("mMachineId");
        bindHelper.loadUserRoom();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v == bindButton){//点击绑定按钮
            UserRoomInfo.RowsBean checkedRoom = roomAdapter.getCheckedRoom();
            // With no checked row the user gets a toast and no request is made.
            if (checkedRoom!=null){
                bindHelper.bindRoom(checkedRoom);
            }else{
                ToastUtils.showSuppressedToast("请选择房产");
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.mini_room_rv_item) {//单选房间
            // Single choice: every other row is cleared, then the tapped row flips, so tapping the
            // checked row leaves none checked. With three rows and row 0 checked, tapping row 1
            // clears rows 0 and 2 and checks row 1; tapping row 1 again unchecks it.
            for (int i=0;i<rooms.size();i++){
                if (i!=position){
                    rooms.get(i).setCheck(false);
                }
            }
            rooms.get(position).setCheck(!rooms.get(position).isCheck());
            roomAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initData() {
        // Posted as soon as this screen initialises, before any room is loaded.
        EventBus.getDefault().post("miniDevConfigEnd");
        titleText.setText("绑定房产");
        roomList = binding.devBindHouseRv;
        bindButton = binding.devBindCommit;
        //展示房产
        roomList.setLayoutManager(new LinearLayoutManager(this));
        roomAdapter = new BindDevRoomAdapter(R.layout.personal_mini_bind_house_item, rooms);
        roomAdapter.setOnItemChildClickListener(this);
        roomList.setAdapter(roomAdapter);
        bindHelper = new BindHousePresenter(this);
    }

    @Override
    protected void afterInit() {
        bindButton.setOnClickListener(this);
    }

    public void onBindSuccess() {
        ToastUtils.showShortToast("绑定成功");
        EventBus.getDefault().post("MiniDevRefresh");//刷新设备列表
        applyTheme();
        Intent intentOpen = new Intent(this, MyMiniDeviceActivity.class);
        // With CLEAR_TOP, an existing MyMiniDeviceActivity in the task is brought forward and the
        // activities above it are finished; this one is finished as well.
        intentOpen.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(intentOpen);
        finish();
    }

    void applyTheme() {
    }
}
