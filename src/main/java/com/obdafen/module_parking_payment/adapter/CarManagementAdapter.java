/*
 * Binds parking card records to one of two row layouts. Item type 1 shows an opened card (month
 * card or deposit card) with its validity or balance and a recharge button. Item type 2 shows a
 * vehicle without an open card, with an apply or reapply button. On every bind the adapter reports
 * the row position and a type flag to an optional CarStatusListener. It also registers the row's
 * button as a child click target, so the host receives taps through the base adapter's child-click
 * callback.
 */
package com.obdafen.module_parking_payment.adapter;

import android.text.SpannableStringBuilder;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.module_parking_payment.R;
import com.obdafen.module_parking_payment.bean.ParkingPayBean;

import java.util.List;

public class CarManagementAdapter extends BaseMultiItemQuickAdapter<ParkingPayBean.RecordsBean, BaseViewHolder> {
    /**
     * Optional callback; while it is null, binding goes on without reporting anything.
     */
    private CarStatusListener listener;

    /**
     * The types 1 and 2 must match what each record returns from getItemType. convert's switch
     * handles only these two, so a record of any other type gets only its plate number set.
     */
    public CarManagementAdapter(@Nullable List<ParkingPayBean.RecordsBean> data) {
        super(data);
        addItemType(1, R.layout.parking_item_car_management);
        addItemType(2, R.layout.parking_item_car_open_two);
    }

