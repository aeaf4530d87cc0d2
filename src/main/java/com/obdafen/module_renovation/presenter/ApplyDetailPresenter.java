/*
 * Sends the detail screen's network requests, each for the activity's current decorateId: loading
 * the record, deleting it, and updating its status. Every callback reports back through an
 * activity method. A loaded record goes to bindRecord and a null result or error goes to
 * onStatusChanged. A deletion ends in closeWithResult, and a status update ends in
 * onDeleteFinished.
 */
package com.obdafen.module_renovation.presenter;

import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.http.resp.BaseResult;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.status.BasePresenter;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.module_renovation.R;
import com.obdafen.module_renovation.activity.RenovationApplyDetailActivity;
import com.obdafen.module_renovation.bean.ApplyListBean;
import com.obdafen.module_renovation.decorate.RenovationApi;

public class ApplyDetailPresenter extends BasePresenter<RenovationApplyDetailActivity> {
    public ApplyDetailPresenter(RenovationApplyDetailActivity activity) {
        super(activity);
    }

    public void loadDetail() {
        RenovationApi.getDecorateDetails(activity.decorateId, new HttpHandler<ApplyListBean.RecordsBean>() {
            @Override
            public void onSuccess(ServerTip tip, ApplyListBean.RecordsBean bean) {
                // A successful response with a null body is shown as a status using the tip's code
                // and message, the same way as an error.
                if (bean != null) {
                    activity.bindRecord(bean);
                } else {
                    activity.onStatusChanged(tip.errorCode, tip.message);
                }
            }

            @Override
            public void handleError(ServerTip serverTip) {
                // super.handleError runs first, then the activity shows the error status.
                super.handleError(serverTip);
                activity.onStatusChanged(serverTip.errorCode, serverTip.message);
            }
        });
    }

    /**
     * Loading is shown before the request, and both success and error hide it again. On success
     * the toast comes before closeWithResult.
     */
    public void deleteApply() {
        activity.showLoading(BaseApplication.getAppString(R.string.common_loading));
        // decorateId is read when the request is built, so it must be set before this call.
        RenovationApi.deleteDecorate(activity.decorateId, new HttpHandler<BaseResult>() {

            @Override
            public void onSuccess(ServerTip tip, BaseResult baseResult) {
                activity.hideLoading();
                ToastUtils.showLongToast(BaseApplication.getAppString(R.string.renovation_apply_list_already_del));
                activity.closeWithResult();
            }

            @Override
            public void handleError(ServerTip serverTip) {
                super.handleError(serverTip);
                activity.hideLoading();
            }
        });
    }

    /**
     * Calls updateDecorateStatus, not deleteDecorate. The server's message is toasted on both
     * outcomes, and success ends in onDeleteFinished instead of closing the screen.
     */
    public void revokeApply() {
        activity.showLoading(BaseApplication.getAppString(R.string.common_loading));
        RenovationApi.updateDecorateStatus(activity.decorateId, new HttpHandler<BaseResult>() {
            @Override
            public void onSuccess(ServerTip tip, BaseResult baseResult) {
                activity.hideLoading();
                ToastUtils.showSuppressedToast(tip.message);
                activity.onDeleteFinished();
            }

            @Override
            public void handleError(ServerTip serverTip) {
                super.handleError(serverTip);
                // On error the toast comes before hideLoading, while on success hideLoading comes
                // first.
                ToastUtils.showSuppressedToast(serverTip.message);
                activity.hideLoading();
            }
        });
    }
}
