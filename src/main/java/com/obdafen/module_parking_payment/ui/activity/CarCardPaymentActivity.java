/*
 * Runs the recharge and payment screen for a parking card. The intent extra "type" picks month
 * card (0), deposit card (1) or temporary parking (2), and that choice sets the header, the card
 * summary and which fragment goes into fl_container. The user picks WeChat or Alipay in a two-row
 * list. The confirm button then asks the matching fragment for a PayOrderBean, stamps the pay way,
 * serializes the order to JSON and hands it to CarCardPaymentPresenter.pay. handlePayResult
 * launches the chosen channel, and onResume (guarded by openedExternalPay) and onPayEvent call the
 * presenter's openCarCard afterwards.
 */
package com.obdafen.module_parking_payment.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.bean.LoginInfoBean;
import com.obdafen.commonlib.bean.PayOrderBean;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.event.Envelope;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.utils.LogUtils;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.module_parking_payment.R;
import com.obdafen.module_parking_payment.presenter.CarCardPaymentPresenter;
import com.obdafen.module_parking_payment.adapter.PayTypeAdapter;
import com.obdafen.module_parking_payment.bean.ParkingPayBean;
import com.obdafen.module_parking_payment.bean.PayTypeBean;
import com.obdafen.module_parking_payment.databinding.ParkingActivityCarCardPaymentBinding;
import com.obdafen.module_parking_payment.ui.fragment.DepositCardRechargeFragment;
import com.obdafen.module_parking_payment.ui.fragment.MonthCardRechargeFragment;
import com.obdafen.module_parking_payment.ui.fragment.TemporaryParkingRechargeFragment;
import com.obdafen.paylib.PayManager;
import com.obdafen.paylib.bean.PayResultBean;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also serves as the view for CarCardPaymentPresenter, which receives this activity in initData.
 * Besides lifecycle and click callbacks, it exposes the public methods handlePayResult,
 * handleServerTip, createStateHelper and applyTheme.
 */
public class CarCardPaymentActivity extends BaseTitleActivity<ParkingActivityCarCardPaymentBinding> implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {

