package com.obdafen.commonlib.view;

import com.obdafen.commonlib.bean.FileUrl;

/**
 * Screen told how an UploadPresenter's file upload ended.
 */
public interface UploadView {
    void onUploadSuccess(FileUrl fileUrl);

    void onUploadFailed(String message);
}
