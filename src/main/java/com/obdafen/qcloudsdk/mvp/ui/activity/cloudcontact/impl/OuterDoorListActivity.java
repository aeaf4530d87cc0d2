/*
 * Lists the unit door machines handed over by the caller and dials the one the user taps. initData
 * creates an empty doorList and binds it to the adapter. initEvent then fills it from the intent
 * extra stored under "send_intent_key01", the same key VideoCallActivity uses when it opens this
 * screen. A tap on a row's main view builds caller info from the door and starts a call only if
 * the door reports that it is logged in.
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
import com.obdafen.qcloudsdk.mvp.ui.activity.cloudcontact.adapter.OuterDoorListAdapter;
import com.obdafen.qcloudsdk.mvp.ui.base.BaseActivity;
import com.obdafen.qcloudsdk.net.vo.CallTypeBean;
import com.obdafen.qcloudsdk.net.vo.OuterDoors;

import java.util.ArrayList;
import java.util.List;

public class OuterDoorListActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener {
    LinearLayout backView;
    TextView titleView;
    RecyclerView recyclerView;

    private OuterDoorListAdapter<OuterDoors.Door> adapter;
    private List<OuterDoors.Door> doorList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_outer_door_list;
    }

    @Override
    protected void initEvent() {
        // Runs after initData, which must already have created doorList and adapter. A missing
        // extra leaves the list empty.
        ArrayList<OuterDoors.Door> parcelableArrayListExtra = getIntent().getParcelableArrayListExtra("send_intent_key01");
        if (parcelableArrayListExtra != null) {
            doorList.addAll(parcelableArrayListExtra);
            // The list was empty before, so inserting from position 0 with the new size covers
            // every row; for example, three doors fill positions 0 to 2.
            this.adapter.notifyItemRangeInserted(0, this.doorList.size());
        }
    }

    @Override
    protected void initData() {
        backView = findViewById(R.id.top_back);
        backView.setOnClickListener(this);
        titleView = findViewById(R.id.top_title);
        recyclerView = (RecyclerView) findView(R.id.recycler_view);
        titleView.setText("\u5355\u5143\u95e8\u53e3\u673a");
        doorList = new ArrayList<>();
        adapter = new OuterDoorListAdapter<>(R.layout.item_door_list_text_button, doorList);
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
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // Only clicks on the door_list_item view act here; other child views registered by the
        // adapter are ignored.
        if (view.getId() == R.id.door_list_item) {
            // 点击列表主体

            OuterDoors.Door door = doorList.get(position);

            // 主叫信息
            CallTypeBean callTypeBean = new CallTypeBean()
                    .setMsgType(CallTypeBean.MsgTypeEnum.CALL_TO)
                    .setStatus("callTo")
                    .setRole("\u95e8\u53e3\u673a")
                    .setName(door.getMachineName());

            // Only an isLogin value of 1 dials the door's uid; any other value shows the offline
            // toast instead.
            if (door.getIsLogin() == 1) {
                CloudTalkLauncher.startDial(this, door.getUid(), callTypeBean);
            } else {
                ToastUtil.showToast("\u5f53\u524d\u8bbe\u5907\u4e0d\u5728\u7ebf,\u8bf7\u7a0d\u540e\u518d\u62e8");
            }
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

}