    @Override
    protected void convert(BaseViewHolder helper, ParkingPayBean.RecordsBean item) {
         // Runs for both layouts, so each layout must contain a tv_car_number view.
         helper.setText(R.id.tv_car_number, StringUtils.formatPlateNumber(item.getPlateNumber()));
        // Read once so that either branch reports the same position to the listener.
        int layoutPosition = helper.getLayoutPosition();
        switch (item.getItemType()) {
            case 1:
                // builder holds the card-type line and builder2 holds the validity or balance
                // line. Both start empty on each bind, so text from a recycled row never carries
                // over.
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(BaseApplication.getAppString(R.string.parking_car_type));
                SpannableStringBuilder builder2 = new SpannableStringBuilder();
                // A baseTypeId of "2" shows the end date and uses the month-card background and
                // recharge styling.
                if ("2".equals(item.getBaseTypeId())) {//月卡
                    builder2.append(BaseApplication.getAppString(R.string.parking_car_valid_period)).append(StringUtils.getColoredText(item.getEndDate(), R.color.common_70D3D3D3));
                    helper.setText(R.id.tv_period_of_validity, builder2)
                            .setBackgroundRes(R.id.cl_root, R.drawable.parking_bg_month_card);
                    helper.setTextColor(R.id.tv_recharge, ContextCompat.getColor(mContext, R.color.common_D3D3D3))
                            .setBackgroundRes(R.id.tv_recharge, R.drawable.parking_bg_111111_solid_4r);
                    builder.append(StringUtils.getColoredText(BaseApplication.getAppString(R.string.parking_car_month_card), R.color.common_70D3D3D3));
                    helper.setText(R.id.tv_car_type, builder);
                } else if ("1".equals(item.getBaseTypeId())) {//储蓄卡
                    builder2
                            .append(BaseApplication.getAppString(R.string.parking_car_balance))
                            .append(StringUtils.getColoredText(item.getBalance(), R.color.common_F2AA60))
                            .append(StringUtils.getColoredText(BaseApplication.getAppString(R.string.parking_car_yuan), R.color.common_F2AA60));
                    helper.setText(R.id.tv_period_of_validity, builder2)
                            .setBackgroundRes(R.id.cl_root, R.drawable.parking_bg_deposit_card);
                    helper.setTextColor(R.id.tv_recharge, ContextCompat.getColor(mContext, R.color.common_D3D3D3))
                            .setBackgroundRes(R.id.tv_recharge, R.drawable.parking_bg_392d2a_solid_4r);
                    builder.append(StringUtils.getColoredText(BaseApplication.getAppString(R.string.parking_car_deposit_card), R.color.common_70D3D3D3));
                    helper.setText(R.id.tv_car_type, builder);
                } else {
                    builder2.append(BaseApplication.getAppString(R.string.parking_car_valid_period)).append(StringUtils.getColoredText(item.getEndDate(), R.color.common_70D3D3D3));
                    helper.setText(R.id.tv_period_of_validity, builder2)
                            .setBackgroundRes(R.id.cl_root, R.drawable.parking_bg_month_card);
                    helper.setTextColor(R.id.tv_recharge, ContextCompat.getColor(mContext, R.color.common_D3D3D3))
                            .setBackgroundRes(R.id.tv_recharge, R.drawable.parking_bg_111111_solid_4r);
                    builder.append(StringUtils.getColoredText(BaseApplication.getAppString(R.string.parking_car_month_card), R.color.common_70D3D3D3));
                    helper.setText(R.id.tv_car_type, builder);
                }
                // The status checks run after the card-type branch, so the failed background set
                // for status "3" replaces the one chosen above. The recharge button is also
                // dimmed.
                if ("3".equals(item.getStatus())) {//计费卡过期
                    helper.setGone(R.id.tv_recharge, true)
                            .setTextColor(R.id.tv_recharge, BaseApplication.getAppResources().getColor(R.color.parking_414F7B))
                            .setText(R.id.tv_status, BaseApplication.getAppString(R.string.parking_overdue))
                            .setGone(R.id.tv_status, true)
                            .setBackgroundRes(R.id.cl_root, R.drawable.parking_bg_failed_card);
                    helper.setTextColor(R.id.tv_recharge, ContextCompat.getColor(mContext, R.color.common_40D3D3D3))
                            .setBackgroundRes(R.id.tv_recharge, R.drawable.parking_bg_1e1e1e_solid_4r);
                } else if ("0".equals(item.getStatus())) {//计费卡审核中
                    helper.setGone(R.id.tv_recharge, false)
                            .setText(R.id.tv_status, BaseApplication.getAppString(R.string.parking_reviewing))
                            .setGone(R.id.tv_status, true);
                } else {
                    helper.setGone(R.id.tv_recharge, true)
                            .setGone(R.id.tv_status, false);
                }
                // Type 1 rows always report false here; case 2 reports true. This runs during
                // binding, so the listener fires again each time a row is rebound.
                if (listener != null) {
                    listener.onStatusChanged(layoutPosition, false);
                }
                // Taps on tv_recharge reach the host's child-click listener together with this
                // row's position.
                helper.addOnClickListener(R.id.tv_recharge);
                break;
            case 2:
                // Status "2" shows the reapply text, the contact-management hint, the
                // open-card-failed label and the failed background.
                if ("2".equals(item.getStatus())) {//计费卡开户失败
                    helper.setText(R.id.tv_apply_car_card, BaseApplication.getAppString(R.string.parking_reapply))
                            .setTextColor(R.id.tv_apply_car_card, BaseApplication.getAppResources().getColor(R.color.parking_414F7B));
                    helper.setText(R.id.tv_car_not_open, BaseApplication.getAppString(R.string.parking_please_reapply_or_contact_management));
                    helper.setGone(R.id.tv_status, true)
                            .setText(R.id.tv_status, BaseApplication.getAppString(R.string.parking_open_card_failed));
                    helper.setBackgroundRes(R.id.cl_root, R.drawable.parking_bg_failed_card);
                } else {
                    helper.setText(R.id.tv_apply_car_card, BaseApplication.getAppString(R.string.parking_apply_card))
                            .setTextColor(R.id.tv_apply_car_card, ContextCompat.getColor(mContext, R.color.common_D3D3D3));
                    helper.setText(R.id.tv_car_not_open, BaseApplication.getAppString(R.string.parking_vehicle_not_authentication));
                    helper.setGone(R.id.tv_status, false);
                    helper.setBackgroundRes(R.id.cl_root, R.drawable.parking_bg_month_card);
                }
                if (listener != null) {
                    listener.onStatusChanged(layoutPosition, true);
                }
                // Taps on tv_apply_car_card reach the host's child-click listener with this row's
                // position.
                helper.addOnClickListener(R.id.tv_apply_car_card);
                break;
        }

    }

    /**
     * Replaces any earlier listener; passing null stops the reports.
     */
    public void setListener(CarStatusListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the bound row's layout position and the flag passed by convert, once per bind.
     */
    public interface CarStatusListener {
        void onStatusChanged(int position, boolean isOpen);
    }
}
