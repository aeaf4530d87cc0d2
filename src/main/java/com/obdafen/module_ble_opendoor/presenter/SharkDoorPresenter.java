/*
 * Drives the shake-to-open door screen's server calls. loadDoorList fetches the authorized doors
 * and passes the raw JSON text to the activity's loadDoors, which can turn it into doors with
 * parseDoors. openDoor posts one open attempt with its outcome. A failed door-list request reaches
 * the activity only as the server tip's message.
 */
package com.obdafen.module_ble_opendoor.presenter;

import android.text.TextUtils;

import com.obdafen.commonlib.bean.vo.MatchDoorVo;
import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.http.ApiService;
import com.obdafen.commonlib.http.resp.BaseResult;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.status.BasePresenter;
import com.obdafen.commonlib.utils.GsonUtils;
import com.obdafen.module_ble_opendoor.activity.SharkAutoOpenDoorActivity;
import com.obdafen.module_ble_opendoor.api.DoorOpenApi;

import java.util.ArrayList;
import java.util.List;

/**
 * 摇一摇开门：门禁列表、开门记录
 */
public class SharkDoorPresenter extends BasePresenter<SharkAutoOpenDoorActivity> {

    public SharkDoorPresenter(SharkAutoOpenDoorActivity view) {
        super(view);
    }

    /**
     * 获取授权门禁列表，结果交给 loadDoors
     */
    public void loadDoorList() {
        ApiService.getAuthorizedDoors(new HttpHandler<String>() {
            @Override
            public void onSuccess(ServerTip tip, String result) {
                view.loadDoors(result);
            }

            @Override
            public void handleError(ServerTip tip) {
                view.showMessage(tip.message);
            }
        });
    }

    /**
     * The element type is fixed to MatchDoorVo.Door, so the text must be a JSON array of door
     * objects.
     */
    public List<MatchDoorVo.Door> parseDoors(String result) {
        // Null and "" both give a new empty ArrayList, so callers can iterate the result on this
        // path without a null check.
        if (TextUtils.isEmpty(result)) {
            return new ArrayList<>();
        }
        return GsonUtils.fromJsonArray(result, MatchDoorVo.Door.class);
    }

    /**
     * 上传开门记录，status 1 成功 0 失败
     */
    public void openDoor(String openType, String userName, MatchDoorVo.Door door, int status) {
        DoorOpenApi.insertOpenRecord(openType, userName, door, status, new HttpHandler<BaseResult>() {
            @Override
            public void onSuccess(ServerTip tip, BaseResult data) {
            }
        });
    }
}
