/*
 * Runs the calls of the month card application screen against the ApplyCarCardActivity held as
 * view. Recharge rules come from the parking id and car type passed in as arguments. The lot comes
 * from view.projectCode, and the application is submitted from view.applyJson. Each callback turns
 * either a filled result or the ServerTip into a view call, and most check isDestroyed first.
 */
package com.obdafen.module_parking_payment.presenter;

import com.alibaba.fastjson.JSON;
import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.http.resp.BaseResult;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.status.BasePresenter;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.module_parking_payment.api.PaymentApi;
import com.obdafen.module_parking_payment.bean.MonthCardRechargeRuleBean;
import com.obdafen.module_parking_payment.bean.ParkingLotBean;
import com.obdafen.module_parking_payment.ui.activity.ApplyCarCardActivity;

import java.util.List;

/**
 * 月卡申请
 */
public class ApplyCarCardPresenter extends BasePresenter<ApplyCarCardActivity> {
    public ApplyCarCardPresenter(ApplyCarCardActivity view) {
        super(view);
    }

    /**
     * 月卡充值规则
     * @param parkingId 车场id
     * @param carType 车辆类型
     */
    public void loadRechargeRules(String parkingId, String carType) {
        // Unlike the other calls here, the ids arrive as arguments instead of view fields. No
        // loading is shown, but both outcomes dismiss it.
        PaymentApi.getMonthCardRechargeRules(parkingId, carType, new HttpHandler<List<MonthCardRechargeRuleBean>>() {
            @Override
            public void onSuccess(ServerTip errorMessage, List<MonthCardRechargeRuleBean> data) {
                if (view.isDestroyed()) {
                    return;
                }
                view.dismissLoading();
                if (!StringUtils.isEmpty(data)) {
                    List<MonthCardRechargeRuleBean> beans = JSON.parseArray(JSON.toJSONString(data), MonthCardRechargeRuleBean.class);
                    // The rebuilt list of MonthCardRechargeRuleBean goes to view.loadCarTypes as
                    // it stands, with every rule and not only the first.
                    view.loadCarTypes(beans);
                } else {
                    // An empty result ends loading through onRequestComplete instead of passing an empty
                    // list on.
                    view.onRequestComplete();
                }
            }

            @Override
            public void handleError(ServerTip errorMessage) {
                if (view.isDestroyed()) {
                    return;
                }
                super.handleError(errorMessage);
                // Errors also call onRequestComplete, so the view leaves its loading state whatever the
                // outcome.
                view.onRequestComplete();
                view.dismissLoading();
            }
        });
    }

    /**
     * 提交申请
     */
    public void submitApply() {
        view.showLoading("");
        // view.applyJson is sent as the whole request body.
        PaymentApi.applyCarCard(view.applyJson, new HttpHandler<BaseResult>() {
            @Override
            public void onSuccess(ServerTip errorMessage, BaseResult data) {
                if (view.isDestroyed()) {
                    return;
                }
                view.dismissLoading();
                // On success the view gets the ServerTip, not the BaseResult.
                view.onSubmitSuccess(errorMessage);
            }

            @Override
            public void handleError(ServerTip errorMessage) {
                if (view.isDestroyed()) {
                    return;
                }
                super.handleError(errorMessage);
                view.dismissLoading();
            }
        });
    }

    /**
     * 获取车场
     */
    public void loadParkingLot() {
        view.showLoading("");
        PaymentApi.getParkingLotList(view.projectCode, new HttpHandler<List<ParkingLotBean>>() {
            @Override
            public void onSuccess(ServerTip errorMessage, List<ParkingLotBean> data) {
                if (!StringUtils.isEmpty(data)) {
                    List<ParkingLotBean> beans = JSON.parseArray(JSON.toJSONString(data), ParkingLotBean.class);
                    // Only the first lot is used. A null first element or an empty list calls
                    // onSubmitFailed with the tip.
                    ParkingLotBean lotBean = beans.get(0);
                    if (lotBean != null) {
                        view.onParkingLotSelected(lotBean);
                    } else {
                        view.onSubmitFailed(errorMessage);
                    }
                } else {
                    view.onSubmitFailed(errorMessage);
                }
            }

            @Override
            public void handleError(ServerTip errorMessage) {
                if (view.isDestroyed()) {
                    return;
                }
                super.handleError(errorMessage);
                // Request errors also end in onSubmitFailed, after HttpHandler's default handling.
                view.onSubmitFailed(errorMessage);
            }
        });
    }
}
