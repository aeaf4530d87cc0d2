/*
 * Grid of image slots. An empty or blank path shows the upload placeholder with the delete button
 * hidden. Any other path is loaded through Glide and shows the delete button. Taps on the image
 * and on the delete button both reach the child-click listener.
 */
package com.obdafen.module_personal.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.module_personal.R;

/********************************************************************
 * 添加图片适配器
 **********************************************************************/
public class ImgPickerGridViewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.pic_iv);
        // The placeholder is set first so that a recycled cell does not keep the previous picture
        // while Glide loads the new one.
        helper.setImageResource(R.id.pic_iv, R.drawable.personal_icon_upload_img);
        helper.addOnClickListener(R.id.delete);
        helper.addOnClickListener(R.id.pic_iv);
        if (!StringUtils.isEmpty(item)) {
            Glide.with(mContext).load(item).into(imageView);
            helper.setVisible(R.id.delete, true);
        } else {
            helper.setVisible(R.id.delete, false);
        }
    }

    /**
     * The constructor is protected, so only subclasses or classes in the same package can create
     * this adapter.
     */
    protected ImgPickerGridViewAdapter() {
        super(0);
    }
}
