/*
 * Screen for paying temporary parking: the user enters a plate on a custom plate keyboard, or
 * picks one from the saved-car labels or the recently paid list. initData builds the views,
 * keyboard, presenter and location client, afterInit attaches the click listeners, and
 * setListeners reads the login info and asks the presenter for cars. A one-off location fix fills
 * in the province short name as the start of the plate. Confirm passes the current plate to the
 * presenter's checkParking, and the public methods at the end update the lists, open
 * CarCardPaymentActivity or show a dialog.
 */
package com.obdafen.module_parking_payment.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.bean.LoginInfoBean;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.utils.LogUtils;
import com.obdafen.commonlib.utils.SoftKeyBoardHelper;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.commonlib.view.labelsview.LabelsView;
import com.obdafen.module_parking_payment.R;
import com.obdafen.module_parking_payment.presenter.TemporaryParkingPayPresenter;
import com.obdafen.module_parking_payment.adapter.LastPayAdapter;
import com.obdafen.module_parking_payment.bean.CarsBean;
import com.obdafen.module_parking_payment.dialog.CheckPlateDialog;
import com.obdafen.module_parking_payment.keyboard.KeyboardConfig;
import com.obdafen.module_parking_payment.keyboard.KeyboardEventListener;
import com.obdafen.module_parking_payment.keyboard.InputKeyboardMediator;
import com.obdafen.module_parking_payment.province.AreaCodeHelper;
import com.obdafen.module_parking_payment.databinding.ParkingActivityTemporaryParkingPayBinding;
import com.obdafen.module_parking_payment.view.keyboard.view.InputView;

import java.util.ArrayList;
import java.util.List;

