/*
 * Handles the temporary-parking pay screen. loadCars fetches the cars for the activity's project
 * code and telephone. checkParking checks one plate and, on success, asks the activity to start
 * card payment with that plate and the returned parking ID. Every callback returns early once the
 * activity is destroyed, so no view is touched after it.
 */
package com.obdafen.module_parking_payment.presenter;

import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.status.BasePresenter;
import com.obdafen.module_parking_payment.api.PaymentApi;
import com.obdafen.module_parking_payment.bean.CarsBean;
import com.obdafen.module_parking_payment.bean.TempParkingCheckBean;
import com.obdafen.module_parking_payment.ui.activity.TemporaryParkingPayActivity;

public class TemporaryParkingPayPresenter extends BasePresenter<TemporaryParkingPayActivity> {

    public TemporaryParkingPayPresenter(TemporaryParkingPayActivity view) {
        super(view);
    }

    public void loadCars(){
        PaymentApi.getTemporaryParkingCarList(view.projectCode, view.telephone,new HttpHandler<CarsBean>() {
            @Override
            public void onSuccess( ServerTip tip, CarsBean resultData) {
                if (view.isDestroyed()) {
                    return;
                }
                // A null car list and a failed request both end in applyTheme, so the screen still
                // gets its styled empty state.
                if(resultData != null){
                    view.showCars(resultData);
                }else {
                    view.applyTheme();
                }
            }

            @Override
            public void handleError(ServerTip tip) {
                if (view.isDestroyed()) {
                    return;
                }
                // The destroyed check comes before super.handleError, so a late error shows
                // nothing on a dead screen.
                super.handleError(tip);
                view.applyTheme();
            }
        });
    }

    public void checkParking(String carNumber){
        // The dialog cannot be cancelled, so it stays up until one of the callbacks below hides
        // it.
        view.showNonCancelableLoading("");
        PaymentApi.checkTemporaryParkingPlate(carNumber, new HttpHandler<TempParkingCheckBean>() {
            @Override
            public void onSuccess( ServerTip tip, TempParkingCheckBean resultData) {
                if (view.isDestroyed()) {
                    return;
                }
                view.hideLoading();
                // A null result counts as a failed check: the server tip is shown in an error
                // dialog, just as on the error path.
                if(resultData != null){
                    view.startCarCardPayment(carNumber, resultData.getParkingID());
                }else {
                    view.showErrorDialog(tip);
                }
            }

            @Override
            public void handleError(ServerTip tip) {
                if (view.isDestroyed()) {
                    return;
                }
                view.hideLoading();
                view.showErrorDialog(tip);
            }

        });
    }
}
