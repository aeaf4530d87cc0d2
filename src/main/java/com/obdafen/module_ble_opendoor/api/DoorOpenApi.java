/*
 * Static helpers for two door-service POSTs, both reading the logged-in user's details from
 * LoginStateHelper. One sends an open-attempt record as a JSON body. The other fetches
 * authorization details for the current project code and the login name. Each reports its result
 * through the HttpHandler the caller passes.
 */
package com.obdafen.module_ble_opendoor.api;

import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.f.params.RequestParams;
import com.obdafen.commonlib.f.params.HttpClient;
import com.obdafen.commonlib.http.resp.BaseResult;
import com.obdafen.commonlib.utils.GsonUtils;
import com.obdafen.module_ble_opendoor.bean.DoorCodeInof;
import com.obdafen.module_ble_opendoor.bean.DoorRecord;
import com.obdafen.commonlib.bean.vo.MatchDoorVo;

public class DoorOpenApi {

    /**
     * The first argument fills source and the second fills userName. The door supplies its ID,
     * name and manufacturer, i becomes the open status, the project code and name come from the
     * login, and the client type is fixed at 1.
     */
    public static void insertOpenRecord(String doorLockName, String doorlockType, MatchDoorVo.Door door, int i,
                                        HttpHandler<BaseResult> handler) {

        // 新增
        DoorRecord doorRecord = new DoorRecord();
        doorRecord.setSource(doorLockName);
        doorRecord.setUserCode(LoginStateHelper.getLoginInfo().name);
        doorRecord.setUserName(doorlockType);
        doorRecord.setDoorId(door.getDoorID());
        doorRecord.setDoorName(door.getDoorName());
        doorRecord.setOpenStatus(i);
        doorRecord.setProjectCode(LoginStateHelper.getLoginInfo().projectCode);
        doorRecord.setProjectName(LoginStateHelper.getLoginInfo().projectName);
        doorRecord.setClientType(1);
        doorRecord.setManufacturerId(door.getManufacturerId());

        RequestParams requestParams = new RequestParams();
        requestParams.addStringParam("doorOpenRecord", GsonUtils.toJson(doorRecord));

        // The body is the whole record as serialized by GsonUtils.
        HttpClient.postJson("openDoor/insertDoorOpenRecord", GsonUtils.toJson(doorRecord), handler);
    }


    public static void fetchAuthorizeDetail(HttpHandler<DoorCodeInof> handler) {
        RequestParams requestParams = new RequestParams();
        requestParams.addStringParam("projectCode", LoginStateHelper.getLoginInfo().projectCode);
        requestParams.addStringParam("phone", LoginStateHelper.getLoginInfo().name);
        // Sent as named string parameters rather than a JSON body.
        HttpClient.post("openDoor/getAuthorizeDetail", requestParams, handler);
    }
}
