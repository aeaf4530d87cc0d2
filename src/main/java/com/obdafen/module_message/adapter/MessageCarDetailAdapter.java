/*
 * Binds message records into rows that show a red unread dot and the record's update time.
 */
package com.obdafen.module_message.adapter;

import android.text.SpannableStringBuilder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdafen.module_message.R;
import com.obdafen.module_message.bean.MessageListBean;

public class MessageCarDetailAdapter extends BaseQuickAdapter<MessageListBean.RecordsBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, MessageListBean.RecordsBean item) {
        String type = item.getType();
        SpannableStringBuilder span = new SpannableStringBuilder();
        String spStatus = item.getSpStatus();

        // The dot shows only when readStatus is exactly "0"; a null readStatus throws here.
        helper.setVisible(R.id.iv_red_dot, item.getReadStatus().equals("0"));
        helper.setText(R.id.tv_message_time, item.getUpdateAt());
    }

    /**
     * The superclass gets layout id 0, and the constructor is protected, so only subclasses or
     * this package can create the adapter.
     */
    protected MessageCarDetailAdapter() {
        super(0);
    }
}
