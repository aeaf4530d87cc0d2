/*
 * Shows each media URL string in a report row's grid: the URL is loaded into iv_picture with a
 * default placeholder, and a play overlay is shown when the URL names a video file.
 */
package com.obdafen.module_property_report.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdafen.commonlib.utils.ImageLoader;
import com.obdafen.module_property_report.R;

import java.util.List;

/**
 * 物业详情图片列表适配器
 */
public class PropertyDetailPictureRvAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public PropertyDetailPictureRvAdapter(@Nullable List<String> data) {
        super(R.layout.property_item_property_picture, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView videoPlay = helper.getView(R.id.video_play);
        ImageView iv_picture = helper.getView(R.id.iv_picture);
        ImageLoader.getInstance().loadImage(mContext, item, iv_picture, R.drawable.property_icon_pic_default);

        // Only the exact suffixes .mp4, .MP4, .3gp and .3GP count as video, so a name such as
        // clip.Mp4 gets no overlay. The else branch matters because a recycled holder would
        // otherwise keep the overlay from an earlier video item.
        if (item.endsWith(".mp4") || item.endsWith(".MP4")
                || item.endsWith(".3gp") || item.endsWith(".3GP")) {
            videoPlay.setVisibility(View.VISIBLE);
        } else {
            videoPlay.setVisibility(View.GONE);
        }
    }
}
