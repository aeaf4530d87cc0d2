/*
 * Shows each building by name and forwards taps on the row container to the adapter's child click
 * listener, which decides what a selection does.
 */
package com.obdafen.module_my_house.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdafen.module_my_house.R;
import com.obdafen.module_my_house.bean.BuildVo;

import java.util.List;

/**
 * 申请认证页楼栋列表的adapter
 */

public class BuildSelectAdapter extends BaseQuickAdapter<BuildVo.Item, BaseViewHolder> {

    public BuildSelectAdapter(int layoutResId, List<BuildVo.Item> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuildVo.Item item) {
        helper.setText(R.id.apply_build_rv_item_tv, item.getName());
        helper.addOnClickListener(R.id.apply_build_item);
    }
}
