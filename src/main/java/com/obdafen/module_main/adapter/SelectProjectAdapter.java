/*
 * List adapter for choosing a project. BaseQuickAdapter inflates main_select_project_list_layout
 * for each row, and convert fills that row from one Project.
 */
package com.obdafen.module_main.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdafen.commonlib.bean.Project;
import com.obdafen.module_main.R;

import java.util.List;

public class SelectProjectAdapter extends BaseQuickAdapter<Project, BaseViewHolder> {
    public SelectProjectAdapter(@Nullable List<Project> data) {
        super(R.layout.main_select_project_list_layout,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Project item) {
        // setText returns the helper, so both calls chain on the same row. The name and the
        // division name go into two separate text views.
        helper.setText(R.id.select_list_item_proname,item.getProName())
                .setText(R.id.select_list_item_city,item.getDivisionName());
    }
}
