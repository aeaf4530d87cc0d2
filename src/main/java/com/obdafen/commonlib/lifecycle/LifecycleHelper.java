package com.obdafen.commonlib.lifecycle;

/**
 * Work tied to a screen that has to be let go when the screen is destroyed.
 */
public interface LifecycleHelper {
    void onDestroy();
}
