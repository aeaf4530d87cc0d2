/*
 * Renders manager-side application records with the project name, the room name and a status icon.
 * Application status 1 to 4 maps to the authorize, verifying, reject and cancel icons. Taps on the
 * row container go through the child click listener.
 */
package com.obdafen.module_my_house.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdafen.module_my_house.R;
import com.obdafen.module_my_house.bean.ManagerVo;

import java.util.List;

public class ManagerSingleAdapter extends BaseQuickAdapter<ManagerVo, BaseViewHolder> {

    public ManagerSingleAdapter(int layoutResId, List<ManagerVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ManagerVo item) {

        // Reuses the certified_recycler_item_*_3 ids, so the layout passed in must contain the
        // same ids that CertifiedSingleAdapter uses.
        helper.addOnClickListener(R.id.certified_recycler_item_3);
        helper.setText(R.id.certified_recycler_item_proname_3, item.getItem().getProjectName());
        helper.setText(R.id.certified_recycler_item_roomcode_3, item.getItem().getRoomName());

        // Here status 4 maps to the cancel icon. Values outside 1 to 4 set no icon, so a recycled
        // row keeps its previous one.
        if(item.getItem().getApplicationStatus() == 1) {
            //通过
            helper.setBackgroundRes(R.id.certified_recycler_item_status_3, R.drawable.house_icon_certified_authorize);//设置图标
        }
        else if(item.getItem().getApplicationStatus() == 2) {
            //审核中
            helper.setBackgroundRes(R.id.certified_recycler_item_status_3, R.drawable.house_icon_certified_verifying);//设置图标
        }
        else if(item.getItem().getApplicationStatus() == 3) {
            //拒绝
            helper.setBackgroundRes(R.id.certified_recycler_item_status_3, R.drawable.house_icon_certified_reject);//设置图标
        }
        else if(item.getItem().getApplicationStatus() == 4) {
            //已撤销
            helper.setBackgroundRes(R.id.certified_recycler_item_status_3, R.drawable.house_icon_certified_cancel);//设置图标
        }
    }
}
