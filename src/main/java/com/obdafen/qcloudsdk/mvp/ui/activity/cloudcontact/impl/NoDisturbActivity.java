/*
 * Shows the login account's rooms, each with a switch, and sends every switch change to the
 * server. initData builds the views, roomList and its adapter. initEvent uses those views, sets
 * the title and fetches the rooms for the configured project code and telephone. loadRoomList
 * fills roomList in place, so the adapter, which was handed that same list, only needs a redraw. A
 * switch tap flips the row's flag locally first and then posts the new value through setNoDisturb.
 */
package com.obdafen.qcloudsdk.mvp.ui.activity.cloudcontact.impl;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdafen.qcloudsdk.R;
import com.obdafen.qcloudsdk.api.ApiService;
import com.obdafen.qcloudsdk.api.ResponseCallback;
import com.obdafen.qcloudsdk.config.SdkConfig;
import com.obdafen.qcloudsdk.util.ToastUtil;
import com.obdafen.qcloudsdk.mvp.ui.activity.cloudcontact.adapter.NoDisturbRvAdapter;
import com.obdafen.qcloudsdk.mvp.ui.base.BaseActivity;
import com.obdafen.qcloudsdk.net.resp.BaseResult;
import com.obdafen.qcloudsdk.net.resp.ServerTip;
import com.obdafen.qcloudsdk.net.vo.RoomInfoVo;

import java.util.ArrayList;
import java.util.List;

public class NoDisturbActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener {
    LinearLayout backView;
    TextView titleView;
    RecyclerView recyclerView;

    private NoDisturbRvAdapter adapter;
    private List<RoomInfoVo.Item> roomList;
    /**
     * Telephone taken from SdkConfig in initEvent and reused for every later switch request.
     */
    private String loginAccount;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_no_disturb;
    }

    @Override
    protected void initEvent() {
        // Needs initData to have run first, since titleView is assigned there.
        titleView.setText("\u52ff\u6270\u6a21\u5f0f");
        loginAccount = SdkConfig.getInstance().getTelephone();

        loadRoomList(SdkConfig.getInstance().getProjectCode(), loginAccount);
    }

    @Override
    protected void initData() {
        backView = findViewById(R.id.top_back);
        backView.setOnClickListener(this);
        titleView = findViewById(R.id.top_title);
        recyclerView = findViewById(R.id.disturb_room_rv_list);
        // The adapter keeps this exact list instance, so later code changes its contents instead
        // of replacing it.
        roomList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NoDisturbRvAdapter(R.layout.disturb_room_rv_item, roomList);
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.top_back) {
            finish();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        if (view.getId() == R.id.user_info_cloud_switch) {
            // The flag is flipped and redrawn before the request is sent, so the switch moves at
            // once. A value of 1 becomes 0 and is sent as false; 0 becomes 1 and is sent as true.
            // Any other value leaves the row unchanged and sends nothing.
            if (roomList.get(i).getNotdisturb() == 1) {
                roomList.get(i).setNotdisturb(0);
                adapter.notifyDataSetChanged();
                setNoDisturb(roomList.get(i).getRoomCode(), loginAccount, false);
            } else if (roomList.get(i).getNotdisturb() == 0) {
                roomList.get(i).setNotdisturb(1);
                adapter.notifyDataSetChanged();
                setNoDisturb(roomList.get(i).getRoomCode(), loginAccount, true);
            }
        }
    }

    /**
     * 设置勿扰模式
     *
     * @param roomCode         房间id
     * @param telephone        手机号
     * @param isLimitedStrangersMsg 是否是 勿扰模式
     */
    private void setNoDisturb(String roomCode, String telephone, boolean isLimitedStrangersMsg) {
        // The server message is shown as a toast in both branches, whether or not a result body
        // came back.
        ApiService.setNotDisturb(roomCode, telephone, isLimitedStrangersMsg, new ResponseCallback<BaseResult>() {
            @Override
            public void onSuccess(ServerTip serverTip, BaseResult baseResult) {
                if (baseResult != null) {
                    ToastUtil.showToast(serverTip.message);
                } else {
                    ToastUtil.showToast(serverTip.message);
                }
            }
        });
    }

    /**
     * 加载房间列表
     */
    private void loadRoomList(String projectCode, String loginAccount) {
        ApiService.getUserRoom(projectCode, loginAccount, new ResponseCallback<RoomInfoVo>() {
            @Override
            public void onSuccess(ServerTip serverTip, RoomInfoVo roomInfoVo) {
                // Old rows are dropped on each successful reply before new ones are added, so a
                // reload does not duplicate rooms.
                if (roomList.size() > 0) {
                    roomList.clear();
                }
                if (roomInfoVo != null && roomInfoVo.getList() != null) {
                    roomList.addAll(roomInfoVo.getList());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
}
