/*
 * Renders ItemStatus rows for a BaseQuickAdapter, with each row's label from getName and its icon
 * from isEnabled. Taps on the row container are forwarded as child clicks.
 */
package com.obdafen.module_smart.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdafen.module_smart.R;
import com.obdafen.module_smart.entry.ItemStatus;

public class SceneSwitchStatusAdapter2 extends BaseQuickAdapter<ItemStatus, BaseViewHolder> {

    protected SceneSwitchStatusAdapter2() {
        super(0);
    }


    @Override
    protected void convert(BaseViewHolder helper, ItemStatus item) {
        // Registering the container here means the item child click listener, not a per-row
        // handler, receives the tap.
        helper.addOnClickListener(R.id.scene_switch_status_cl);
        helper.setText(R.id.scene_switch_status_tv, item.getName());
        ImageView imageView = helper.getView(R.id.scene_switch_status_iv);
        // Setting the drawable in both branches overwrites whatever icon a recycled holder last
        // displayed.
        if (item.isEnabled()) {
            imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_iot_choose));
        } else {
            imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_iot_no_choose));
        }
    }
}
