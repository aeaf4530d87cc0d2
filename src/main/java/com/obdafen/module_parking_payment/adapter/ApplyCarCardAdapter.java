/*
 * Sets up each driving-licence upload slot in a list, one layout per DrivingLicenseBean. Each
 * item's type picks the front or back prompt and background, and its isDel/isCamera flags pick
 * between an empty camera placeholder and the taken photo with delete and preview icons. Binding
 * also resets the flags, so a delete request is used up in the bind that shows it. Taps on the
 * three icons go to the host's item-child click listener.
 */
package com.obdafen.module_parking_payment.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.module_parking_payment.R;
import com.obdafen.module_parking_payment.bean.DrivingLicenseBean;

import java.util.List;

public class ApplyCarCardAdapter extends BaseQuickAdapter<DrivingLicenseBean, BaseViewHolder> {

    public ApplyCarCardAdapter(@Nullable List<DrivingLicenseBean> data) {
        super(R.layout.parking_item_apply_car_card, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DrivingLicenseBean item) {
        // 设置提示内容
        if(item.getDrivingLicenseType() == 1){
            helper.setText(R.id.tv_upload_tips, BaseApplication.getAppString(R.string.parking_upload_front_driving_license))
                    .setBackgroundRes(R.id.cl_container, R.drawable.parking_bg_front_driving_license);
        }else {
            helper.setText(R.id.tv_upload_tips,BaseApplication.getAppString(R.string.parking_upload_background_driving_license))
                    .setBackgroundRes(R.id.cl_container, R.drawable.parking_bg_background_driving_license);
        }
        // 删除时, or no photo yet
        if(item.isDel() || !item.isCamera()){
            // Runs when a delete was requested or no photo has been taken, and shows the empty
            // placeholder. If isDel and isCamera are both true, this branch wins: it clears
            // isCamera, so the photo block below is skipped.
            helper.setVisible(R.id.iv_del,false)
                    .setVisible(R.id.iv_search, false)
                    .setVisible(R.id.iv_camera, true)
                    .setVisible(R.id.tv_upload_tips,true);
            // BaseViewHolder.setGone with false makes the view GONE rather than INVISIBLE, so the
            // empty image takes no layout space.
            helper.setGone(R.id.iv_driving_license, false);
            // Clearing the flags on the bean means a later bind of the same item keeps showing the
            // placeholder until the caller sets isCamera again.
            item.setDel(false);
            item.setCamera(false);
        }
        // 相机拍照后
        if(item.isCamera()){
            helper.setVisible(R.id.iv_del,true)
                    .setVisible(R.id.iv_search, true)
                    .setVisible(R.id.iv_camera, false)
                    .setVisible(R.id.tv_upload_tips, false);
            // Loads the photo from the bean's url, which is either a local path or a remote
            // address.
            Glide.with(mContext).load(item.getUrl()).apply(new RequestOptions()).into((ImageView) helper.getView(R.id.iv_driving_license));
            helper.setGone(R.id.iv_driving_license, true);
        }
        // Registers the icons as child views, so taps reach the adapter's item-child click
        // listener and not the whole-item listener.
        helper.addOnClickListener(R.id.iv_del)
                .addOnClickListener(R.id.iv_search)
                .addOnClickListener(R.id.iv_camera);
    }
}
