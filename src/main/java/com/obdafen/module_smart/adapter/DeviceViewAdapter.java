/*
 * Shows each device's name with an online or offline label, coloured orange when online and
 * translucent grey when offline.
 */
package com.obdafen.module_smart.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdafen.module_smart.R;
import com.obdafen.module_smart.entry.SmartInfoVo;

import java.util.List;

public class DeviceViewAdapter extends BaseQuickAdapter<SmartInfoVo.FamilysBean.DeviceInfoBean, BaseViewHolder> {

    public DeviceViewAdapter(List<SmartInfoVo.FamilysBean.DeviceInfoBean> list){
        super(R.layout.item_iot_room_device_layout,list);
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, SmartInfoVo.FamilysBean.DeviceInfoBean deviceInfoBean) {
        TextView devName = baseViewHolder.getView(R.id.dev_name);
        TextView onLine = baseViewHolder.getView(R.id.on_line);
        devName.setText(deviceInfoBean.getDeviceName());
        // The colour is set in both branches so recycled rows never keep the other state's colour.
        if (deviceInfoBean.isOnline()){
            onLine.setText(R.string.ai_online);
            onLine.setTextColor(mContext.getResources().getColor(R.color.common_F2AA60));
        }else {
            onLine.setText(R.string.ai_offline);
            onLine.setTextColor(mContext.getResources().getColor(R.color.color_66d3d3d3));
        }
    }
}
