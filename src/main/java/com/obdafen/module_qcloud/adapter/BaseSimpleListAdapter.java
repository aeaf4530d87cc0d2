/*
 * Binds one row per item: a door shows its machine name and an icon for online or offline, a
 * String fills the title, and each row's item view is registered as a child click target.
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
public class BaseSimpleListAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public BaseSimpleListAdapter( int layoutResId,  List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T t) {
        // 根据对象的不同来选择加载内容
        if(t instanceof OuterDoors.Door) {
            OuterDoors.Door d = (OuterDoors.Door)t;
            int isOnline = d.getIsLogin();  // 设备是否在线
            String title = d.getMachineName();

            // An isLogin value other than 0 or 1 sets no icon, so a recycled row may keep the
            // image of an item it showed before.
            if (isOnline == 0) {   // 离线
                helper.setImageResource(R.id.icon, R.drawable.cloud_icon_callto_offline);
            } else if (isOnline == 1) {    // 在线
                helper.setImageResource(R.id.icon, R.drawable.cloud_icon_callto_online);
            }
            helper.setText(R.id.title, title);
        } else if(t instanceof String) {
            helper.setText(R.id.title, (String)t);
        }
        // Registered for every item type, so a click listener on the adapter receives taps on
        // R.id.item.
        helper.addOnClickListener(R.id.item);
    }
}
