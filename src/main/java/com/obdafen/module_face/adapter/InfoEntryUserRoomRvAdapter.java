/*
 * Shows rooms with their project names and a check icon, and reads or sets each row's check flag
 * in bulk.
 */
package com.obdafen.module_face.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdafen.module_face.R;
import com.obdafen.module_personal.bean.UserRoomInfo;

import java.util.ArrayList;
import java.util.List;

public class InfoEntryUserRoomRvAdapter extends BaseQuickAdapter<UserRoomInfo.RowsBean, BaseViewHolder> {
    public InfoEntryUserRoomRvAdapter(int layoutId, List<UserRoomInfo.RowsBean> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserRoomInfo.RowsBean item) {
        helper.setText(R.id.info_entry_item_proname, item.getProjectName());
        helper.setText(R.id.info_entry_item_roomname, item.getName());
        // The icon only mirrors the item's check flag; flipping the flag and refreshing on click
        // of room_rv_item is up to the host.
        if (item.isCheck()) {
            helper.setImageResource(R.id.info_entry_item_img, R.drawable.common_icon_selected);
        } else {
            helper.setImageResource(R.id.info_entry_item_img, R.drawable.common_icon_select_normal);
        }
        helper.addOnClickListener(R.id.room_rv_item);
    }

    /**
     * Sets every item's flag, then passes the same list to setNewData so all rows redraw.
     */
    public void setAllChecked(boolean isChecked) {
        List<UserRoomInfo.RowsBean> data = getData();
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setCheck(isChecked);
        }
        setNewData(data);
    }

    /**
     * Returns a new list of the checked items in adapter order, empty when nothing is checked.
     */
    public List<UserRoomInfo.RowsBean> getCheckedRooms() {
        List<UserRoomInfo.RowsBean> rows = new ArrayList<>();
        List<UserRoomInfo.RowsBean> data = getData();
        for (int i = 0; i < data.size(); i++) {
            UserRoomInfo.RowsBean item = data.get(i);
            if (item.isCheck()) {
                rows.add(item);
            }
        }
        return rows;
    }
}
