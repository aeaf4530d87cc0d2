/*
 * Drives the car-card payment screen through two server calls. pay creates a unified order for a
 * price and hands the non-null result to the activity's handlePayResult. openCarCard then queries
 * the payment status using the trade number, project code and pay method held on the activity.
 * Each call shows a non-cancellable loading dialog and hides it in both callbacks.
 */
package com.obdafen.module_parking_payment.presenter;

import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.http.resp.BaseResult;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.status.BasePresenter;
import com.obdafen.module_parking_payment.api.PaymentApi;
import com.obdafen.module_parking_payment.ui.activity.CarCardPaymentActivity;
import com.obdafen.paylib.bean.PayResultBean;

public class CarCardPaymentPresenter extends BasePresenter<CarCardPaymentActivity> {

    public CarCardPaymentPresenter(CarCardPaymentActivity view) {
        super(view);
    }

    /**
     * A null result only hides the loading dialog. The error path runs the base handler before
     * hiding the loading dialog.
     */
    public void pay(String price){
        view.showNonCancelableLoading("");
        PaymentApi.createUnifiedOrder(price, new HttpHandler<PayResultBean>() {
            @Override
            public void onSuccess( ServerTip tip, PayResultBean resultData) {
                view.hideLoading();
                if(resultData != null){
                    view.handlePayResult(resultData);
                }
            }

            @Override
            public void handleError(ServerTip tip) {
                super.handleError(tip);
                view.hideLoading();
            }
        });
    }

    /**
     * view.outTradeNo, projectCode and payWay must be filled before this call, because they are
     * read when the request is built. Success calls applyTheme whatever the body holds, while
     * errors go to the activity's handleServerTip instead of the base handler.
     */
    public void openCarCard(){
        view.showNonCancelableLoading("");
        PaymentApi.queryPaymentStatus(view.outTradeNo,view.projectCode,view.payWay, new HttpHandler<BaseResult>() {
            @Override
            public void onSuccess( ServerTip tip, BaseResult resultData) {
                view.hideLoading();
                view.applyTheme();
            }

            @Override
            public void handleError(ServerTip tip) {
                view.handleServerTip(tip);
                view.hideLoading();
            }
        });
    }
}
