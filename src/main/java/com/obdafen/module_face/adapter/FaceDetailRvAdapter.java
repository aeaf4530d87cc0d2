/*
 * Shows each string of its list as the project name in a fixed row layout.
 */
package com.obdafen.module_face.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdafen.module_face.R;

import java.util.List;

public class FaceDetailRvAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public FaceDetailRvAdapter(List<String> data) {
        super(R.layout.face_item_face_detail_rv_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.face_detail_project_name, item);
    }
}
