/*
 * Binds each MatchDoorVo.Door to an item_remote_open_door row. The row shows the door name and a
 * type label whose text comes from the door's type code and whose badge style comes from its
 * status. A click on the row root goes to the adapter's child-click listener.
 */
package com.obdafen.module_trip.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdafen.commonlib.bean.vo.MatchDoorVo;
import com.obdafen.module_trip.R;

import java.util.List;

public class RemoteOpenDoorNewAdapter extends BaseQuickAdapter<MatchDoorVo.Door, BaseViewHolder> {



    public RemoteOpenDoorNewAdapter(@Nullable List<MatchDoorVo.Door> data) {
        super(R.layout.item_remote_open_door, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, MatchDoorVo.Door item) {
        helper.setText(R.id.tv_name, item.getDoorName());
        // Type codes are compared as strings, so null is handled. "1", "2" and "3" each get a
        // fixed label, and any other value clears the text, so a recycled row never keeps the
        // previous door's label.
        if ("1".equals(item.getDoorType())) {
            helper.setText(R.id.tv_type, "人脸机");
        } else if ("2".equals(item.getDoorType())) {
            helper.setText(R.id.tv_type, "门禁");
        } else if ("3".equals(item.getDoorType())) {
            helper.setText(R.id.tv_type, "梯控");
        } else {
            helper.setText(R.id.tv_type, "");
        }
        helper.addOnClickListener(R.id.cl_root);
        // Status 1 selects the online background and color. Every other status uses the alternate
        // pair, and both branches restyle both properties.
        if (item.getStatus() == 1) {
            helper.setBackgroundRes(R.id.tv_type, R.drawable.shape_remote_type_online_bg);
            helper.setTextColor(R.id.tv_type, ContextCompat.getColor(mContext, R.color.common_8A000000));
        } else {
            helper.setBackgroundRes(R.id.tv_type, R.drawable.shape_remote_type_bg);
            helper.setTextColor(R.id.tv_type, ContextCompat.getColor(mContext, R.color.color_remote_open_type));
        }
    }
}
