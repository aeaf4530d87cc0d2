/*
 * Shows each room as a selectable chip in a list. A checked room gets the filled blue background
 * and button-coloured text, and an unchecked one gets the outlined style with grey text. The
 * adapter keeps its own reference to the list passed to the constructor, so `getSelectedRoom`
 * reads the same checked flags that `convert` draws from.
 */
package com.obdafen.module_smart.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdafen.module_smart.R;
import com.obdafen.module_smart.entry.SmartInfoVo;

import java.util.List;

public class DeviceAddressAdapter extends BaseQuickAdapter<SmartInfoVo.FamilysBean.RoomsBean, BaseViewHolder> {

    /**
     * Same list reference that the constructor hands to the superclass, kept so the selected room
     * can be looked up without going through the adapter data.
     */
    private List<SmartInfoVo.FamilysBean.RoomsBean> roomsList;

    public DeviceAddressAdapter(List<SmartInfoVo.FamilysBean.RoomsBean> rooms){
        super(R.layout.item_iot_flex_box_layout,rooms);
        roomsList = rooms;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SmartInfoVo.FamilysBean.RoomsBean roomsBean) {
        // The click is registered on the row container, so the host's item-child click listener
        // receives taps on `item_ll`.
        baseViewHolder.addOnClickListener(R.id.item_ll);
        TextView textView = baseViewHolder.getView(R.id.item_tv);
        textView.setText(roomsBean.getRoomName());
        if (roomsBean.isChecked()){
            textView.setBackgroundResource(R.drawable.btn_blue_sold_17t);
            textView.setTextColor(mContext.getResources().getColor(R.color.common_button_color));
        }else {
            textView.setBackgroundResource(R.drawable.btn_blue_corner_white_17t);
            textView.setTextColor(mContext.getResources().getColor(R.color.common_D3D3D3));
        }
    }

    /**
     * Returns the first checked room in list order. If several rooms are checked, later ones are
     * ignored, and it returns null when the list is empty or nothing is checked.
     */
    public SmartInfoVo.FamilysBean.RoomsBean getSelectedRoom(){
        for (int position = 0; position<roomsList.size(); position++) {
            if (roomsList.get(position).isChecked()){
                return roomsList.get(position);
            }
        }

        return null;
    }
}
