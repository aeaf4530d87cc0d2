/*
 * Binds matched doors to picker rows. Each row shows the door name, reports taps on its
 * dialog_item view to the item-child listener, and styles the name by isChecked. A checked row
 * gets the blue-corner background and blue text; an unchecked one gets the gray background and
 * dimmed gray text.
 */
package com.obdafen.module_ble_opendoor.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdafen.module_ble_opendoor.R;
import com.obdafen.commonlib.bean.vo.MatchDoorVo;

import java.util.List;

public class DialogDoorListRvAdapter extends BaseQuickAdapter<MatchDoorVo.Door, BaseViewHolder> {

    public DialogDoorListRvAdapter(int layoutResId, List<MatchDoorVo.Door> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchDoorVo.Door item) {
        helper.setText(R.id.dialog_item_door_name, item.getDoorName());
        // Taps reach the activity's onItemChildClick, which checks for this view ID.
        helper.addOnClickListener(R.id.dialog_item);
        helper.setBackgroundRes(R.id.dialog_item_door_name,
                item.isChecked() ? R.drawable.blue_ble_door_btn_blue_corner_white_3t : R.drawable.blue_ble_door_btn_gray_corner_blue_3t);

        if (item.isChecked()) {
            helper.setTextColor(R.id.dialog_item_door_name, Color.parseColor("#5698FF"));
        } else {
            // In the eight-digit form the first byte is alpha, so 0x99 makes this gray partly
            // transparent.
            helper.setTextColor(R.id.dialog_item_door_name, Color.parseColor("#993E3E3E"));
        }
    }
}
