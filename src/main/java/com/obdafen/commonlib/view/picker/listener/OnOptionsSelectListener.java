package com.obdafen.commonlib.view.picker.listener;

import android.view.View;

/**
 * The options picker was confirmed with these wheel positions; v is the view it was shown for.
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
