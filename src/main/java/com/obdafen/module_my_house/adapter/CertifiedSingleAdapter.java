/*
 * Renders the user's certification records: the project name, suffixed for owners, the room name,
 * and a status icon chosen from the application status. Every row container registers for child
 * clicks. Only expired records show the delete control and register it for clicks.
 */
package com.obdafen.module_my_house.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdafen.module_my_house.R;
import com.obdafen.module_my_house.bean.CertifiedVo;

import java.util.List;

/**
 * 我的认证列表
 */

public class CertifiedSingleAdapter extends BaseQuickAdapter<CertifiedVo, BaseViewHolder> {

    public CertifiedSingleAdapter(int layoutResId, List<CertifiedVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CertifiedVo item) {

        helper.addOnClickListener(R.id.certified_recycler_item_3);
        // Calling equals on the literal means a null applier type falls through to the plain
        // project name.
        if("owner".equals(item.getItem().getApplierType())) {
            //如果为业主
            helper.setText(R.id.certified_recycler_item_proname_3, item.getItem().getProjectName() + "  (业主)");
        }
        else{
            helper.setText(R.id.certified_recycler_item_proname_3, item.getItem().getProjectName());
        }
        helper.setText(R.id.certified_recycler_item_roomcode_3, item.getItem().getRoomName());

        // Status codes are 1 approved, 2 in review, 3 rejected and 4 expired. Any other value sets
        // neither the icon nor the delete visibility, so those views keep whatever they showed
        // last.
        if(item.getItem().getApplicationStatus() == 1) {
            //通过
            helper.setBackgroundRes(R.id.certified_recycler_item_status_3, R.drawable.house_icon_certified_identify);//设置图标
            // The delete layout is hidden explicitly for statuses 1 to 3 because a reused row may
            // come from an expired item that made it visible.
            helper.getView(R.id.certified_delect_item_layout_3).setVisibility(View.GONE);
        }
        else if(item.getItem().getApplicationStatus() == 2) {
            //审核中
            helper.setBackgroundRes(R.id.certified_recycler_item_status_3, R.drawable.house_icon_certified_applying);//设置图标
            helper.getView(R.id.certified_delect_item_layout_3).setVisibility(View.GONE);
        }
        else if(item.getItem().getApplicationStatus() == 3) {
            //拒绝
            helper.setBackgroundRes(R.id.certified_recycler_item_status_3, R.drawable.house_icon_certified_rejected);//设置图标
            helper.getView(R.id.certified_delect_item_layout_3).setVisibility(View.GONE);
        }
        else if(item.getItem().getApplicationStatus() == 4) {
            //已过期
            helper.setBackgroundRes(R.id.certified_recycler_item_status_3, R.drawable.house_icon_certified_overdue);//设置图标
            helper.getView(R.id.certified_delect_item_layout_3).setVisibility(View.VISIBLE);//显示删除按钮
            // The delete click is registered only for expired records, so delete taps reach the
            // listener only while the control is shown.
            helper.addOnClickListener(R.id.certified_delect_item_layout_3);
        }
    }
}
