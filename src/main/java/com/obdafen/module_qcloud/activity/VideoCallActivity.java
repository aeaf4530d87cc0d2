/*
 * Runs the video call screen: two tabs of call history, with outgoing calls first and incoming
 * second, plus buttons to call customer service, a door unit or a wall unit. A customer service
 * tap asks for permissions, then applyTheme loads the staff list, keeps the online users and hands
 * them to startCall. A door or wall tap runs loadDoorsAndOpen, which fills doors for the logged-in
 * telephone and opens the matching list screen with that list attached. The static callHandler
 * points at the newest instance's handler from initData until onDestroy, and notifyHistoryItem
 * posts message 2003 through it after a device status check.
 */
package com.obdafen.module_qcloud.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.umeng.analytics.MobclickAgent;
import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.bean.vo.OuterDoors;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.router.ProviderManager;
import com.obdafen.commonlib.utils.PermissionUtil;
import com.obdafen.commonlib.utils.RapidClickGuard;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.module_qcloud.R;
import com.obdafen.module_qcloud.adapter.CallHistoryTypeAdapter;
import com.obdafen.module_qcloud.api.VideoCallApi;
import com.obdafen.module_qcloud.bean.DpMachineStatus;
import com.obdafen.module_qcloud.bean.OnlineInfo;
import com.obdafen.module_qcloud.bean.OnlineInfos;
import com.obdafen.module_qcloud.bean.VideoHistoryVo;
import com.obdafen.module_qcloud.databinding.CloudActivityVideoCallBinding;
import com.obdafen.module_qcloud.fragment.CallHistoryListFragment;
import com.obdafen.qcloudsdk.callmanager.CloudTalkLauncher;
import com.obdafen.qcloudsdk.net.vo.CallTypeBean;
import com.obdafen.qcloudsdk.net.vo.WorkUserInfoVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频通话主界面
 */
@Route(path = "/yz_qcloud/videoCall")
public class VideoCallActivity extends BaseTitleActivity<CloudActivityVideoCallBinding> implements Handler.Callback {
    private ImageButton wallButton;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private CallHistoryTypeAdapter historyAdapter;
    /**
     * Set in initData to the logged-in telephone and sent as the user id when loading doors.
     */
    private String targetId;
    /**
     * Cleared and refilled on each successful door load, then passed whole to the door or wall
     * list screen.
     */
    private ArrayList<OuterDoors.Door> doors = new ArrayList<>();
    /**
     * Static, so it is shared across instances; initData points it at the latest instance's
     * handler, and it may be null once that instance is destroyed.
     */
    private static Handler callHandler;
    private Handler ownHandler;
    private List<Fragment> fragments;
    /**
     * Order must match the fragments added in initData: index 0 is talkOut, index 1 is talkIn.
     */
    private String[] tabTitles = {"呼出记录", "呼入记录"};
    private ImageView refreshIcon;
    /**
     * Holds only the users reported online by the last successful staff request.
     */
    private ArrayList<WorkUserInfoVo.User> staffUsers = new ArrayList<>();

    /**
     * Call only after loadDoorsAndOpen has filled doors; openWallList uses the same extra key.
     */
    private void openDoorList() {
        Intent intent = new Intent(this, OuterDoorListActivity.class);
        intent.putParcelableArrayListExtra("send_intent_key01", doors);
        startActivity(intent);
    }

    private void openWallList() {
        Intent intent = new Intent(this, OuterWallListActivity.class);
        intent.putParcelableArrayListExtra("send_intent_key01", doors);
        startActivity(intent);
    }

    /**
     * This needs staffUsers filled by applyTheme. An empty list shows a toast and dials nothing.
     * The whole group is dialled, one after another; the displayed name starts as the first online user's.
     */
    private void startCall() {
        if (staffUsers.size() == 0) {
            ToastUtils.showCenterToast("当前无客服人员在线，请稍后再拨");
            return;
        }
        Log.w("VideoCallActivity", "startToWebActivity: " + staffUsers.size() + staffUsers);
        CallTypeBean callTypeBean =
                new CallTypeBean()
                        .setMsgType(CallTypeBean.MsgTypeEnum.CALL_TO)
                        .setStatus("callTo")
                        .setRole("客服")
                        .setName(staffUsers.get(0).name);
        // The group call needs the permissions granted through requestCallPermissions before
        // applyTheme ran.
        CloudTalkLauncher.startDialGroup(this, staffUsers, callTypeBean);
        // The analytics event is recorded only when a dial was started, not when the empty-list
        // toast is shown.
        MobclickAgent.onEvent(this, "c_cloudtalk_call");
    }

