/*
 * Watches every global layout of an Activity's decor view and compares the visible display frame
 * height with the last recorded one. It calls the listener when the height changes by more than
 * 200 px. attach builds the helper and sets its listener, and the observer registration keeps the
 * helper alive.
 */
package com.obdafen.commonlib.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class SoftKeyBoardHelper {

    public interface OnSoftKeyBoardChangeListener {
        void onKeyboardShown(int keyboardHeight);
        void onKeyboardHidden(int keyboardHeight);
    }

    private View rootView;
    /**
     * Holds the last recorded visible-frame height, not a keyboard size; 0 means nothing has been
     * recorded yet.
     */
    int keyboardHeight = 0;
    private OnSoftKeyBoardChangeListener listener;

    public SoftKeyBoardHelper(final Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                rootView.getWindowVisibleDisplayFrame(rect);
                int screenHeight = rect.height();

                // The first layout pass only records a height and reports nothing.
                if (keyboardHeight == 0){
                    keyboardHeight = screenHeight;
                    return;
                }

                if (keyboardHeight == screenHeight) return; // 布局高度相同, 忽略之

                // E.g. 1800 then 1000 calls onKeyboardHidden(800), and 1000 then 1800 calls
                // onKeyboardShown(800). Changes of 200 px or less are neither reported nor
                // recorded.
                if (keyboardHeight - screenHeight > 200) {
                    if (listener != null) listener.onKeyboardHidden(keyboardHeight - screenHeight);
                    keyboardHeight = screenHeight;
                } else if (screenHeight - keyboardHeight > 200) {
                    if (listener != null) listener.onKeyboardShown(screenHeight - keyboardHeight);
                    keyboardHeight = screenHeight;
                }
            }
        });
    }

    private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener listener) {
        this.listener = listener;
    }

    public static void attach(Activity activity, OnSoftKeyBoardChangeListener listener){
        SoftKeyBoardHelper softKeyBoardHelper = new SoftKeyBoardHelper(activity);
        softKeyBoardHelper.setOnSoftKeyBoardChangeListener(listener);
    }
}
