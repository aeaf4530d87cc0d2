/*
 * Shows a paged list of notices whose kind comes from the launching intent: type 1 is estate
 * notices and type 2 is convenience services, and the type picks the title. The presenter keeps
 * the page number. Refresh and retry reset it and load-more advances it, and each then requests
 * the same type. The presenter reports back through showNotices, finishRefresh, finishLoadMore or
 * onStatusChanged. Tapping a child view of a row opens NoticeDetailsActivity for a result with
 * that item and its position, and the returned position marks the row read locally. The notices
 * list is shared with the adapter, so edits to it show after a notify.
 */
package com.obdafen.module_message.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.bean.LoginInfoBean;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.router.ProviderManager;
import com.obdafen.module_message.R;
import com.obdafen.module_message.adapter.EstateNoticeAdapter;
import com.obdafen.commonlib.bean.NotifyItemBean;
import com.obdafen.module_message.databinding.MessageActivityEstateNoticeBinding;
import com.obdafen.module_message.presenter.EstateNoticePresenter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/Notify/list")
public class EstateNoticeActivity extends BaseTitleActivity<MessageActivityEstateNoticeBinding> implements BaseQuickAdapter.OnItemChildClickListener, OnRefreshListener, OnLoadMoreListener {

    private SwipeRecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    /**
     * The same instance is given to the adapter in initData, so adding to it changes what the
     * adapter displays once notified.
     */
    private List<NotifyItemBean> notices = new ArrayList<>();
    private EstateNoticeAdapter adapter;
    private EstateNoticePresenter presenter;
    public String phone;
    public String projectCode;
    private int type;

    private void addNotices(List<NotifyItemBean> newNotices) {
        notices.addAll(newNotices);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request, so the presenter fetches the following page.
        presenter.nextPage();
        presenter.requestNotices(type);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // resetPage is expected to set presenter.page back to 1, so that showNotices replaces the
        // list instead of appending.
        presenter.resetPage();
        presenter.requestNotices(type);
    }

    @Override
    public void onRetry() {
        super.onRetry();
        presenter.resetPage();
        statusLayout.showLoading();
        presenter.requestNotices(type);
    }

    @Override
    protected void setListeners() {
        Intent intent = getIntent();
        if (intent != null) {
            // Falls back to type 1 when the extra is missing. If there is no intent, type keeps
            // its default 0 and neither title branch matches.
            type = intent.getIntExtra("type", 1);
        }
        if (type == 1) {
            titleText.setText(BaseApplication.getAppString(R.string.message_estate_notice));
        }else if (type == 2) {
            titleText.setText(BaseApplication.getAppString(R.string.message_convenience_service));
        }
        presenter.requestNotices(type);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // NoticeDetailsActivity puts this position into its result as soon as it opens. A
            // value of -1 means no position was passed.
            int postion = data.getIntExtra("position", -1);
            if (postion >= 0) {
                // The row is marked read only in the local list. This assumes the list order has
                // not changed since the item was tapped.
                notices.get(postion).setIsRead(1);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.top_back) {
            finish();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        NotifyItemBean item = (NotifyItemBean) adapter.getItem(position);
        Intent intent = new Intent(this, NoticeDetailsActivity.class);
        // NoticeDetailsActivity reads this parcelable back under the same key.
        intent.putExtra("mNoticeVo", item);
        intent.putExtra("position", position);
        startActivityForResult(intent, 0);
    }

    @Override
    protected void initData() {
        recyclerView = binding.noticeRecycler;
        refreshLayout = binding.swipeRefreshLayout;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new EstateNoticeAdapter(notices);
        recyclerView.setAdapter(adapter);
        presenter = new EstateNoticePresenter(this);
        LoginInfoBean loginInfo = LoginStateHelper.getLoginInfo();
        phone = loginInfo.telephone;
        projectCode = loginInfo.projectCode;
    }

    @Override
    protected void afterInit() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setEnableRefresh(true);
        adapter.setOnItemChildClickListener(this);
        backLayout.setOnClickListener(this);
    }

    /**
     * Tells the refresh layout that no more data remains, which stops further load-more.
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
        // A 400 or 401 status ends the session: the login screen is opened, the stored login is
        // cleared and this screen closes.
        if (status == 401 || status == 400) {
            ProviderManager.getInstance().getAppProvider().startLogin();
            LoginStateHelper.logout();
            finish();
        } else if (status != 200) {
            statusLayout.showError();
        }else {
            statusLayout.showEmpty();
        }
    }

    public void showNotices(List<NotifyItemBean> newNotices) {
        statusLayout.showContent();
        // Page 1 clears the list, clears the no-more-data flag and replaces the adapter data.
        // Later pages append, so a refresh of 10 items followed by one more page of 10 leaves 20.
        if (presenter.page == 1) {
            notices.clear();
            refreshLayout.setNoMoreData(false);
            addNotices(newNotices);
            adapter.replaceData(notices);
            refreshLayout.finishRefresh();
        } else {
            addNotices(newNotices);
        }
        // Checked after merging, so an empty first page switches from the content view to the
        // empty view.
        if (notices.size() == 0) {
            statusLayout.showEmpty();
        }
        adapter.notifyDataSetChanged();
    }
}
