/*
 * Drives the monthly-card renewal screen: the user picks a number of months, and the screen shows
 * the amount due and the new expiry date. setListeners reads the card record from the arguments,
 * builds the month options from a resource array and asks the presenter to load the recharge rule.
 * The rule may arrive before or after a month is picked. updateAmount does nothing without a rule,
 * and setRechargeRule recomputes the totals if a month is already chosen. buildPayOrder reads the
 * amount and month count back out of the displayed texts, so it depends on the formats that
 * updateAmount writes.
 */
package com.obdafen.module_parking_payment.ui.fragment;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.base.BaseFuncFragment;
import com.obdafen.commonlib.bean.PayOrderBean;
import com.obdafen.commonlib.bean.SingleBean;
import com.obdafen.commonlib.config2.PickerManager;
import com.obdafen.commonlib.utils.LogUtils;
import com.obdafen.commonlib.utils.DecimalFormatUtil;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.commonlib.view.itemview.SelectItemView;
import com.obdafen.module_parking_payment.R;
import com.obdafen.module_parking_payment.presenter.MonthCardRechargePresenter;
import com.obdafen.module_parking_payment.bean.MonthCardRechargeRuleBean;
import com.obdafen.module_parking_payment.bean.ParkingPayBean;
import com.obdafen.module_parking_payment.databinding.ParkingFragmentMonthCardRechargeBinding;
import com.obdafen.picturelib.helper2.DateUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MonthCardRechargeFragment extends BaseFuncFragment<ParkingFragmentMonthCardRechargeBinding> implements SelectItemView.OnContainerClickListener {

    private SelectItemView rechargeRuleView;
    private SelectItemView monthCountView;
    private SelectItemView amountView;
    private SelectItemView endDateView;


    private List<String> selectPayTypeMonth;
    private List<SingleBean> monthList = new ArrayList<>();

    private MonthCardRechargePresenter presenter;

    /**
     * This stays null until setRechargeRule is called. Its amount is multiplied by the month count
     * and divided by 100 for display.
     */
    private MonthCardRechargeRuleBean rechargeRule;

    private String grantId;
    private String itemCode;
    public String parkingId;
    public String cardTypeId;
    /**
     * The current expiry date from the card record, which serves as the base that picked months
     * are added to.
     */
    private String endDate;

    @Override
    protected void initViews(View rootView) {
        rechargeRuleView = binding.viewAMonthMoney;
        monthCountView = binding.viewRenewMonth;
        amountView = binding.viewPayMoney;
        amountView.setPropertyTextColor(BaseApplication.getAppResources().getColor(R.color.parking_FD6D05));
        endDateView = binding.viewValidUntil;

        presenter = new MonthCardRechargePresenter(this);

    }

    @Override
    protected void setListeners() {
        Bundle arguments = getArguments();
        // With no arguments the record fields stay null, but the month options and the rule load
        // still happen.
        if (arguments != null) {

            ParkingPayBean.RecordsBean recordsBean = (ParkingPayBean.RecordsBean) arguments.getSerializable("recordsBean");
            // A missing record returns before the month list is built and before the rule load, so
            // the picker has no options.
            if (null == recordsBean) {    // 如果没有值，就直接结束
                return;
            }
            parkingId = recordsBean.getParkingId();
            cardTypeId = recordsBean.getCardTypeId();
            endDate = recordsBean.getEndDate();
            grantId = recordsBean.getGrantID();
            itemCode = recordsBean.getItemCode();

        }

        selectPayTypeMonth = Arrays.asList(BaseApplication.getAppResources().getStringArray(R.array.parking_pay_month));

        monthList = PickerManager.getInstance().toSingleBeans(selectPayTypeMonth);
        presenter.loadRechargeRules();
    }

    @Override
    public void onContainerClick(View view) {
        // Only the month row gets this listener in loadData, so this is the only view handled.
        if (view == monthCountView) {
            PickerManager.getInstance().showOptionsPicker(getActivity(), view, monthList, bean -> {
                String month = bean.getPickerViewText(); // 选中的月份
                monthCountView.setPropertyText(month);
                updateAmount(month);
            });
        }
    }

    @Override
    protected void loadData() {
        monthCountView.setOnContainerClickListener(this);
    }

    private void updateAmount(String month) {
        if (rechargeRule == null) {
            return;
        }

        // The picked label must contain the parking_several_month text. For a label of "3" plus
        // that suffix, this leaves "3". Without the suffix, indexOf gives -1 and substring throws.
        month = month.substring(0, month.indexOf(BaseApplication.getAppString(R.string.parking_several_month)));
        LogUtils.error("aaa", "month:" + month);
        // Example: a rule amount of 15000 over 3 months gives 45000, which is shown as 45000 / 100
        // = 450 with the yuan format.
        int amount = Integer.valueOf(month) * rechargeRule.getAmount();
        amountView.setPropertyText(String.format(BaseApplication.getAppString(R.string.parking_car_yuan_2), DecimalFormatUtil.format2(amount / 100f)));

        //停放时间处理
        String addEndDate = DateUtils.addMonths(this.endDate,Integer.valueOf(month));
        // The new validity date is the record's endDate moved forward by the same month count.
        endDateView.setPropertyText(addEndDate);
    }

    /**
     * Checks that a month was picked and that the amount text, which buildPayOrder needs and which
     * is set only once a rule has loaded, is present.
     */
    public boolean validateMonth() {
        if (TextUtils.isEmpty(monthCountView.getPropertyText())) {
            ToastUtils.showDefaultToast("请选择缴费月数");
            return false;
        }
        if (TextUtils.isEmpty(amountView.getPropertyText())) {
            ToastUtils.showDefaultToast("缴费金额未加载");
            return false;
        }

        return true;
    }

    /**
     * This shows the per-month price. It recomputes the total when a month was picked before the
     * rule arrived, which otherwise would have left the amount empty.
     */
    public void setRechargeRule(MonthCardRechargeRuleBean rechargeRule) {
        this.rechargeRule = rechargeRule;
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(DecimalFormatUtil.format2(rechargeRule.getAmount() / 100f));
        ssb.append(BaseApplication.getAppString(R.string.parking_car_yuan));
        rechargeRuleView.setPropertyText(ssb.toString());
        if (!TextUtils.isEmpty(monthCountView.getPropertyText())) {
            updateAmount(monthCountView.getPropertyText());
        }
    }

    public void resetState() {

    }

    /**
     * Call this only after validateMonth passes. Both texts are cut at their unit suffix, and
     * either missing suffix makes substring throw.
     */
    public PayOrderBean buildPayOrder(String payer, String phone, String plateNumber) {
        PayOrderBean payOrderBean = new PayOrderBean();

        String amount = amountView.getPropertyText();
        // The amount sent is the formatted yuan text before the parking_car_yuan unit, not the
        // cent value held in the rule.
        amount = amount.substring(0, amount.indexOf(BaseApplication.getAppString(R.string.parking_car_yuan)));

        String month = monthCountView.getPropertyText();
        month = month.substring(0, month.indexOf(BaseApplication.getAppString(R.string.parking_several_month)));

        payOrderBean.setAmount(amount)
                .setGrantId(grantId)
                .setItemCode(itemCode)
                .setMonthNum(month)
                .setPayer(payer)
                .setPayerPhone(phone)
                .setPlateNumber(plateNumber);
        return payOrderBean;
    }
}
