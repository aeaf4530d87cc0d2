/*
 * Fetches the recharge rule content for the activity's project code and passes a non-null result
 * to showRuleContent. Errors use the default handler.
 */
package com.obdafen.module_parking_payment.presenter;

import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.status.BasePresenter;
import com.obdafen.module_parking_payment.api.PaymentApi;
import com.obdafen.module_parking_payment.bean.RechargeStandardBean;
import com.obdafen.module_parking_payment.ui.activity.RechargeStandardH5Activity;

public class RechargeStandardPresenter extends BasePresenter<RechargeStandardH5Activity> {

    public RechargeStandardPresenter(RechargeStandardH5Activity view) {
        super(view);
    }

    public void loadRechargeStandard(){
        PaymentApi.getRuleContent(view.projectCode, new HttpHandler<RechargeStandardBean>() {
            @Override
            public void onSuccess( ServerTip tip, RechargeStandardBean resultData) {
                // The response can arrive after the activity is gone, so the callback returns
                // without touching the view.
                if (view.isDestroyed()) {
                    return;
                }
                if(resultData != null){
                    view.showRuleContent(resultData);
                }
            }
        });
    }
}
