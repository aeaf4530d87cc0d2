/*
 * Pays temporary parking from the fragment, sending its project code, car number and parking ID. A
 * non-null result goes to setPayTemporaryData. The loading dialog is dismissed in both callbacks.
 */
package com.obdafen.module_parking_payment.presenter;

import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.status.BasePresenter;
import com.obdafen.module_parking_payment.api.PaymentApi;
import com.obdafen.module_parking_payment.bean.PayTemporaryBean;
import com.obdafen.module_parking_payment.ui.fragment.TemporaryParkingRechargeFragment;

public class TemporaryRechargePresenter extends BasePresenter<TemporaryParkingRechargeFragment> {

    public TemporaryRechargePresenter(TemporaryParkingRechargeFragment view) {
        super(view);
    }

    public void payTemporary(){
        view.showNonCancelableLoading("");
        PaymentApi.rechargeTemporaryParking(view.projectCode, view.carNumber, view.parkingId, new HttpHandler<PayTemporaryBean>() {

            @Override
            public void onSuccess( ServerTip tip, PayTemporaryBean resultData) {
                // Returns only when the fragment still has an activity and that activity is
                // destroyed. A detached fragment, where getActivity is null, still goes on to
                // dismiss the dialog.
                if(view.getActivity() != null && view.getActivity().isDestroyed()){
                    return;
                }
                view.dismissLoadingDialog();
                if(resultData != null){
                    view.setPayTemporaryData(resultData);
                }
            }

            @Override
            public void handleError(ServerTip tip) {
                // The error path has no destroyed check. It runs the base handler first, then
                // dismisses the dialog.
                super.handleError(tip);
                view.dismissLoadingDialog();
            }

        });
    }
}
