package com.obdafen.commonlib.view.picker.listener;

import android.view.View;

/**
 * Sets up a picker's own layout (given through setLayoutRes) once it is inflated.
 */
public interface CustomListener {
    void customLayout(View v);
}
