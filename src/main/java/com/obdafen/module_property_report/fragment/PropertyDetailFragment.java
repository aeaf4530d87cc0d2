/*
 * Shows a paged list of property records inside a pull-to-refresh layout and handles taps on rows,
 * on each row's remind button and on media thumbnails. onLazyInit reads the property type from the
 * fragment arguments and the project code and telephone from the login info, then requests records
 * from the presenter. Refresh and load-more change the presenter's page and call reload with those
 * same fields. showRecords, onStatusChanged, finishLoadMore and tryLazyInit are the public entry
 * points that update the list and the refresh layout. Refresh and load-more listeners are only
 * attached in loadData.
 */
package com.obdafen.module_property_report.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obdafen.commonlib.base.BaseLazyFragment;
import com.obdafen.commonlib.bean.LoginInfoBean;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.utils.RapidClickGuard;
import com.obdafen.module_property_report.R;
import com.obdafen.module_property_report.presenter.PropertyDetailPresenter;
import com.obdafen.module_property_report.activity.PropertyEvaluateActivity;
import com.obdafen.module_property_report.activity.PropertyReportActivity;
import com.obdafen.module_property_report.adapter.PropertyDetailRvAdapter;
import com.obdafen.module_property_report.bean.RecordBean;
import com.obdafen.picturelib.helper.PictureLauncher;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the record list for one property type and drives its paging; the type comes from the
 * fragment arguments on each onLazyInit.
 */
