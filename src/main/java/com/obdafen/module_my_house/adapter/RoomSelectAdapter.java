/*
 * Shows each room's short code together with an apply label for owner or resident, chosen from the
 * item's isExitUser value. Taps on the row container go to the child click listener.
 */
package com.obdafen.module_my_house.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdafen.module_my_house.R;
import com.obdafen.module_my_house.bean.RoomVo;

import java.util.List;

/**
 * 申请认证页房间列表的adapter
 */

public class RoomSelectAdapter extends BaseQuickAdapter<RoomVo.Item, BaseViewHolder> {

    public RoomSelectAdapter(int layoutResId, List<RoomVo.Item> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomVo.Item item) {
        // Keeps the text after the last hyphen, so "3-2-1201" shows "1201". A code with no hyphen
        // shows in full because lastIndexOf returns -1 and the substring starts at 0.
        String code = item.getCode().substring(item.getCode().lastIndexOf("-") + 1);
        String isExitUser = null;
        // "1" shows 申请住户 and "0" shows 申请业主. Any other value, including null, leaves the label
        // text null.
        if("1".equals(item.getIsExitUser())) {
            //为 1 显示申请住户，为 0 显示申请业主
            isExitUser = "申请住户";
        } else if ("0".equals(item.getIsExitUser())) {
            isExitUser = "申请业主";
        }
        helper.setText(R.id.apply_room_rv_item_tv, code);
        helper.setText(R.id.apply_room_isexituser, isExitUser);
        helper.addOnClickListener(R.id.apply_room_item);
    }
}
