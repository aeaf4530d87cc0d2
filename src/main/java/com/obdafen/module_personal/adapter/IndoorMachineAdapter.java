/*
 * Lists indoor units. Each row shows the unit's room name and an online or offline badge taken
 * from its online string. A selection image appears only in edit mode. Taps on the row and on that
 * image both reach the child-click listener, and setEditMode controls what the next bind shows.
 */
package com.obdafen.module_personal.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdafen.module_personal.R;
import com.obdafen.module_personal.bean.IndoorDevVo;

import java.util.List;

/********************************************************************
 * 室内机适配器
 **********************************************************************/
public class IndoorMachineAdapter extends BaseQuickAdapter<IndoorDevVo.IndoorMachinesBean, BaseViewHolder> {

    /**
     * Read during each bind. Changing it alone does not redraw rows that are already shown.
     */
    private boolean editMode;

    public IndoorMachineAdapter(int layoutResId, List<IndoorDevVo.IndoorMachinesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndoorDevVo.IndoorMachinesBean item) {
        helper.setText(R.id.indoor_machine_item_info, item.getRoomName());
        TextView statusView = helper.getView(R.id.indoor_machine_item_status);
        // Only the text "true", in any letter case, counts as online. Any other value, such as
        // "false" or "1", shows the offline badge.
        if (item.getOnline().equalsIgnoreCase("true")) {
            statusView.setText("在线");
            statusView.setTextColor(mContext.getResources().getColor(R.color.color_182128));
            statusView.setBackgroundResource(R.drawable.personal_shape_device_online);
        } else {
            statusView.setText("离线");
            statusView.setTextColor(mContext.getResources().getColor(R.color.common_F2AA60));
            statusView.setBackgroundResource(R.drawable.personal_shape_device_outline);
        }
        ImageView selectImage = helper.getView(R.id.indoor_machine_item_img);
        // Both branches set the visibility because holders are recycled between rows.
        if (editMode) {
            selectImage.setVisibility(View.VISIBLE);
        } else {
            selectImage.setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.indoor_machine_rv_item);
        helper.addOnClickListener(R.id.indoor_machine_item_img);
    }

    /**
     * Only stores the flag. The caller must refresh the adapter, for example with
     * notifyDataSetChanged, for the selection images to appear or disappear.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

}
