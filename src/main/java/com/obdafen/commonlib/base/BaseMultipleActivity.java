/*
 * Wraps a screen's layout in a shared frame with a title bar and a MultipleStateView. Either
 * setContentView overload first installs the common_view_title_multiple frame, looks up its title
 * views, wires the back button and calls initContent. It then puts the screen's own view inside
 * the state view and colours the title bar from ThemeConfig. onCreate calls requestData once the
 * superclass setup returns, and the status bar is styled against the title bar.
 */
package com.obdafen.commonlib.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.obdafen.commonlib.R;
import com.obdafen.commonlib.config2.ThemeConfig;
import com.obdafen.commonlib.status.MultipleStateView;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * 重新定义title
 */
public abstract class BaseMultipleActivity<T extends ViewBinding> extends BaseFuncActivity<T> {
    protected ImageView backIv;
    protected TextView leftTv, rightTv;
    protected ImageView rightIv;
    protected TextView titleNameTv;
    protected LinearLayout rootLayout;
    protected MultipleStateView stateView;
    protected FrameLayout flRoot;
    protected ConstraintLayout titleBar;
    protected View lineView;

    @Override
    public void setContentView(int layoutResID) {
        // Inflating with a null parent drops the layout params of the inflated root, which is why
        // the screen's view gets MATCH_PARENT params set by hand below.
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The frame must be the content before initTitleBar runs, since its findViewById lookups
        // search the activity's current content.
        super.setContentView(inflater.inflate(R.layout.common_view_title_multiple, null));
        initTitleBar();
        View view = inflater.inflate(layoutResID, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Each call puts a fresh CompositeDisposable in the inherited disposables field.
        disposables = new CompositeDisposable();
        // Without a multiple_state_view in the frame, the screen's layout replaces the frame as
        // the whole content.
        if (stateView != null) {
            stateView.addView(view);
            stateView.setContentView(view);
        }else {
            super.setContentView(layoutResID);
        }

        // Runs last because it styles views that initTitleBar looked up.
        applyTheme();
    }

    @Override
    public void setContentView(View view) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        super.setContentView(inflater.inflate(R.layout.common_view_title_multiple, null));
        initTitleBar();
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        disposables = new CompositeDisposable();
        if (stateView != null) {
            stateView.addView(view);
            stateView.setContentView(view);
        }else {
            super.setContentView(view);
        }

        applyTheme();
    }

    /**
     * initContent runs before the screen's own view is added to the state view, so at that point
     * findViewById finds the title views but not the views of the content layout.
     */
    protected void initTitleBar() {
        initViews();
        backIv.setOnClickListener((View view) -> {
            BaseMultipleActivity.this.finish();
        });
        initContent();
    }

    private void initViews() {
        backIv = findViewById(R.id.common_title_back_iv);
        titleNameTv = findViewById(R.id.common_title_name_tv);
        rightTv = findViewById(R.id.common_title_right_tv);
        rightIv = findViewById(R.id.common_title_right_iv);
        leftTv = findViewById(R.id.common_title_left_tv);
        stateView = findViewById(R.id.multiple_state_view);
        rootLayout = findViewById(R.id.ll_root);
        flRoot = findViewById(R.id.fl_root);
        titleBar = findViewById(R.id.title_bar);
        lineView = findViewById(R.id.v_line);
    }

    private void applyTheme() {
        // The divider under the title bar shows only with the white-back-arrow theme; leftTv takes
        // the same colour as rightTv.
        if (ThemeConfig.isWhiteBackArrow()) {
            lineView.setVisibility(View.VISIBLE);
        } else {
            lineView.setVisibility(View.GONE);
        }

        backIv.setBackground(ThemeConfig.getTitleLeftBackgroundDrawable());
        backIv.setImageDrawable(ThemeConfig.getTitleLeftDrawable());
        titleBar.setBackgroundColor(ThemeConfig.getTitleBarColor());
        titleNameTv.setTextColor(ThemeConfig.getTitleBarTitleTextColor());
        rightTv.setTextColor(ThemeConfig.getTitleBarRightTextColor());
        leftTv.setTextColor(ThemeConfig.getTitleBarRightTextColor());
    }

    /**
     * Taking a String, this overload is chosen for string arguments and writes into the title
     * bar's text view rather than the window title.
     */
    protected void setTitle(String title) {
        titleNameTv.setText(title);
    }

    protected abstract void initContent();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestData();
    }

    /**
     * Runs once the screen is set up; screens that fetch their data on start override it.
     */
    protected void requestData() {
    }

    @Override
    protected void initImmersionBar() {
        initStatusBar();
    }

    /**
     * titleBar is set only in setContentView, so this must run after it; otherwise ImmersionBar
     * receives null.
     */
    protected void initStatusBar() {
        ImmersionBar.with(this).titleBar(titleBar).statusBarDarkFont(true).statusBarColorInt(ThemeConfig.getTitleBarColor()).navigationBarColorInt(ThemeConfig.getNavigationBarColor()).init();
    }
}