    @Override
    public boolean handleMessage(Message msg) {
        // The only code sent is 2003 from notifyHistoryItem; returning false lets the Handler's
        // own handleMessage run as well, which does nothing for a plain Handler.
        switch (msg.what) {
            case 2003:
                VideoHistoryVo.Item element = (VideoHistoryVo.Item) msg.obj;
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // This check stands apart from the else-if chain below; every branch ignores a tap that
        // RapidClickGuard with 1000 reports as a rapid repeat.
        if (view == leftTextView && !RapidClickGuard.isRapidRepeat(1000)) {
            ARouter.getInstance().build("/personal/NoDisturbActivity").navigation();
        }
        if (view == binding.callService) {
            if (!RapidClickGuard.isRapidRepeat(1000)) {
                String[] permissions = {
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE};
                // The callback passes only grantResults on, and requestCallPermissions starts the
                // staff request only if checkPermissions accepts them.
                PermissionUtil.requestPermissions(this, (granted, grantResults) -> requestCallPermissions(grantResults), permissions);
            }
        } else if (view == wallButton) {
            if (!RapidClickGuard.isRapidRepeat(1000)) {
                // Mode 2 opens the wall list once the doors have loaded; mode 1 opens the door
                // list.
                loadDoorsAndOpen(targetId, 2);
            }
        } else if (view == binding.callDoor) {
            if (!RapidClickGuard.isRapidRepeat(1000)) {
                // 拨打某一个门口机
                loadDoorsAndOpen(targetId, 1);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static handler is cleared only while it is still this instance's handler, so
        // destroying an older instance leaves a newer one's handler in place.
        if (callHandler != null && callHandler == ownHandler) {
            callHandler.removeCallbacksAndMessages(null);
            callHandler = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the analytics page that onResume opened under the same name.
        MobclickAgent.onPageEnd("s_cloudtalk_page");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("s_cloudtalk_page");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void initData() {
        wallButton = binding.callWall;
        refreshIcon = binding.videoCallRefreshAnimation;
        tabLayout = binding.vTabCall;
        viewPager = binding.vpCall;
        Glide.with(this).load(R.drawable.cloud_refresh_animation).into(refreshIcon);
        // Wraps this activity as the Handler.Callback, so messages reach handleMessage on the
        // thread that runs initData.
        ownHandler = new Handler(this);
        callHandler = ownHandler;

        targetId = LoginStateHelper.getLoginInfo().telephone;

        rightText.setText(BaseApplication.getAppString(R.string.cloud_title));
        rightText.setVisibility(View.VISIBLE);

        leftTextView.setText(BaseApplication.getAppString(R.string.cloud_phone_setting));
        fragments = new ArrayList<>();
        // These two fragments line up by index with tabTitles for the pager adapter.
        fragments.add(CallHistoryListFragment.newInstance("talkOut"));
        fragments.add(CallHistoryListFragment.newInstance("talkIn"));
        historyAdapter = new CallHistoryTypeAdapter(getSupportFragmentManager(), tabTitles, fragments);
        viewPager.setAdapter(historyAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void afterInit() {
        // Depends on initData having set wallButton; a null wallButton would throw
        // NullPointerException here.
        leftTextView.setOnClickListener(this);
        binding.callService.setOnClickListener(this);
        wallButton.setOnClickListener(this);
        binding.callDoor.setOnClickListener(this);


    }

    public void applyTheme() {
        // 拨打客服
        showNonCancelableLoading("等待中...");
        // The three arguments go to the request as strings, and both callbacks below check
        // isDestroyed before touching the screen.
        VideoCallApi.getWorkUserUids(String.valueOf(0), String.valueOf(1000), String.valueOf(1), new HttpHandler<WorkUserInfoVo>() {
            @Override
            public void onSuccess(ServerTip status, WorkUserInfoVo workvo) {
                if (VideoCallActivity.this.isDestroyed()) {
                    return;
                }

                hideLoading();
                // Clearing first stops repeated taps from adding the same users twice.
                staffUsers.clear();
                for (int i = 0; i < workvo.users.size(); i++) {
                    if (workvo.users.get(i).isStatus()) {    // 只获取当前在线的用户
                        staffUsers.add(workvo.users.get(i));
                    }
                }

                // Runs even when nobody is online, so the empty case ends in startCall's toast.
                startCall();
            }

            @Override
            public void handleError(ServerTip status) {
                if (VideoCallActivity.this.isDestroyed()) {
                    return;
                }
                hideLoading();
                super.handleError(status);
                int errorCode = status.errorCode;
                // A 400 or 401 code logs the user out, opens login and closes this screen; any
                // other code gets only the base error handling.
                if (errorCode == 401 || errorCode == 400) {
                    LoginStateHelper.logout();
                    ProviderManager.getInstance().getAppProvider().startLogin();
                    finish();
                }
            }
        });
    }

    /**
     * openMode is sent to the server and also picks the screen: 1 opens the door list and 2 the
     * wall list; any other value refills doors but opens nothing.
     */
    private void loadDoorsAndOpen(String targetId, int openMode) {
        showLoadingDialog(false, false, null, null);
        VideoCallApi.getDoorsByUser(targetId, openMode, new HttpHandler<OuterDoors>() {
            @Override
            public void onSuccess(ServerTip status, OuterDoors outerDoors) {
                if (isDestroyed()) {
                    return;
                }
                hideLoading();
                doors.clear();
                doors.addAll(outerDoors.getList());
                if (openMode == 1) {
                    openDoorList();
                } else if (openMode == 2) {
                    openWallList();
                }
            }

            @Override
            public void handleError(ServerTip status) {
                super.handleError(status);
                hideLoading();
            }
        });
    }

    /**
     * applyTheme runs only when checkPermissions returns true for these results.
     */
    private void requestCallPermissions(int[] grantResults) {
        if (checkPermissions(BaseApplication.getAppString(R.string.cloud_permission_audio_storage_camera_phone), grantResults)) {
            applyTheme();
        }
    }

    /**
     * Posts the history item to the static handler only when the device reports isLogin 1 and
     * machineId is not empty; any other login value shows the offline toast.
     */
    public void notifyHistoryItem(String machineId, VideoHistoryVo.Item callHistory) {
        //获取当前设备状态
        VideoCallApi.getDpMachineStatus(machineId, new HttpHandler<DpMachineStatus>() {
            @Override
            public void onSuccess(ServerTip status, DpMachineStatus dpMachineStatus) {
                if (isDestroyed()) {
                    return;
                }

                if (dpMachineStatus.getIsLogin() == 1) {
                    // An online device with an empty machineId does nothing, with no toast.
                    if (!TextUtils.isEmpty(machineId)) {

                        Message msg = new Message();
                        msg.what = 2003;
                        msg.obj = machineId;
                        // The second assignment replaces the first, so obj carries callHistory,
                        // the type handleMessage casts to.
                        msg.obj = callHistory;
                        // The handler is null once the instance that set it has been destroyed,
                        // and then the message is dropped.
                        if (callHandler != null) {
                            callHandler.sendMessage(msg);
                        }
                    }
                } else {
                    ToastUtils.showCenterToast("当前设备不在线，请稍后再拨");
                }
            }
        });
    }


    /**
     * If any returned entry has userId equal to machineId and status true, this dials once;
     * otherwise, or for an empty list, it shows the offline toast once.
     */
    public void callIfOnline(String machineId, CallTypeBean callTypeBean) {
        //获取当前设备状态
        VideoCallApi.getUserLoginInfo(machineId, new HttpHandler<OnlineInfos>() {
            @Override
            public void onSuccess(ServerTip status, OnlineInfos data) {
                if (VideoCallActivity.this.isDestroyed()) {
                    return;
                }
                List<OnlineInfo> onlineInfos = data.getUid();
                boolean online = false;
                // The loop does not stop at the first match, but any matching online entry still
                // leaves online true.
                for (OnlineInfo info : onlineInfos) {
                    if (machineId.equals(info.getUserId()) && info.isStatus()) {
                        online = true;
                    }
                }
                if (online) {
                    CloudTalkLauncher.startDial(VideoCallActivity.this, machineId, callTypeBean);
                } else {
                    ToastUtils.showCenterToast("当前设备不在线，请稍后再拨");
                }
            }
        });

    }


}
