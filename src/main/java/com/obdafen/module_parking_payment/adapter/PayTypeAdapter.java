/*
 * Lists payment methods with an icon, a name and a selection mark driven by each PayTypeBean's
 * isSelected flag. The mark is a child click target, so the host can flip the flag and then call
 * deselectOthers.
 */
package com.obdafen.module_parking_payment.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdafen.module_parking_payment.R;
import com.obdafen.module_parking_payment.bean.PayTypeBean;

import java.util.List;

public class PayTypeAdapter extends BaseQuickAdapter<PayTypeBean, BaseViewHolder> {
    public PayTypeAdapter(@Nullable List<PayTypeBean> list) {
        super(R.layout.parking_item_pay_type, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PayTypeBean payTypeBean) {
        // Taps on iv_select are delivered with this row's position to the host's child-click
        // listener.
        baseViewHolder.addOnClickListener(R.id.iv_select);
        baseViewHolder.setImageResource(R.id.iv_pay, payTypeBean.payTypeImage)
                .setText(R.id.tv_pay_type_name, payTypeBean.payTypeName);
        baseViewHolder.setImageResource(R.id.iv_select, payTypeBean.isSelected ? R.drawable.common_icon_selected : R.drawable.common_icon_select_normal);

    }

    /**
     * Clears every flag except the one at position, which is left as it is, then redraws all rows.
     */
    public void deselectOthers(int position) {
        for (int i = 0; i < getData().size(); i++) {
            if (i == position) continue;
            getData().get(i).isSelected = false;
        }
        this.notifyDataSetChanged();
    }
}
