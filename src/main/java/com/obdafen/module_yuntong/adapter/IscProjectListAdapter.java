/*
 * Shows IscBean.ListBean items as a checkable list whose check box and name colour follow each
 * item's isChecked flag. updateCheckedState moves that flag from one index code to another in the
 * adapter's data and then redraws every row, so selection lives in the items, not in the views.
 */
package com.obdafen.module_yuntong.adapter;

import android.widget.CheckBox;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdafen.module_yuntong.R;
import com.obdafen.module_yuntong.bean.IscBean;

import java.util.List;

public class IscProjectListAdapter extends BaseQuickAdapter<IscBean.ListBean, BaseViewHolder> {
    public IscProjectListAdapter() {
        super(R.layout.yuntong_isc_item_play_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, IscBean.ListBean itemData) {
        helper.setText(R.id.isc_item_project_list_name, itemData.getName());
        CheckBox checkBox = helper.getView(R.id.isc_item_project_list_rb);
        // Checked rows get common_E8B672 and unchecked rows common_D3D3D3; both branches set the
        // colour so reused rows are reset.
        if (itemData.isChecked) {
            checkBox.setChecked(true);
            helper.setTextColor(R.id.isc_item_project_list_name, ContextCompat.getColor(mContext, R.color.common_E8B672));
        } else {
            checkBox.setChecked(false);
            helper.setTextColor(R.id.isc_item_project_list_name, ContextCompat.getColor(mContext, R.color.common_D3D3D3));
        }
    }

    /**
     * Both codes must be non-null because equals is called on them; every item whose code matches
     * is changed, so duplicate codes all flip.
     */
    public void updateCheckedState(String newIndexCode, String oldIndexCode) {
        List<IscBean.ListBean> list = getData();
        for (int i = 0; i < list.size(); i++) {
            IscBean.ListBean item = list.get(i);
            if (oldIndexCode.equals(item.getIndex_code())) {
                item.setChecked(false);
            }

            // Clearing runs before setting, so if old and new are the same code, e.g. both "A",
            // that item ends checked.
            if (newIndexCode.equals(item.getIndex_code())) {
                item.setChecked(true);
            }
        }
        notifyDataSetChanged();
    }

    // Does nothing.
    public void selectByIndexCode(String indexCode) {
    }
}
