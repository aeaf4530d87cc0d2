/*
 * Binds payment records to rows showing an icon and label for the payment way, a title formatted
 * from the plate number and pay type, the pay time, and the amount in orange followed by the
 * currency unit.
 */
package com.obdafen.module_parking_payment.adapter;

import android.text.SpannableStringBuilder;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.module_parking_payment.R;
import com.obdafen.module_parking_payment.bean.ParkingPayRecordBean;

import java.util.List;

public class ParkingPayRecordAdapter extends BaseQuickAdapter<ParkingPayRecordBean.RecordsBean, BaseViewHolder> {
    public ParkingPayRecordAdapter(@Nullable List<ParkingPayRecordBean.RecordsBean> data) {
        super(R.layout.parking_item_pay_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ParkingPayRecordBean.RecordsBean item) {
        // Pay way codes "1" to "5" select the cash, wechat, ali, ebank and ewallet icon and label
        // pairs. Any other code leaves both views unchanged, so a recycled row can keep the
        // previous record's payment way. A null code throws a NullPointerException in the string
        // switch.
        switch (item.getPayWay()) {
        case "1":
            helper.setImageResource(R.id.iv_pay_type,R.drawable.parking_icon_cash_pay)
                    .setText(R.id.tv_pay_way,BaseApplication.getAppString(R.string.parking_pay_way_cash));
            break;
        case "2":
            helper.setImageResource(R.id.iv_pay_type,R.drawable.parking_icon_wechat_pay)
                    .setText(R.id.tv_pay_way,BaseApplication.getAppString(R.string.parking_pay_way_wx));
            break;
        case "3":
            helper.setImageResource(R.id.iv_pay_type,R.drawable.parking_icon_ali_pay)
                    .setText(R.id.tv_pay_way,BaseApplication.getAppString(R.string.parking_pay_way_ali));
            break;
        case "4":
            helper.setImageResource(R.id.iv_pay_type,R.drawable.parking_icon_ebank_pay)
                    .setText(R.id.tv_pay_way,BaseApplication.getAppString(R.string.parking_pay_way_ebank));
            break;
        case "5":
            helper.setImageResource(R.id.iv_pay_type,R.drawable.parking_icon_ewallet_pay)
                    .setText(R.id.tv_pay_way,BaseApplication.getAppString(R.string.parking_pay_way_ewallet));
            break;
        }
        // The format string takes the plate number first and the pay type second.
        helper.setText(R.id.tv_pay_name, String.format(BaseApplication.getAppString(R.string.parking_visitor_car_time),item.getPlateNumber(),item.getPayType()))
                .setText(R.id.tv_pay_time,item.getPayTime());
        // For example, an amount of "12.50" is shown in orange and followed by the plain yuan
        // string.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(StringUtils.getColoredText(item.getAmount(), R.color.common_F2AA60))
                .append(BaseApplication.getAppString(R.string.parking_car_yuan));
        helper.setText(R.id.tv_pay_money,builder);

    }
}
