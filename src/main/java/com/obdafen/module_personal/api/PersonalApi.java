/*
 * Builds and sends the personal-area network requests. Each method fills a RequestParams with
 * string form fields, except getFaceList, which builds a URL. It then hands the request to
 * HttpClient along with the caller's HttpHandler, which is typed by the expected reply. Nothing is
 * returned and no state is kept between calls, so the methods can be called in any order. Most
 * requests pass a bare path, while the three indoor-machine calls prepend AppConfig's doorUrl.
 * Optional fields are left out of the form when empty rather than sent blank.
 */
package com.obdafen.module_personal.api;

import android.text.TextUtils;

import com.obdafen.commonlib.bean.KingdeeTokenVo;
import com.obdafen.commonlib.config.AppConfig;
import com.obdafen.commonlib.http.resp.BaseResult;
import com.obdafen.commonlib.f.params.HeaderParams;
import com.obdafen.commonlib.f.params.HttpClient;
import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.f.params.RequestParams;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.module_face.bean.FaceInfoVo;
import com.obdafen.module_personal.bean.IndoorDevVo;
import com.obdafen.module_personal.bean.NotDisturbRoomInfo;
import com.obdafen.module_personal.bean.UserRoomInfo;
import com.obdafen.module_personal.bean.VersionInfo;

import java.util.HashMap;

public class PersonalApi {

    /**
     * This is the only request here that also sends the device headers from
     * HeaderParams.addDeviceHeaders, starting from a fresh empty map on each call.
     */
    public static void submitFeedback(String token, String infoTypes, String description, String imageUrls, HttpHandler<BaseResult> handler) {
        RequestParams params = new RequestParams();
        params.addStringParam("token", token);
        // infoTypes travels under the form key spelled infoTpes. The key, not the parameter name,
        // is what goes into the request, so changing that spelling changes what is sent.
        params.addStringParam("infoTpes", infoTypes);
        params.addStringParam("description", description);
        // imageUrls is passed as one string and dropped entirely when StringUtils.isEmpty reports
        // it empty, so a request with no images has no imageUrls key at all.
        if (!StringUtils.isEmpty(imageUrls)) {
            params.addStringParam("imageUrls", imageUrls);
        }
        HttpClient.post("v1/appBusiness/infomationFeedback", params, HeaderParams.addDeviceHeaders(new HashMap<>()), handler);
    }

    /**
     * The user's feedback, newest first: a JSON array of FeedBackListBean.
     */
    public static void getFeedbackList(String token, HttpHandler<String> handler) {
        RequestParams params = new RequestParams();
        params.addStringParam("token", token);
        HttpClient.post("v1/appBusiness/infomationFeedbackList", params, handler);
    }

    /**
     * 获取最新版本
     */
    public static void getNewestVersion(String type, HttpHandler<VersionInfo> handler) {
        RequestParams params = new RequestParams();
        params.addStringParam("type", type);
        HttpClient.post("version/getNewestVersion", params, handler);
    }

    /**
     * v1/appBusiness/getRoomInfoByTelephoneForNotDisturb/v2
     *
     * @param telephone 手机号码
     * @param handler   回调
     */
    public static void getNotDisturbRoomInfo(String telephone, HttpHandler<NotDisturbRoomInfo> handler) {
        // 创建请求参数
        RequestParams requestParams = new RequestParams();
        // Sends only the telephone field, with no token, to the v2 path.
        requestParams.addStringParam("telephone", telephone);

        HttpClient.post("v1/appBusiness/getRoomInfoByTelephoneForNotDisturb/v2", requestParams, handler);
    }

    public static void logout(String token, HttpHandler<BaseResult> handler) {
        RequestParams params = new RequestParams();
        params.addStringParam("token", token);
        HttpClient.post("v1/appBase/appLogout", params, handler);
    }

    /**
     * 修改用户信息
     */
    public static void updateUserInfo(String id, String token, String imageUrl, String nickName, String sex, HttpHandler<KingdeeTokenVo> handler) {
        RequestParams params = new RequestParams();
        params.addStringParam("id", id);
        params.addStringParam("token", token);
        // TextUtils.isEmpty is true for both null and "", so each of imageUrl, nickName and sex is
        // sent only when it has text. A call that changes just the nickname passes null or "" for
        // the other two, while id and token are always sent.
        if (!TextUtils.isEmpty(imageUrl)) {
            params.addStringParam("imageUrl", imageUrl);
        }
        if (!TextUtils.isEmpty(nickName)) {
            params.addStringParam("nickName", nickName);
        }
        if (!TextUtils.isEmpty(sex)) {
            params.addStringParam("sex", sex);
        }
        HttpClient.post("/v1/appBase/updateUserInfo", params, handler);
    }

    public static void getUserRoomInfo(String projectCode, String token, HttpHandler<UserRoomInfo> handler) {
        RequestParams params = new RequestParams();
        params.addStringParam("projectCode", projectCode);
        params.addStringParam("token", token);
        HttpClient.post("/v1/appBusiness/getUserRoomInfo", params, handler);
    }
    public static void setNotDisturb(String roomCode, String phone, boolean noPerson, HttpHandler<BaseResult> handler) {
        RequestParams params = new RequestParams();
        params.addStringParam("roomCode", roomCode);
        params.addStringParam("phone", phone);
        // String.valueOf turns the flag into the text "true" or "false" under the key notdisturb.
        params.addStringParam("notdisturb", String.valueOf(noPerson));
        HttpClient.post("v1/appBusiness/setNotDisturb", params, handler);
    }

    public static void getFaceList(String id, String projectCode, HttpHandler<FaceInfoVo> handler) {
        // A GET with no form body: id becomes a path segment and projectCode a query parameter,
        // joined by plain string concatenation, so a null argument appears as the text null.
        HttpClient.get("/HWAI/user/face/list/" + id + "?projectCode=" + projectCode, handler);
    }

    /**
     * 获取微型设备
     */
    public static void getPhoneIndoorMachine(String phone,String projectCodes,HttpHandler<IndoorDevVo> handler) {
        RequestParams params = new RequestParams();
        params.addStringParam("phone",phone);
        // type is fixed at "2", the same value addOrUpdateIndoorMachine sends.
        params.addStringParam("type","2");
        params.addStringParam("projectCodes",projectCodes);
        // doorUrl is read from the AppConfig singleton on every call, so a changed doorUrl takes
        // effect on the next request.
        HttpClient.post(AppConfig.getInstance().doorUrl+"indoorMachine/getPhoneIndoorMachine", params, handler);
    }

    /**
     * 删除微型设备
     */
    public static void deleteIndoorMachine(String id,HttpHandler<Object> handler) {
        RequestParams params = new RequestParams();
        params.addStringParam("id",id);
        HttpClient.post(AppConfig.getInstance().doorUrl+"indoorMachine/deleteId", params, handler);
    }

    /**
     * 新增-更新微型设备
     */
    public static void addOrUpdateIndoorMachine(String projectCode,String roomId,String machineId,String version,String wifiName,HttpHandler<Object> handler) {
        RequestParams params = new RequestParams();
        params.addStringParam("projectCode",projectCode);
        params.addStringParam("roomId",roomId);
        params.addStringParam("machineId",machineId);
        params.addStringParam("version",version);
        params.addStringParam("type","2");
        params.addStringParam("wifiName",wifiName);
        // Unlike updateUserInfo there is no empty check here, so all six fields, wifiName
        // included, are added exactly as passed.
        HttpClient.post(AppConfig.getInstance().doorUrl+"indoorMachine/addOrUpdateIndoorMachine", params, handler);
    }

}
