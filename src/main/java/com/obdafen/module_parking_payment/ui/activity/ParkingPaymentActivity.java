/*
 * Builds the parking payment home screen: a banner of records above a three-column grid whose
 * first four positions open the car management, temporary payment, visitor car and payment record
 * screens. The banner starts with a single item whose status is "-1", and showBanner replaces its
 * data. requestData is issued after the login info is read, again on each new intent, and whenever
 * an EventBus Envelope with code 6 arrives on the main thread.
 */
package com.obdafen.module_parking_payment.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.bean.LoginInfoBean;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.event.Envelope;
import com.obdafen.commonlib.utils.ResourceUtils;
import com.obdafen.commonlib.utils.PermissionUtil;
import com.obdafen.commonlib.utils.RapidClickGuard;
import com.obdafen.picturelib.decoration.GridSpacingItemDecoration;
import com.obdafen.module_parking_payment.R;
import com.obdafen.module_parking_payment.adapter.BannerImageAdapter;
import com.obdafen.module_parking_payment.adapter.ParkingTypeAdapter;
import com.obdafen.module_parking_payment.bean.ParkingHomeListBean;
import com.obdafen.module_parking_payment.bean.ParkingPayBean;
import com.obdafen.module_parking_payment.databinding.ParkingActivityParkingPaymentBinding;
import com.obdafen.module_parking_payment.presenter.ParkingPaymentPresenter;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/Parking/parking_car")
public class ParkingPaymentActivity extends BaseTitleActivity<ParkingActivityParkingPaymentBinding> implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener, OnBannerListener {

    private Banner banner;
    private RectangleIndicator indicator;
    private RecyclerView typeRecyclerView;
    private BannerImageAdapter bannerAdapter;
    private ParkingTypeAdapter typeAdapter;
    private List<ParkingPayBean.RecordsBean> bannerList = new ArrayList<>();
    private ParkingPaymentPresenter presenter;
    private List<ParkingHomeListBean> homeList = new ArrayList<>();
    /**
     * 当前登录用户信息
     */
    public String telephone, projectCode;

    /**
     * The "-1" status item lets the banner show before any data arrives; OnBannerClick ignores
     * clicks on it, and applyTheme puts this list back.
     */
    private void setupBanner() {
        bannerList.add(new ParkingPayBean.RecordsBean("-1"));
        bannerAdapter = new BannerImageAdapter(bannerList);
        banner.setAdapter(bannerAdapter)
                .addBannerLifecycleObserver(this)
                .setIndicator(indicator, false)
                .setOnBannerListener(this);
    }

    /**
     * Titles and subtitles are paired by index, so the subtitle array must be at least as long as
     * the title array, or subTitles[i] throws.
     */
    private void initHomeList() {
        String[] titles = BaseApplication.getAppResources().getStringArray(R.array.parking_home_list_title);
        String[] subTitles = BaseApplication.getAppResources().getStringArray(R.array.parking_home_list_sub_title);
        for (int i = 0; i < titles.length; i++) {
            ParkingHomeListBean homeListBean = new ParkingHomeListBean();
            homeListBean.setTitle(titles[i]).setSubTitle(subTitles[i]);
            homeList.add(homeListBean);
        }
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        // The cast assumes every banner item is a RecordsBean, which holds for the initial list
        // and for the list type showBanner takes.
        ParkingPayBean.RecordsBean recordsBean = (ParkingPayBean.RecordsBean) data;
        if ("-1".equals(recordsBean.getStatus())) {
            return;
        }
        Intent intent = new Intent(this, CarDetailActivity.class);
        // The status, grant ID and whole record travel as intent extras under these keys.
        intent.putExtra("status", recordsBean.getStatus());
        intent.putExtra("grantId", recordsBean.getGrantID());
        intent.putExtra("recordsBean", recordsBean);
        startActivity(intent);
    }

    public void showBanner(List<ParkingPayBean.RecordsBean> banners) {
        banner.setDatas(banners);
    }

    @Override
    protected void setListeners() {
        LoginInfoBean loginInfo = LoginStateHelper.getLoginInfo();
        projectCode = loginInfo.projectCode;
        telephone = loginInfo.telephone;
        presenter.requestData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps repeated within the window given by 1000 are dropped, so a double tap cannot open
        // the same screen twice.
        if (RapidClickGuard.isRapidRepeat(1000)) {
            return;
        }
        if (position == 0) {
            startActivity(new Intent(this, CarManagementActivity.class));
        } else if (position == 1) {
            // The temporary payment screen opens only from the location permission callback;
            // startTemporaryPay checks the grant results before starting it.
            PermissionUtil.requestPermissions(this, (allGranted, grantResults) -> startTemporaryPay(grantResults), new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
        } else if (position == 2) {
            startActivity(new Intent(this, InviteVisitorCarActivity.class));
        } else if (position == 3) {
            startActivity(new Intent(this, ParkingPayRecordActivity.class));
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A relaunch through onNewIntent repeats the data request without recreating the screen.
        presenter.requestData();
    }

    @Override
    protected void initData() {
        banner = binding.banner;
        indicator = binding.indicator;
        typeRecyclerView = binding.recyclerView;
        titleText.setText(BaseApplication.getAppString(R.string.parking_parking_payment));
        setupBanner();
        initHomeList();
        // Three columns, with 10 dp spacing converted to pixels for the decoration.
        typeRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        typeAdapter = new ParkingTypeAdapter(homeList);
        typeRecyclerView.setAdapter(typeAdapter);
        typeRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ResourceUtils.dp2px(this, 10f), false));
        // The presenter is created last, after the views exist; setListeners, onNewIntent and
        // retryRequestData all use it.
        presenter = new ParkingPaymentPresenter(this);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void retryRequestData(Envelope envelope) {
        // Envelopes with any other code are ignored.
        if (envelope.getCode() == 6) {
            //收到事件码6时重新请求数据
            presenter.requestData();
        }
    }

    @Override
    protected void afterInit() {
        typeAdapter.setOnItemClickListener(this);
    }

    public void applyTheme() {
        // Resets the banner to the initial single-item list, dropping any records set by
        // showBanner.
        banner.setDatas(bannerList);
    }

    private void startTemporaryPay(int... grantResults) {
        // checkPermissions receives the location permission's label text together with the grant
        // results and decides whether the screen opens.
        boolean granted = checkPermissions(BaseApplication.getAppString(R.string.common_permission_location), grantResults);
        if (granted) {
            startActivity(new Intent(this, TemporaryParkingPayActivity.class));
        }
    }
}
