/*
 * Binds door list rows with the machine name, the path name as subtitle, and an online or offline
 * icon taken from isLogin. A String item fills only the name. Taps on R.id.door_list_item are
 * registered as child clicks for every row.
 */
package com.obdafen.module_qcloud.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdafen.commonlib.bean.vo.OuterDoors;
import com.obdafen.module_qcloud.R;

import java.util.List;

/**
 * 简易列表：
 * 1.只有一个TextView的列表
 * 2.门口机列表
 */
public class OuterDoorListAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public OuterDoorListAdapter( int layoutResId,  List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T t) {
        // 根据对象的不同来选择加载内容
        if(t instanceof OuterDoors.Door) {
            OuterDoors.Door d = (OuterDoors.Door)t;
            int isOnline = d.getIsLogin();  // 设备是否在线
            String title = d.getMachineName();
            String subtitle = d.getPathName();
            // An isLogin value other than 0 or 1 leaves the icon unset, so a recycled row can keep
            // an earlier image.
            if (isOnline == 0) {   // 离线
                helper.setImageResource(R.id.icon, R.drawable.cloud_icon_callto_offline);
            } else if (isOnline == 1) {    // 在线
                helper.setImageResource(R.id.icon, R.drawable.cloud_icon_callto_online);
            }
            helper.setText(R.id.name, title);
            helper.setText(R.id.road_address, subtitle);
        } else if(t instanceof String) {
            helper.setText(R.id.name, (String)t);
        }
        helper.addOnClickListener(R.id.door_list_item);
    }
}
