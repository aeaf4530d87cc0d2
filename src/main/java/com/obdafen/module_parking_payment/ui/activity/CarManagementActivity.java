/*
 * Lists the signed-in user's cars in a paged, pull-to-refresh list where each row can be swiped to
 * reveal a delete action. initData builds the views, adapter and presenter; setListeners reads the
 * login info and starts the first load; afterInit wires the refresh, click and adapter callbacks.
 * Both later steps need the presenter and adapter that initData creates. Loads go through the
 * presenter, and results land in showCarList, onStatusChanged, finishLoadMore, applyTheme and
 * removeCar. Taps open detail, recharge, card application or add-car screens, the last only after
 * location permission is granted.
 */
package com.obdafen.module_parking_payment.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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
import com.obdafen.commonlib.event.Envelope;
import com.obdafen.commonlib.utils.PermissionUtil;
import com.obdafen.commonlib.utils.RapidClickGuard;
import com.obdafen.module_parking_payment.R;
import com.obdafen.module_parking_payment.adapter.CarManagementAdapter;
import com.obdafen.module_parking_payment.bean.ParkingPayBean;
import com.obdafen.module_parking_payment.databinding.ParkingActivityCarManagementBinding;
import com.obdafen.module_parking_payment.presenter.CarManagementPresenter;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/Parking/CarManagementActivity")
public class CarManagementActivity extends BaseTitleActivity<ParkingActivityCarManagementBinding>
        implements OnRefreshListener, BaseQuickAdapter.OnItemClickListener,
        OnLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener, OnItemMenuClickListener, CarManagementAdapter.CarStatusListener {

    private SmartRefreshLayout refreshLayout;
    private SwipeRecyclerView recyclerView;
    private CarManagementPresenter presenter;
    private CarManagementAdapter adapter;
    /**
     * Backing list handed to the adapter when it is built; after that, changes go through the
     * adapter's replaceData, addData and getData rather than through this field.
     */
    private List<ParkingPayBean.RecordsBean> records = new ArrayList<>();

    public String projectCode;
    public String telephone;

    /**
     * Builds one right-side menu item for each row: a delete button as wide as the common_dp_66
     * dimension and as tall as the row, with white text on the parking_FF6060 background. Its taps
     * arrive in onItemClick(SwipeMenuBridge, int).
     */
    private SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
        int width = getResources().getDimensionPixelSize(R.dimen.common_dp_66);
        SwipeMenuItem editItem = new SwipeMenuItem(CarManagementActivity.this);
        editItem.setBackground(R.color.parking_FF6060);
        editItem.setText(BaseApplication.getAppString(R.string.common_delete));
        editItem.setTextColor(BaseApplication.getAppResources().getColor(R.color.common_white));
        editItem.setWidth(width);
        editItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        rightMenu.addMenuItem(editItem);
    };

    @Override
    protected void initData() {
        refreshLayout = binding.refreshLayout;
        recyclerView = binding.recyclerView;

        titleText.setText(BaseApplication.getAppString(R.string.parking_car_management));
        leftTextView.setText(BaseApplication.getAppString(R.string.parking_add_car));
        leftTextView.setTextColor(BaseApplication.getAppResources().getColor(R.color.common_F2AA60));

        presenter = new CarManagementPresenter(this);

        recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        recyclerView.setOnItemMenuClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CarManagementAdapter(records);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void setListeners() {
        // Login info is read before the first load, and its project code and telephone are kept on
        // the public fields.
        LoginInfoBean loginInfoBean = LoginStateHelper.getLoginInfo();
        projectCode = loginInfoBean.projectCode;
        telephone = loginInfoBean.telephone;

        // Shows the loading state before the first request; showCarList, onStatusChanged or
        // removeCar replace it with content, error or empty states.
        stateHelper.showLoading();
        presenter.loadCars();
    }

    @Override
    protected void afterInit() {
        // Both refresh and load-more are enabled. The adapter's status listener lets a row switch
        // its own swipe menu on or off through onStatusChanged(int, boolean).
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        adapter.setOnItemClickListener(this);
        leftTextView.setOnClickListener(this);
        adapter.setOnItemChildClickListener(this);
        adapter.setListener(this);
    }

    /**
     * Ends the load-more animation and marks the list as having no further pages; only
     * showCarList's page-1 branch clears that flag again.
     */
    public void applyTheme() {
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    public void finishLoadMore() {
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == backLayout) {
            finish();
        } else if (v == leftTextView) {
            // A second tap within 1000 ms is ignored, so a burst of taps starts only one
            // permission request.
            if (RapidClickGuard.isRapidRepeat(1000)) {
                return;
            }

            PermissionUtil.requestPermissions(CarManagementActivity.this, new PermissionUtil.PermissionCallback() {
                @Override
                public void onResult(boolean allResult, int[] result) {
                    checkLocationPermission(result);
                }
            }, new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
        }
    }

    /**
     * Opens the add-car screen only when checkPermissions accepts the fine-location results that
     * PermissionUtil passed back.
     */
    private void checkLocationPermission(int... result) {
        if (checkPermissions(BaseApplication.getAppString(R.string.common_permission_location), result)) {
            startActivity(new Intent(CarManagementActivity.this, AddCarActivity.class));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Passes the row's status, grant ID and whole bean to the detail screen; the cast assumes
        // every adapter item is a ParkingPayBean.RecordsBean.
        ParkingPayBean.RecordsBean recordsBean = (ParkingPayBean.RecordsBean) adapter.getItem(position);
        String status = recordsBean.getStatus();
        Intent intent = new Intent(CarManagementActivity.this, CarDetailActivity.class);
        intent.putExtra("status", status);
        intent.putExtra("grantId", recordsBean.getGrantID());
        intent.putExtra("recordsBean", recordsBean);
        startActivity(intent);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ParkingPayBean.RecordsBean recordsBean = (ParkingPayBean.RecordsBean) adapter.getItem(position);
        if (view.getId() == R.id.tv_recharge) {
            Intent intent = new Intent(CarManagementActivity.this, CarCardPaymentActivity.class);
            // Maps the row's base type to the payment screen's type extra: "2" sends 0, "1" sends
            // 1, and any other value sends no type extra at all.
            if ("2".equals(recordsBean.getBaseTypeId())) {
                intent.putExtra("type", 0);
            } else if ("1".equals(recordsBean.getBaseTypeId())) {
                intent.putExtra("type", 1);
            }
            intent.putExtra("recordsBean", recordsBean);
            startActivity(intent);
        } else if (view.getId() == R.id.tv_apply_car_card) {
            Intent intent = new Intent(CarManagementActivity.this, ApplyCarCardActivity.class);
            intent.putExtra("carNumber", recordsBean.getPlateNumber());
            intent.putExtra("grantId", recordsBean.getGrantID());
            startActivity(intent);
        }
    }

    /**
     * Page 1 replaces the whole list and clears any earlier no-more-data flag so load-more works
     * again; later pages append. Example: a refresh answered on page 1 with 10 records leaves
     * exactly those 10 rows, and a following page of 10 makes 20.
     */
    public void showCarList(ParkingPayBean parkingPayBean) {
        stateHelper.showContent();
        if (presenter.page == 1) {
            refreshLayout.setNoMoreData(false);

            adapter.replaceData(parkingPayBean.getRecords());
            // Only the page-1 branch stops the pull-to-refresh animation; appended pages leave
            // load-more to be ended by finishLoadMore or applyTheme.
            refreshLayout.finishRefresh();
        } else {
            adapter.addData(parkingPayBean.getRecords());
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh resets the presenter's page before loading, while load-more advances it; both
        // then share reloadCars.
        presenter.resetPage();
        reloadCars();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        presenter.nextPage();
        reloadCars();
    }

    @Override
    public void onStatusChanged(int status, String msg) {
        super.onStatusChanged(status, msg);
        // Any status other than 200 shows the error state; 200 shows the empty state with the
        // no-car icon and text.
        if (status != 200) {
            stateHelper.showError();
        } else {
            stateHelper.showEmpty();
            setEmptyView(R.drawable.common_icon_empty, R.string.parking_no_car, R.color.common_40D3D3D3);
        }
    }

    private void reloadCars() {
        presenter.loadCars();
    }

    /**
     * When a new intent reaches this running instance, paging is reset and the list reloads behind
     * the loading state.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        onRetry();
    }

    @Override
    public void onRetry() {
        presenter.resetPage();
        stateHelper.showLoading();
        reloadCars();
    }

    @Override
    public void onItemClick(SwipeMenuBridge menuBridge, int position) {
        // Reads the row by position from the adapter's own data, the same list that removeCar
        // later edits.
        ParkingPayBean.RecordsBean recordsBean = adapter.getData().get(position);
        int direction = menuBridge.getDirection();
        menuBridge.closeMenu();
        // -1: the menu on the right side of the item
        if (direction == -1) {
            showConfirmDialogWithStyle(BaseApplication.getAppString(R.string.common_delete),
                    String.format(BaseApplication.getAppString(R.string.parking_del_car_number), recordsBean.getPlateNumber()),
                    BaseApplication.getAppString(R.string.common_confirm),
                    BaseApplication.getAppString(R.string.common_cancel),
                    R.color.common_0074FF,
                    R.color.common_202020,
                    null,
                    () -> {
                        // Runs only when the user confirms: closes the menu, dismisses the dialog
                        // and asks the presenter to delete by grant ID, passing the bean along.
                        menuBridge.closeMenu();
                        dismissConfirmDialog();
                        presenter.deleteCar(recordsBean.getGrantID(), recordsBean);
                    });
        }
    }

    /**
     * Lets the adapter turn the swipe menu on or off for one row; for example, onStatusChanged(3,
     * false) disables swiping on the fourth row.
     */
    @Override
    public void onStatusChanged(int position, boolean open) {
        recyclerView.setSwipeItemMenuEnabled(position, open);
    }

    /**
     * Posts an Envelope with code 6 on the default EventBus for any subscriber. It then removes
     * the bean from the adapter's list by equals and redraws every row. If that empties the list,
     * the no-car empty state is shown; hideLoading runs in both cases.
     */
    public void removeCar(ParkingPayBean.RecordsBean recordsBean) {
        EventBus.getDefault().post(new Envelope(6));
        List<ParkingPayBean.RecordsBean> list = adapter.getData();
        list.remove(recordsBean);
        adapter.notifyDataSetChanged();
        if (list.size() == 0) {
            stateHelper.showEmpty();
            setEmptyView(R.drawable.common_icon_empty, R.string.parking_no_car, R.color.common_40D3D3D3);
        }
        hideLoading();
    }
}
