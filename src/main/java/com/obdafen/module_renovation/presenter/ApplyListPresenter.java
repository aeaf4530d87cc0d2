/*
 * Loads the paged application list for the name and phone filters and sends each page to
 * RenovationApplyListActivity. It then tells the activity how to end the refresh or load-more:
 * finishLoadMore, finishRefresh or a status view. deleteRecord updates a record's status on the
 * server and then asks the activity to mark that record as waiting for review.
 */
package com.obdafen.module_renovation.presenter;

import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.http.resp.BaseResult;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.status.BasePresenter;
import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.module_renovation.R;
import com.obdafen.module_renovation.activity.RenovationApplyListActivity;
import com.obdafen.module_renovation.bean.ApplyListBean;
import com.obdafen.module_renovation.decorate.RenovationApi;

public class ApplyListPresenter extends BasePresenter<RenovationApplyListActivity> {
    public ApplyListPresenter(RenovationApplyListActivity activity) {
        super(activity);
    }

    /**
     * pageSize and page are paging state from the base presenter, read at the moment the
     * request is built.
     */
    public void loadApplyList(String name, String phone) {
        RenovationApi.getDecorateListByYzApp(pageSize, page, name, phone , new HttpHandler<ApplyListBean>() {
            @Override
            public void onSuccess(ServerTip tip, ApplyListBean bean) {
                if (bean != null) {
                    // showList gets every non-null response, including an empty page, before the
                    // paging outcome is chosen.
                    activity.showList(bean);
                    if (StringUtils.isEmpty(bean.getRecords())) {
                        // An empty first page shows the error or empty state. An empty later page
                        // only calls finishRefresh, so earlier rows stay.
                        if (page == 1) {
                            activity.onStatusChanged(tip.errorCode, tip.message);
                        } else {
                            activity.finishRefresh();
                        }
                    } else {
                        // hasMore is given this page's row count, and its answer selects
                        // finishLoadMore or finishRefresh.
                        if (hasMore(bean.getRecords().size())) {
                            activity.finishLoadMore();
                        } else {
                            activity.finishRefresh();
                        }
                    }
                } else {
                    // A null body on success is shown through the status view, like an error.
                    activity.onStatusChanged(tip.errorCode, tip.message);
                }
            }

            @Override
            public void handleError(ServerTip serverTip) {
                super.handleError(serverTip);
                // super.handleError runs first, then the error status is shown on any page,
                // including later pages.
                activity.onStatusChanged(serverTip.errorCode, serverTip.message);
            }
        });
    }

    public void deleteRecord(ApplyListBean.RecordsBean record) {
        activity.showLoading(BaseApplication.getAppString(R.string.common_loading));
        // Calls updateDecorateStatus with the record's decorateId. The same record object is
        // passed back to markAsWaitingCheck on success, so the activity can update that row.
        RenovationApi.updateDecorateStatus(record.getDecorate().getDecorateId(), new HttpHandler<BaseResult>() {

            @Override
            public void onSuccess(ServerTip tip, BaseResult baseResult) {
                activity.hideLoading();
                // The server's message is toasted after hideLoading and before the row is marked.
                ToastUtils.showSuppressedToast(tip.message);
                activity.markAsWaitingCheck(record);
            }

            @Override
            public void handleError(ServerTip serverTip) {
                super.handleError(serverTip);
                // On failure the server's message is toasted and the row is left unchanged.
                ToastUtils.showSuppressedToast(serverTip.message);
                activity.hideLoading();
            }
        });
    }
}
