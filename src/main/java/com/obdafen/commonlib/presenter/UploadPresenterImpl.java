/*
 * uploadFile starts the upload and returns at once; the handler checks the view field when the
 * reply arrives, so after onDestroy clears it a late success or failure is dropped instead of
 * reaching a closed screen.
 */
package com.obdafen.commonlib.presenter;

import com.obdafen.commonlib.bean.FileUrl;
import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.http.ApiService;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.view.UploadView;

import java.io.File;

/**
 * Uploads through ApiService.uploadFileUrl and hands the file's URL, or the server's message, to
 * the view.
 */
public class UploadPresenterImpl implements UploadPresenter {
    private UploadView view;

    public UploadPresenterImpl(UploadView view) {
        this.view = view;
    }

    @Override
    public void uploadFile(File file) {
        ApiService.uploadFileUrl(file, new HttpHandler<FileUrl>() {
            @Override
            public void onSuccess(ServerTip tip, FileUrl fileUrl) {
                if (view != null) {
                    view.onUploadSuccess(fileUrl);
                }
            }

            @Override
            public void handleError(ServerTip tip) {
                if (view != null) {
                    // Only the tip's text goes to the view; its errorCode is not passed on.
                    view.onUploadFailed(tip.message);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
