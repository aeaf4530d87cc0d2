/*
 * Loads paged parking fee records for ParkingPayRecordActivity. The plate number and time range
 * come from the arguments, while projectCode, telephone, page and pageSize come from the view and
 * BasePresenter. Results are shown through showRecords, and empty or failed loads report a status
 * through onStatusChanged.
 */
package com.obdafen.module_parking_payment.presenter;

import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.status.BasePresenter;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.module_parking_payment.api.PaymentApi;
import com.obdafen.module_parking_payment.bean.ParkingPayRecordBean;
import com.obdafen.module_parking_payment.ui.activity.ParkingPayRecordActivity;

/**
 * 停车费缴纳记录
 */
public class ParkingPayRecordPresenter extends BasePresenter<ParkingPayRecordActivity> {
    public ParkingPayRecordPresenter(ParkingPayRecordActivity view) {
        super(view);
    }

    /**
     * 加载缴费记录
     * @param plateNumber 车牌号
     * @param startTime 开始时间
     * @param endTime 结束时间
     */
    public void loadRecords(String plateNumber, String startTime, String endTime) {
        // One page of payment records for the project, plate number, time range and telephone,
        // using the presenter's pageSize and page.
        PaymentApi.getPayRecordPage(view.projectCode, plateNumber, startTime, endTime, view.telephone, pageSize, page, new HttpHandler<ParkingPayRecordBean>() {
            @Override
            public void onSuccess(ServerTip errorMessage, ParkingPayRecordBean data) {
                if (view.isDestroyed()) {
                    return;
                }
                if (data != null) {
                    // showRecords runs before the records are checked, so an empty bean also
                    // reaches the view.
                    view.showRecords(data);
                    if (!StringUtils.isEmpty(data.getRecords())) {
                        // hasMore(size) true leads to finishRefresh, false to applyTheme.
                        boolean isFull = hasMore(data.getRecords().size());
                        if (isFull) {
                            // This screen ends a full page with finishRefresh, where the car list
                            // presenters call finishLoadMore.
                            view.finishRefresh();
                        } else {
                            view.applyTheme();
                        }
                    } else {
                        // An empty first page reports a status. An empty later page calls
                        // applyTheme.
                        if (page == 1) {
                            // 第一页无数据时
                            view.onStatusChanged(errorMessage.errorCode, errorMessage.message);
                        } else {
                            // 第n页无数据时
                            view.applyTheme();
                        }
                    }
                } else {
                    // 暂无数据
                    view.onStatusChanged(errorMessage.errorCode, errorMessage.message);
                }
            }

            @Override
            public void handleError(ServerTip errorMessage) {
                if (view.isDestroyed()) {
                    return;
                }
                super.handleError(errorMessage);
                // Errors pass the tip's errorCode and message to onStatusChanged after
                // HttpHandler's default handling.
                view.onStatusChanged(errorMessage.errorCode, errorMessage.message);
            }
        });
    }
}
