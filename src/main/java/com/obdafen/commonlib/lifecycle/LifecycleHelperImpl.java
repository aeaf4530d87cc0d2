package com.obdafen.commonlib.lifecycle;

import android.app.Activity;
import android.view.View;

import com.obdafen.commonlib.utils.KeyboardUtils;

/**
 * Holds the activity while it lives; on destroy hides a soft keyboard still open on its window and
 * lets the activity go.
 */
public class LifecycleHelperImpl implements LifecycleHelper {
    private Activity activity;

    public LifecycleHelperImpl(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDestroy() {
        if (activity == null) {
            return;
        }
        View focused = activity.getCurrentFocus();
        if (focused != null) {
            KeyboardUtils.hideKeyboard(focused);
        }
        activity = null;
    }
}
