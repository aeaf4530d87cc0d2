/*
 * Lists visitor-car invitations in a paged, pull-to-refresh list with a search box. The presenter
 * is asked for records either unfiltered or filtered by the search text, and its results come back
 * through showVisitors, onStatusChanged, finishLoadMore and applyTheme. The add button first
 * requires location permission; the presenter then loads a parking lot, which openAddVisitorDetail
 * forwards to the add screen. An EventBus Envelope with code 7 triggers a full reload from the
 * first page.
 */
package com.obdafen.module_parking_payment.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.obdafen.commonlib.event.Envelope;
import com.obdafen.commonlib.utils.KeyboardUtils;
import com.obdafen.commonlib.utils.LogUtils;
import com.obdafen.commonlib.utils.PermissionUtil;
import com.obdafen.commonlib.utils.RapidClickGuard;
import com.obdafen.commonlib.view.editview.ClearEditText;
import com.obdafen.module_parking_payment.R;
import com.obdafen.module_parking_payment.presenter.InviteVisitorCarPresenter;
import com.obdafen.module_parking_payment.adapter.InviteVisitorCarAdapter;
import com.obdafen.module_parking_payment.bean.InviteVisitorCarBean;
import com.obdafen.module_parking_payment.bean.ParkingLotBean;
import com.obdafen.module_parking_payment.databinding.ParkingActivityInvitatedVisitorCarBinding;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/Parking/InviteVisitorCarActivity")
public class InviteVisitorCarActivity extends BaseTitleActivity<ParkingActivityInvitatedVisitorCarBinding>
        implements BaseQuickAdapter.OnItemClickListener, OnRefreshListener, OnLoadMoreListener,
        TextView.OnEditorActionListener {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private InviteVisitorCarAdapter adapter;
    private InviteVisitorCarPresenter presenter;

    public String projectCode;
    public String telephone;

    private ClearEditText searchEdit;

    /**
     * Selects the query that requestVisitors sends: 1 loads all records, 2 filters by the search
     * box. It starts at 1 and switches to 2 on the first search; nothing here sets it back, so
     * later refreshes and load-mores keep filtering by whatever the box then holds.
     */
    private int queryType = 1;

    @Override
    protected void initData() {
        titleText.setText(BaseApplication.getAppString(R.string.parking_invitated_visitor_car));
        leftTextView.setText(BaseApplication.getAppString(R.string.parking_add));
        leftTextView.setTextColor(ContextCompat.getColor(this, R.color.common_F2AA60));

        refreshLayout = binding.refreshLayout;
        recyclerView = binding.recyclerView;
        searchEdit = binding.searchEt;

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter starts without a list; showVisitors fills it.
        adapter = new InviteVisitorCarAdapter(null);
        recyclerView.setAdapter(adapter);

        presenter = new InviteVisitorCarPresenter(this);
    }

    @Override
    protected void setListeners() {
        LoginInfoBean loginInfoBean = LoginStateHelper.getLoginInfo();
        projectCode = loginInfoBean.projectCode;
        telephone = loginInfoBean.telephone;

        // The first load is always unfiltered, whatever queryType holds.
        stateHelper.showLoading();
        presenter.loadInviteRecords("", "");
    }

    /**
     * Returns true to opt this screen into EventBus delivery for retryRequestData.
     */
    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Runs on the main thread; only code 7 reloads, and other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void retryRequestData(Envelope envelope) {
        if (envelope.getCode() == 7) {
            onRetry();
        }
    }

    @Override
    protected void afterInit() {
        leftTextView.setOnClickListener(this);
        adapter.setOnItemClickListener(this);

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        searchEdit.setOnEditorActionListener(this);
    }

    public void applyTheme() {
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    public void finishLoadMore() {
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onClick(View v) {
        if (v == backLayout) {
            finish();
        } else if (v == leftTextView) {
            // Taps within 1000 ms of the previous one are dropped.
            if (RapidClickGuard.isRapidRepeat(1000)) {
                return;
            }

            PermissionUtil.requestPermissions(InviteVisitorCarActivity.this, new PermissionUtil.PermissionCallback() {
                @Override
                public void onResult(boolean allResult, int[] result) {
                    checkLocationPermission(result);
                }
            }, new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
        }
    }

    /**
     * The add screen is not opened here: once checkPermissions accepts the location result, the
     * presenter is asked for the parking lot instead.
     */
    private void checkLocationPermission(int... result) {
        if (checkPermissions(BaseApplication.getAppString(R.string.common_permission_location), result)) {
            presenter.loadParkingLot();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        InviteVisitorCarBean.RecordsBean recordsBean = (InviteVisitorCarBean.RecordsBean) adapter.getItem(position);
        Intent intent = new Intent(InviteVisitorCarActivity.this, InviteVisitorCarDetailActivity.class);
        intent.putExtra("recordsBean", recordsBean);
        startActivity(intent);
    }

    /**
     * Hides the empty view and shows content. Page 1 then replaces the list and clears the
     * no-more-data flag, while later pages append. Example: a search answered on page 1 with 5
     * records shows just those 5 and drops any unfiltered rows shown before.
     */
    public void showVisitors(InviteVisitorCarBean inviteVisitorCarBean) {
        stateHelper.showContent();
        showEmptyView(false);

        if (presenter.page == 1) {
            refreshLayout.setNoMoreData(false);
            adapter.replaceData(inviteVisitorCarBean.getRecords());
            refreshLayout.finishRefresh();
        } else {
            adapter.addData(inviteVisitorCarBean.getRecords());
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        presenter.resetPage();
        requestVisitors();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        presenter.nextPage();
        requestVisitors();
    }

    /**
     * Status 200 shows the separate emptyViewNew over the list; any other status shows the error
     * state.
     */
    @Override
    public void onStatusChanged(int status, String msg) {
        super.onStatusChanged(status, msg);
        if (status != 200) {
            stateHelper.showError();
        } else {
            showEmptyView(true);
        }
    }

    /**
     * Example: with queryType 2 and the box holding "  AB12 ", the call is loadInviteRecords("",
     * "AB12"); an empty box sends "". The first argument is always empty.
     */
    private void requestVisitors() {
        switch (queryType) {
            case 1:
                presenter.loadInviteRecords("", "");
                break;
            case 2:
                presenter.loadInviteRecords("", searchEdit.getText().toString().trim());
                break;
        }
    }

    private void showEmptyView(boolean suc) {
        binding.emptyViewNew.setVisibility(suc ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.debug("as","asd");
    }

    @Override
    public void onRetry() {
        presenter.resetPage();
        stateHelper.showLoading();
        requestVisitors();
    }

    /**
     * Only the search action is handled: it switches to filtered queries, hides the keyboard and
     * reloads from a reset page. Returning false leaves the event unconsumed, so the editor's
     * default handling still runs.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            queryType = 2;
            KeyboardUtils.hideKeyboard(v);
            onRetry();
        }
        return false;
    }

    /**
     * Receives the parking lot and passes it to the add screen together with the type extra.
     */
    public void openAddVisitorDetail(ParkingLotBean parkingLotBean) {
        Intent intent = new Intent(this, AddInviteVisitorCarDetailActivity.class);
        //0:添加
        intent.putExtra("type", 0);
        intent.putExtra("parkingLotBean", parkingLotBean);
        startActivity(intent);
    }
}
