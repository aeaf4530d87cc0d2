/*
 * Receives index and payload pairs that SmartCallbackRouter.notifyTertiary forwards.
 */
package com.obdafen.module_smart.util;

public interface TertiaryCallback<D> {
    public void onDataUpdate(int index, D data);
}
