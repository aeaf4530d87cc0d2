/*
 * Shows recharge amount options whose look follows each PayMoneyBean's isSelected flag. The host
 * sets a flag, calls deselectOthers to clear the other rows, and reads the choice back with
 * getSelectedMoney.
 */
package com.obdafen.module_parking_payment.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.module_parking_payment.R;
import com.obdafen.module_parking_payment.bean.PayMoneyBean;

import java.util.List;

public class DepositCardRechargeAdapter extends BaseQuickAdapter<PayMoneyBean, BaseViewHolder> {
    public DepositCardRechargeAdapter(@Nullable List<PayMoneyBean> data) {
        super(R.layout.parking_item_deposit_card_recharge, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayMoneyBean item) {
        // The label is the currency prefix string with the amount appended; for example, money
        // "100" gives the prefix followed by "100".
        helper.setText(R.id.tv_pay_type_money, BaseApplication.getAppString(R.string.parking_car_yuan_3) + item.money)
                .setBackgroundRes(R.id.tv_pay_type_money, item.isSelected ? R.drawable.parking_shape_8r_corners_edb569 : R.drawable.parking_shape_8r_corners_2a2a2a)
                .setTextColor(R.id.tv_pay_type_money, BaseApplication.getAppResources().getColor(item.isSelected ? R.color.common_button_color : R.color.common_D3D3D3));

    }

    /**
     * Returns the first selected amount in list order. Returns an empty string when nothing is
     * selected or the list is empty.
     */
    public String getSelectedMoney() {
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).isSelected) return getData().get(i).money;
        }
        return "";
    }

    /**
     * Leaves the flag at position as it is without setting it, then redraws every row.
     */
    public void deselectOthers(int position) {
        for (int i = 0; i < getData().size(); i++) {
            if (i == position) continue;
            getData().get(i).isSelected = false;
        }
        this.notifyDataSetChanged();
    }

    /**
     * Clears every flag and redraws all rows, leaving getSelectedMoney returning an empty string.
     */
    public void clearSelection() {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).isSelected = false;
        }
        this.notifyDataSetChanged();
    }
}
