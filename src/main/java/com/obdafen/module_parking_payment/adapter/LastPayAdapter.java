/*
 * Shows each string as a row's plate-number text exactly as given, without the plate formatting
 * that CarManagementAdapter applies.
 */
package com.obdafen.module_parking_payment.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdafen.module_parking_payment.R;

import java.util.List;

public class LastPayAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public LastPayAdapter(@Nullable List<String> data) {
        super(R.layout.parking_item_last_pay, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_car_number,item);
    }
}