    private TextView plateNumberView;
    private TextView hiddenView;
    private TextView carTypeView;
    private TextView validPeriodView;
    private FrameLayout containerLayout;
    private RecyclerView payTypeRecycler;
    private Button confirmButton;
    private PayTypeAdapter payTypeAdapter;
    private List<PayTypeBean> payTypes = new ArrayList<>();
    /**
     * The order fixes what a list position means: index 0 is WeChat and index 1 is Alipay, which
     * initPayTypes, submitPayOrder and handlePayResult all rely on.
     */
    private Integer[] payTypeIcons = new Integer[]{R.drawable.parking_icon_wechat_pay, R.drawable.parking_icon_ali_pay};
    private ConstraintLayout cardBackground;
    /**
     * Card mode read from the "type" extra: 0 month card, 1 deposit card, 2 temporary parking. Any
     * other value leaves the header and container unfilled but still builds the pay list.
     */
    private int payType;
    private CarCardPaymentPresenter payHelper;
    private String sysUserName;
    private String telephone;
    /**
     * Starts as an empty bean; setListeners overwrites it with the "recordsBean" extra when an
     * intent is present.
     */
    private ParkingPayBean.RecordsBean recordsBean = new ParkingPayBean.RecordsBean();
    /**
     * Defaults to 0 to match the WeChat row that initPayTypes preselects.
     */
    private int selectedPayTypeIndex = 0;
    public String outTradeNo;
    public String projectCode;
    /**
     * Set by submitPayOrder to "1" for WeChat or "2" for Alipay and sent inside the order JSON.
     */
    public String payWay;
    private String carNumber;
    private String parkingId;
    /**
     * Set to true only after the Alipay scheme intent starts; onResume reads it to call
     * openCarCard on return.
     */
    private boolean openedExternalPay;

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(Envelope envelope) {
        // Only envelopes with code 8 or 9 make the presenter run openCarCard; other codes are
        // ignored.
        if (envelope.getCode() == 8 || envelope.getCode() == 9) {
            payHelper.openCarCard();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The flag is not cleared here. It stays true across later resumes until the payment
        // succeeds, a WeChat payment or the browser fallback resets it.
        if (openedExternalPay) {
            payHelper.openCarCard();
        }
    }

    @Override
    protected void initData() {
        // setListeners uses these bound views, so this binding has to happen before it runs.
        plateNumberView = binding.carManagement.carNumberText;
        hiddenView = binding.carManagement.rechargeText;
        carTypeView = binding.carManagement.carTypeText;
        validPeriodView = binding.carManagement.periodOfValidityText;
        containerLayout = binding.flContainer;
        payTypeRecycler = binding.recyclerView;
        confirmButton = binding.btnPay;
        cardBackground = binding.carManagement.getRoot();

        hiddenView.setVisibility(View.GONE);
        payTypeRecycler.setLayoutManager(new LinearLayoutManager(this));
        payTypeAdapter = new PayTypeAdapter(payTypes);
        payTypeRecycler.setAdapter(payTypeAdapter);
        // The presenter is built with this activity, and submitPayOrder, onResume and onPayEvent
        // all go through this one instance.
        payHelper = new CarCardPaymentPresenter(this);
    }

    @Override
    protected void afterInit() {
        payTypeAdapter.setOnItemChildClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    @Override
    protected void setListeners() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra falls back to 0, so the screen opens in month card mode by default.
            payType = intent.getIntExtra("type", 0);
            recordsBean = (ParkingPayBean.RecordsBean) intent.getSerializableExtra("recordsBean");
            carNumber = intent.getStringExtra("carNumber");
            parkingId = intent.getStringExtra("parkingId");
        }
        // sysUserName, telephone and projectCode are copied once here and later passed into each
        // fragment's buildPayOrder.
        final LoginInfoBean loginInfo = LoginStateHelper.getLoginInfo();
        sysUserName = loginInfo.sysUserName;
        telephone = loginInfo.telephone;
        projectCode = loginInfo.projectCode;

        Bundle bundle = new Bundle();
        // Each branch fills the title, button text and card header, then adds one fragment tagged
        // with its simple class name, the same tag onClick uses to look it up.
        if (payType == 0) {
            //月卡充值
            titleText.setText(BaseApplication.getAppString(R.string.parking_month_card_recharge));
            confirmButton.setText(BaseApplication.getAppString(R.string.parking_confirm_pay));
            plateNumberView.setText(StringUtils.formatPlateNumber(recordsBean.getPlateNumber()));
            SpannableStringBuilder carSpannableStringBuilder = new SpannableStringBuilder();
            carSpannableStringBuilder.append(BaseApplication.getAppString(R.string.parking_car_type)).append(StringUtils.getColoredText(BaseApplication.getAppString(R.string.parking_car_month_card), R.color.common_DEFFFFFF));
            carTypeView.setText(carSpannableStringBuilder);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder
                    .append(BaseApplication.getAppString(R.string.parking_car_valid_period))
                    .append(StringUtils.getColoredText(recordsBean.getEndDate(), R.color.common_white));
            validPeriodView.setText(spannableStringBuilder);
            cardBackground.setBackground(BaseApplication.getAppDrawable(R.drawable.parking_bg_month_card));
            MonthCardRechargeFragment monthCardRechargeFragment = new MonthCardRechargeFragment();
            // Only the month card fragment receives the record bean. The deposit fragment gets no
            // arguments and instead receives the record fields as buildPayOrder parameters in
            // onClick.
            bundle.putSerializable("recordsBean", recordsBean);
            monthCardRechargeFragment.setArguments(bundle);
            addFragment(R.id.fl_container, monthCardRechargeFragment, MonthCardRechargeFragment.class.getSimpleName());
        } else if (payType == 1) {
            //储值卡充值
            titleText.setText(BaseApplication.getAppString(R.string.parking_deposit_card_recharge));
            confirmButton.setText(BaseApplication.getAppString(R.string.parking_confirm_pay));
            plateNumberView.setText(StringUtils.formatPlateNumber(recordsBean.getPlateNumber()));
            SpannableStringBuilder carSpannableStringBuilder = new SpannableStringBuilder();
            carSpannableStringBuilder.append(BaseApplication.getAppString(R.string.parking_car_type)).append(StringUtils.getColoredText(BaseApplication.getAppString(R.string.parking_car_deposit_card), R.color.common_DEFFFFFF));
            carTypeView.setText(carSpannableStringBuilder);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            // Builds "balance label + balance + yuan", with the amount and unit colored the same
            // yellow.
            spannableStringBuilder
                    .append(BaseApplication.getAppString(R.string.parking_car_balance))
                    .append(StringUtils.getColoredText(recordsBean.getBalance(), R.color.parking_F9D724))
                    .append(StringUtils.getColoredText(BaseApplication.getAppString(R.string.parking_car_yuan), R.color.parking_F9D724));
            validPeriodView.setText(spannableStringBuilder);
            cardBackground.setBackground(BaseApplication.getAppDrawable(R.drawable.parking_bg_deposit_card));
            DepositCardRechargeFragment depositCardRechargeFragment = new DepositCardRechargeFragment();
            addFragment(R.id.fl_container, depositCardRechargeFragment, DepositCardRechargeFragment.class.getSimpleName());
        } else if (payType == 2) {
            //临时车缴费
            titleText.setText(BaseApplication.getAppString(R.string.parking_temporary_parking_pay));
            confirmButton.setText(BaseApplication.getAppString(R.string.parking_confirm_pay2));
            // Temporary parking has no card record, so the card header is hidden and the fragment
            // gets carNumber and parkingId instead.
            cardBackground.setVisibility(View.GONE);
            TemporaryParkingRechargeFragment temporaryParkingRechargeFragment = new TemporaryParkingRechargeFragment();
            bundle.putString("carNumber", carNumber);
            bundle.putString("parkingId", parkingId);
            temporaryParkingRechargeFragment.setArguments(bundle);
            addFragment(R.id.fl_container, temporaryParkingRechargeFragment, TemporaryParkingRechargeFragment.class.getSimpleName());
        }
        // Runs in every mode, so the pay method list is always shown.
        initPayTypes();
    }

