/*
 * Renders IscBean.ListBean items as project rows, showing each item's name and a selection mark
 * driven by its isChecked flag.
 */
package com.obdafen.module_yuntong.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdafen.module_yuntong.R;
import com.obdafen.module_yuntong.bean.IscBean;

public class ISCListAdapter extends BaseQuickAdapter<IscBean.ListBean, BaseViewHolder> {

    public ISCListAdapter() {
        super(R.layout.yuntong_item_hk_project);
    }

    @Override
    protected void convert(BaseViewHolder helper, IscBean.ListBean vo) {
        helper.setText(R.id.project_tv, vo.getName());
        // Both branches set visibility explicitly, so a reused row drops the mark of its previous
        // item.
        if (vo.isChecked) {
            helper.setVisible(R.id.pro_select_iv, true);
        } else {
            helper.setVisible(R.id.pro_select_iv, false);
        }
    }
}
