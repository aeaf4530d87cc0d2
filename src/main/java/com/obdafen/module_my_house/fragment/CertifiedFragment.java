/*
 * Shows the signed-in user's house applications as a paged, pull-to-refresh list. The user can
 * open an application according to its status, delete one, or start a new one. initViews reads the
 * token and telephone and wires the adapter to certifiedVos. setListeners starts the first load,
 * and refresh, load-more and enabled FlagHolder events all go through loadCertifiedList. Each
 * successful page is appended to items, and certifiedVos is then rebuilt from all of items, so the
 * two lists stay the same length and line up by index, which deleteItem relies on. After every
 * successful load the host activity gets the accumulated items through CertifiedListener.
 */
package com.obdafen.module_my_house.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.base.BaseTitleFragment;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.http.resp.BaseResult;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.utils.RapidClickGuard;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.commonlib.view.dialog.ConfirmDialog;
import com.obdafen.module_my_house.R;
import com.obdafen.module_my_house.activity.ApplyHouseActivity;
import com.obdafen.module_my_house.activity.CertifiedDetailsActivity;
import com.obdafen.module_my_house.activity.RejectActivity;
import com.obdafen.module_my_house.activity.WaitReviewActivity;
import com.obdafen.module_my_house.adapter.CertifiedSingleAdapter;
import com.obdafen.module_my_house.api.MyHouseApi;
import com.obdafen.module_my_house.bean.CertifiedVo;
import com.obdafen.module_my_house.databinding.HouseFragmentCertifiedBinding;
import com.obdafen.module_my_house.flag.FlagBuilder;
import com.obdafen.module_my_house.flag.FlagHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CertifiedFragment extends BaseTitleFragment<HouseFragmentCertifiedBinding> implements BaseQuickAdapter.OnItemChildClickListener, OnLoadMoreListener, OnRefreshListener, View.OnClickListener {
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private Button submitButton;
    /**
     * Rows the adapter displays, one entry per element of items and in the same order.
     */
    private List<CertifiedVo> certifiedVos;
    private Intent intent;
    private CertifiedSingleAdapter adapter;
    /**
     * Raw rows gathered across pages. The list is cleared only when a refresh response arrives.
     */
    private List<CertifiedVo.Item> items;
    /**
     * True for a page-1 reload (pull-to-refresh or FlagHolder event) and false after load-more. It
     * decides whether the next response replaces items or extends it.
     */
    private boolean isRefreshing;
    private String telephone;
    private String token;
    private CertifiedListener listener;

    /**
     * Next page to request. It starts at 1, grows with each load-more and is stepped back when a
     * load fails.
     */
    private int pageNumber = 1;

    @Override
    protected void setListeners() {
        // Relies on token and telephone having been read in initViews. The request asks for the
        // current pageNumber, which is 1 on the first load, with 10 rows per page.
        stateHelper.showLoading();
        loadCertifiedList(token, telephone, pageNumber, 10);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement CertifiedListener, or this cast throws
        // ClassCastException on attach.
        listener = (CertifiedListener) getActivity();
    }

    @Override
    public void onClick(View view) {
        // Only submitButton gets this listener, so every click here logs an analytics event
        // through MobclickAgent and opens ApplyHouseActivity.
        MobclickAgent.onEvent(getActivity(), "c_homepage_remoteopendoor");
        startActivity(new Intent(getActivity(), ApplyHouseActivity.class));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlagBuilder eventBusBean) {
        // Redraws the current rows without requesting new data.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Ignores a click the guard reports as a rapid repeat, so one tap cannot open two screens
        // or two delete dialogs.
        if (RapidClickGuard.isRapidRepeat(1500)) {
            return;
        }
        if (view.getId() == R.id.certified_delect_item_layout_3) {
            deleteItem(position);
        } else if (view.getId() == R.id.certified_recycler_item_3) {
            // Routes by application status: 1 opens the details screen, 2 the waiting-for-review
            // screen and 3 the rejection screen. Any other status does nothing. Each route passes
            // the row's item under the mCertifiedVo key.
            if (certifiedVos.get(position).getItem().getApplicationStatus() == 1) {
                intent = new Intent(getActivity(), CertifiedDetailsActivity.class);
                intent.putExtra("mCertifiedVo", certifiedVos.get(position).getItem());
                startActivity(intent);

            } else if (certifiedVos.get(position).getItem().getApplicationStatus() == 2) {
                intent = new Intent(getActivity(), WaitReviewActivity.class);
                intent.putExtra("mCertifiedVo", certifiedVos.get(position).getItem());
                startActivity(intent);

            } else if (certifiedVos.get(position).getItem().getApplicationStatus() == 3) {
                intent = new Intent(getActivity(), RejectActivity.class);
                intent.putExtra("mCertifiedVo", certifiedVos.get(position).getItem());
                // isReject 1 is sent from here, while ManageFragment sends 0 to the same screen.
                intent.putExtra("isReject", 1);
                startActivity(intent);
            }
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void loadData() {
        // Only the apply button is wired here. The list and refresh listeners are set in
        // initViews.
        submitButton.setOnClickListener(this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Page 1 with isRefreshing true makes the response replace the accumulated items instead
        // of adding to them.
        isRefreshing = true;
        pageNumber = 1;
        loadCertifiedList(token, telephone, pageNumber, 10);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlagHolder mEvent) {
        // An enabled FlagHolder reloads from page 1 in the same way as pull-to-refresh. Other
        // FlagHolder events are ignored.
        if (mEvent.getEnabled()) {
            isRefreshing = true;
            pageNumber = 1;
            loadCertifiedList(token, telephone, 1, 10);
        }
    }

    @Override
    protected void initViews(View view) {
        titleContainer.setVisibility(View.GONE);
        recyclerView = binding.certifiedRecyclerView;
        refreshLayout = binding.certifiedSwipeRefreshLayout;
        submitButton = binding.applyHouse;

        certifiedVos = new ArrayList<>();
        // Token and telephone are captured once and reused for every later request.
        telephone = LoginStateHelper.getLoginInfo().telephone;
        token = LoginStateHelper.getLoginInfo().token;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setEnableRefresh(true);
        items = new ArrayList<>();
        // The adapter holds the same certifiedVos instance that loadCertifiedList clears and
        // refills in place, so notifyDataSetChanged is enough to show new rows.
        adapter = new CertifiedSingleAdapter(R.layout.house_certified_item_layout_3, certifiedVos);
        adapter.setOnItemChildClickListener(this);

        recyclerView.setAdapter(adapter);
    }

    private void deleteItem(int position) {
        // Nothing is removed until the user confirms the fixed delete title and message.
        showConfirmDialog("删除提示",
                "确定删除该条记录？",
                BaseApplication.getAppString(R.string.common_sure),
                BaseApplication.getAppString(R.string.common_cancel),
                null,
                new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        dismissConfirmDialog();
                        // The id is read before the row is removed. The server request is sent and
                        // the row is removed locally at once, without waiting for the response.
                        // Removing the same position from certifiedVos and items keeps the two
                        // lists aligned.
                        deleteCertified(token, certifiedVos.get(position).getItem().getId());
                        certifiedVos.remove(position);
                        items.remove(position);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Clears isRefreshing so the response is appended. If the request fails, handleError steps
        // pageNumber back.
        pageNumber++;
        isRefreshing = false;
        loadCertifiedList(token, telephone, pageNumber, 10);

    }

    @Override
    public void onStatusChanged(int status, String message) {
        super.onStatusChanged(status, message);
        // Any status other than 200 shows the error state. A status of 200 shows the empty state
        // with the no-house text and icon.
        if (status != 200) {
            stateHelper.showError();
        } else {
            stateHelper.showEmpty();
            setEmptyView(R.drawable.common_icon_empty, R.string.house_no_house, R.color.common_40D3D3D3);

        }
    }


    private void loadCertifiedList(String token, String telephone, int pageNumber, int pageSize) {
        MyHouseApi.getApplicationPage(token, telephone, pageNumber, pageSize, new HttpHandler<CertifiedVo>() {
            @Override
            public void onSuccess(ServerTip tip, CertifiedVo certifiedVo) {
                // Returns early while refreshLayout is null, so a response never touches views
                // that initViews has not bound.
                if (refreshLayout == null) return;

                refreshLayout.setVisibility(View.VISIBLE);
                stateHelper.showContent();
                // Runs for both kinds of load, so a pull-to-refresh spinner is always stopped.
                refreshLayout.finishRefresh();
                if (isRefreshing) {
                    // A refresh drops the old pages and turns load-more back on, since an earlier
                    // empty page may have ended it with finishLoadMoreWithNoMoreData.
                    items.clear();
                    adapter.setNewData(certifiedVos);
                    refreshLayout.setEnableLoadMore(true);
                } else {
                    // For load-more, an empty page ends paging. For example, if pages 1, 2 and 3
                    // return 10, 4 and 0 rows, load-more stops with 14 rows shown.
                    if (certifiedVo.getRows().size() == 0) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                }
                items.addAll(certifiedVo.getRows());


                // The display list is rebuilt from all of items, not just the new page. For
                // example, 14 accumulated items give 14 rows even when only 4 were new.
                certifiedVos.clear();
                // status 1 is shown as certified, everything else with the other layout
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).getApplicationStatus() == 1) {
                        certifiedVos.add(new CertifiedVo(1, items.get(i)));
                    } else {
                        certifiedVos.add(new CertifiedVo(2, items.get(i)));
                    }

                }
                adapter.notifyDataSetChanged();

                // After content has been shown, an empty accumulated list switches back to the
                // empty state.
                if (items.size() <= 0) {
                    stateHelper.showEmpty();
                }

                // The listener gets the live items list rather than a copy, so later loads and
                // deletes change what it holds.
                listener.onItemsLoaded(items);


            }

            @Override
            public void handleError(ServerTip tip) {
                super.handleError(tip);
                stateHelper.showError();
                // Here pageNumber is the parameter, the page just requested. Setting the field to
                // the page before it lets the next load-more retry the failed page, and a page-1
                // failure leaves the field unchanged.
                if (pageNumber > 1) {
                    CertifiedFragment.this.pageNumber = pageNumber - 1;
                }
                if (refreshLayout != null) {
                    // Hides the list under the error state and stops both the refresh and the
                    // load-more animations.
                    refreshLayout.setVisibility(View.GONE);
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }

            }

        });

    }

    private void deleteCertified(String token, int id) {
        MyHouseApi.deleteOverdueApplication(token, id, new HttpHandler<BaseResult>() {
            @Override
            public void onSuccess(ServerTip tip, BaseResult baseResult) {
                // The row was already removed in deleteItem, so success only shows a toast and
                // redraws. On error only the default handling runs, and the row stays removed
                // locally.
                ToastUtils.showSuppressedToast("删除成功");
                adapter.notifyDataSetChanged();

            }

            @Override
            public void handleError(ServerTip tip) {
                super.handleError(tip);
            }

        });

    }

    /**
     * Implemented by the host activity to receive the accumulated item list after each successful
     * load.
     */
    public interface CertifiedListener {
        void onItemsLoaded(List<CertifiedVo.Item> items);
    }
}
