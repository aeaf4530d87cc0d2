/*
 * Shows a paged, pull-to-refresh list of applications fetched with getExamination for the
 * signed-in user's token, and opens a screen chosen by status when a row is tapped. initViews
 * reads the token and binds managerVos to the adapter. setListeners, pull-to-refresh, load-more
 * and enabled FlagHolder events all call loadManagerList. Successful pages build up in items, and
 * managerVos is rebuilt from all of items after each response, so rows line up with items by
 * index.
 */
package com.obdafen.module_my_house.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obdafen.commonlib.base.BaseTitleFragment;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.utils.RapidClickGuard;
import com.obdafen.module_my_house.R;
import com.obdafen.module_my_house.activity.GrantedInfoActivity;
import com.obdafen.module_my_house.activity.PendInfoActivity;
import com.obdafen.module_my_house.activity.RejectActivity;
import com.obdafen.module_my_house.adapter.ManagerSingleAdapter;
import com.obdafen.module_my_house.api.MyHouseApi;
import com.obdafen.module_my_house.bean.ManagerVo;
import com.obdafen.module_my_house.databinding.HouseFragmentManageBinding;
import com.obdafen.module_my_house.flag.FlagHolder;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ManageFragment extends BaseTitleFragment<HouseFragmentManageBinding> implements BaseQuickAdapter.OnItemChildClickListener, OnRefreshListener, OnLoadMoreListener {
    private SwipeRecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private List<ManagerVo> managerVos;
    private ManagerSingleAdapter adapter;
    private Intent intent;
    /**
     * Rows from every loaded page. The list is cleared only when a refresh response arrives.
     */
    private List<ManagerVo.Item> items;
    /**
     * True for page-1 reloads and false after load-more. It decides whether a response replaces or
     * extends items, and whether a failure rolls pageNumber back.
     */
    private boolean isRefreshing;
    /**
     * Next page to request. It starts at 1 and is stepped back after a failed load-more.
     */
    private int pageNumber = 1;
    private String token;

    @Override
    protected void setListeners() {
        // Uses the token read in initViews and a page size of 10.
        stateHelper.showLoading();
        loadManagerList(token, 10, pageNumber);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlagHolder mEvent) {
        // An enabled FlagHolder reloads from page 1, the same as pull-to-refresh.
        if (mEvent.getEnabled()) {
            isRefreshing = true;
            pageNumber = 1;
            loadManagerList(token, 10, 1);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Ignores a click the guard reports as a rapid repeat, so one tap cannot open two screens.
        if (RapidClickGuard.isRapidRepeat(1500)) {
            return;
        }
        if (view.getId() == R.id.certified_recycler_item_3) {
            // Status 1 opens GrantedInfoActivity, 2 opens PendInfoActivity and 3 opens
            // RejectActivity. Any other status does nothing. The first two pass the item under
            // mManagerVoItem.
            if (managerVos.get(position).getItem().getApplicationStatus() == 1) {
                intent = new Intent(getActivity(), GrantedInfoActivity.class);
                intent.putExtra("mManagerVoItem", managerVos.get(position).getItem());
                startActivity(intent);

            } else if (managerVos.get(position).getItem().getApplicationStatus() == 2) {
                intent = new Intent(getActivity(), PendInfoActivity.class);
                intent.putExtra("mManagerVoItem", managerVos.get(position).getItem());
                startActivity(intent);

            } else if (managerVos.get(position).getItem().getApplicationStatus() == 3) {
                intent = new Intent(getActivity(), RejectActivity.class);
                // RejectActivity gets the item under mManagerVos with isReject 0, whereas
                // CertifiedFragment sends mCertifiedVo with isReject 1.
                intent.putExtra("mManagerVos", managerVos.get(position).getItem());
                intent.putExtra("isReject", 0);
                startActivity(intent);
            }
        }

    }

    @Override
    protected void initViews(View view) {
        titleContainer.setVisibility(View.GONE);
        recyclerView = binding.managerRecyclerView;
        refreshLayout = binding.managerSwipeRefreshLayout;
        // The token is captured once and used for every request.
        token = LoginStateHelper.getLoginInfo().token;
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setEnableRefresh(true);
        items = new ArrayList<>();
        managerVos = new ArrayList<>();
        // The adapter shares the managerVos instance that loadManagerList refills in place, so
        // notifyDataSetChanged shows the new rows.
        adapter = new ManagerSingleAdapter(R.layout.house_certified_item_layout_3, managerVos);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setOnItemChildClickListener(this);

        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Page 1 with isRefreshing true makes the response replace items instead of adding to
        // them.
        isRefreshing = true;
        pageNumber = 1;
        loadManagerList(token, 10, pageNumber);

    }


    @Override
    public void onStatusChanged(int status, String message) {
        super.onStatusChanged(status, message);
        // A status other than 200 shows the error state. A status of 200 shows the empty state
        // with the generic no-content text.
        if (status != 200) {
            stateHelper.showError();
        } else {
            stateHelper.showEmpty();
            setEmptyView(R.drawable.common_icon_empty, R.string.common_no_content, R.color.common_40D3D3D3);
        }
    }

    /**
     * The parameters are pageSize then pageNumber, the reverse of getExamination, which takes
     * pageNumber then pageSize. Callers pass 10 first.
     */
    private void loadManagerList(String token, int pageSize, int pageNumber) {
        Log.e("aaa", "pageSize:" + pageSize);
        Log.e("aaa", "pageNumber:" + pageNumber);

        MyHouseApi.getExamination(token, pageNumber, pageSize, new HttpHandler<ManagerVo>() {
            @Override
            public void onSuccess(ServerTip tip, ManagerVo managerVo) {
                Log.e("aaa", "managerVo:" + JSON.toJSONString(managerVo));
                // Returns early while refreshLayout is null, so no unbound view is touched.
                if (refreshLayout == null) return;

                stateHelper.showContent();
                refreshLayout.setVisibility(View.VISIBLE);
                refreshLayout.finishRefresh();
                // A refresh drops earlier pages and turns load-more back on after an empty page
                // may have ended it. On load-more, an empty page ends paging: for example, pages
                // of 10, 10 and 0 rows stop at 20.
                if (isRefreshing) {
                    items.clear();
                    adapter.setNewData(managerVos);
                    refreshLayout.setEnableLoadMore(true);
                } else {
                    if (managerVo.getRows().size() == 0) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                }
                items.addAll(managerVo.getRows());
                // Rebuilt from all of items each time. For example, 20 accumulated items give 20
                // rows even when only 10 are new.
                managerVos.clear();

                // status 1 is shown as granted, everything else with the other layout
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).getApplicationStatus() == 1) {
                        managerVos.add(new ManagerVo(1, items.get(i)));
                    } else {
                        managerVos.add(new ManagerVo(2, items.get(i)));
                    }

                }

                adapter.notifyDataSetChanged();

                // Returns to the empty state, after content was shown, when nothing has built up.
                if (items.size() <= 0) {
                    stateHelper.showEmpty();
                }
            }

            @Override
            public void handleError(ServerTip tip) {
                super.handleError(tip);
                stateHelper.showError();
                refreshLayout.setVisibility(View.GONE);
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    // Only a failed load-more past page 1 steps the field back to the page before
                    // the requested one (the parameter) and ends the load-more animation. A failed
                    // refresh only stops the refresh spinner.
                    if (!isRefreshing && pageNumber > 1) {
                        ManageFragment.this.pageNumber = pageNumber - 1;
                        refreshLayout.finishLoadMore();
                    }
                }
            }

        });

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Clears isRefreshing so the response is appended to items.
        pageNumber++;
        isRefreshing = false;
        loadManagerList(token, 10, pageNumber);

    }

    @Override
    protected boolean useEventBus() {
        return true;
    }
}
