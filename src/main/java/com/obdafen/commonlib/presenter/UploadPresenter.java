package com.obdafen.commonlib.presenter;

import java.io.File;

/**
 * Uploads files for a screen (UploadView) and reports each result to it.
 */
public interface UploadPresenter {
    void uploadFile(File file);

    /**
     * Called when the screen goes: results that arrive later are dropped.
     */
    void onDestroy();
}
