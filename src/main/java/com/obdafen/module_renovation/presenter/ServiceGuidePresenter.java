/*
 * Loads the renovation guide for the logged-in project and gives it to RenovationServiceActivity.
 * A non-null bean goes to showGuide. A null bean or a failed request falls back to
 * showDefaultGuide.
 */
package com.obdafen.module_renovation.presenter;

import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.status.BasePresenter;
import com.obdafen.module_renovation.activity.RenovationServiceActivity;
import com.obdafen.module_renovation.bean.RenovationGuideBean;
import com.obdafen.module_renovation.decorate.RenovationApi;

public class ServiceGuidePresenter extends BasePresenter<RenovationServiceActivity> {
    public ServiceGuidePresenter(RenovationServiceActivity activity) {
        super(activity);
    }

    public void loadGuide() {
        // projectCode is read from the login info at the moment the request starts.
        RenovationApi.getDecorateGuideDetails(LoginStateHelper.getLoginInfo().projectCode, new HttpHandler<RenovationGuideBean>() {
            @Override
            public void onSuccess(ServerTip tip, RenovationGuideBean bean) {
                if (bean != null) {
                    activity.showGuide(bean);
                } else {
                    activity.showDefaultGuide();
                }
            }

            @Override
            public void handleError(ServerTip serverTip) {
                // Errors go straight to the default guide without calling super.handleError, so a
                // failure looks the same as an empty response.
                activity.showDefaultGuide();
            }
        });
    }
}
