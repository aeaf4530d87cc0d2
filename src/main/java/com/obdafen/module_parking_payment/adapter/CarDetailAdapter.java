/*
 * Shows a car's photos as a list, with one image per URL string. Each image loads through the
 * shared ImageLoader, with a default picture as the fallback.
 */
package com.obdafen.module_parking_payment.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdafen.commonlib.utils.ImageLoader;
import com.obdafen.module_parking_payment.R;

import java.util.List;

public class CarDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CarDetailAdapter(@Nullable List<String> data) {
        super(R.layout.parking_item_car_detail_photo, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // common_icon_pic_default is given as the fallback image that ImageLoader shows for the
        // item.
        ImageLoader.getInstance().loadImage(mContext, item,
                (ImageView)helper.getView(R.id.iv_picture), R.drawable.common_icon_pic_default);

    }
}
