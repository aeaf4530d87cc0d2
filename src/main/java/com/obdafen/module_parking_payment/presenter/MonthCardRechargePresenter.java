/*
 * Loads the recharge rule for a month card inside MonthCardRechargeFragment. It sends
 * view.parkingId and view.cardTypeId and hands the first returned rule to setRechargeRule. An
 * empty list, a null first rule or a request error all end in resetState.
 */
package com.obdafen.module_parking_payment.presenter;

import com.alibaba.fastjson.JSON;
import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.status.BasePresenter;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.module_parking_payment.api.PaymentApi;
import com.obdafen.module_parking_payment.bean.MonthCardRechargeRuleBean;
import com.obdafen.module_parking_payment.ui.fragment.MonthCardRechargeFragment;

import java.util.List;

/**
 * 月卡申请充值方式
 */
public class MonthCardRechargePresenter extends BasePresenter<MonthCardRechargeFragment> {
    public MonthCardRechargePresenter(MonthCardRechargeFragment view) {
        super(view);
    }

    /**
     * 获取充值规则
     */
    public void loadRechargeRules() {
        view.showLoading("");
        PaymentApi.getMonthCardRechargeRules(view.parkingId, view.cardTypeId, new HttpHandler<List<MonthCardRechargeRuleBean>>() {
            @Override
            public void onSuccess(ServerTip errorMessage, List<MonthCardRechargeRuleBean> data) {
                // view is a Fragment, so destruction is checked on its activity. If getActivity()
                // returns null, the check does not stop the callback.
                if (view.getActivity() != null && view.getActivity().isDestroyed()) {
                    return;
                }
                view.dismissLoading();
                if (!StringUtils.isEmpty(data)) {
                    List<MonthCardRechargeRuleBean> beans = JSON.parseArray(JSON.toJSONString(data), MonthCardRechargeRuleBean.class);
                    // Only the first rule is used. For example, with two rules returned,
                    // beans.get(0) goes to setRechargeRule.
                    MonthCardRechargeRuleBean bean = beans.get(0);
                    if (bean != null) {
                        view.setRechargeRule(bean);
                    } else {
                        view.resetState();
                    }
                } else {
                    view.resetState();
                }
            }

            @Override
            public void handleError(ServerTip errorMessage) {
                // Errors run the default handling, then resetState, then dismissLoading. This
                // callback has no destroyed check.
                super.handleError(errorMessage);
                view.resetState();
                view.dismissLoading();
            }
        });
    }
}
