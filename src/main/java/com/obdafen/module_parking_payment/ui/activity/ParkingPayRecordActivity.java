/*
 * Shows the current user's parking payment records in a pull-to-refresh, paged list, and lets the
 * user filter them by keyword, by month or by a date range. Every load goes through loadRecords,
 * which turns queryMode plus the stored startTime, endTime and search text into one
 * presenter.loadRecords call. Refresh, retry and new filters reset the presenter page first, and
 * load-more advances it. This lets showRecords decide from presenter.page whether the returned
 * records replace the list or are appended. onStatusChanged shows an error view or an empty view
 * depending on the request status.
 */
package com.obdafen.module_parking_payment.ui.activity;

import android.text.SpannableStringBuilder;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.bean.LoginInfoBean;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.utils.KeyboardUtils;
import com.obdafen.commonlib.utils.LogUtils;
import com.obdafen.commonlib.view.editview.ClearEditText;
import com.obdafen.module_parking_payment.R;
import com.obdafen.module_parking_payment.adapter.ParkingPayRecordAdapter;
import com.obdafen.module_parking_payment.bean.ParkingPayRecordBean;
import com.obdafen.module_parking_payment.databinding.ParkingActivityParkingPayRecordBinding;
import com.obdafen.module_parking_payment.presenter.ParkingPayRecordPresenter;
import com.obdafen.module_parking_payment.timepicker.TimeRangePicker;
import com.obdafen.picturelib.helper2.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Record list page. The callbacks onRefresh and onLoadMore reset or advance the presenter page, then reload with
 * the current query mode.
 */
public class ParkingPayRecordActivity extends BaseTitleActivity<ParkingActivityParkingPayRecordBinding> implements OnLoadMoreListener, OnRefreshListener, TextView.OnEditorActionListener {

    /**
     * 缴费记录页面
     * 加载记录的多种方式
     */
    
    private final static int NORMAL_MODE = 0x01; //默认加载记录
    /**
     * Each mode decides which filters loadRecords sends: word mode sends only the trimmed search
     * text, date mode sends only startTime and endTime, and the combined mode sends both; any
     * filter left out is sent as an empty string.
     */
    private final static int SEARCH_WORD_MODE = 0x02; //查询记录
    private final static int SEARCH_DATE_MODE = 0x03; //查询时段记录
    private final static int SEARCH_DATE_WORD_MODE = 0x04; //查询时段及关键字记录
    /**
     * 查询条件
     */
    public String startTime;
    public String endTime;
    public String month;
    /**
     * Kept across refresh and load-more, so later pages are fetched with the same filters as the
     * first page.
     */
    private int queryMode = NORMAL_MODE;
    private SmartRefreshLayout refreshLayout;
    private ClearEditText searchEdit;
    private RecyclerView recyclerView;
    private TextView dateView;
    private ParkingPayRecordAdapter recordAdapter;
    private ParkingPayRecordPresenter presenter;
    private List<ParkingPayRecordBean.RecordsBean> records = new ArrayList<>();
    /**
     * 当前登录用户信息
     */
    public String telephone, projectCode;

    /**
     * Reads the search box at call time, so paging in a word mode reuses whatever text is in the
     * field then; for example, a field holding "  A12 " is sent as "A12".
     */
    private void loadRecords() {
        switch (queryMode) {
            case NORMAL_MODE:
                presenter.loadRecords("", "", "");
                break;
            case SEARCH_WORD_MODE:
                presenter.loadRecords("", "", searchEdit.getText().toString().trim());
                break;
            case SEARCH_DATE_MODE:
                presenter.loadRecords(startTime, endTime, "");
                break;
            case SEARCH_DATE_WORD_MODE:
                presenter.loadRecords(startTime, endTime, searchEdit.getText().toString().trim());
        }
    }

    @Override
    public void onRetry() {
        presenter.resetPage();
        stateHelper.showLoading();
        loadRecords();
    }

