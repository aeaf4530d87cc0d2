/*
 * Fetches the car page for view.projectCode and view.telephone for the parking payment screen,
 * using the paging fields of BasePresenter. It shows at most the first four records in a banner. A
 * null bean, an empty record list and a request error each end in applyTheme.
 */
package com.obdafen.module_parking_payment.presenter;

import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.status.BasePresenter;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.module_parking_payment.api.PaymentApi;
import com.obdafen.module_parking_payment.bean.ParkingPayBean;
import com.obdafen.module_parking_payment.ui.activity.ParkingPaymentActivity;

/**
 * 停车缴费视图层的控制器
 */
public class ParkingPaymentPresenter extends BasePresenter<ParkingPaymentActivity> {
    public ParkingPaymentPresenter(ParkingPaymentActivity view) {
        super(view);
    }

    /**
     * Uses the same getCarManagerPage call as CarManagementPresenter but only feeds the banner.
     */
    public void requestData() {
        PaymentApi.getCarManagerPage(view.projectCode, view.telephone, pageSize, page, new HttpHandler<ParkingPayBean>() {
            @Override
            public void onSuccess(ServerTip errorMessage, ParkingPayBean data) {
                if (view.isDestroyed()) {
                    return;
                }
                if (data != null) {
                    if (!StringUtils.isEmpty(data.getRecords())) {
                        // 最多展示前4条
                        if (data.getRecords().size() > 4) {
                            // subList returns a view over the first four records, indices 0 to 3.
                            // With seven records three are left out, and with three records the
                            // list is passed whole.
                            view.showBanner(data.getRecords().subList(0, 4));
                        } else {
                            view.showBanner(data.getRecords());
                        }
                    } else {
                        // A null bean, an empty list and an error all end in applyTheme.
                        view.applyTheme();
                    }
                } else {
                    view.applyTheme();
                }
            }

            @Override
            public void handleError(ServerTip errorMessage) {
                if (view.isDestroyed()) {
                    return;
                }
                // After HttpHandler's default handling, errors also call applyTheme.
                super.handleError(errorMessage);
                view.applyTheme();
            }
        });
    }
}
