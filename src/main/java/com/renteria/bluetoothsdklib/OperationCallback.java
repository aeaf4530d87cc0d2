package com.renteria.bluetoothsdklib;

/**
 * Callback interface for SDK operations that have a definite success or failure outcome.
 */
public interface OperationCallback {

    /**
     * Called when an operation completes successfully.
     */
    void onSuccess();

    /**
     * Called when an operation returns a string result.
     *
     * @param result generic result string; actual format depends on the operation
     */
    void onResult(String result);

    /**
     * Called when an error occurs.
     *
     * @param errorCode integer error code
     */
    void onError(int errorCode);
}
