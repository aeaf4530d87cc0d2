/*
 * Receives index and payload pairs that SmartCallbackRouter.notifyPrimary forwards.
 */
package com.obdafen.module_smart.util;

public interface PrimaryCallback<D> {
    public void onDataLoaded(int index, D data);
}
