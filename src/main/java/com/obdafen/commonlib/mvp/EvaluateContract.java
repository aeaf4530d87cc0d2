package com.obdafen.commonlib.mvp;

/**
 * Presenter of an evaluation screen.
 */
public interface EvaluateContract {
    /**
     * Called when the screen goes: results that arrive later are dropped.
     */
    void onDestroy();
}
