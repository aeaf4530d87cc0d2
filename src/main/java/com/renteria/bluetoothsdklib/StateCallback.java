package com.renteria.bluetoothsdklib;

/**
 * Callback for reporting the state and progress of an operation.
 */
public interface StateCallback {
    /**
     * Called when the state of the operation changes.
     *
     * @param state new state value
     */
    void onStateChanged(int state);

    /**
     * Called to report numeric progress for the current state.
     *
     * @param progress progress value, implementation-specific
     */
    void onProgress(int progress);
}