    private void initPayTypes() {
        // With two icons this yields two rows: row 0 WeChat, preselected, and row 1 Alipay,
        // unselected.
        for (int i = 0; i < payTypeIcons.length; i++) {
            PayTypeBean payTypeBean = new PayTypeBean();
            payTypeBean.isSelected = false;
            payTypeBean.payTypeImage = payTypeIcons[i];
            if (i == 0) {
                payTypeBean.isSelected = true;
                payTypeBean.payTypeName = BaseApplication.getAppString(R.string.parking_wechat);
            } else if (i == 1) {
                payTypeBean.payTypeName = BaseApplication.getAppString(R.string.parking_ali);
            }
            payTypes.add(payTypeBean);
        }
        // setNewData is given the same list the adapter was created with, after the rows were
        // appended to it.
        payTypeAdapter.setNewData(payTypes);
    }

    @Override
    public void onClick(View v) {
        if (v == backLayout) {
            finish();
        } else if (v == confirmButton) {
            // A missing fragment makes the tap do nothing. Month card orders need validateMonth to
            // pass, deposit orders are submitted without a check, and temporary orders need
            // resetState to return true.
            if (payType == 0) {
                MonthCardRechargeFragment monthCardRechargeFragment = (MonthCardRechargeFragment) findFragmentByTag(MonthCardRechargeFragment.class.getSimpleName());
                if (monthCardRechargeFragment == null) {
                    return;
                }
                if (monthCardRechargeFragment.validateMonth()) {
                    submitPayOrder(monthCardRechargeFragment.buildPayOrder(sysUserName, telephone, recordsBean.getPlateNumber()));
                }
            } else if (payType == 1) {
                DepositCardRechargeFragment depositCardRechargeFragment = (DepositCardRechargeFragment) findFragmentByTag(DepositCardRechargeFragment.class.getSimpleName());
                if (depositCardRechargeFragment == null) {
                    return;
                }
                submitPayOrder(depositCardRechargeFragment.buildPayOrder(recordsBean.getItemCode(), sysUserName, telephone, recordsBean.getPlateNumber(), recordsBean.getGrantID()));
            } else if (payType == 2) {
                TemporaryParkingRechargeFragment temporaryParkingRechargeFragment = (TemporaryParkingRechargeFragment) findFragmentByTag(TemporaryParkingRechargeFragment.class.getSimpleName());
                if (temporaryParkingRechargeFragment == null) {
                    return;
                }
                if (temporaryParkingRechargeFragment.resetState()) {
                    submitPayOrder(temporaryParkingRechargeFragment.buildPayOrder(projectCode, sysUserName, telephone, carNumber));
                }
            }
        }
    }

