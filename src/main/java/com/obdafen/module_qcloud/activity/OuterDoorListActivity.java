/*
 * Shows a list of door units passed in through an intent extra, and starts a call when a row's
 * child view is tapped. initData reads the talkback type and builds the list, adapter and handler.
 * setListeners then fills that list and switches between the list and the empty view, so it must
 * run after initData. A tap on an online unit dials it through CloudTalkLauncher, or, when the
 * talkback type is 2, posts message 2003 carrying the door to this activity's own handler.
 */
package com.obdafen.module_qcloud.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.bean.vo.OuterDoors;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.module_qcloud.R;
import com.obdafen.module_qcloud.adapter.OuterDoorListAdapter;
import com.obdafen.module_qcloud.databinding.CloudActivityOuterDoorListBinding;
import com.obdafen.qcloudsdk.callmanager.CloudTalkLauncher;
import com.obdafen.qcloudsdk.net.vo.CallTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 单元门口机
 */
public class OuterDoorListActivity extends BaseTitleActivity<CloudActivityOuterDoorListBinding> implements BaseQuickAdapter.OnItemChildClickListener, Handler.Callback {
    private OuterDoorListAdapter<OuterDoors.Door> adapter;
    private Handler handler;
    /**
     * Same list object given to the adapter in initData; setListeners appends to it and then tells
     * the adapter which range was inserted.
     */
    private List<OuterDoors.Door> doors;
    private RecyclerView recyclerView ;
    private  RelativeLayout emptyView;
    /**
     * Read from the login info; 2 sends taps through the handler, and any other value dials
     * directly.
     */
    private int talkbackType;

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 2003:
                // Casts obj, so any sender of 2003 must put a Door there.
                OuterDoors.Door doors = (OuterDoors.Door) msg.obj;
                if (doors.getUid() != null) {
                    if (!TextUtils.isEmpty(doors.getUid())) {

                    }
                }
            default:
                break;
        }
        return false;
    }

    @Override
    protected void setListeners() {
        // Null when the extra is absent, and addAll throws on null, so the caller has to pass this
        // list.
        ArrayList<OuterDoors.Door> text  = getIntent().getParcelableArrayListExtra("send_intent_key01");
        doors.addAll(text);
        // The list was empty before, so the insert starts at 0; with 3 doors the adapter learns of
        // positions 0 to 2.
        adapter.notifyItemRangeInserted(0, doors.size());
        if(doors.size()>0){
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }else {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter is built on this same list, so the clicked position indexes it directly.
        OuterDoors.Door door = doors.get(position);
        CallTypeBean callTypeBean = new CallTypeBean()
                .setMsgType(CallTypeBean.MsgTypeEnum.CALL_TO)
                .setStatus("callTo")
                .setRole("门口机")
                .setProjectName(door.getPathName())
                .setName(door.getMachineName())
                ;
        // 1 marks the unit as online; any other value only shows the offline toast.
        if (door.getIsLogin()==1) {
            //启动呼叫
            if(talkbackType==2){
                String remoteAccount  = door.getUid();
                String resident = door.getMachineName();
                if (!TextUtils.isEmpty(remoteAccount)) {
                    Message msg = new Message();
                    msg.what = 2003;
                    msg.obj = remoteAccount;
                    // Overwrites the account string, so the message carries the Door that
                    // handleMessage casts.
                    msg.obj=door;
                    handler.sendMessage(msg);
                }
            }else {
                CloudTalkLauncher.startDial(this,door.getUid() ,callTypeBean);

            }
        }else {
            ToastUtils.showCenterToast("当前设备不在线,请稍后再拨");
        }
    }

    @Override
    protected void initData() {
        talkbackType = LoginStateHelper.getLoginInfo().talkbackType;
        recyclerView = binding.recyclerView;
        emptyView = binding.outerDoorConst;
        // Created on the thread running initData, with this activity as the callback for messages
        // posted on tap.
        handler=new Handler(this);
        titleText.setText("单元门口机");
        doors = new ArrayList<>();
        adapter = new OuterDoorListAdapter<>(R.layout.cloud_item_door_list_text_button, doors);
        adapter.setOnItemChildClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

    }

}
