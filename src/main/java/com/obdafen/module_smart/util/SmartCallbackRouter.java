/*
 * Passes data from network code to the UI listener that is currently registered, through three
 * slots, one for each callback interface. The slots are static, so the whole process has one of
 * each. Setting a callback replaces the previous one, and notifying an empty slot does nothing.
 */
package com.obdafen.module_smart.util;

/**
 * 智能设备回调路由器
 */
public class SmartCallbackRouter {

    private SmartCallbackRouter() {
    }

    private static SmartCallbackRouter sharedInstance;
    /**
     * Stored as raw types, so the payload type is not checked. A callback typed for one D that
     * receives another type fails with ClassCastException once the payload is cast to the type it
     * expects.
     */
    private static PrimaryCallback primaryCallback;
    private static SecondaryCallback secondaryCallback;
    private static TertiaryCallback tertiaryCallback;

    public static SmartCallbackRouter getInstance() {
        if (sharedInstance == null) {
            synchronized (SmartCallbackRouter.class) {
                if (sharedInstance == null) {
                    sharedInstance = new SmartCallbackRouter();
                }
            }
        }
        return sharedInstance;
    }

    public <D> void setPrimaryCallback(PrimaryCallback<D> primaryCallback) {
        this.primaryCallback = primaryCallback;
    }

    public <D> void notifyTertiary(int index, D datas) {
        if (tertiaryCallback != null) {
            tertiaryCallback.onDataUpdate(index, datas);
        }
    }

    public <D> void notifyPrimary(int index, D datas) {
        if (primaryCallback != null) {
            primaryCallback.onDataLoaded(index, datas);
        }
    }

    public <D> void setSecondaryCallback(SecondaryCallback<D> callback) {
        this.secondaryCallback = callback;
    }

    public <D> void setTertiaryCallback(TertiaryCallback<D> callback) {
        this.tertiaryCallback = callback;
    }

    public <D> void notifySecondary(int index, D datas) {
        if (secondaryCallback != null) {
            secondaryCallback.onCallback(index, datas);
        }
    }

    /**
     * Only the primary slot can be cleared. The secondary and tertiary slots keep their listeners
     * until they are replaced.
     */
    public void clearPrimaryCallback() {
        if (primaryCallback != null) {
            primaryCallback = null;
        }
    }
}