public class PropertyDetailFragment extends BaseLazyFragment implements
    BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener,
    OnRefreshListener, OnLoadMoreListener, PropertyDetailRvAdapter.OnMediaClickListener {

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private PropertyDetailRvAdapter adapter;
    private PropertyDetailPresenter presenter;
    /**
     * Set from the "propertyType" argument in onLazyInit. Types 1 and 2 make the remind button
     * call processWarning, and 3 opens the evaluation screen. It is also given to the adapter as
     * its remind type.
     */
    private byte propertyType;

    private String projectCode;
    private String telephone;
    /**
     * Reused on every image tap: cleared, then refilled with the non-video paths handed to the
     * viewer.
     */
    private List<String> mediaPaths = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.property_fragment_property_detail;
    }

    @Override
    protected void initViews(View view) {
        titleContainer.setVisibility(View.GONE);
        recyclerView = view.findViewById(R.id.recycler_view);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        presenter = new PropertyDetailPresenter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        // Starts with null data; rows only arrive through showRecords.
        adapter = new PropertyDetailRvAdapter(null);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The page is reset before reloading because showRecords replaces the list only when
        // presenter.page is 1 and appends otherwise.
        presenter.resetPage();
        reload();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request, so the result is appended by showRecords unless
        // the page is 1.
        presenter.nextPage();
        reload();
    }

    /**
     * Uses the fields filled in onLazyInit; called before that, it passes nulls and type 0.
     */
    private void reload() {
        presenter.loadRecords(projectCode, propertyType, telephone);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter as, View view, int position) {
        // The adapter's items are cast to RecordBean.ListBean, so it must only hold that type.
        RecordBean.ListBean data = (RecordBean.ListBean) as.getItem(position);
        if (view.getId() == R.id.tv_remind) {
            switch (propertyType) {
                case 1:
                case 2:
                    // 督办
                    presenter.processWarning(data.getId());
                    break;
                case 3:
                    // 评价
                    Intent intent = new Intent(getActivity(), PropertyEvaluateActivity.class);
                    // The record is passed under the key "item", unlike the "data" key used for
                    // row taps.
                    intent.putExtra("item", data);
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //列表项点击
        RecordBean.ListBean data = (RecordBean.ListBean) adapter.getItem(position);
        Intent intent = new Intent(getActivity(), PropertyReportActivity.class);
        // A row tap opens PropertyReportActivity with the "isPropertyDetail" flag set and the
        // record under "data".
        intent.putExtra("isPropertyDetail", true);
        intent.putExtra("data", data);
        startActivity(intent);

    }

    /**
     * Ends the load-more animation without setting the no-more-data flag.
     */
    public void finishLoadMore() {
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onStatusChanged(int status, String message) {
        super.onStatusChanged(status, message);
        // Any status other than 200 shows the error view. A 200 status arriving here shows the
        // empty view with the property_empty text.
        if (status != 200) {
            loadingDialogHelper.showError();
        } else {
            loadingDialogHelper.showEmpty();
            setEmptyText(R.string.property_empty);
        }
    }

    public void showRecords(RecordBean recordBean) {
        loadingDialogHelper.showContent();
        // On page 1 the no-more-data flag is cleared, the list replaced and the refresh finished.
        // Later pages only append, leaving the load-more state to finishLoadMore or tryLazyInit.
        if (presenter.page == 1) {
            refreshLayout.setNoMoreData(false);
            adapter.replaceData(recordBean.getList());
            refreshLayout.finishRefresh();
        } else {
            adapter.addData(recordBean.getList());
        }
    }

    /**
     * Listeners are attached here rather than in initViews, so refresh, load-more and media taps
     * only take effect once the view is set up.
     */
    @Override
    protected void loadData() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        adapter.setOnItemMediaClickListener(this);
    }

    @Override
    public void onRetry() {
        loadingDialogHelper.showLoading();
        reload();
    }

    @Override
    public void onMediaClick(BaseQuickAdapter adapter, View view, int position) {
        // This adapter is the callback's parameter, which shadows the record adapter field. Its
        // data are the file paths of one record.
        List<String> files = adapter.getData();
        String clickPath = files.get(position);
        // Returns before any state changes when RapidClickGuard reports a repeat within the 500
        // window.
        if (RapidClickGuard.isRapidRepeat(500)) {
            return;
        }
        mediaPaths.clear();
        // A tapped video opens alone in the video player. Only the exact suffixes .mp4, .MP4, .3gp
        // and .3GP count as video, so a path ending in .Mp4 goes to the image viewer.
        if (clickPath.endsWith(".mp4") || clickPath.endsWith(".MP4")
            || clickPath.endsWith(".3gp") || clickPath.endsWith(".3GP")) {
            // getContext() is cast to Activity, so the host context must be an Activity or this
            // throws ClassCastException.
            PictureLauncher.openVideo((Activity) getContext(), clickPath);
            return;
        }

        // clickIndex keeps the original tap index because position is decremented inside the loop.
        int clickIndex = position;
        for (int i = 0; i < files.size(); i++) {
            String source = files.get(i);
            if (!source.endsWith(".mp4") && !source.endsWith(".MP4")
                && !source.endsWith(".3gp") && !source.endsWith(".3GP")) {
                mediaPaths.add(files.get(i));
            } else if (i < clickIndex) {
                // position is lowered by one for each video before the tapped item; e.g. [a.jpg, b.mp4,
                // c.jpg] with c tapped at 2 gives mediaPaths [a.jpg, c.jpg] and position 1.
                position = position - 1;
            }
        }
        // After the loop, position indexes the tapped file within mediaPaths, which holds no video
        // paths.
        PictureLauncher.openMedia((Activity) getContext(), clickPath, mediaPaths, position, view);

    }

    @Override
    public void onLazyInit() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments, propertyType keeps its current value, which is 0 on first use.
            propertyType = bundle.getByte("propertyType");
        }
        LoginInfoBean loginInfoBean = LoginStateHelper.getLoginInfo();
        // getLoginInfo must return non-null here or this dereference throws.
        projectCode = loginInfoBean.projectCode;
        telephone = loginInfoBean.telephone;
        loadingDialogHelper.showLoading();
        // The adapter receives the type before the first load request is sent.
        adapter.setRemindType(propertyType);
        presenter.loadRecords(projectCode, propertyType, telephone);

    }

    public void tryLazyInit() {
        // Finishes load-more and marks that no further pages exist.
        refreshLayout.finishLoadMoreWithNoMoreData();
    }
}
