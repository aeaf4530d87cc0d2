/*
 * Builds and sends the requests for the house, room-authorization and door-lookup screens, one
 * static helper per endpoint. Each helper returns void, so results reach the caller only through
 * the handler it passes in. Three helpers (getExamination, getApplicationPage and
 * getProjectByCityOrName) send a GET with the values in the query string and log that URL with the
 * token masked. The other ten send a POST with a RequestParams form. Ten helpers read the session
 * token from LoginStateHelper at call time; checkRoomIsApplied and the two door lookups send no
 * token.
 */
package com.obdafen.module_my_house.api;

import android.util.Log;

import com.obdafen.commonlib.bean.vo.MatchDoorVo;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.f.params.RequestParams;
import com.obdafen.commonlib.f.params.HttpClient;
import com.obdafen.commonlib.http.resp.BaseResult;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.commonlib.utils.LogUtils;
import com.obdafen.module_my_house.bean.AccountProjectVo;
import com.obdafen.module_my_house.bean.BuildVo;
import com.obdafen.module_my_house.bean.CertifiedVo;
import com.obdafen.module_my_house.bean.ManagerVo;
import com.obdafen.module_my_house.bean.RoomVo;
import com.obdafen.module_my_house.bean.UnitVo;

public class MyHouseApi {

    /**
     * Requests one page of records bound to ManagerVo. pageNumber and pageSize are appended as
     * decimal text, so page 2 with size 20 gives "...&pageNumber=2&pageSize=20".
     */
    public static void getExamination(String telephone, int pageNumber, int pageSize, HttpHandler<ManagerVo> handler) {
        // getLoginInfo() is dereferenced directly, here and in every token-bearing helper below.
        // If it returns null, the field access throws NullPointerException before any request is
        // made.
        String url = "v1/appBusiness/getExamination?token=" + LoginStateHelper.getLoginInfo().token + "&pageNumber=" + pageNumber + "&pageSize=" + pageSize;
        HttpClient.get(url, handler);
        // The regex replaces everything after "token=" up to the next "&" with "***", so the log
        // keeps the paging values but not the token. Here the log line runs after the request has
        // been handed to HttpClient.
        LogUtils.warn("getExamination", url.replaceAll("token=[^&]*", "token=***"));
    }

    //    获取已认证租户房源列表
    public static void getApplicationPage(String projectCode, String telephone, int pageNumber, int pageSize, HttpHandler<CertifiedVo> handler) {
        // Sends token, telephone and the paging pair as query parameters. The handler's type binds
        // the response to CertifiedVo.
        String url = "v1/appBusiness/getApplication?token=" + LoginStateHelper.getLoginInfo().token + "&telephone=" + telephone + "&pageNumber=" + pageNumber + "&pageSize=" + pageSize;
        HttpClient.get(url, handler);
        // Logs through android.util.Log at warn level, with the same token masking as the LogUtils
        // calls.
        Log.w("getApplication", "getApplication: " + url.replaceAll("token=[^&]*", "token=***"));
    }

    /**
     * Posts only telephone and roomCode; no token field is added.
     */
    public static void checkRoomIsApplied(String telephone, String roomCode, HttpHandler<BaseResult> handler) {
        RequestParams params = new RequestParams();
        params.addStringParam("telephone", telephone);
        params.addStringParam("roomCode", roomCode);
        HttpClient.post("v1/appBusiness/checkRoomIsApplied", params, handler);
    }

    public static void deleteOverdueApplication(String telephone, int id, HttpHandler<BaseResult> handler) {
        RequestParams params = new RequestParams();
        params.addStringParam("token", LoginStateHelper.getLoginInfo().token);
        // An id of 0 counts as absent, so the id key is left out of the form rather than sent as
        // "0".
        if (id != 0) {
            params.addStringParam("id", String.valueOf(id));
        }
        HttpClient.post("v1/appBusiness/deleteOverdueApplication", params, handler);
    }

    /**
     * Posts a sub-account application. Token, applier name, project and room code and name, and
     * examineObject are always added. photo and cardNumber are added only when non-empty.
     */
    public static void subAccountApplication(String telephone, String applierName
            , String projectCode, String projectName
            , String roomCode, String roomName
            , String examineObject, String cardNumber
            , String photo, HttpHandler<BaseResult> handler) {
        RequestParams params = new RequestParams();
        params.addStringParam("token", LoginStateHelper.getLoginInfo().token);
        params.addStringParam("applierName", applierName);
        params.addStringParam("projectCode", projectCode);
        params.addStringParam("projectName", projectName);
        params.addStringParam("roomCode", roomCode);
        params.addStringParam("roomName", roomName);
        params.addStringParam("examineObject", examineObject);
        // When StringUtils.isEmpty reports true for photo or card number, the form carries no key
        // for it at all, not an empty value.
        if (!StringUtils.isEmpty(photo)) {
            params.addStringParam("photo", photo);
        }
        if (!StringUtils.isEmpty(cardNumber)) {
            params.addStringParam("cardNumber", cardNumber);
        }
        HttpClient.post("v1/appBusiness/subAccountApplication", params, handler);
    }

