/*
 * Runs the cloud intercom screen. It shows a paged call history with pull-to-refresh and
 * load-more, two buttons that fetch unit door or wall machines and open the matching list screen,
 * and a top button that opens NoDisturbActivity. Paging shares state through page and
 * isRefreshing. onRefresh resets to page 1 and sets the flag so the next reply replaces the list.
 * The load-more listener moves page forward and clears the flag so the reply is appended. A
 * history row tap checks that the device is online before dialing, and an EventBus subscription,
 * held from initEvent to onDestroy, lets other code request a refresh.
 */
package com.obdafen.qcloudsdk.mvp.ui.activity.cloudcontact.impl;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdafen.qcloudsdk.R;
import com.obdafen.qcloudsdk.api.ApiService;
import com.obdafen.qcloudsdk.api.ResponseCallback;
import com.obdafen.qcloudsdk.callmanager.CloudTalkLauncher;
import com.obdafen.qcloudsdk.config.SdkConfig;
import com.obdafen.qcloudsdk.util.ClickThrottle;
import com.obdafen.qcloudsdk.util.ToastUtil;
import com.obdafen.qcloudsdk.mvp.ui.activity.cloudcontact.adapter.ContactHistoryAdapter;
import com.obdafen.qcloudsdk.mvp.ui.base.BaseActivity;
import com.obdafen.qcloudsdk.net.resp.ServerTip;
import com.obdafen.qcloudsdk.net.vo.CallTypeBean;
import com.obdafen.qcloudsdk.net.vo.CheckOnlineListVo;
import com.obdafen.qcloudsdk.net.vo.CheckOnlineVo;
import com.obdafen.qcloudsdk.net.vo.OuterDoors;
import com.obdafen.qcloudsdk.net.vo.VideoHistoryVo;
import com.obdafen.qcloudsdk.net.vo.eventbus.RefreshHistoryBus;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 云对讲详情界面
 */
public class VideoCallActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener {
    private LinearLayout backView;
    private TextView titleView;
    private TextView topButton;
    SwipeMenuRecyclerView historyRecyclerView;
    SwipeRefreshLayout refreshLayout;
    LinearLayout serverCenterView;
    private TextView callOuterDoorView;
    private TextView callWallView;

    private ContactHistoryAdapter historyAdapter;
    private List<VideoHistoryVo.Item> historyList;
    private String userId;
    /**
     * Filled from the SDK project code and passed as the space or room id of every request.
     */
    private String roomId;
    /**
     * True while a pull-to-refresh load is pending. loadHistory uses it to choose between
     * replacing and appending rows, and to decide whether a failure steps page back.
     */
    private boolean isRefreshing;
    /**
     * One-based page of history last requested; each request asks for 10 rows.
     */
    private int page = 1;
    private View titleLine;
    /**
     * Shared buffer for both machine types. Each fetch clears and refills it, and its contents go
     * into the intent that opens the list screen.
     */
    private ArrayList<OuterDoors.Door> outerDoorList = new ArrayList<>();

    /**
     * 打开单元门口机列表
     */
    private void openOuterDoorList() {
        Intent intent = new Intent(VideoCallActivity.this, OuterDoorListActivity.class);
        intent.putParcelableArrayListExtra("send_intent_key01", outerDoorList);
        startActivity(intent);
    }

    /**
     * 打开围墙机列表
     */
    private void openOuterWallList() {
        Intent intent = new Intent(VideoCallActivity.this, OuterWallListActivity.class);
        intent.putParcelableArrayListExtra("send_intent_key01", outerDoorList);
        startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_call;
    }

    @Override
    protected void initEvent() {
        // Registered here and unregistered in onDestroy, so refreshHistory events arrive only
        // while the activity is alive. This method also needs the views that initData assigns.
        EventBus.getDefault().register(this);
        userId = SdkConfig.getInstance().getTelephone();
        roomId = SdkConfig.getInstance().getProjectCode();

        SdkConfig.getInstance().getProjectName();
        titleView.setText("\u4e91\u5bf9\u8bb2");
        topButton.setText("\u52ff\u6270");
        topButton.setTextColor(getResources().getColor(R.color.color_FF7E00));
        topButton.setVisibility(View.VISIBLE);
        // The first load asks for page 1 with isRefreshing false, so rows are appended to the
        // empty list and load-more is marked complete or ended.
        loadHistory(userId, roomId, 10, page);
    }

