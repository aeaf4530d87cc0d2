package com.obdafen.commonlib.status;

/**
 * Called when the retry view of the empty or error state is tapped.
 */
public interface TitleStatusListener {
    void onRetry();
}
