/*
 * Binds like entries from a published-message list into rows showing the liker's avatar, name and
 * time, with the headimg_woman drawable as the avatar placeholder.
 */
package com.obdafen.module_message.adapter;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdafen.commonlib.view.imageview.CircleImageView;
import com.obdafen.module_message.R;
import com.obdafen.module_message.bean.PublishMessageListBean;

import java.util.List;

public class LikesMinesAdapter extends BaseQuickAdapter<PublishMessageListBean.ClickVosBean, BaseViewHolder> {

    public LikesMinesAdapter(@Nullable List<PublishMessageListBean.ClickVosBean> data) {
        super(R.layout.item_likes_mine_layout, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, PublishMessageListBean.ClickVosBean item) {

        // The cast assumes iv_avatar in item_likes_mine_layout is a CircleImageView; any other
        // view type there would throw a ClassCastException.
        Glide.with(mContext).load(item.getUserHeadImage())
                .apply(new RequestOptions().placeholder(R.drawable.headimg_woman))
                .into((CircleImageView) helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_name, item.getUserName())
                .setText(R.id.tv_time, item.getTimeStr());
    }
}