public class TemporaryParkingPayActivity extends BaseTitleActivity<ParkingActivityTemporaryParkingPayBinding> implements
        LabelsView.OnLabelClickListener,
        BaseQuickAdapter.OnItemClickListener {

    private InputKeyboardMediator mKeyboardController;

    private ConstraintLayout mKeyboardLayout;
    private RecyclerView mCarsRecyclerView;
    private LabelsView mLabelsView;
    private Button mConfirmButton;

    private TemporaryParkingPayPresenter mPresenter;

    private LastPayAdapter mLastPayAdapter;

    private TextView mNoCarsView;
    private TextView mNoPayCarsView;

    // 车牌输入框
    private InputView mPlateInput;
    public String projectCode;
    public String telephone;
    /**
     * Backing list handed to LastPayAdapter; showCars later replaces the adapter data with
     * setNewData.
     */
    private List<String> mLastPayCars = new ArrayList<>();

    private String mProvince;
    private AreaCodeHelper mAreaCodeHelper;

    public LocationClient mLocationClient = null;
    public MyLocationListener mLocationListener = new MyLocationListener();
    private CheckPlateDialog mLoadingDialog;


    /**
     * The province short name from AreaCodeHelper replaces the plate input through updateNumber;
     * mKeyboardController already exists because initData calls initKeyboard before initLocation.
     */
    public class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            mProvince = bdLocation.getProvince();

            // 根据定位省份预填车牌归属地
            String areaCode = mAreaCodeHelper.getShortName(mProvince);

            mKeyboardController.getSession().updateNumber(areaCode, true);
        }

        @Override
        public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
            super.onLocDiagnosticMessage(locType, diagnosticType, diagnosticMessage);
        }
    }

    /**
     * The mediator attaches to the plate InputView with verification and switching off and the
     * default handler on. The custom keyboard is also hidden when the system soft keyboard hides.
     */
    private void initKeyboard() {
        mKeyboardController = new InputKeyboardMediator(this);
        mKeyboardController.attachTo(mPlateInput, this);

        KeyboardConfig keyboardConfig = mKeyboardController.getSession();

        keyboardConfig.setVerifyEnabled(false);
        keyboardConfig.setSwitchEnabled(false);
        keyboardConfig.useDefaultHandler();

        mKeyboardController.getSession().addInputListener(new KeyboardEventListener() {
            @Override
            public void onInputUpdated(String number, boolean isComplete) {
                // Hidden once the plate has its 7 characters; a new-energy plate types its 8th into that slot.
                if (number.length() >= 7) {
                    mKeyboardController.hideFrom(TemporaryParkingPayActivity.this);
                }
            }

            @Override
            public void onInputCommitted(String number, boolean isControlGroup) {
                if (isControlGroup) {
                    mKeyboardController.hideFrom(TemporaryParkingPayActivity.this);
                } else {
                    // A plate typed by hand clears any selected saved-car label, so the selection
                    // does not suggest a different plate.
                    if (!StringUtils.isEmpty(mLabelsView.getSelectLabels())) {
                        mLabelsView.clearAllSelect();
                    }
                }
            }
        });

        SoftKeyBoardHelper.attach(this, new SoftKeyBoardHelper.OnSoftKeyBoardChangeListener() {
            @Override
            public void onKeyboardShown(int keyboardHeight) {

            }

            @Override
            public void onKeyboardHidden(int keyboardHeight) {
                mKeyboardController.hideFrom(TemporaryParkingPayActivity.this);
            }
        });
    }

    /**
     * Sets up the location client with GPS and address lookup; a scan span of 0 asks for a single
     * fix rather than periodic updates.
     */
    private void initLocation() {
        mAreaCodeHelper = new AreaCodeHelper();

        mLocationClient = new LocationClient(this);

        //注册监听函数
        mLocationClient.registerLocationListener(mLocationListener);

        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setIsNeedAddress(true);
        option.setCoorType("bd09ll");
        option.setLocationNotify(false);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setScanSpan(0);

        mLocationClient.setLocOption(option);
        mLocationClient.start();
    }

    @Override
    protected void setListeners() {
        LoginInfoBean loginInfo = LoginStateHelper.getLoginInfo();
        projectCode = loginInfo.projectCode;
        telephone = loginInfo.telephone;

        // Runs after initData has created mPresenter.
        mPresenter.loadCars();
    }

    @Override
    public void onClick(View view) {
        if (view == backLayout) {
            finish();
        } else if (view == mKeyboardLayout) {
            // Tapping the area around the keyboard closes the custom keyboard.
            mKeyboardController.hideFrom(this);
        } else if (view == mConfirmButton) {
            LogUtils.error("aaa", "number:" + mPlateInput.getNumber());
            // The current input is sent as it stands, even if incomplete; what is checked and what
            // follows are left to the presenter.
            mPresenter.checkParking(mPlateInput.getNumber());
        }
    }

    /**
     * Label data is a plate string, because showCars builds the labels from a List<String>.
     */
    @Override
    public void onLabelClick(TextView label, Object data, int position) {
        String carNumber = (String) data;
        mKeyboardController.getSession().updateNumber(carNumber, true);
    }

    /**
     * Fills the input with the chosen recent plate and clears the label selection, so only one
     * source looks selected.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String carNumber = (String) adapter.getItem(position);
        mKeyboardController.getSession().updateNumber(carNumber, true);
        mLabelsView.clearAllSelect();
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar bar = ImmersionBar.with(this);
        // titleBar(contentRoot) keeps the content below the status bar, and both system bars take
        // the button color with dark status icons.
        bar.titleBar(contentRoot);
        bar.statusBarDarkFont(true);
        bar.statusBarColorInt(ContextCompat.getColor(this, R.color.common_button_color));
        bar.navigationBarColorInt(ContextCompat.getColor(this, R.color.common_button_color));
        bar.init();
    }

    @Override
    protected void initData() {
        titleContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.common_button_color));
        contentRoot.setBackgroundColor(ContextCompat.getColor(this, R.color.common_button_color));
        titleText.setText(BaseApplication.getAppString(R.string.parking_temporary_parking_pay));

        mPlateInput = binding.viewInput;
        mKeyboardLayout = binding.viewCl;
        mCarsRecyclerView = binding.recyclerView;

        // The keyboard must exist before initLocation, because the location listener writes into
        // its session.
        initKeyboard();

        mCarsRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mLastPayAdapter = new LastPayAdapter(mLastPayCars);

        // Header (saved-car labels and empty-state texts) and footer (confirm button) are inflated
        // apart from the binding and added to the list adapter.
        View headerView = View.inflate(this, R.layout.parking_view_header_temporary_parking_pay, null);
        mLabelsView = (LabelsView) headerView.findViewById(R.id.labels);

        mNoCarsView = headerView.findViewById(R.id.tv_no_cars);
        mNoPayCarsView = headerView.findViewById(R.id.tv_no_pay_cars);

        View footerView = View.inflate(this, R.layout.parking_view_footer_temporary_parking_pay, null);
        mConfirmButton = footerView.findViewById(R.id.btn_confirm_s);

        mLastPayAdapter.addHeaderView(headerView);
        mLastPayAdapter.addFooterView(footerView);

        mCarsRecyclerView.setAdapter(mLastPayAdapter);

        mPresenter = new TemporaryParkingPayPresenter(this);

        mLoadingDialog = new CheckPlateDialog(this);

        initLocation();
    }

    @Override
    protected void afterInit() {
        mKeyboardLayout.setOnClickListener(this);
        mConfirmButton.setOnClickListener(this);

        mLabelsView.setOnLabelClickListener(this);

        mLastPayAdapter.setOnItemClickListener(this);
    }

    /**
     * Makes both empty-state texts visible, for saved cars and for recently paid cars.
     */
    public void applyTheme() {
        mNoCarsView.setVisibility(View.VISIBLE);

        mNoPayCarsView.setVisibility(View.VISIBLE);
    }


    public void startCarCardPayment(String carNumber, String parkingId) {
        Intent intent = new Intent(this, CarCardPaymentActivity.class);
        intent.putExtra("carNumber", carNumber);
        intent.putExtra("parkingId", parkingId);
        // Extras read by CarCardPaymentActivity: the plate, the parking id and type 2.
        intent.putExtra("type", 2);
        startActivity(intent);
    }

    /**
     * Each section is handled on its own: a non-empty list hides its empty-state text and fills
     * the labels or the list, and an empty one shows that text.
     */
    public void showCars(CarsBean carsBean) {
        if (!StringUtils.isEmpty(carsBean.getMyCars())) {
            mNoCarsView.setVisibility(View.GONE);

            List<String> myCars = carsBean.getMyCars();
            mLabelsView.setLabels(myCars, new LabelsView.LabelTextProvider<String>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, String data) {
                    return data;
                }
            });
        } else {
            mNoCarsView.setVisibility(View.VISIBLE);
        }

        if (!StringUtils.isEmpty(carsBean.getRechargeCar())) {
            mNoPayCarsView.setVisibility(View.GONE);

            List<String> payCars =  carsBean.getRechargeCar();
            mLastPayAdapter.setNewData(payCars);
        } else {
            mNoPayCarsView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the CheckPlateDialog created in initData.
     */
    public void showErrorDialog(ServerTip serverTip) {
        mLoadingDialog.show();
    }

    @Override
    protected void onDestroy() {
        // The listener is removed and the client stopped before super.onDestroy, so a late fix
        // cannot reach the destroyed screen.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(mLocationListener);
            mLocationClient.stop();
        }
        super.onDestroy();
    }
}
