/*
 * Sets up every screen built on this class in one fixed sequence. onCreate drops the title bar,
 * inflates the subclass layout, styles the status bar unless isTranslucentEnabled is overridden to
 * false, and locks portrait. It then calls the hooks in order: onPreInit, initViews, initData,
 * initListener. Subclasses must supply getLayoutId, initViews and initData. Because the views are
 * found before initData runs, initData can use them.
 */
package com.obdafen.picturelib.base;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

/**
 * 类描述：最终基类
 */

public abstract class BasePictureActivity extends FragmentActivity {

    //获取布局ID
    protected abstract int getLayoutId();

    //初始化布局控件
    protected abstract void initViews();

    //初始化界面数据
    protected abstract void initData();

    protected void initListener() {}

    //onCreate方法
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 统一设置
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutId());
        // Status bar styling runs after setContentView, so the window already has its decor view
        // when applyStatusBarStyle reads it.
        if (isTranslucentEnabled()) {
            setTranslucentStatus();
            applyStatusBarStyle();
        }
        // Any exception from the orientation request is swallowed, so a failure here does not stop
        // the init hooks below from running.
        try {//禁止横竖屏切换
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception ignore) {
        }
        // Subclass setup that must precede view lookup goes in onPreInit. The fixed order means
        // initData always sees views found by initViews, and listeners are attached last.
        onPreInit();
        initViews();
        initData();
        initListener();
    }

    /**
     * 是否设置设置状态栏，默认为true
     * 子类可以重写
     *
     * @return
     */
    protected boolean isTranslucentEnabled() {
        return true;
    }

    /**
     * 透明状态栏
     */
    public void setTranslucentStatus() {
        int currentapiVersion = Build.VERSION.SDK_INT;
        final Window window = getWindow();
        final WindowManager.LayoutParams winParams = window.getAttributes();
        if (currentapiVersion >= Build.VERSION_CODES.KITKAT) {
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            // 尚未设置时才更新
            if ((winParams.flags & bits) == 0) {
                winParams.flags |= bits;
                window.setAttributes(winParams);
            }
        }
    }

    /**
     * 设置状态栏背景
     */
    protected void applyStatusBarStyle() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            // 内容延伸到透明的状态栏下
            final int finalFlags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            // On Lollipop and later, the translucent flag set by setTranslucentStatus is cleared
            // again. The window instead draws its own bar backgrounds in transparent color, and
            // the layout flags let the content extend beneath the status bar.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            decorView.setSystemUiVisibility(finalFlags);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams winParams = getWindow().getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            winParams.flags |= bits;
        }

        // On Marshmallow and later this call replaces the visibility flags set above.
        // LAYOUT_STABLE is dropped, and LIGHT_STATUS_BAR makes the status bar icons dark.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 状态栏字体黑色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * 初始化之前必须先干的事
     */
    protected void onPreInit() {

    }
}
