/*
 * Shows a paged list of the logged-in user's renovation applications. setListeners takes
 * projectCode and telephone from the stored login info and starts the first load.
 * ApplyListPresenter keeps the page number: refresh and retry reset it, and load-more advances it.
 * Results come back through showList, finishRefresh, finishLoadMore, markAsWaitingCheck and
 * onStatusChanged. Tapping a row opens the detail screen with request code 102, and result 103
 * from it reloads from the first page.
 */
package com.obdafen.module_renovation.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.bean.LoginInfoBean;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.module_renovation.R;
import com.obdafen.module_renovation.adapter.RenovationApplyRvAdapter;
import com.obdafen.module_renovation.bean.ApplyListBean;
import com.obdafen.module_renovation.databinding.RenovationActivityApplyListBinding;
import com.obdafen.module_renovation.presenter.ApplyListPresenter;

@Route(path = "/yz_renovation/apply_list")
public class RenovationApplyListActivity extends BaseTitleActivity<RenovationActivityApplyListBinding> implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;

    private RenovationApplyRvAdapter adapter;

    private ApplyListPresenter presenter;
    /**
     * Cached once in setListeners; every loadList sends these two values with the presenter's
     * current page.
     */
    private String projectCode;
    private String telephone;

    private void loadList() {
        presenter.loadApplyList(projectCode, telephone);
    }

    /**
     * On page 1 the rows are replaced, the no-more-data flag from earlier paging is cleared, and
     * the pull-to-refresh spinner is stopped. Later pages append their records below the existing
     * rows.
     */
    public void showList(ApplyListBean list) {
        stateHelper.showContent();
        if (presenter.page == 1) {
            refreshLayout.setNoMoreData(false);
            adapter.replaceData(list.getRecords());
            refreshLayout.finishRefresh();
        } else {
            adapter.addData(list.getRecords());
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // presenter.nextPage runs before loadList, so the request is sent after the presenter's
        // paging state has been updated.
        presenter.nextPage();
        loadList();
    }

    @Override
    public void onRetry() {
        stateHelper.showLoading();
        // Resetting the page makes showList treat the answer as page 1, so it replaces the rows
        // rather than appending them.
        presenter.resetPage();
        loadList();
    }

    @Override
    protected void setListeners() {
        LoginInfoBean info = LoginStateHelper.getLoginInfo();
        projectCode = info.projectCode;
        telephone = info.telephone;
        stateHelper.showLoading();
        loadList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 102 is the request code used in onItemClick, and 103 is set by the detail screen after a
        // delete or by closeWithResult.
        if (requestCode == 102) {
            if (resultCode == 103) {
                onRetry();
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.top_back) {
            finish();
        } else if (id == R.id.top_btn) {
            startActivity(new Intent(RenovationApplyListActivity.this, RenovationApplyActivity.class));
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ApplyListBean.RecordsBean bean = (ApplyListBean.RecordsBean) adapter.getItem(position);
        // A record with decorateStatus 7 is sent to deleteRecord at once; any other status needs
        // the dialog's confirm. The presenter may then call markAsWaitingCheck with the same
        // record.
        if (7 == Integer.valueOf(bean.getDecorate().getDecorateStatus())) {
            presenter.deleteRecord(bean);
        } else {
            showConfirmDialogWithStyle(BaseApplication.getAppString(R.string.renovation_renovation_finish_please_check), "", BaseApplication.getAppString(R.string.renovation_apply_check), BaseApplication.getAppString(R.string.common_cancel), R.color.common_0074FF, R.color.common_9F9F9F, null, () -> {
                dismissConfirmDialog();
                presenter.deleteRecord(bean);
            });
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ApplyListBean.RecordsBean bean = (ApplyListBean.RecordsBean) adapter.getItem(position);
        Intent intent = new Intent(RenovationApplyListActivity.this, RenovationApplyDetailActivity.class);
        // The extra key must match the one the detail screen reads in setListeners.
        intent.putExtra("decorateId", bean.getDecorate().getDecorateId());
        startActivityForResult(intent, 102);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent delivered to this existing screen reloads from the first page.
        onRetry();
    }

    @Override
    protected void initData() {
        recyclerView = binding.renovationRecyclerView;
        refreshLayout = binding.renovationRefreshLayout;

        ARouter.getInstance().inject(this);
        titleText.setVisibility(View.VISIBLE);
        titleText.setText(BaseApplication.getAppString(R.string.renovation_apply));
        lineView.setVisibility(View.GONE);
        leftTextView.setVisibility(View.VISIBLE);
        leftTextView.setText(BaseApplication.getAppString(R.string.renovation_new_add));

        presenter = new ApplyListPresenter(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // Starts with null data; rows arrive through showList.
        adapter = new RenovationApplyRvAdapter(null);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void afterInit() {
        leftTextView.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    /**
     * Ends the load-more animation and sets the no-more-data state, which blocks further load-more
     * until showList clears it on page 1.
     */
    public void finishRefresh() {
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    public void finishLoadMore() {
        refreshLayout.finishLoadMore();
    }

    /**
     * Changes the record in place to status "3", the value the detail screen shows as waiting for
     * check, and redraws every row.
     */
    public void markAsWaitingCheck(ApplyListBean.RecordsBean bean) {
        bean.getDecorate().setDecorateStatus(String.valueOf(3));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // presenter.resetPage runs before loadList, so the reload uses the reset paging state.
        presenter.resetPage();
        loadList();
    }

    @Override
    public void onStatusChanged(int newStatus, String msg) {
        super.onStatusChanged(newStatus, msg);
        if (newStatus != 200) {
            stateHelper.showError();
        } else {
            stateHelper.showEmpty();
        }
    }
}
