/*
 * Serves as an abstract base activity that subclasses extend by supplying a layout id and
 * overriding the empty init hooks. onCreate fetches the SdkConfig singleton, removes the title
 * bar, forces portrait if started in landscape and caches the input method service. It then
 * inflates the layout and runs initView, initData, initListener and initEvent in that order. Every
 * touch first passes through dispatchTouchEvent, which marks a start time on SdkConfig and, when
 * throttling is on, may hide the keyboard and drop too-fast ACTION_DOWN events. Touches that no
 * view consumes reach onTouchEvent, which hides the soft keyboard.
 */
package com.obdafen.qcloudsdk.mvp.ui.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.obdafen.qcloudsdk.config.SdkConfig;
import com.obdafen.qcloudsdk.util.ClickThrottle;
import com.obdafen.qcloudsdk.util.LogUtil;
import com.obdafen.qcloudsdk.util.StatusBarUtil;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Cached in onCreate and read by onTouchEvent; it is null until onCreate runs.
     */
    private InputMethodManager inputMethodManager = null;
    /**
     * Read only inside the throttled branch of dispatchTouchEvent, so it has effect only when
     * throttleTouch is also true.
     */
    private boolean hideKeyboardOnTouch = false;
    /**
     * When false, dispatchTouchEvent hands every event straight to the superclass after marking
     * the start time.
     */
    private boolean throttleTouch = false;
    /**
     * Set true on the first onResume of this instance and not reset here, so the log line in
     * onResume prints once per instance.
     */
    public boolean wokenFromBackground;
    /**
     * Must be assigned in onCreate before any touch is dispatched, because dispatchTouchEvent
     * calls it unconditionally.
     */
    private SdkConfig appStateHolder;

    /**
     * Returns true and clears focus only when the focused view is an EditText and the touch lies
     * outside its window rectangle; a null or non-EditText view returns false. For example, with
     * an EditText at (100,200) sized 300x50, a touch at (150,230) returns false and one at
     * (150,260) returns true.
     */
    private boolean clearFocusIfTouchedOutside(View view, MotionEvent event) {
        if (view != null && view instanceof EditText) {

            int[] scrcoords = {0, 0};
            view.getLocationInWindow(scrcoords);
            //得到左上角坐标
            float left = scrcoords[0];
            float top = scrcoords[1];
            //加上自身的高和宽 则为边界
            float bottom = top + view.getHeight();
            float right = left + view.getWidth();

            // Strict comparisons mean a touch exactly on an edge counts as outside.
            if ((event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom)) {
                // 当触摸没有离开该区域的情况下认为该区域范围内有效
                return false;
            } else {
                view.clearFocus();
                return true;
            }
        }
        return false;
    }

    protected abstract int getLayoutId();

    protected void initView() {

    }

    protected void initListener() {

    }

    protected void initData() {

    }

    protected void initEvent() {

    }

    protected boolean needTranslucentStatus() {
        return true;
    }

    /**
     * The cast is unchecked, so a wrong target type fails with ClassCastException at the caller's
     * assignment, not here.
     */
    protected <T extends View> T findView(int id) {
        return (T) findViewById(id);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs for every event, including move and up, before the throttle switch is checked.
        appStateHolder.markStartTime();
        if (!this.throttleTouch) {
            return super.dispatchTouchEvent(ev);
        }
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (this.hideKeyboardOnTouch) {
                View focusView = this.getCurrentFocus();
                if (clearFocusIfTouchedOutside(focusView, ev)) {
                    // focusView is non-null here, because the helper returns true only for a
                    // non-null EditText.
                    this.hideKeyboard(focusView.getWindowToken());
                }
            }
            // 点击过快时吞掉本次事件
            if (!ClickThrottle.checkThrottle(500)) {
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void finish() {
        super.finish();
    }

    public void setTranslucentStatus() {
        //如果当前Android版本大于等于4.4则设置状态栏透明
        int currentapiVersion = Build.VERSION.SDK_INT;
        Window window = getWindow();
        WindowManager.LayoutParams winParams = window.getAttributes();
        if (currentapiVersion >= 19) {
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            // Attributes are rewritten only when the flag is missing, so a repeat call does no
            // window update.
            if ((winParams.flags & bits) == 0) {
                winParams.flags |= bits;
                window.setAttributes(winParams);
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.appStateHolder = SdkConfig.getInstance();
        // This must precede setContentView, since Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A landscape start requests portrait, which can recreate the activity.
        int ori = this.getResources().getConfiguration().orientation;
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        this.inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        int layoutId = getLayoutId();
        // A layout id of 0 skips all setup below.
        if (layoutId != 0) {
            setContentView(layoutId);
            if (needTranslucentStatus()) {
                setTranslucentStatus();
            }
            StatusBarUtil.setStatusBarMode(this, true);
            // The hooks run after setContentView, so findView can locate views from the layout
            // inside them.
            initView();
            initData();
            initListener();
            initEvent();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!this.wokenFromBackground) {
            this.wokenFromBackground = true;
            LogUtil.log("BaseActivity","程序从后台唤醒");
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Activity.onTouchEvent receives only events that no child view consumed.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {// 获得当前得到焦点的View
            if (getCurrentFocus() != null
                    && getCurrentFocus().getWindowToken() != null) {
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard(IBinder token) {
        // A null token is ignored; a fresh manager is looked up rather than using the cached
        // field.
        if (token != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
