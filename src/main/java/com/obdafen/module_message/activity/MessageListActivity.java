/*
 * Shows a paged list of messages of one type taken from the intent: type 3 is system messages and
 * type 1 is renovation applications. Unlike the notice list, the adapter holds the accumulated
 * rows. Page 1 replaces them and later pages are added through addData. Refresh, load-more and
 * retry all go through requestMessages with the current type, and the presenter's page decides
 * which page is fetched. Clicking a row asks the presenter to mark it read. The presenter then
 * calls onItemRead, which updates the row, sets a result for the caller and posts an event on the
 * default EventBus.
 */
package com.obdafen.module_message.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.bean.LoginInfoBean;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.event.Envelope;
import com.obdafen.module_message.R;
import com.obdafen.module_message.presenter.MessageListPresenter;
import com.obdafen.module_message.adapter.MessageDetailAdapter;
import com.obdafen.commonlib.bean.NotifyItemBean;
import com.obdafen.module_message.databinding.MessageActivityMessageDetailBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MessageListActivity extends BaseTitleActivity<MessageActivityMessageDetailBinding> implements BaseQuickAdapter.OnItemClickListener,
        OnLoadMoreListener, OnRefreshListener {

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    /**
     * Only the adapter's starting data. Later changes go through adapter methods such as
     * replaceData and addData.
     */
    private List<NotifyItemBean> notices = new ArrayList<>();
    private MessageDetailAdapter adapter;
    private MessageListPresenter presenter;
    public String phone;
    public String projectCode;
    public int type;

    /**
     * The page sent is whatever the presenter holds, so callers set it before calling.
     */
    private void requestMessages() {
        presenter.requestMessages(type);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        presenter.nextPage();
        requestMessages();
    }

    public void showMessages(List<NotifyItemBean> newNotices) {
        statusLayout.showContent();
        // Page 1 replaces all rows and clears the no-more-data flag. For example, after a refresh
        // returns 10 rows, the next page of 10 makes 20.
        if (presenter.page == 1) {
            refreshLayout.setNoMoreData(false);
            adapter.replaceData(newNotices);
            refreshLayout.finishRefresh();
        } else {
            adapter.addData(newNotices);
        }
        // Checks the adapter's data, since the rows accumulate there rather than in notices.
        if (adapter.getData().size() == 0) {
            statusLayout.showEmpty();
        }
    }

    /**
     * The position is the one onItemClick passed to markRead, so it points at the same row if the
     * list has not been reloaded in the meantime.
     */
    public void onItemRead(int position) {
        NotifyItemBean item = adapter.getItem(position);
        if (item != null) {
            item.setIsRead(1);
            adapter.notifyDataSetChanged();
        }
        // Result code 105 goes to whichever screen started this one, and an Envelope with code 3
        // is posted on the default EventBus.
        setResult(105);
        EventBus.getDefault().post(new Envelope(3));
    }

    @Override
    public void onRetry() {
        // The page is not reset, so retry asks again for the page last requested.
        statusLayout.showLoading();
        requestMessages();
    }

    @Override
    protected void setListeners() {
        Intent intent = getIntent();
        if (intent != null) {
            type = intent.getIntExtra("type", 1);
        }
        // Types other than 3 and 1 keep the layout's default title.
        if (type == 3) {
            titleText.setText(BaseApplication.getAppString(R.string.message_system_message));
        }else if (type == 1) {
            titleText.setText(BaseApplication.getAppString(R.string.message_renovation_apply));
        }
        statusLayout.showLoading();
        requestMessages();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.top_back) {
            finish();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        NotifyItemBean item = (NotifyItemBean) adapter.getItem(position);
        if (item != null) {
            // Nothing changes locally here; the row is updated only when the presenter calls
            // onItemRead.
            presenter.markRead(item.getId(), position);
        }
    }

    @Override
    protected void initData() {
        recyclerView = binding.recyclerView;
        refreshLayout = binding.refreshLayout;
        lineView.setVisibility(View.GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MessageDetailAdapter(notices);
        recyclerView.setAdapter(adapter);
        presenter = new MessageListPresenter(this);
        LoginInfoBean loginInfo = LoginStateHelper.getLoginInfo();
        phone = loginInfo.telephone;
        projectCode = loginInfo.projectCode;

    }

    @Override
    protected void afterInit() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        adapter.setOnItemClickListener(this);
    }

    /**
     * Signals that no more data remains, which stops further load-more.
     */
    public void finishRefresh() {
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    public void finishLoadMore() {
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onStatusChanged(int status, String msg) {
        super.onStatusChanged(status, msg);
        if (status != 200) {
            statusLayout.showError();
        }else {
            statusLayout.showEmpty();
            // The empty text is the renovation one for every type.
            setEmptyText(R.string.message_no_renovation_message);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        presenter.resetPage();
        requestMessages();
    }
}