    @Override
    protected void setListeners() {
        // The first load always uses empty filters, the same as NORMAL_MODE, and needs the
        // presenter created in initData to exist already.
        LoginInfoBean loginInfo = LoginStateHelper.getLoginInfo();
        projectCode = loginInfo.projectCode;
        telephone = loginInfo.telephone;
        stateHelper.showLoading();
        presenter.loadRecords("", "", "");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == dateView) {
            // The first three callbacks only store the chosen values; nothing is queried until
            // onTypeSelected fires and reads the stored fields.
            TimeRangePicker.getInstance().showTimeRangePicker(this,
                    2020, 5, 19,
                    2022, 5, 20,
                    new TimeRangePicker.TimeRangeCallback() {
                        @Override
                        public void onDateSelected(String date) {
                            LogUtils.error("aaa", "month:" + date);
                            month = date;
                        }

                        @Override
                        public void onStartTimeSelected(String startTime) {
                            LogUtils.error("aaa", "startTime:" + startTime);
                            ParkingPayRecordActivity.this.startTime = startTime;
                        }

                        @Override
                        public void onEndTimeSelected(String endTime) {
                            LogUtils.error("aaa", "endTime:" + endTime);
                            ParkingPayRecordActivity.this.endTime = endTime;
                        }

                        @Override
                        public void onTypeSelected(int type) {
                            // Both picker types switch to date-only mode, so a keyword typed
                            // earlier is not sent with a date query.
                            queryMode = SEARCH_DATE_MODE;
                            if (type == 1) {
                                //月份查询
                                startTime = month;
                                endTime = "";
                                // A month query sends the chosen month as startTime with an empty
                                // endTime; the label reformats it from rule 3 to rule 2.
                                dateView.setText(DateUtils.reformatDate(startTime, BaseApplication.getAppString(R.string.common_date_rule_3), BaseApplication.getAppString(R.string.common_date_rule_2)));
                            } else {
                                //时段查询
                                if (!DateUtils.isLaterDate(startTime, endTime, BaseApplication.getAppString(R.string.common_date_rule_3))) {
                                    //交换开始时间和结束时间
                                    String temp = startTime;
                                    // The swap happens whenever isLaterDate returns false for
                                    // startTime against endTime in the rule 3 format, so the pair
                                    // is put in the order that check accepts before it is sent or
                                    // shown.
                                    startTime = endTime;
                                    endTime = temp;
                                }
                                // The start date goes on the first line and the end date on the
                                // second, each reformatted from rule 3 to rule 4.
                                SpannableStringBuilder sb = new SpannableStringBuilder();
                                sb.append(
                                        DateUtils.reformatDate(startTime, BaseApplication.getAppString(R.string.common_date_rule_3), BaseApplication.getAppString(R.string.common_date_rule_4))
                                ).append("\n")
                                        .append(DateUtils.reformatDate(endTime, BaseApplication.getAppString(R.string.common_date_rule_3), BaseApplication.getAppString(R.string.common_date_rule_4)));
                                dateView.setText(sb);
                            }
                            // A new filter must start from page one; otherwise its results would
                            // be appended to the previous filter's list.
                            presenter.resetPage();
                            loadRecords();
                        }
                    });
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        //软键盘点击搜索按钮
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // A keyword search switches to word-only mode and drops any date range chosen before;
            // onRetry then resets the page and shows the loading state.
            queryMode = SEARCH_WORD_MODE;
            KeyboardUtils.hideKeyboard(v);
            onRetry();
        }
        // Returning false leaves the event unconsumed, so the view's default IME handling still
        // runs after the search.
        return false;
    }


    @Override
    protected void initData() {
        titleText.setText(BaseApplication.getAppString(R.string.parking_pay_record));
        dateView = binding.tvMonth;
        searchEdit = binding.searchEt;
        refreshLayout = binding.refreshLayout;
        recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recordAdapter = new ParkingPayRecordAdapter(records);
        recyclerView.setAdapter(recordAdapter);
        presenter = new ParkingPayRecordPresenter(this);
    }

    @Override
    protected void afterInit() {
        dateView.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        searchEdit.setOnEditorActionListener(this);
    }

    public void applyTheme() {
        // Ends the load-more gesture and marks the list as having no further pages; showRecords
        // clears that mark on the next first-page result.
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    public void finishRefresh() {
        // Ends only the load-more animation; first-page refreshes are finished in showRecords.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        presenter.resetPage();
        loadRecords();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advancing the page before loading makes showRecords see a page other than 1 and append
        // the results.
        presenter.nextPage();
        loadRecords();
    }

    @Override
    public void onStatusChanged(int status, String statusText) {
        super.onStatusChanged(status, statusText);
        // Any status other than 200 shows the error view, from which onRetry reloads; a 200
        // reported here shows the empty view with the no-record icon and text.
        if (status != 200) {
            stateHelper.showError();
        } else {
            stateHelper.showEmpty();
            setEmptyView(R.drawable.common_icon_empty, R.string.parking_no_pay_record, R.color.common_40D3D3D3);
        }
    }

    public void showRecords(ParkingPayRecordBean payRecordBean) {
        stateHelper.showContent();
        if (presenter.page == 1) {
            // Clearing the no-more-data mark re-enables load-more after an earlier last page, and
            // finishRefresh stops the pull-to-refresh spinner.
            refreshLayout.setNoMoreData(false);
            recordAdapter.replaceData(payRecordBean.getRecords());
            refreshLayout.finishRefresh();
        } else {
            recordAdapter.addData(payRecordBean.getRecords());
        }
    }
}
