package com.obdafen.module_message.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.b;
import com.bumptech.glide.h;
import com.bumptech.glide.load.r.f.c_2;
import com.bumptech.glide.o.f_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdafen.commonlib.utils.DisplayUtils;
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
        // The maximum image width is the screen width minus 20dp. For example, if dp2px gives 60
        // for 20dp, a 1080-pixel-wide screen allows 1020 pixels.
        int screenWidth = DisplayUtils.getScreenWidth(mContext) - DisplayUtils.dp2px(mContext, 20f);
        int maxWidth = screenWidth;
        //设置图片宽度根据布局的宽度 等比例缩放
        imageView.setAdjustViewBounds(true);
        //imageview  图片控件 要显示的图片的宽度的最大值
        imageView.setMaxWidth(maxWidth);
        // Same request chain as NoticeDetailAdapter. It differs only in the estate drawable and
        // the layout.
        h requestBuilder = b.d(mContext).a(item).a(new f_2().d().a(R.drawable.estate));
        requestBuilder.a(new c_2().b());
        requestBuilder.a(imageView);
    }
}
