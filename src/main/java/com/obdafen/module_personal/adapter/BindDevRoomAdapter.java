/*
 * Lists rooms for device binding. Each row shows the project name directly followed by the room
 * name, plus an icon that reflects the item's check flag. Row taps go to the adapter's child-click
 * listener. Selection lives in the items themselves, and getCheckedRoom reads it back.
 */
package com.obdafen.module_personal.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdafen.module_personal.R;
import com.obdafen.module_personal.bean.UserRoomInfo;

import java.util.List;

public class BindDevRoomAdapter extends BaseQuickAdapter<UserRoomInfo.RowsBean, BaseViewHolder> {


    public BindDevRoomAdapter(int layoutResId, List<UserRoomInfo.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserRoomInfo.RowsBean item) {
        helper.setText(R.id.mini_room_item_info, item.getProjectName() + item.getName());
        if(item.isCheck()) {
            helper.setImageResource(R.id.mini_room_item_img, R.drawable.common_icon_selected);
        } else {
            helper.setImageResource(R.id.mini_room_item_img, R.drawable.common_icon_select_normal);
        }
        helper.addOnClickListener(R.id.mini_room_rv_item);
    }

    /**
     * Scans in list order and returns the first checked room, or null if none is checked or the
     * list is empty.
     */
    public UserRoomInfo.RowsBean getCheckedRoom(){
        List<UserRoomInfo.RowsBean> data = getData();
        for(int i = 0; i < data.size(); i++) {
           UserRoomInfo.RowsBean item = data.get(i);
           if(item.isCheck()) {
               return item;
           }
        }
        return null;
    }
}
