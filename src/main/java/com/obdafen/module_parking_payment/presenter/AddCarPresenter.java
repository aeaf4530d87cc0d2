/*
 * Runs the network calls of the add-car screen. Each public method reads its inputs from fields of
 * the AddCarActivity held as view, calls one PaymentApi method with an anonymous HttpHandler, and
 * reports the outcome through view methods. Almost every callback first checks view.isDestroyed()
 * and drops the result if the activity is gone. Loading is shown by submitCar and loadParkingLot,
 * while dismissLoading is called on the success and error paths of submitCar and loadCarTypes.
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
import com.obdafen.module_parking_payment.ui.activity.AddCarActivity;

import java.util.List;

/**
 * 添加车辆
 */
public class AddCarPresenter extends BasePresenter<AddCarActivity> {
    public AddCarPresenter(AddCarActivity view) {
        super(view);
    }

    /**
     * Sends view.carJson with the operate type and grant id. Success dismisses loading and calls
     * showAddSuccess; an error only dismisses loading after the base handler runs.
     */
    public void submitCar() {
        // The indicator stays up until a callback dismisses it. Both callbacks below do this
        // unless the activity was already destroyed.
        view.showLoading("");
        PaymentApi.addCar(view.carJson, view.operateType, view.grantId, new HttpHandler<BaseResult>() {
            @Override
            public void onSuccess(ServerTip errorMessage, BaseResult data) {
                // The response can arrive after the activity has been destroyed. Returning early
                // keeps later calls away from a dead view.
                if (view.isDestroyed()) {
                    return;
                }
                view.dismissLoading();
                view.showAddSuccess();
            }

            @Override
            public void handleError(ServerTip errorMessage) {
                if (view.isDestroyed()) {
                    return;
                }
                // super refers to HttpHandler's own handleError, not BasePresenter. Its default
                // handling runs before the indicator is dismissed.
                super.handleError(errorMessage);
                view.dismissLoading();
            }
        });
    }

    /**
     * 获取车辆类型
     */
    public void loadCarTypes() {
        // No showLoading here, but both outcomes call dismissLoading. Any indicator a caller left
        // showing is closed either way.
        PaymentApi.getCarTypeList(view.parkingId, new HttpHandler<List<CarTypeSelectBean>>() {
            @Override
            public void onSuccess(ServerTip errorMessage, List<CarTypeSelectBean> data) {
                if (view.isDestroyed()) {
                    return;
                }
                view.dismissLoading();
                if (!StringUtils.isEmpty(data)) {
                    // The fastjson round trip rebuilds each element from its JSON form as a
                    // CarTypeSelectBean, whatever object type the handler delivered.
                    List<CarTypeSelectBean> beanList = JSON.parseArray(JSON.toJSONString(data), CarTypeSelectBean.class);
                    view.setCarTypes(beanList);
                } else {
                    // A null or empty list goes to onTipReceived with the server tip, never to
                    // setCarTypes.
                    view.onTipReceived(errorMessage);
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
                if (view.isDestroyed()) {
                    return;
                }
                if (!StringUtils.isEmpty(data)) {
                    List<ParkingLotBean> beans = JSON.parseArray(JSON.toJSONString(data), ParkingLotBean.class);
                    // Only the first lot is used. For example, with three lots returned,
                    // beans.get(0) goes to onParkingLotSelected and the other two are ignored.
                    ParkingLotBean lotBean = beans.get(0);
                    if (lotBean != null) {
                        view.onParkingLotSelected(lotBean);
                    } else {
                        // A null first element, such as a JSON null in the array, is treated like
                        // an empty list and goes to onTipFailed.
                        view.onTipFailed(errorMessage);
                    }
                } else {
                    view.onTipFailed(errorMessage);
                }
            }

            @Override
            public void handleError(ServerTip errorMessage) {
                if (view.isDestroyed()) {
                    return;
                }
                super.handleError(errorMessage);
                // After the default handling, the same ServerTip goes to onTipFailed, so empty
                // data and request errors end in the same view method.
                view.onTipFailed(errorMessage);
            }
        });
    }

    /**
     * Updates by plate number, project code and phone. Success calls applyTheme; errors go only to
     * the base handler.
     */
    public void updateCar() {
        PaymentApi.checkPlateNumber(view.plateNumber, view.projectCode, view.phone, new HttpHandler<BaseResult>() {
            @Override
            public void onSuccess(ServerTip errorMessage, BaseResult data) {
                if (view.isDestroyed()) {
                    return;
                }
                // The BaseResult body is ignored. Any success leads straight to applyTheme.
                view.applyTheme();
            }

            @Override
            public void handleError(ServerTip errorMessage) {
                super.handleError(errorMessage);
            }
        });
    }
}
