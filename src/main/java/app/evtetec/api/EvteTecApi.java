/*
 * Sends the anti-loss warning-list request: it fills form parameters from the stored login and the
 * caller's filters, and posts them to the warning-list path, with the reply going to the caller's
 * handler as a WarningAlarmListBean.
 */
package app.evtetec.api;

import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.f.params.HttpClient;
import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.f.params.RequestParams;
import com.obdafen.prevent_loss.bean.WarningAlarmListBean;

/**
 * Anti-loss (elderly and children) alarms of the logged-in user's project.
 */
public class EvteTecApi {

    public static void fetchWarningList(String status, int page, String deviceType, String userType,
                                        HttpHandler<WarningAlarmListBean> handler) {
        RequestParams params = new RequestParams();
        // Logged out, getLoginInfo() answers an empty bean, so the token passed here is null.
        params.addStringParam("token", LoginStateHelper.getLoginInfo().token);
        params.addStringParam("projectCode", LoginStateHelper.getLoginInfo().projectCode);
        params.addStringParam("status", status);
        // The page goes as decimal text, e.g. 3 is sent as "3".
        params.addStringParam("page", String.valueOf(page));
        params.addStringParam("deviceType", deviceType);
        params.addStringParam("userType", userType);
        HttpClient.post("v1/appBusiness/antiLoss/getWarningList", params, handler);
    }
}
