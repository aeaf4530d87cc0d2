/*
 * Lists doors by name and always draws each one with the checked chip background, whatever its
 * state. Taps on the row container go to the child click listener.
 */
package com.obdafen.module_my_house.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdafen.commonlib.bean.vo.MatchDoorVo;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.module_my_house.R;

import java.util.List;

/**
 * 门禁列表adapter
 */

public class CertifiedDoorListAdapter extends BaseQuickAdapter<MatchDoorVo.Door, BaseViewHolder> {

    public CertifiedDoorListAdapter(int layoutResId, List<MatchDoorVo.Door> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchDoorVo.Door item) {

        // Uses doorName when StringUtils.isEmpty reports it non-empty; otherwise it uses name.
        String doorName = "";

        if(!StringUtils.isEmpty(item.getDoorName())) {
            doorName = item.getDoorName();
        } else {
            doorName = item.getName();
        }
        helper.setText(R.id.doorlist_check_door_name, doorName);
        helper.getView(R.id.doorlist_check_door_name).setSelected(true);
        // There is no unchecked branch, so every row uses the checked drawable.
        helper.setBackgroundRes(R.id.doorlist_check_door_name, R.drawable.house_bg_small_btn_checked);

        helper.addOnClickListener(R.id.item_account_doorlist);
    }
}
