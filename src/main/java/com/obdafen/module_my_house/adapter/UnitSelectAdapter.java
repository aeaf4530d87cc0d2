/*
 * Shows each unit by name and forwards taps on the row container to the adapter's child click
 * listener, which handles the selection.
 */
package com.obdafen.module_my_house.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdafen.module_my_house.R;
import com.obdafen.module_my_house.bean.UnitVo;

import java.util.List;

/**
 * 申请认证页单元列表的adapter
 */

public class UnitSelectAdapter extends BaseQuickAdapter<UnitVo.Item, BaseViewHolder> {

    public UnitSelectAdapter(int layoutResId, List<UnitVo.Item> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UnitVo.Item item) {
        helper.setText(R.id.apply_unit_rv_item_tv, item.getName());
        helper.addOnClickListener(R.id.apply_unit_item);
    }
}
