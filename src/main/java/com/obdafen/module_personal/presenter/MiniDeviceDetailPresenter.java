/*
 * Presenter for one mini device's detail screen. Its single action deletes the device on the
 * server and then tells the view.
 */
package com.obdafen.module_personal.presenter;

import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.status.BasePresenter;
import com.obdafen.module_personal.activity.MiniDeviceDetailActivity;
import com.obdafen.module_personal.api.PersonalApi;
import com.obdafen.module_personal.bean.IndoorDevVo;

public class MiniDeviceDetailPresenter extends BasePresenter<MiniDeviceDetailActivity> {
    public MiniDeviceDetailPresenter(MiniDeviceDetailActivity miniDeviceDetailActivity) {
        super(miniDeviceDetailActivity);
    }

    /**
     * Deletes by item.getId() and calls applyTheme on the view once the server confirms. Only
     * success is overridden, so a failure never reaches the view.
     */
    public void removeDevice(IndoorDevVo.IndoorMachinesBean item) {
        PersonalApi.deleteIndoorMachine(item.getId(), new HttpHandler<Object>() {
            @Override
            public void onSuccess(ServerTip tip, Object result) {
                view.applyTheme();
            }
        });
    }
}
