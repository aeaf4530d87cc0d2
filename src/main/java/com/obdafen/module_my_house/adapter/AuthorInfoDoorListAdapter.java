/*
 * Renders door-access entries as toggle-style chips for the authorisation page. Each row shows a
 * door name and takes a checked or unchecked look from the item's checked flag. Taps on the row
 * container are reported through the adapter's child click listener.
 */
package com.obdafen.module_my_house.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdafen.commonlib.bean.vo.MatchDoorVo;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.module_my_house.R;

import java.util.List;

/**
 * 授权页门禁列表adapter
 */

public class AuthorInfoDoorListAdapter extends BaseQuickAdapter<MatchDoorVo.Door, BaseViewHolder> {

    public AuthorInfoDoorListAdapter(int layoutResId, List<MatchDoorVo.Door> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchDoorVo.Door item) {

        // Prefers doorName and falls back to name when StringUtils.isEmpty reports doorName empty,
        // so a door that has only a name still gets a label.
        String doorName = "";

        if(!StringUtils.isEmpty(item.getDoorName())) {
            doorName = item.getDoorName();
        } else {
            doorName = item.getName();
        }
        helper.setText(R.id.doorlist_check_door_name, doorName);
        // Selecting the name view lets a long name scroll if its layout enables a marquee.
        helper.getView(R.id.doorlist_check_door_name).setSelected(true);

        // Both branches set the colour and the background because recycled rows keep the previous
        // item's styling.
        if(item.isChecked()) {
            helper.setTextColor(R.id.doorlist_check_door_name, Color.parseColor("#ffffff"));
            helper.setBackgroundRes(R.id.doorlist_check_door_name, R.drawable.house_bg_small_btn_checked);
        }
        else {
            helper.setTextColor(R.id.doorlist_check_door_name, Color.parseColor("#9EA4BE"));
            helper.setBackgroundRes(R.id.doorlist_check_door_name, R.drawable.house_bg_small_btn_unchecked);
        }

        helper.addOnClickListener(R.id.item_account_doorlist);
    }
}
