package com.renteria.bluetoothsdklib;

/**
 * Progress listener reporting stepwise progress.
 */
public interface ProgressListener {
    /**
     * Called at a certain progress step.
     *
     * @param progress an integer step value (implementation specific)
     */
    void onStep(int progress);

    /**
     * Called to report overall progress values.
     *
     * @param value0 first progress value (implementation specific)
     * @param value1 second progress value (implementation specific)
     */
    void onProgressUpdate(int value0, int value1);
}