    @Override
    protected void initData() {
        backView = findViewById(R.id.top_back);
        backView.setOnClickListener(this);
        titleView = findViewById(R.id.top_title);
        topButton = findViewById(R.id.top_btn);
        topButton.setOnClickListener(this);
        callOuterDoorView = findViewById(R.id.call_outer_door);
        callOuterDoorView.setOnClickListener(this);
        callWallView = findViewById(R.id.call_wall);
        callWallView.setOnClickListener(this);

        historyRecyclerView = findViewById(R.id.recycler_view);
        refreshLayout = findViewById(R.id.refresh_layout);
        serverCenterView = findViewById(R.id.server_center);
    refreshLayout.setOnRefreshListener( this);
        historyRecyclerView.setLayoutManager( new LinearLayoutManager(this));
        historyList = new ArrayList<>();
        historyAdapter = new ContactHistoryAdapter(R.layout.item_contact_history, historyList);
        historyAdapter.setOnItemChildClickListener(this);
    historyAdapter.setOnLoadMoreListener(loadMoreListener, historyRecyclerView);
        // Both swipe helpers keep a reference to this activity.
        historyRecyclerView.setSwipeMenuCreator(new VideoCallSwipeMenuCreator(this));
        historyRecyclerView.setSwipeMenuItemClickListener(new VideoCallSwipeItemClickListener(this));
        historyRecyclerView.setAdapter(historyAdapter);
        serverCenterView.setVisibility(View.VISIBLE);
        titleLine = findViewById(R.id.title_line);
        titleLine.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.top_back) {
            finish();
        } else if (view.getId() == R.id.call_wall) {
            // The load runs only when ClickThrottle.checkThrottle(1000) returns false. callType 2
            // requests wall machines and 1 requests unit door machines.
            if (!ClickThrottle.checkThrottle(1000)) {
                // 围墙机
                loadOuterDoors(roomId, userId, 2);
            }
        } else if (view.getId() == R.id.call_outer_door) {
            if (!ClickThrottle.checkThrottle(1000)) {
                // 楼栋口机
                Log.w("VideoCallActivity", "onViewClicked: " + roomId);
                loadOuterDoors(roomId, userId, 1);
            }
        } else if (view.getId() == R.id.top_btn) {
            startActivity(new Intent(this, NoDisturbActivity.class));
        }
    }

    /**
     * 加载更多
     */
    BaseQuickAdapter.RequestLoadMoreListener loadMoreListener = () -> {
        // Moves page forward before the request. If the request fails, onError in loadHistory
        // steps it back, so going from page 2 to 3 and failing returns page to 2.
        page++;
        isRefreshing = false;
        loadHistory(userId, roomId, 10, page);
    };

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        if (view.getId() == R.id.history_item) {
            Log.w("VideoCallActivity", "" + historyList.get(i).getUid());
            // Entries whose uid contains "staffweb" are not dialed; only the throttle check runs
            // for them. All other entries pass through an online check before any call.
            if (historyList.get(i).getUid().contains("staffweb")) {
                ClickThrottle.checkThrottle(1000);
            } else {
                VideoHistoryVo.Item item = historyList.get(i);
                // 主叫信息
                CallTypeBean callTypeBean = new CallTypeBean()
                        .setMsgType(CallTypeBean.MsgTypeEnum.CALL_TO)
                        .setStatus("callTo")
                        .setRole("\u95e8\u53e3\u673a")
                        .setName(historyList.get(i).getName());
                checkOnlineAndCall(historyList.get(i).getUid(), callTypeBean);
            }

        }
    }


    /**
     * 刷新列表数据
     */
    @Override
    public void onRefresh() {
        // Resets page to 1 and sets the flag so the reply clears historyList before adding rows.
        // The spinner stops when the reply or the error arrives.
        isRefreshing = true;
        page = 1;
        loadHistory(userId, roomId, 10, 1);

    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshHistory(RefreshHistoryBus bus) {
        // The spinner is turned on here because this refresh does not come from a swipe gesture.
        if (bus.isRefresh()) {
            refreshLayout.setRefreshing(true);
            onRefresh();
        }
    }

    /**
     * 加载历史数据
     */
    private void loadHistory(String userId, String spaceId, int size, int page) {
        ApiService.getVideoHistoryList(userId, spaceId, String.valueOf(size), String.valueOf(page), new ResponseCallback<VideoHistoryVo>() {
            @Override
            public void onSuccess(ServerTip serverTip, VideoHistoryVo videoHistoryVo) {
                if (refreshLayout == null) {
                    return;
                }
                refreshLayout.setRefreshing(false);
                // A refresh clears the list and re-enables load-more. Otherwise an empty page
                // marks the end; for example, page 3 returning 0 rows calls loadMoreEnd, while a
                // non-empty page completes the load-more. In each case the returned rows are then
                // appended and the list redrawn.
                if (isRefreshing) {
                    historyList.clear();
                    historyAdapter.setNewData(historyList);
                    historyAdapter.setEnableLoadMore(true);
                } else if (videoHistoryVo.getRows().size() == 0) {
                    historyAdapter.loadMoreEnd(false);
                } else {
                    historyAdapter.loadMoreComplete();
                }
                historyList.addAll(videoHistoryVo.getRows());
                historyAdapter.notifyDataSetChanged();

            }

            @Override
            public void onError(ServerTip serverTip) {
                // On error the spinner is stopped; a failed load-more steps page back and tells
                // the adapter that loading failed.
                super.onError(serverTip);
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
                if (!isRefreshing) {
                    VideoCallActivity.this.page--;
                    historyAdapter.loadMoreFail();
                }

            }
        });
    }


    /**
     * 加载门口机列表
     *
     * @param roomId    房间id
     * @param userId    用户id
     * @param callType  1-单元门口机（也称楼栋口机）；2：围墙机;
     */
    private void loadOuterDoors(String roomId, String userId, int callType) {
        ApiService.getOuterDoors(roomId, userId, callType, new ResponseCallback<OuterDoors>() {

            @Override
            public void onSuccess(ServerTip serverTip, OuterDoors outerDoors) {
                // The buffer is emptied first. If the reply or its list is null, no screen opens.
                outerDoorList.clear();
                if (outerDoors != null) {
                    if (outerDoors.getList() != null) {
                        outerDoorList.addAll(outerDoors.getList());
                        // callType picks the screen: 1 opens the unit door list, 2 opens the wall
                        // list, and any other value opens nothing.
                        if (callType == 1){
                            openOuterDoorList();
                        }else if(callType == 2) {
                            openOuterWallList();
                        }
                    }
                }
            }

            @Override
            public void onError(ServerTip serverTip) {
                // Error code 111 still opens the matching screen, with an empty outerDoorList.
                if (serverTip != null && serverTip.errorCode == 111) {
                    outerDoorList.clear();
                    if (callType == 1){
                        openOuterDoorList();
                    }else if(callType == 2) {
                        openOuterWallList();
                    }
                } else {
                    // All other errors fall back to the callback's default handling.
                    super.onError(serverTip);
                }
            }
        });
    }

    /**
     * 在线校验
     *
     * @param doorUid 待校验的门口机的uid
     */
    private void checkOnlineAndCall(String doorUid, CallTypeBean callTypeBean) {
        ApiService.getUserLoginInfo(doorUid, new ResponseCallback<CheckOnlineListVo>() {

            @Override
            public void onSuccess(ServerTip serverTip, CheckOnlineListVo checkOnlineListVo) {
                // Every returned entry is checked. If any entry matches doorUid with status true
                // the call is dialed once; otherwise the toast is shown once.
                List<CheckOnlineVo> uid = checkOnlineListVo.getUid();

                // An empty reply counts as offline and shows the same toast.
                if (uid.size() > 0) {
                    boolean online = false;
                    for (CheckOnlineVo checkOnlineVo : uid) {
                        if (doorUid.equals(checkOnlineVo.getUserId()) && checkOnlineVo.isStatus()) {
                            online = true;
                        }
                    }
                    if (online) {
                        CloudTalkLauncher.startDial(VideoCallActivity.this, doorUid, callTypeBean);
                    } else {
                        ToastUtil.showToast("\u5f53\u524d\u8bbe\u5907\u4e0d\u5728\u7ebf\uff0c\u8bf7\u7a0d\u540e\u518d\u62e8");
                    }
                } else {
                    ToastUtil.showToast("\u5f53\u524d\u8bbe\u5907\u4e0d\u5728\u7ebf\uff0c\u8bf7\u7a0d\u540e\u518d\u62e8");
                }

            }
        });
    }

}
