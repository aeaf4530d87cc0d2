/*
 * Shows the fee due for a temporary-parking vehicle and builds its payment order. setListeners
 * takes the plate number and parking id from the arguments, reads the project code from the login
 * info and asks the presenter for the fee details. setPayTemporaryData fills the rows and tells
 * the host activity whether an order id exists. resetState checks that such an id is present, and
 * buildPayOrder reads the shown fee text back and attaches that id.
 */
package com.obdafen.module_parking_payment.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.base.BaseFuncFragment;
import com.obdafen.commonlib.bean.PayOrderBean;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.commonlib.utils.DecimalFormatUtil;
import com.obdafen.commonlib.view.itemview.SelectItemView;
import com.obdafen.module_parking_payment.R;
import com.obdafen.module_parking_payment.presenter.TemporaryRechargePresenter;
import com.obdafen.module_parking_payment.bean.PayTemporaryBean;
import com.obdafen.module_parking_payment.databinding.ParkingFragmentTempraryParkingPayBinding;
import com.obdafen.module_parking_payment.ui.activity.CarCardPaymentActivity;
import com.obdafen.picturelib.helper2.DateUtils;

/**
 * @description：临时车缴费fragment
 */

public class TemporaryParkingRechargeFragment extends BaseFuncFragment<ParkingFragmentTempraryParkingPayBinding> {

    //车牌
    private TextView plateNumberView;
    //充值类型：临时停车
    private SelectItemView rechargeTypeView;
    //入场日期
    private SelectItemView entranceDateView;
    //停车时长
    private SelectItemView parkingTimeView;
    //应缴费金额:
    private SelectItemView feeView;

    private TemporaryRechargePresenter presenter;

    /**
     * The empty default lets resetState and buildPayOrder read getOrderId before any data arrives,
     * instead of hitting a null bean.
     */
    private PayTemporaryBean payTemporaryBean = new PayTemporaryBean();

    public String carNumber;
    public String projectCode;
    public String parkingId;

    @Override
    protected void initViews(View rootView) {
        plateNumberView = binding.tvCarNumber;
        rechargeTypeView = binding.viewPayType;
        entranceDateView = binding.viewComingTime;
        parkingTimeView = binding.viewParkingTime;
        feeView = binding.viewPayMoney;
        feeView.setPropertyTextColor(BaseApplication.getAppResources().getColor(R.color.common_F2AA60));
        presenter = new TemporaryRechargePresenter(this);
    }

    @Override
    protected void setListeners() {
        Bundle arguments = getArguments();
        // Without arguments, carNumber and parkingId stay null but the fee request is still made.
        if (arguments!=null){
            carNumber = arguments.getString("carNumber");
            parkingId = arguments.getString("parkingId");
        }
        plateNumberView.setText(carNumber);
        projectCode = LoginStateHelper.getLoginInfo().projectCode;
        presenter.payTemporary(); //获取到信息
    }


    /**
     * Despite its name, this changes no state. It returns false and shows a toast when no order id
     * has been received yet, and true otherwise.
     */
    public boolean resetState() {
        if (TextUtils.isEmpty(payTemporaryBean.getOrderId())) {
            ToastUtils.showDefaultToast(BaseApplication.getAppString(R.string.parking_order_exception));
            return false;
        }
        return true;
    }


    /**
     * The entrance date is reformatted from one date-pattern resource to another, and the fee in
     * cents is divided by 100 for display. The host must be a CarCardPaymentActivity, because the
     * final cast would throw otherwise. That activity is told whether the bean carries an order
     * id.
     */
    public void setPayTemporaryData(PayTemporaryBean bean) {
        payTemporaryBean = bean;
        rechargeTypeView.setPropertyText(bean.getReChargeType());
        entranceDateView.setPropertyText(DateUtils.reformatDate(bean.getEntranceDate(), BaseApplication.getAppString(R.string.common_date_rule_6), BaseApplication.getAppString(R.string.common_date_rule_3)));
        parkingTimeView.setPropertyText(bean.getParkingContinuedTime());
        feeView.setPropertyText(String.format(BaseApplication.getAppString(R.string.parking_car_yuan_2), DecimalFormatUtil.format2(bean.getFeesPayable() / 100f)));

        ((CarCardPaymentActivity) getActivity()).createStateHelper(!TextUtils.isEmpty(bean.getOrderId()));
    }

    public PayOrderBean buildPayOrder(String itemCode, String payer, String phone, String plateNumber) {
        PayOrderBean payOrderBean = new PayOrderBean();
        String amount = feeView.getPropertyText();
        // The fee text is cut at the parking_car_yuan unit, so it relies on the parking_car_yuan_2
        // format written in setPayTemporaryData. If the unit is absent, substring throws.
        amount = amount.substring(0, amount.indexOf(BaseApplication.getAppString(R.string.parking_car_yuan)));

        // The order id comes from the most recent bean given to setPayTemporaryData. It is
        // null-backed only by the empty default bean until data arrives.
        payOrderBean.setAmount(amount).setItemCode(itemCode).setOrderID(payTemporaryBean.getOrderId())
                .setPayer(payer).setPayerPhone(phone).setPlateNumber(plateNumber);
        return payOrderBean;
    }
}
