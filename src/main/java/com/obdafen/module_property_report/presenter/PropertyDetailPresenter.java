/*
 * Loads paged warning records for a PropertyDetailFragment and sends a warning-processing request,
 * reporting results back to that fragment. loadRecords passes the keywords, property flag and
 * property ids, with the inherited page and pageSize, to PropertyReportApi.getWarningRecords and
 * picks the fragment callback from the result. processWarning shows a blocking loading dialog and
 * calls urgeWarning. On either outcome it dismisses the dialog and toasts the server message.
 */
package com.obdafen.module_property_report.presenter;

import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.status.BasePresenter;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.module_property_report.R;
import com.obdafen.module_property_report.bean.RecordBean;
import com.obdafen.module_property_report.bean.WarningBean;
import com.obdafen.module_property_report.fragment.PropertyDetailFragment;
import com.obdafen.module_property_report.request.PropertyReportApi;

public class PropertyDetailPresenter extends BasePresenter<PropertyDetailFragment> {
    public PropertyDetailPresenter(PropertyDetailFragment view) {
        super(view);
    }

    /**
     *   加载预警记录
     * @param keywords 关键词
     */
    public void loadRecords(String keywords, int propertyFlag, String propertyIds) {
        PropertyReportApi.getWarningRecords(pageSize, page, keywords, propertyFlag, propertyIds, new HttpHandler<RecordBean>() {
            @Override
            public void onSuccess(ServerTip tip, RecordBean data) {
                // A null body is reported as a status change with the tip's code and message.
                if (data != null) {
                    // Records are shown first, then the paging state is settled.
                    PropertyDetailPresenter.this.view.showRecords(data);
                    if (!StringUtils.isEmpty(data.getList())) {
                        // When hasMore is true for this page size, only the load-more state
                        // is finished. Otherwise tryLazyInit is called.
                        if (hasMore(data.getList().size())) {
                            PropertyDetailPresenter.this.view.finishLoadMore();
                        } else {
                            PropertyDetailPresenter.this.view.tryLazyInit();
                        }
                    } else {
                        // An empty first page goes to onStatusChanged with the tip, while an empty
                        // later page only calls tryLazyInit.
                        if (page == 1)
                            PropertyDetailPresenter.this.view.onStatusChanged(tip.errorCode, tip.message);
                        else PropertyDetailPresenter.this.view.tryLazyInit();
                    }
                } else {
                    PropertyDetailPresenter.this.view.onStatusChanged(tip.errorCode, tip.message);
                }

            }

            @Override
            public void handleError(ServerTip tip) {
                super.handleError(tip);
                // Called after the base handler, so its default handling runs before the fragment
                // gets the status.
                view.onStatusChanged(tip.errorCode, tip.message);
            }
        });
    }

    /**
     *   处理预警
     * @param id 预警记录ID
     */
    public void processWarning(int id) {
        view.showNonCancelableLoading(BaseApplication.getAppString(R.string.common_dialog_loading));
        PropertyReportApi.urgeWarning(id, new HttpHandler<WarningBean>() {
            @Override
            public void onSuccess(ServerTip tip, WarningBean data) {
                PropertyDetailPresenter.this.view.dismissLoadingDialog();
                ToastUtils.showSuppressedToast(tip.message);
            }

            @Override
            public void handleError(ServerTip tip) {
                // Unlike loadRecords, this does not call the base handleError; it dismisses the
                // dialog and shows the server message, as on success.
                view.dismissLoadingDialog();
                ToastUtils.showSuppressedToast(tip.message);
            }
        });
    }
}
