/*
 * Loads convenience information for one project and passes it to the activity. Both a null result
 * and a failed request become a status change.
 */
package com.obdafen.module_message.presenter;

import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.status.BasePresenter;
import com.obdafen.module_message.activity.ConvenienceActivity;
import com.obdafen.module_message.api.MessageApi;
import com.obdafen.module_message.bean.ConvenienceVo;

public class ConvenienceMessagePresenter extends BasePresenter<ConvenienceActivity> {
    public ConvenienceMessagePresenter(ConvenienceActivity convenienceActivity) {
        super(convenienceActivity);
    }

    public void loadConvenience(String projectCode) {
        MessageApi.getConvenienceNews(projectCode, new HttpHandler<ConvenienceVo>() {
            @Override
            public void onSuccess(ServerTip tip, ConvenienceVo convenienceVo) {
                if (convenienceVo != null) {
                    view.showConvenience(convenienceVo);
                }else {
                    // A null payload on success is handled like an error, using the tip's code and
                    // message.
                    view.onStatusChanged(tip.errorCode,tip.message);
                }
            }

            @Override
            public void handleError(ServerTip tip) {
                // This error path does not call the base handleError; it goes straight to the
                // view.
                view.onStatusChanged(tip.errorCode, tip.message);
            }
        });
    }
}
