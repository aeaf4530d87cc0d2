/*
 * Switches the status bar icons between dark and light by setting or clearing the light-status-bar
 * flag on the window's decor view.
 */
package com.obdafen.qcloudsdk.util;

import android.app.Activity;
import android.view.View;

/**
 * Dark or light status bar icons.
 */
public class StatusBarUtil {

    public static void setStatusBarMode(Activity activity, boolean darkIcons) {
        View decor = activity.getWindow().getDecorView();
        // The current flags are read first, so other system UI bits survive the change.
        int flags = decor.getSystemUiVisibility();
        if (darkIcons) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
