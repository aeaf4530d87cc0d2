/*
 * Shows one application image. initData reads the "imgUrl" extra and finds the ImageView, and
 * setListeners then loads that URL into the view through ImageLoader.
 */
package com.obdafen.module_my_house.activity;

import android.widget.ImageView;

import com.obdafen.commonlib.base.BaseFuncActivity;
import com.obdafen.commonlib.utils.ImageLoader;
import com.obdafen.module_my_house.R;
import com.obdafen.module_my_house.databinding.HouseActivityShowApplyImgBinding;

/**
 * 查看申请图片界面
 */
public class ShowApplyImgActivity extends BaseFuncActivity<HouseActivityShowApplyImgBinding>{
    private String imageUrl;
    private ImageView imageView;

    @Override
    protected void initData() {
        imageUrl = getIntent().getStringExtra("imgUrl");
        imageView = findViewById(R.id.show_apply_img);
    }

    @Override
    protected void setListeners() {
        // This needs both the URL and the view, which initData sets first.
        ImageLoader.getInstance().loadImage(this,imageUrl,imageView,R.drawable.house_bg_monitor_image);
    }
}
