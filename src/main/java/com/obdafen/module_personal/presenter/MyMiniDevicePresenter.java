/*
 * Presenter for the user's mini device list. loadDevices fetches machines for the view's phone and
 * project code and shows them, or an empty state on error. deleteDevice removes one machine, then
 * calls loadDevices again so the list matches the server.
 */
package com.obdafen.module_personal.presenter;

import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.status.BasePresenter;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.module_personal.activity.MyMiniDeviceActivity;
import com.obdafen.module_personal.api.PersonalApi;
import com.obdafen.module_personal.bean.IndoorDevVo;

public class MyMiniDevicePresenter extends BasePresenter<MyMiniDeviceActivity> {
    public MyMiniDevicePresenter(MyMiniDeviceActivity myMiniDevicesCodeActivity) {
        super(myMiniDevicesCodeActivity);
    }

    public void loadDevices() {
        // The request is keyed by view.userPhone and view.projectCode, so both must be set before
        // this runs.
        PersonalApi.getPhoneIndoorMachine(view.userPhone, view.projectCode, new HttpHandler<IndoorDevVo>() {
            @Override
            public void handleError(ServerTip serverTip) {
                // The default error handling runs first, then the view switches to its empty state
                // using the same ServerTip.
                super.handleError(serverTip);
                view.showEmptyState(serverTip);
            }

            @Override
            public void onSuccess(ServerTip tip, IndoorDevVo result) {
                // A null result calls neither showDevices nor showEmptyState, so the previous
                // content stays.
                if (result != null) {
                    view.showDevices(result);
                }
            }
        });
    }

    public void deleteDevice(final IndoorDevVo.IndoorMachinesBean item) {
        PersonalApi.deleteIndoorMachine(item.getId(), new HttpHandler<Object>() {
            @Override
            public void handleError(ServerTip serverTip) {
                // Shows the server's message before the default handling runs, so the user sees
                // why the delete failed.
                ToastUtils.showShortToast(serverTip.message);
                super.handleError(serverTip);
            }

            @Override
            public void onSuccess(ServerTip tip, Object result) {
                ToastUtils.showShortToast("删除成功");
                // Reloads from the server instead of removing the item locally. If the reload
                // fails, handleError in loadDevices shows the empty state.
                loadDevices();
            }
        });
    }
}
