/*
 * Lists the wall machines passed in by VideoCallActivity and dials one when it is tapped. It
 * follows the unit-door list: initData binds an empty doorList to BaseSimpleListAdapter, and
 * initEvent copies the "send_intent_key01" extra into that list and reports the inserted range. A
 * row tap dials the door's uid when the door is logged in. The caller role, the title, the layout
 * and the view ids differ from the unit-door screen.
 */
package com.obdafen.qcloudsdk.mvp.ui.activity.cloudcontact.impl;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdafen.qcloudsdk.R;
import com.obdafen.qcloudsdk.callmanager.CloudTalkLauncher;
import com.obdafen.qcloudsdk.util.ToastUtil;
import com.obdafen.qcloudsdk.mvp.ui.activity.cloudcontact.adapter.BaseSimpleListAdapter;
import com.obdafen.qcloudsdk.mvp.ui.base.BaseActivity;
import com.obdafen.qcloudsdk.net.vo.CallTypeBean;
import com.obdafen.qcloudsdk.net.vo.OuterDoors;

import java.util.ArrayList;
import java.util.List;

/**
 * @description:围墙机列表
 */
public class OuterWallListActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {

    LinearLayout backView;
    TextView titleView;
    RecyclerView recyclerView;

    private BaseSimpleListAdapter<OuterDoors.Door> adapter;
    private List<OuterDoors.Door> doorList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_outer_wall_list;
    }

    @Override
    protected void initEvent() {
        // Needs initData to have run first. Without the extra nothing is added and the screen
        // stays empty.
        ArrayList<OuterDoors.Door> parcelableArrayListExtra = getIntent().getParcelableArrayListExtra("send_intent_key01");
        if (parcelableArrayListExtra != null) {
            doorList.addAll(parcelableArrayListExtra);
            adapter.notifyItemRangeInserted(0, doorList.size());
        }
    }

    @Override
    protected void initData() {
        backView = findViewById(R.id.top_back);
        backView.setOnClickListener(this);
        titleView = findViewById(R.id.top_title);
        recyclerView = (RecyclerView) findView(R.id.wall_recycler_view);
        titleView.setText("\u56f4\u5899\u673a");
        doorList = new ArrayList<>();
        adapter = new BaseSimpleListAdapter<>(R.layout.item_outer_wall_list_sdk, doorList);
        adapter.setOnItemChildClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.top_back) {
            finish();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        // No view id is checked, so a click on any child view the adapter registers arrives here
        // with the row position i.
        OuterDoors.Door door = doorList.get(i);
        CallTypeBean callTypeBean = new CallTypeBean()
                .setMsgType(CallTypeBean.MsgTypeEnum.CALL_TO)
                .setStatus("callTo")
                .setRole("\u56f4\u5899\u673a")
                .setName(door.getMachineName());
        // A door whose isLogin is 1 is dialed by its uid; every other value only shows the offline
        // toast.
        if (door.getIsLogin() == 1) {
            CloudTalkLauncher.startDial(this, door.getUid(), callTypeBean);
        } else {
            ToastUtil.showToast("\u5f53\u524d\u8bbe\u5907\u4e0d\u5728\u7ebf,\u8bf7\u7a0d\u540e\u518d\u62e8");
        }

    }
}
