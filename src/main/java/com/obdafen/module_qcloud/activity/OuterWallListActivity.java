/*
 * Lists wall units passed in by intent and places a call to the one whose row button is tapped.
 * initData builds the list, adapter and handler that setListeners later fills, so the two must run
 * in that order. An online unit is dialed through CloudTalkLauncher unless the talkback type is 2.
 * In that case message 2003 with the door goes to this activity's handler, which logs its uid.
 */
package com.obdafen.module_qcloud.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.bean.vo.OuterDoors;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.utils.LogUtils;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.module_qcloud.R;
import com.obdafen.module_qcloud.adapter.BaseSimpleListAdapter;
import com.obdafen.module_qcloud.databinding.CloudActivityOuterWallListBinding;
import com.obdafen.qcloudsdk.callmanager.CloudTalkLauncher;
import com.obdafen.qcloudsdk.net.vo.CallTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 围墙机
 */
public class OuterWallListActivity extends BaseTitleActivity<CloudActivityOuterWallListBinding> implements Handler.Callback, BaseQuickAdapter.OnItemChildClickListener {

    private BaseSimpleListAdapter<OuterDoors.Door> adapter;
    /**
     * Backs the adapter; rows are appended here and the adapter is then notified of the inserted
     * range, starting at 0.
     */
    private List<OuterDoors.Door> doors;
    private Handler handler;
    private int talkbackType;

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 2003:
                // Expects a Door in obj, as posted by onItemChildClick.
                OuterDoors.Door doors = (OuterDoors.Door) msg.obj;
                if (doors.getUid() != null && !TextUtils.isEmpty(doors.getUid())){
                    LogUtils.error("zz","-----> MSG_START_MONITOR remoteAccount="+doors.getUid());
                }
                break;
            default:break;
        }
        // Returning false lets the Handler also run its own handleMessage after this callback.
        return false;
    }

    @Override
    protected void setListeners() {
        // Must be supplied by the caller; a null list would make addAll throw.
        ArrayList<OuterDoors.Door> text  = getIntent().getParcelableArrayListExtra("send_intent_key01");
        doors.addAll(text);
        adapter.notifyItemRangeInserted(0, doors.size());
        // A non-empty list shows the recycler view and hides the placeholder; an empty one does
        // the reverse.
        if(doors.size()>0){
            binding.outerWallConst.setVisibility(View.GONE);
            binding.wallRecyclerView.setVisibility(View.VISIBLE);
        }else {
            binding.outerWallConst.setVisibility(View.VISIBLE);
            binding.wallRecyclerView.setVisibility(View.GONE);
        }

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        OuterDoors.Door door = doors.get(position);
        // Unlike the door list, no project name is set on this call description, only the role and
        // machine name.
        CallTypeBean callTypeBean = new CallTypeBean()
                .setMsgType(CallTypeBean.MsgTypeEnum.CALL_TO)
                .setStatus("callTo")
                .setRole("围墙机")
                .setName(door.getMachineName())
                ;
        if (door.getIsLogin()==1) {
            //启动呼叫
            if(talkbackType==2){
                String remoteAccount  = door.getUid();
                String resident = door.getMachineName();
                if (!TextUtils.isEmpty(remoteAccount)) {
                    Message msg = new Message();
                    msg.what = 2003;
                    msg.obj = remoteAccount;
                    // The Door replaces the account string, so the handler receives the door
                    // itself.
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
        handler=new Handler(this);
        titleText.setText("围墙机");
        doors = new ArrayList<>();
        // Rows use a text-with-button layout; child clicks come back to onItemChildClick with the
        // row position.
        adapter = new BaseSimpleListAdapter<>(R.layout.cloud_item_base_text_with_button, doors);
        adapter.setOnItemChildClickListener(this);
        binding.wallRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.wallRecyclerView.setAdapter(adapter);
    }

}