    /**
     * Searches projects by name or by city, never both: a non-empty projectName takes priority and
     * city is sent blank.
     */
    public static void getProjectByCityOrName(String projectCode, String projectName, String city, HttpHandler<AccountProjectVo> handler) {
        String url;
        // Both keys are always present. projectName "Park" with city "X" gives
        // "...&projectName=Park&city="; an empty projectName with city "X" gives
        // "...&city=X&projectName=".
        if (!StringUtils.isEmpty(projectName)) {
            url = "v1/appBusiness/getProjectByCityOrName?token=" + LoginStateHelper.getLoginInfo().token + "&projectName=" + projectName + "&city=";
        } else {
            url = "v1/appBusiness/getProjectByCityOrName?token=" + LoginStateHelper.getLoginInfo().token + "&city=" + city + "&projectName=";
        }
        // In this helper the masked URL is logged before the request is handed off.
        LogUtils.warn("getProjectByCityOrName", url.replaceAll("token=[^&]*", "token=***"));
        HttpClient.get(url, handler);
    }

    public static void activeAuthorize(String applierTel, String authorizedTel, String authorizedName, String authorizedType, String projectCode, String projectName, String roomCode, String roomName, String photo, HttpHandler<BaseResult> handler) {
        // The form holds the token, the authorized person's phone, name and type, and the project
        // and room codes and names, in that order.
        RequestParams params = new RequestParams();
        params.addStringParam("token", LoginStateHelper.getLoginInfo().token);
        params.addStringParam("authorizedTel", authorizedTel);
        params.addStringParam("authorizedName", authorizedName);
        params.addStringParam("authorizedType", authorizedType);
        params.addStringParam("projectCode", projectCode);
        params.addStringParam("projectName", projectName);
        params.addStringParam("roomCode", roomCode);
        params.addStringParam("roomName", roomName);
        HttpClient.post("v1/appBusiness/subAccount/activeAuthorize", params, handler);
    }

    //    授权审核
    public static void authorizeSubAccount(String telephone, int id, String applierType, String applierName, String refuseReason, int applicationStatus, HttpHandler<BaseResult> handler) {
        RequestParams params = new RequestParams();
        // applicationStatus goes out as its decimal string, so 2 becomes "2". id follows the same
        // omit-when-0 rule as deleteOverdueApplication.
        params.addStringParam("token", LoginStateHelper.getLoginInfo().token);
        params.addStringParam("applierType", applierType);
        params.addStringParam("refuseReason", refuseReason);
        params.addStringParam("applicationStatus", String.valueOf(applicationStatus));
        if (id != 0) {
            params.addStringParam("id", String.valueOf(id));
        }
        HttpClient.post("v1/appBusiness/subAccount/authorize", params, handler);
    }

    //    查询项目下所有楼栋信息
    public static void getBuildingPageByProjectCode(String telephone, String projectCode, String pageSize, String pageNumber, HttpHandler<BuildVo> handler) {
        // The building, unit and room helpers share one shape: token, a parent key (projectCode,
        // buildingId or unitId) and the paging pair. The paging values are forwarded exactly as
        // the caller passes them, as strings.
        RequestParams params = new RequestParams();
        params.addStringParam("token", LoginStateHelper.getLoginInfo().token);
        params.addStringParam("projectCode", projectCode);
        params.addStringParam("pageSize", pageSize);
        params.addStringParam("pageNumber", pageNumber);
        HttpClient.post("v1/wyBusiness/talkingBack/getBuildingByProjectCode", params, handler);
    }

    //      查询楼栋下所有单元信息
    public static void getUnitPageByBuildingId(String telephone, String buildingId, String pageSize, String pageNumber, HttpHandler<UnitVo> handler) {
        RequestParams params = new RequestParams();
        params.addStringParam("token", LoginStateHelper.getLoginInfo().token);
        // The form is keyed by buildingId and the response is bound to UnitVo.
        params.addStringParam("buildingId", buildingId);
        params.addStringParam("pageSize", pageSize);
        params.addStringParam("pageNumber", pageNumber);
        HttpClient.post("v1/wyBusiness/talkingBack/getUnitPageByBuildingId", params, handler);
    }

    //      查询单元下所有房间信息
    public static void getRoomPageByUnitId(String telephone, String unitId, String pageSize, String pageNumber, HttpHandler<RoomVo> handler) {
        RequestParams params = new RequestParams();
        params.addStringParam("token", LoginStateHelper.getLoginInfo().token);
        // The response is bound to RoomVo and read through its roomList.
        params.addStringParam("unitId", unitId);
        params.addStringParam("pageSize", pageSize);
        params.addStringParam("pageNumber", pageNumber);
        HttpClient.post("v1/wyBusiness/talkingBack/getRoomPageByUnitId", params, handler);
    }

    //    根据项目code查询设备
    public static void getDoorByPhone(String projectCode, String sign, String time, String userName, String phone, HttpHandler<MatchDoorVo> handler) {
        // Instead of a session token, this request carries the sign and time values supplied by
        // the caller, plus project code, user name and phone.
        RequestParams params = new RequestParams();
        params.addStringParam("projectCode", projectCode);
        params.addStringParam("sign", sign);
        params.addStringParam("time", time);
        params.addStringParam("userName", userName);
        params.addStringParam("phone", phone);
        HttpClient.post("openDoor/v2/getDoorByPhonegetDoorByPhone", params, handler);
    }

    //    根据项目code查询设备
    public static void getDoorByUser(String projectCode, String sign, String time, String userName, String phone, HttpHandler<MatchDoorVo> handler) {
        // Sends the same five form fields as getDoorByPhone to a different path; both bind the
        // response to MatchDoorVo.
        RequestParams params = new RequestParams();
        params.addStringParam("projectCode", projectCode);
        params.addStringParam("sign", sign);
        params.addStringParam("time", time);
        params.addStringParam("userName", userName);
        params.addStringParam("phone", phone);
        HttpClient.post("openDoor/getDoorByUser", params, handler);
    }


}
