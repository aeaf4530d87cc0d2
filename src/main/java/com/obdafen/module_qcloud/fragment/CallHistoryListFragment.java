/*
 * Shows a paged, pull-to-refresh list of intercom call history for one direction, chosen by the
 * "callType" argument. `initViews` creates the presenter and wires the refresh layout, adapter and
 * swipe-delete menu; `setListeners` reads the argument and starts the first load. Refresh resets
 * the presenter's page and load-more advances it, and the presenter reports back through
 * `onHistoryLoaded` or `onRefreshDone`. Tapping a row hands the call to the hosting
 * `VideoCallActivity`, swiping a row deletes it on the server, and a `RefreshHistoryBus` event
 * triggers an automatic refresh.
 */
package com.obdafen.module_qcloud.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obdafen.commonlib.base.BaseFuncFragment;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.http.resp.BaseResult;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.utils.ResourceUtils;
import com.obdafen.commonlib.utils.RapidClickGuard;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.module_qcloud.R;
import com.obdafen.module_qcloud.R;
import com.obdafen.module_qcloud.R;
import com.obdafen.module_qcloud.activity.VideoCallActivity;
import com.obdafen.module_qcloud.adapter.ContactHistoryAdapter;
import com.obdafen.module_qcloud.api.VideoCallApi;
import com.obdafen.module_qcloud.bean.VideoHistoryVo;
import com.obdafen.module_qcloud.databinding.CloudFragmentCallListBinding;
import com.obdafen.module_qcloud.presenter.CallHistoryListPresenter;
import com.obdafen.qcloudsdk.net.vo.CallTypeBean;
import com.obdafen.qcloudsdk.net.vo.eventbus.RefreshHistoryBus;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CallHistoryListFragment extends BaseFuncFragment<CloudFragmentCallListBinding> implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {
    private SwipeRecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private ContactHistoryAdapter adapter;
    private List<VideoHistoryVo.Item> items;
    /**
     * Only "talkOut" and "talkIn" start a load; null or any other value leaves the list empty and
     * makes refresh and load-more do nothing.
     */
    private String callType;
    private CallHistoryListPresenter callState;
    /**
     * Adapter position of the last row whose delete menu was tapped.
     */
    private int position;
    /**
     * Passes the call type through fragment arguments, so it is still available when the fragment
     * is recreated from its saved arguments.
     */
    public static CallHistoryListFragment newInstance(String type) {
        CallHistoryListFragment fragment = new CallHistoryListFragment();
        Bundle args = new Bundle();
        args.putString("callType", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets the presenter back to its first page and reloads with the refresh flag, so the result
     * replaces the list rather than being appended to it.
     */
    private void resetState() {
        callState.resetPage();
        if (callType != null && callType.equals("talkOut")) {
            callState.loadTalkOutHistory(true);
        } else if (callType != null && callType.equals("talkIn")) {
            callState.loadTalkInHistory(true);
        }
    }

    /**
     * Depends on `callState`, which `initViews` creates, so `initViews` has to run first. The call
     * type is read here, before the first load, because none of the load paths work until it is
     * set.
     */
    @Override
    protected void setListeners() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            callType = arguments.getString("callType");
        }
        callState.resetPage();
        if (callType != null && callType.equals("talkOut")) {
            callState.loadTalkOutHistory(true);
        } else if (callType != null && callType.equals("talkIn")) {
            callState.loadTalkInHistory(true);
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Only clicks on the `history_item` child view are handled; clicks on any other child view
        // are ignored.
        if (view.getId() == R.id.history_item) {
            List<VideoHistoryVo.Item> data = this.adapter.getData();
            Log.w("CallHistoryListFragment", data.get(position).getUid() + "");
            // Entries whose uid contains "staffweb" or "staffphone" are not dialled. Instead they
            // call `applyTheme` on the activity at most once per 1000 ms of repeated taps.
            if (data.get(position).getUid().contains("staffweb") || data.get(position).getUid().contains("staffphone")) {
                if (!RapidClickGuard.isRapidRepeat(1000)) {
                    ((VideoCallActivity) getActivity()).applyTheme();
                }
                return;
            }

            CallTypeBean bean = new CallTypeBean()
                    .setMsgType(CallTypeBean.MsgTypeEnum.CALL_TO)
                    .setStatus("callTo")
                    .setRole("门口机")
                    .setName(data.get(position).getName());
            // A `talkbackType` of 2 passes the whole record to the activity; every other type
            // dials the uid through `callIfOnline`, using the call-to bean built above.
            if (LoginStateHelper.getLoginInfo().talkbackType == 2) {
                ((VideoCallActivity) getActivity()).notifyHistoryItem(data.get(position).getUid(), data.get(position));
            } else {
                ((VideoCallActivity) getActivity()).callIfOnline(data.get(position).getUid(), bean);
            }
        }
    }

    /**
     * Runs on the main thread because `autoRefresh` touches views; it is delivered only because
     * `useEventBus` returns true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshHistory(RefreshHistoryBus bus) {
        if (bus.isRefresh()) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    protected void initViews(View layout) {
        // 初始化presenter
        callState = new CallHistoryListPresenter(this);
        refreshLayout = binding.refreshLayout;
        recyclerView = binding.recyclerView;
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setEnableLoadMore(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        items = new ArrayList<>();
        adapter = new ContactHistoryAdapter(R.layout.cloud_item_contact_history, items);
        adapter.setOnItemChildClickListener(this);
        // Each row gets one red, 60 dp wide delete item on its right side, showing the rubbish-bin
        // icon.
        recyclerView.setSwipeMenuCreator((leftMenu, rightMenu, viewType) -> {
            int width = ResourceUtils.dp2px(getContext(), 60.0F);
            SwipeMenuItem deleteItem = new SwipeMenuItem(getContext()); // 各种文字和图标属性设置。
            deleteItem.setBackgroundColor(Color.RED); // 背景色。
            deleteItem.setImage(R.drawable.cloud_icon_rubbish);
            deleteItem.setWidth(width); // 宽度。
            deleteItem.setTextColor(Color.WHITE); // 颜色。
            rightMenu.addMenuItem(deleteItem); // 添加菜单到右侧。
        });
        recyclerView.setOnItemMenuClickListener((menuBridge, adapterPosition) -> {
            menuBridge.closeMenu(); // 关闭被点击的菜单。
            position = adapterPosition;
            List<VideoHistoryVo.Item> items = adapter.getData();
            // Guards against a position that is past the end of the data, for example after a
            // refresh has shrunk the list while the menu was open.
            if (items.size() > position) {
                deleteHistory(items.get(position).getId(), items.get(position).getCallType());
            }
        });
        recyclerView.setAdapter(adapter);
    }


    /**
     * 结束刷新或加载动画
     */
    public void onRefreshDone(boolean success) {
        // The flag picks which animation to stop: true ends the pull-to-refresh animation and
        // false ends the load-more animation.
        if (success) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        resetState();
    }

    /**
     * 接收历史通话记录
     */
    public void onHistoryLoaded(VideoHistoryVo result, boolean isRefresh) {
        // A refresh replaces the adapter data with the new page. A later page is appended to what
        // is already shown.
        if (isRefresh) {
            refreshLayout.finishRefresh();
            adapter.setNewData(result.getRows());
        } else {
            refreshLayout.finishLoadMore(); // 完成加载动画
            adapter.addData(result.getRows());
        }
    }

    /**
     * 删除记录
     */
    private void deleteHistory(String callId, String callType) {
        VideoCallApi.deleteTalkbackHistory(callId, callType, new HttpHandler<BaseResult>() {
            @Override
            public void onSuccess(ServerTip serverTip, BaseResult resp) {
                // Looks up the row by record id instead of using the stored position, because the
                // list may have changed while the request was running. Only the first match is
                // removed.
                List<VideoHistoryVo.Item> data = adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    if (TextUtils.equals(callId, data.get(i).getId())) {
                        adapter.remove(i);
                        break;
                    }
                }
                ToastUtils.showCenterToast("删除成功");
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances the presenter's page before loading, and passes false so the rows are appended.
        callState.nextPage();
        if (callType != null && callType.equals("talkOut")) {
            callState.loadTalkOutHistory(false);
        } else if (callType != null && callType.equals("talkIn")) {
            callState.loadTalkInHistory(false);
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }
}
