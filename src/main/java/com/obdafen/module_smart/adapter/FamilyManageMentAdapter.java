/*
 * Lists families with their name and a formatted room and device count, and forwards taps on the
 * row container to the host. The divider under a row is hidden only for the last index of
 * `familys`, a separate list supplied through `setFamilies`, so the host must keep it in step with
 * the adapter data.
 */
package com.obdafen.module_smart.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdafen.module_smart.R;
import com.obdafen.module_smart.entry.SmartInfoList;
import com.obdafen.module_smart.entry.SmartInfoVo;

import java.util.ArrayList;
import java.util.List;

public class FamilyManageMentAdapter extends BaseQuickAdapter<SmartInfoVo.FamilysBean, BaseViewHolder> {

    /**
     * Used only for the divider check. It starts empty, so every divider stays visible until
     * `setFamilies` supplies a list.
     */
    private List<SmartInfoVo.FamilysBean> familys=new ArrayList<>();
    public FamilyManageMentAdapter(@Nullable List<SmartInfoVo.FamilysBean> data) {
        super(R.layout.family_management_recycler_layout, data);
    }



    @Override
    protected void convert(BaseViewHolder baseViewHolder, SmartInfoVo.FamilysBean familysBean) {
        baseViewHolder.addOnClickListener(R.id.relative_layout);
        baseViewHolder.setText(R.id.recycler_family_name,familysBean.getFamilyName());
        View view = baseViewHolder.getView(R.id.line);
       // The format string receives the room count first and the device count second.
       baseViewHolder.setText(R.id.room_num_id, String.format(mContext.getResources().getString(R.string.family_room_dev_num),familysBean.getRoomNum(),familysBean.getDevNum()));
        // For example, with 3 families the row at position 2 hides its divider. An empty `familys`
        // keeps all dividers visible.
        if (familys.size()>0& baseViewHolder.getAdapterPosition()==familys.size()-1){
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Stores the reference without copying. It should be called before rows bind so the last-row
     * check matches what is displayed.
     */
    public void setFamilies(List<SmartInfoVo.FamilysBean> data) {
        this.familys = data;
    }
}
