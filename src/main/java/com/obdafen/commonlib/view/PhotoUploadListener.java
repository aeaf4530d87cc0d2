package com.obdafen.commonlib.view;

import com.obdafen.commonlib.bean.FileUrl;

/**
 * Result of a photo upload for a screen.
 */
public interface PhotoUploadListener {
    void onPhotoUploaded(FileUrl fileUrl);

    void onPhotoUploadFailed(String error);
}