    private void submitPayOrder(PayOrderBean order) {
        // Example: tapping the Alipay row sets selectedPayTypeIndex to 1, so payWay becomes "2";
        // any index other than 0 maps to "2".
        if (selectedPayTypeIndex == 0) {
            payWay = "1";
        } else {
            payWay = "2";
        }
        order.setPayWay(payWay);
        // The order goes to the presenter as a fastjson string that includes the pay way just set.
        final String monthJson = JSON.toJSONString(order);
        LogUtils.error("aaa", "monthJson:" + monthJson);
        payHelper.pay(monthJson);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        PayTypeBean payTypeBean = (PayTypeBean) adapter.getItem(position);
        // An already selected row is left as is; otherwise it is marked and deselectOthers clears
        // the rest. In both cases the index is stored for submitPayOrder and handlePayResult.
        if (!payTypeBean.isSelected) {
            payTypeBean.isSelected = true;
            payTypeAdapter.deselectOthers(position);
        }
        selectedPayTypeIndex = position;
    }

    public void applyTheme() {
        // Clears the flag before leaving for the success page, so a later onResume does not call
        // openCarCard again.
        openedExternalPay = false;
        showSuccessPage();
    }

    private void showSuccessPage() {
        Intent intent = new Intent(this, SuccessActivity.class);
        // The tip text says payment succeeded for temporary parking (type 2) and recharge
        // succeeded for both card types.
        intent.putExtra("tips", payType == 2 ? "缴费成功" : "充值成功");
        startActivity(intent);
    }

    public void handlePayResult(PayResultBean payResult) {
        // outTradeNo is kept in a public field from the pay result before either channel is
        // launched.
        outTradeNo = payResult.getOutTradeNo();
        if (selectedPayTypeIndex == 0) {
            // WeChat hands the whole result to PayManager and clears the flag; any other index
            // treats getPayInfo as an Alipay URL.
            PayManager.getInstance().pay(this, payResult);
            openedExternalPay = false;
        } else {
            openAlipayUrl(payResult.getPayInfo());
        }
    }

    public void openAlipayUrl(String aliPayUrl) {
        try {
            // The pay URL is URL-encoded as UTF-8 and appended as the qrcode parameter of the
            // alipays scheme URI, so its own query characters survive.
            String uri = "alipays://platformapi/startapp?saId=10000007&qrcode=";
            String alipayqr = uri + URLEncoder.encode(aliPayUrl, "UTF-8");
            //得到意图
            Intent intent = Intent.parseUri(alipayqr, Intent.URI_INTENT_SCHEME);
            intent.addCategory("android.intent.category.BROWSABLE");
            intent.setComponent(null);
            startActivity(intent);
            // Reached only when startActivity did not throw, so the flag means the Alipay intent
            // was started.
            openedExternalPay = true;
        } catch (Exception e) {
            // If parsing or launching fails, the raw pay URL is opened with ACTION_VIEW instead
            // and the flag is cleared; a failure there is only printed.
            try {
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(aliPayUrl));
                //跳转至外部意图
                startActivity(intent);
                openedExternalPay = false;
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            e.printStackTrace();
        }
    }

    public void handleServerTip(ServerTip serverTip) {
        // Every other error code shows the server message as a toast; code 1400 shows nothing.
        if (serverTip.errorCode != 1400) {
            ToastUtils.showDefaultToast(serverTip.message);
        }
    }

    public void createStateHelper(boolean isSuccess) {
        // Enables or disables the confirm button and switches between the normal and gray
        // backgrounds to match.
        confirmButton.setEnabled(isSuccess);
        confirmButton.setBackgroundResource(isSuccess ? R.drawable.common_bg_common_btn : R.drawable.common_bg_base_gray_btn2);
    }
}
