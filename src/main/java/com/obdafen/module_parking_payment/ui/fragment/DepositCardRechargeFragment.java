/*
 * Builds the recharge screen for a stored-value parking card, where the user either taps a preset
 * amount or types an amount. initViews must run first because it creates the adapter over the
 * shared payMoneyList. setListeners then fills that list from a string-array resource and hands it
 * to the adapter. loadData wires the item click and the text watcher, so that a tap and typed text
 * exclude each other. buildPayOrder prefers the typed text and falls back to the adapter's
 * selected preset.
 */
package com.obdafen.module_parking_payment.ui.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.base.BaseFuncFragment;
import com.obdafen.commonlib.bean.PayOrderBean;
import com.obdafen.commonlib.utils.ResourceUtils;
import com.obdafen.picturelib.decoration.GridSpacingItemDecoration;
import com.obdafen.module_parking_payment.R;
import com.obdafen.module_parking_payment.adapter.DepositCardRechargeAdapter;
import com.obdafen.module_parking_payment.bean.PayMoneyBean;
import com.obdafen.module_parking_payment.databinding.ParkingFragmentDepositCardRechargeBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：储值车缴费：充值Fragment
 */
public class DepositCardRechargeFragment extends BaseFuncFragment<ParkingFragmentDepositCardRechargeBinding> implements BaseQuickAdapter.OnItemClickListener {

    private RecyclerView recyclerView;
    private DepositCardRechargeAdapter adapter;
    private AppCompatEditText amountEditText;

    /**
     * The same list instance is passed to the adapter in initViews and later filled and given to
     * replaceData in setListeners.
     */
    private List<PayMoneyBean> payMoneyList = new ArrayList<>();


    @Override
    protected void setListeners() {

        // Preset amounts come from a resource array. Only an entry whose text equals exactly "500"
        // starts selected, so a resource value such as "500.00" would leave nothing preselected.
        String[] select_pay_type_money = BaseApplication.getAppResources().getStringArray(R.array.parking_pay_type_money);

        for (int i = 0; i < select_pay_type_money.length; i++) {
            PayMoneyBean payMoneyBean = new PayMoneyBean();
            payMoneyBean.isSelected = false;
            if ((select_pay_type_money[i]).equals("500")) {
                payMoneyBean.isSelected = true;
            }

            payMoneyBean.money = select_pay_type_money[i];
            payMoneyList.add(payMoneyBean);
        }

        adapter.replaceData(payMoneyList);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PayMoneyBean payMoneyBean = (PayMoneyBean) adapter.getItem(position);

        // 清空金额输入框的内容
        amountEditText.setText("");
        // setText("") fires the watcher, but with empty text it skips clearSelection, so the
        // preset being tapped is not cleared.
        amountEditText.clearFocus();

        // Tapping an item that is already selected does nothing, so a tap never turns a preset
        // off.
        if (!payMoneyBean.isSelected) { // 如果不是当前选中的item，就设置选中
            payMoneyBean.isSelected = true;
            this.adapter.deselectOthers(position);
        }
    }

    @Override
    protected void loadData() {
        adapter.setOnItemClickListener(this);

        // From here on, typing into the amount field clears any preset selection.
        amountEditText.addTextChangedListener(amountTextWatcher);
    }

    @Override
    protected void initViews(View rootView) {
        recyclerView = binding.recyclerView;
        amountEditText = binding.etInputMoney;

        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapter = new DepositCardRechargeAdapter(payMoneyList);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3,
                ResourceUtils.dp2px(getActivity(), 10.0F),
                false));
    }

    private TextWatcher amountTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String amount = amountEditText.getText().toString().trim();
            // Text made only of spaces trims to empty and keeps the preset. Any other text clears
            // it, so only one source of amount stays active.
            if (!TextUtils.isEmpty(amount)) {
                adapter.clearSelection();
            }
        }
    };

    public PayOrderBean buildPayOrder(String itemCode, String payer, String payerPhone, String plateNumber, String grantId) {
        PayOrderBean order = new PayOrderBean();
        // An empty input box means the amount comes from the adapter's selected preset. Otherwise
        // it is the trimmed typed text.
        order.setAmount(TextUtils.isEmpty(amountEditText.getText()) ? adapter.getSelectedMoney() : amountEditText.getText().toString().trim())
                .setGrantId(grantId)
                .setItemCode(itemCode)
                .setPayer(payer)
                .setPayerPhone(payerPhone)
                .setPlateNumber(plateNumber);
        return order;
    }
}
