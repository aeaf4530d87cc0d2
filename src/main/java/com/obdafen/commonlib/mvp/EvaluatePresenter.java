package com.obdafen.commonlib.mvp;

import com.obdafen.commonlib.view.PhotoUploadListener;

/**
 * Holds the evaluation screen that photo upload results go to, until the screen goes.
 */
public class EvaluatePresenter implements EvaluateContract {
    private PhotoUploadListener listener;

    public EvaluatePresenter(PhotoUploadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDestroy() {
        listener = null;
    }
}
