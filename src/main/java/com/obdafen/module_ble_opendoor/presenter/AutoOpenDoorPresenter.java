/*
 * Drives the door screen through three server calls. The authorized door list arrives as a raw
 * JSON string that the view receives and can turn into doors with parseDoors. The authorization
 * detail supplies the code content, and each door opening is reported with its outcome. Every
 * result goes back through the view's callbacks, and the presenter adds no state of its own.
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
import com.obdafen.module_ble_opendoor.activity.AutoOpenDoorActivity;
import com.obdafen.module_ble_opendoor.api.DoorOpenApi;
import com.obdafen.module_ble_opendoor.bean.DoorCodeInof;

import java.util.ArrayList;
import java.util.List;

/**
 * 一键开门：门禁列表、门禁码、开门记录
 */
public class AutoOpenDoorPresenter extends BasePresenter<AutoOpenDoorActivity> {

    public AutoOpenDoorPresenter(AutoOpenDoorActivity view) {
        super(view);
    }

    /**
     * 获取授权门禁列表，结果交给 onDoorsLoaded
     */
    public void loadDoorList() {
        // The loading indicator is dismissed on both the success path and the error path.
        view.showLoading();
        ApiService.getAuthorizedDoors(new HttpHandler<String>() {
            @Override
            public void onSuccess(ServerTip tip, String result) {
                view.dismissLoading();
                view.onDoorsLoaded(result);
            }

            @Override
            public void handleError(ServerTip tip) {
                view.dismissLoading();
                view.onOpenError(tip.message);
            }
        });
    }

    /**
     * 获取门禁授权信息，卡号即门禁码的内容；没有授权时内容为空
     */
    public void loadDoorCode() {
        DoorOpenApi.fetchAuthorizeDetail(new HttpHandler<DoorCodeInof>() {
            @Override
            public void onSuccess(ServerTip tip, DoorCodeInof info) {
                // A missing detail gives an empty string rather than null, the same as on error.
                view.onQrContentChanged(info == null ? "" : info.getFirstCardNo());
            }

            @Override
            public void handleError(ServerTip tip) {
                // The default error handling runs first, then the code content is cleared so an
                // old code is not left showing.
                super.handleError(tip);
                view.onQrContentChanged("");
            }
        });
    }

    public List<MatchDoorVo.Door> parseDoors(String result) {
        // Null or empty text gives a new empty list without calling Gson.
        if (TextUtils.isEmpty(result)) {
            return new ArrayList<>();
        }
        return GsonUtils.fromJsonArray(result, MatchDoorVo.Door.class);
    }

    /**
     * 上传开门记录，status 1 成功 0 失败
     */
    public void openDoor(String openType, String userName, MatchDoorVo.Door door, int status) {
        // Only success is overridden, and it does nothing; failures go through HttpHandler's own
        // handling.
        DoorOpenApi.insertOpenRecord(openType, userName, door, status, new HttpHandler<BaseResult>() {
            @Override
            public void onSuccess(ServerTip tip, BaseResult data) {
            }
        });
    }
}
