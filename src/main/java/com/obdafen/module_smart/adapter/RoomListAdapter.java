/*
 * Binds room entries into list rows. Each row shows the room code as its title and uses a drawable
 * looked up by the lowercased room name as its background. Its info line shows either a
 * device-count string or a no-device notice, and clicks on the manage view go through the
 * adapter's child-click callback.
 */
package com.obdafen.module_smart.adapter;

import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.module_smart.R;
import com.obdafen.module_smart.entry.RoomListVo;

import java.util.List;

public class RoomListAdapter extends BaseQuickAdapter<RoomListVo.RoomItem, BaseViewHolder> {

    public RoomListAdapter(@Nullable List<RoomListVo.RoomItem> data) {
        super(R.layout.item_iot_family_manage_layout, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, RoomListVo.RoomItem item) {
        helper.setText(R.id.item_family_name, item.getRoomCode());
        helper.addOnClickListener(R.id.item_family_manage);
        RelativeLayout relative= helper.getView(R.id.linear);
       // getIdentifier returns 0 when no drawable has that name, which is what the check below
       // relies on to fall back to room12; for example, a room name "Room3" looks up a drawable
       // called room3.
       int imgResource = mContext.getResources().getIdentifier(item.getRoomName().toLowerCase(), "drawable", mContext.getPackageName());
       if (imgResource == 0) {
           imgResource = mContext.getResources().getIdentifier("room12", "drawable", mContext.getPackageName());
       }

       relative.setBackgroundResource(imgResource);
        // A room type that is empty or exactly "0" counts as no devices. Otherwise the room type
        // and the room image value fill the two arguments of the ai_room_dev_num format.
        if(!StringUtils.isEmpty(item.getRoomType())&&!item.getRoomType().equals("0")){
            helper.setText(R.id.item_family_info, String.format(mContext.getResources().getString(R.string.ai_room_dev_num), item.getRoomType(), item.getRoomImage()));//设备数
        }else{
            helper.setText(R.id.item_family_info, "暂无设备");
        }

        helper.addOnClickListener(R.id.item_family_manage);

    }
}
