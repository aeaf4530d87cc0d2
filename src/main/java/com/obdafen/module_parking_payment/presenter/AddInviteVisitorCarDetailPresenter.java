/*
 * Runs the calls of the screen that edits an invited visitor's car. Each method reads inputs from
 * fields of the AddInviteVisitorCarDetailActivity held as view, calls one PaymentApi method, and
 * passes the result or the ServerTip back to the view. Empty data and failures mostly end in
 * onRequestFailed. The activity itself prepares requestJson, parkingId, projectCode, plateNumber
 * and phone before calling in.
 */
package com.obdafen.module_parking_payment.presenter;

import com.alibaba.fastjson.JSON;
import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.http.resp.BaseResult;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.status.BasePresenter;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.module_parking_payment.api.PaymentApi;
import com.obdafen.module_parking_payment.bean.CarTypeSelectBean;
import com.obdafen.module_parking_payment.bean.ParkingLotBean;
import com.obdafen.module_parking_payment.ui.activity.AddInviteVisitorCarDetailActivity;

import java.util.List;

/**
 * 编辑邀请访客车辆
 */
public class AddInviteVisitorCarDetailPresenter extends BasePresenter<AddInviteVisitorCarDetailActivity> {
    public AddInviteVisitorCarDetailPresenter(AddInviteVisitorCarDetailActivity view) {
        super(view);
    }

    /**
     * 提交邀请
     */
    public void submitInviteCar() {
        view.showLoading("");
        // view.requestJson is passed directly, so the activity must have built the full request
        // body before this call.
        PaymentApi.addOrEditVisitorCar(view.requestJson, new HttpHandler<BaseResult>() {
            @Override
            public void onSuccess(ServerTip errorMessage, BaseResult data) {
                if (view.isDestroyed()) {
                    return;
                }
                view.dismissLoading();
                // The view receives the response's ServerTip, not the BaseResult body.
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
     * 获取车辆类型
     */
    public void loadCarTypes() {
        // This method never shows loading itself, yet dismisses it on both outcomes.
        PaymentApi.getCarTypeList(view.parkingId, new HttpHandler<List<CarTypeSelectBean>>() {
            @Override
            public void onSuccess(ServerTip errorMessage, List<CarTypeSelectBean> data) {
                if (view.isDestroyed()) {
                    return;
                }
                view.dismissLoading();
                if (!StringUtils.isEmpty(data)) {
                    // Converts the delivered elements to CarTypeSelectBean through their JSON
                    // form.
                    List<CarTypeSelectBean> beanList = JSON.parseArray(JSON.toJSONString(data), CarTypeSelectBean.class);
                    view.setCarTypes(beanList);
                } else {
                    // A null or empty list goes to onRequestFailed with the server tip.
                    view.onRequestFailed(errorMessage);
                }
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
                    // Only index 0 is used. A null first element is handled like an empty list and
                    // goes to onRequestFailed.
                    ParkingLotBean lotBean = beans.get(0);
                    if (lotBean != null) {
                        view.onParkingLotLoaded(lotBean);
                    } else {
                        view.onRequestFailed(errorMessage);
                    }
                } else {
                    view.onRequestFailed(errorMessage);
                }
            }

            @Override
            public void handleError(ServerTip errorMessage) {
                if (view.isDestroyed()) {
                    return;
                }
                super.handleError(errorMessage);
                // After HttpHandler's default handling, the same ServerTip goes to
                // onRequestFailed, matching the empty-data paths in onSuccess.
                view.onRequestFailed(errorMessage);
            }
        });
    }
    /**
     * Sends view.plateNumber, view.projectCode and view.phone to checkPlateNumber. Success calls
     * applyTheme, and errors get only HttpHandler's default handling.
     */
    public void updateInviteCar() {
        PaymentApi.checkPlateNumber(view.plateNumber, view.projectCode, view.phone, new HttpHandler<BaseResult>() {
            @Override
            public void onSuccess(ServerTip errorMessage, BaseResult data) {
                if (view.isDestroyed()) {
                    return;
                }
                // The response body is not read. Reaching onSuccess is enough to call applyTheme.
                view.applyTheme();
            }

            @Override
            public void handleError(ServerTip errorMessage) {
                super.handleError(errorMessage);
            }
        });
    }
}
