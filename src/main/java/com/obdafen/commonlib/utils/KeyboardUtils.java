/*
 * Shows or hides the soft keyboard through the InputMethodManager obtained from BaseApplication,
 * so any View can be passed.
 */
package com.obdafen.commonlib.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.obdafen.commonlib.app.BaseApplication;

/**
 * 键盘的隐藏与开启
 */
public class KeyboardUtils {

    /**
     * 隐藏键盘
     * @param view      键盘所绑定的view
     */
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) BaseApplication.getInstance().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the window token of view, so the view must be attached; HIDE_NOT_ALWAYS leaves
            // a keyboard opened with SHOW_FORCED showing.
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 打开键盘
     * @param view      输入框
     */
    public static void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) BaseApplication.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null){
            // SHOW_IMPLICIT marks the request as implicit rather than a direct user request.
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private void setOnSoftKeyBoardChangeListener(OnKeyboardChangeListener listener) {
    }

    public interface OnKeyboardChangeListener {
    }

}
