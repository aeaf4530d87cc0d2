/*
 * Binds visitor invitation records. The visitor name is coloured, the plate number and visit
 * window are filled into format strings, and an icon reflects the record's in/out status.
 */
package com.obdafen.module_parking_payment.adapter;

import android.text.SpannableStringBuilder;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.module_parking_payment.R;
import com.obdafen.module_parking_payment.bean.InviteVisitorCarBean;

import java.util.List;

public class InviteVisitorCarAdapter extends BaseQuickAdapter<InviteVisitorCarBean.RecordsBean, BaseViewHolder> {
    public InviteVisitorCarAdapter(@Nullable List<InviteVisitorCarBean.RecordsBean> data) {
        super(R.layout.parking_item_invitate_visitor_car, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteVisitorCarBean.RecordsBean item) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(BaseApplication.getAppString(R.string.parking_visitor_name)).append(StringUtils.getColoredText(item.getOwnerName(), R.color.common_70D3D3D3));
        helper.setText(R.id.tv_visitor_name, builder)
        .setText(R.id.tv_visitor_car_number, String.format(BaseApplication.getAppString(R.string.parking_visitor_car_number), item.getPlateNumber()))
        .setText(R.id.tv_visitor_time, String.format(BaseApplication.getAppString(R.string.parking_visitor_car_time_3),item.getVisitBeginTime(), item.getVisitEndTime()));
        // A switch on a String throws a NullPointerException when getInOutStatus returns null. Any
        // value other than "1", "2" or "3" leaves the icon unset, so a recycled row keeps the
        // previous record's image.
        switch (item.getInOutStatus()) {
            case "1":
                helper.setImageResource(R.id.iv_coming_type,R.drawable.parking_icon_not_coming);
                break;
            case "2":
                helper.setImageResource(R.id.iv_coming_type,R.drawable.parking_icon_coming_already);
                break;
            case "3":
                helper.setImageResource(R.id.iv_coming_type,R.drawable.parking_icon_leaving_already);
                break;
        }
    }
}
