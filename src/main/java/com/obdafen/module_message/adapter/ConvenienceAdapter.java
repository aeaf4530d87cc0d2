/*
 * Shows a list of image URLs as detail images, one per row, each capped at the screen width less a
 * 20dp margin and cross-faded in by Glide.
 */
package com.obdafen.module_message.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdafen.commonlib.utils.ResourceUtils;
import com.obdafen.module_message.R;

import java.util.List;

/**
 * 便民服务中 详情适配器
 */
public class ConvenienceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ConvenienceAdapter(@Nullable List<String> data) {
        super(R.layout.item_estate_notice_detail_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = (ImageView) helper.getView(R.id.iv_detail);
        // For example, on a 1080px-wide screen where 20dp converts to 60px, the cap is 1020px.
        int screenWidth = ResourceUtils.getScreenWidth(mContext) - ResourceUtils.dp2px(mContext, 20f);
        int maxWidth = screenWidth;
        //设置图片宽度根据布局的宽度 等比例缩放
        imageView.setAdjustViewBounds(true);
        //imageview  图片控件 要显示的图片的宽度的最大值
        imageView.setMaxWidth(maxWidth);
        // fitCenter keeps the whole image inside the view; a failed load shows the estate drawable
        // instead.
        RequestBuilder<Drawable> requestBuilder = Glide.with(mContext).load(item).apply(new RequestOptions().fitCenter().error(R.drawable.estate));
        // The transition is set on the builder before into, because into starts the request.
        requestBuilder.transition(new DrawableTransitionOptions().crossFade());
        requestBuilder.into(imageView);
    }
}
