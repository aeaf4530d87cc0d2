/*
 * Presenter for the house-binding screen. loadUserRoom fetches rooms for the view's projectCode
 * and token and passes a non-null result to showRooms. bindRoom links the view's machineId to the
 * chosen room and calls onBindSuccess when the server accepts.
 */
package com.obdafen.module_personal.presenter;

import com.obdafen.commonlib.config.AppConfig;
import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.status.BasePresenter;
import com.obdafen.commonlib.utils.PreferenceUtils;
import com.obdafen.module_personal.activity.BindHouseActivity;
import com.obdafen.module_personal.api.PersonalApi;
import com.obdafen.module_personal.bean.UserRoomInfo;

public class BindHousePresenter extends BasePresenter<BindHouseActivity> {
    public BindHousePresenter(BindHouseActivity bindHouseActivity) {
        super(bindHouseActivity);
    }

    /**
     * Sends the room's project code and room code, the view's machineId, the accountId from the
     * AppConfig singleton, and the wifi name saved under "minidev_wifi_name" (empty string if
     * absent). Only onSuccess is overridden, so a failure gets whatever HttpHandler does by
     * default and the view is not told.
     */
    public void bindRoom(UserRoomInfo.RowsBean selectedRoom) {
        PersonalApi.addOrUpdateIndoorMachine(selectedRoom.getProjectCode(), selectedRoom.getCode(),view.machineId,AppConfig.getInstance().accountId,
                PreferenceUtils.getString(view,"minidev_wifi_name",""),new HttpHandler<Object>() {
            @Override
            public void onSuccess(ServerTip tip, Object result) {
                view.onBindSuccess();
            }
        });
    }

    public void loadUserRoom() {
        PersonalApi.getUserRoomInfo(view.projectCode, view.token, new HttpHandler<UserRoomInfo>() {
            @Override
            public void onSuccess(ServerTip tip, UserRoomInfo result) {
                // A null result skips showRooms and leaves the screen unchanged.
                if (result != null) {
                    view.showRooms(result);
                }
            }
        });
    }
}
