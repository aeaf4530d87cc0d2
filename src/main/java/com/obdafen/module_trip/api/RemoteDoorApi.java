/*
 * Builds the two door-access requests sent through HttpClient: a remote open call whose query
 * string is assembled by hand, and a lookup of authorized doors sent as named parameters. Both
 * read the project code from the current login info at the moment of the call rather than taking
 * it from the caller.
 */
package com.obdafen.module_trip.api;

import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.f.params.HttpClient;
import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.f.params.RequestParams;
import com.obdafen.commonlib.http.resp.BaseResult;

public class RemoteDoorApi {

    /**
     * 远程开门
     */
    public static void openRemoteDoor(String doorId,String sign,String type,String time,HttpHandler<BaseResult> httpHandler) {
        // Values are concatenated as given in the order doorId, projectCode, sign, type, time,
        // with no encoding step here, so callers pass them ready to sit in a URL.
        String url = "openDoor/openRemoteDoor?doorId="+doorId+"&projectCode="+LoginStateHelper.getLoginInfo().projectCode+"&sign="+sign+"&type="+type+"&time="+time;

        HttpClient.request(url, httpHandler);
    }
    /**
     * 获取授权门禁
     * projectCode 项目code
     */
    public static void getAuthorizedDoors(HttpHandler<String> httpHandler) {
        RequestParams params = new RequestParams();
        params.addStringParam("projectCode", LoginStateHelper.getLoginInfo().projectCode);//项目code
        params.addStringParam("phone", LoginStateHelper.getLoginInfo().telephone);//当前用户手机号


        // The handler is typed to String, so the body arrives unparsed and the caller does its own
        // JSON decoding.
        HttpClient.requestWithParams("openDoor/getAuthorizedDoors", params, httpHandler);
    }
}
