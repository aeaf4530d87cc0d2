/*
 * Fills each parking home menu row with the title and subtitle from a ParkingHomeListBean. No
 * child click targets are registered here.
 */
package com.obdafen.module_parking_payment.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdafen.module_parking_payment.R;
import com.obdafen.module_parking_payment.bean.ParkingHomeListBean;

import java.util.List;

public class ParkingTypeAdapter extends BaseQuickAdapter<ParkingHomeListBean, BaseViewHolder> {
    public ParkingTypeAdapter(@Nullable List<ParkingHomeListBean> data) {
        super(R.layout.parking_item_parking_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ParkingHomeListBean item) {
        helper.setText(R.id.tv_parking_title,item.getTitle())
                .setText(R.id.tv_parking_sub_title,item.getSubTitle());
    }
}
