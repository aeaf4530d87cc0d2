/*
 * Shows a grid of selectable icons. Each item's `getPosition` value is used directly as the
 * drawable resource, and a check mark appears on checked items. Taps on the icon go to the host's
 * child-click listener.
 */
package com.obdafen.module_smart.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdafen.module_smart.R;
import com.obdafen.module_smart.entry.ActionItem;

import java.util.List;

public class IconUpdateAdapter extends BaseQuickAdapter<ActionItem, BaseViewHolder> {

    public IconUpdateAdapter(List<ActionItem> items){
        super(R.layout.item_iot_icon_update_layout,items);
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, ActionItem deviceInfoBean) {
        // `getPosition` must return a valid drawable resource id, because it is passed straight to
        // `setImageResource`.
        baseViewHolder.setImageResource(R.id.item_iot_update_icon,deviceInfoBean.getPosition());
        baseViewHolder.addOnClickListener(R.id.item_iot_update_icon);
        ImageView select = baseViewHolder.getView(R.id.select_icon);
        // The check mark is shown or hidden on every bind, so recycled cells do not keep a stale
        // selection.
        if (deviceInfoBean.isChecked()){
            select.setVisibility(View.VISIBLE);
        }else {
            select.setVisibility(View.GONE);
        }
    }
}
