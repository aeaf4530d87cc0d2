/*
 * Binds renovation notices into single-layout rows: the theme as the name, the creation time, and
 * the content in the state field.
 */
package com.obdafen.module_message.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdafen.module_message.R;
import com.obdafen.commonlib.bean.NotifyItemBean;

import java.util.List;

/**
 * 装修消息
 */
public class MessageDetailAdapter extends BaseQuickAdapter<NotifyItemBean, BaseViewHolder> {

    public MessageDetailAdapter(List<NotifyItemBean> data) {
        super(R.layout.message_item_message_renovation_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NotifyItemBean item) {
        //填充自定义样式
        helper.setText(R.id.tv_message_detail_name, item.getTheme());
        // Every field is set on each bind, so recycled rows never keep an earlier item's text.
        helper.setText(R.id.tv_message_time, item.getCreate_time());
        helper.setText(R.id.tv_message_state, item.getContent());
    }
}
