/*
 * Receives index and payload pairs that SmartCallbackRouter.notifySecondary forwards.
 */
package com.obdafen.module_smart.util;

public interface SecondaryCallback<D> {
    public void onCallback(int index, D data);
}
