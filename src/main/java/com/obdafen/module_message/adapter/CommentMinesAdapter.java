/*
 * Binds comment entries from a published-message list into rows that show the commenter's avatar,
 * name, time and comment text. Each row's text view gets the touch listener stored in one adapter
 * field. That listener should be set before rows are bound, because rows already on screen keep
 * their old listener until they are bound again.
 */
package com.obdafen.module_message.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdafen.commonlib.view.imageview.CircleImageView;
import com.obdafen.module_message.R;
import com.obdafen.module_message.bean.PublishMessageListBean;

import java.util.List;

public class CommentMinesAdapter extends BaseQuickAdapter<PublishMessageListBean.CommentVosBean, BaseViewHolder> {

    /**
     * Shared by every row; while it is null, rows get no touch handling on the content text.
     */
    private View.OnTouchListener touchListener;

    public CommentMinesAdapter(@Nullable List<PublishMessageListBean.CommentVosBean> data) {
        super(R.layout.item_comment_mine_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PublishMessageListBean.CommentVosBean item) {
        // The avatar view must be a CircleImageView for this cast to work; the headimg_woman
        // drawable shows while the avatar loads.
        Glide.with(mContext).load(item.getUserHeadImage())
                .apply(new RequestOptions().placeholder(R.drawable.headimg_woman))
                .into((CircleImageView) helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_name, item.getUserName())
                .setText(R.id.tv_time, item.getTimeStr());

        TextView tvContent = (TextView) helper.getView(R.id.tv_publish_content);
        tvContent.setText(item.getContent());
        tvContent.setOnTouchListener(touchListener);

        // The same content view also reports taps through the adapter's child-click callback,
        // besides the touch listener set above.
        helper.addOnClickListener(R.id.tv_publish_content);
    }

    public void setOnTouchListener(View.OnTouchListener listener) {
        this.touchListener = listener;
    }
}
