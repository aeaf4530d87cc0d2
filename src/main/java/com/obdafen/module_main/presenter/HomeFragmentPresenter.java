/*
 * Issues two network requests for HomeFragment. The first fetches a payment token and, when a
 * non-empty token comes back, navigates to the /estate_pay/EstatePayActivity route with it as the
 * access_token extra. The second fetches weather for a latitude and longitude and hands the raw
 * response string to the fragment to parse.
 */
package com.obdafen.module_main.presenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obdafen.commonlib.bean.KingdeeTokenVo;
import com.obdafen.commonlib.http.ResultCallback;
import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.status.BasePresenter;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.module_main.api.HomeApi;
import com.obdafen.module_main.fragment.HomeFragment;

public class HomeFragmentPresenter extends BasePresenter<HomeFragment> {
    public HomeFragmentPresenter(HomeFragment view) {
        super(view);
    }

    //电子支付token
    public void requestPayToken(String authcode, String random, String tag){
        HomeApi.getKingdeeAccessToken(authcode, random, tag,new HttpHandler<KingdeeTokenVo>() {
            @Override
            public void onSuccess(ServerTip serverTip, KingdeeTokenVo tokenVo) {
                // A null token object or an empty token string counts as failure, so the server
                // message is shown as a centered toast instead of navigating.
                if (tokenVo != null && !StringUtils.isEmptyText(tokenVo.getToken())){
                    ARouter.getInstance().build("/estate_pay/EstatePayActivity").withString("access_token",tokenVo.getToken()).navigation();
                }else {
                    ToastUtils.showCenterToast(serverTip.message);
                }

            }

            @Override
            public void handleError(ServerTip errorTip) {
                // Errors go only to the base handler, and the fragment itself is not told.
                super.handleError(errorTip);
            }
        });
    }

    public void fetchData(String latitude, String longitude) {
        HomeApi.getWeather(latitude, longitude, new ResultCallback() {
            @Override
            public void onSuccess(String resp) {
                view.parseWeatherResult(resp);
            }

            // Weather failures are dropped, so the fragment receives no call and keeps what it
            // already shows.
            @Override
            public void onFailure(Exception e) {
            }
        });
    }
}
