package com.obdafen.commonlib.status;

/**
 * Told by a presenter when a request ends in a state (see BasePresenter); screens show it.
 */
public interface StatusCallback {
    void onStatusChanged(int status, String msg);
}
