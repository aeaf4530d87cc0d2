/*
 * Lazily created singleton that loads an image Url into an ImageView with Glide, center-cropped,
 * with a placeholder and a cross-fade. An argument typed as Activity selects the overload that
 * skips the load once the Activity is destroyed. Any other Context only needs to be non-null.
 */
package com.obdafen.commonlib.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * @Description 图片加载类
 */
public class ImageLoader {

    private String TAG = "ImageLoader";

    /**
     * The holder class is initialised on the first getInstance call, which makes creation lazy and
     * thread-safe through class initialisation.
     */
    private static class SingletonHolder {
        private static final ImageLoader INSTANCE = new ImageLoader();
    }

    public static ImageLoader getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 加载图片方法
     *
     * @param mContext 上下文
     * @param imgUrl   图片地址
     * @param imgId    加载出错时显示的本地图片
     * @param imageView
     */
    public void loadImage(Context mContext, String imgUrl, ImageView imageView, int imgId) {
        if (null != mContext) {
            // imgId is used as the placeholder drawable shown while the request runs.
            RequestOptions options = new RequestOptions().centerCrop().placeholder(imgId);
            Glide.with(mContext)
                    .load(imgUrl)
                    .apply(options)
                    .transition(new DrawableTransitionOptions().crossFade())
                    .into(imageView);
        }else {
            // A null context only logs; no request is made.
            Log.i(TAG,"Picture loading failed,context is null");
        }
    }


    /**
     * <p/>
     * 加载图片方法
     * 先传activity可以避免在列表上onDestroy后继续加载而Crash问题
     *
     * @param context    上下文
     * @param url     图片地址
     * @param resId    加载出错时显示的本地图片
     * @param imageView
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void loadImage(Activity context, String url, ImageView imageView, int resId) {
        // isDestroyed needs API 17, hence the TargetApi mark; a null Activity throws here.
        if (!context.isDestroyed()) {
            RequestOptions options = new RequestOptions().centerCrop().placeholder(resId);
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .transition(new DrawableTransitionOptions().crossFade())
                    .into(imageView);

        } else {

            Log.i(TAG,"Picture loading failed,activity is Destroyed");
        }

    }

}
