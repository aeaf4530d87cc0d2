/*
 * Wraps each backend call of the intercom and video-call features as a static method that fills a
 * FormParams body, or a URL path, and hands it to HttpUtils. HttpUtils runs the request on its own
 * thread and reports back through the given ResponseCallback, so every method returns at once and
 * results arrive only through the callback. The intercom-link and RTC-info calls build a full URL
 * from their own ServerUrls base and go through postForm. Every other call passes a relative path
 * that postApi or getApi prefixes with ServerUrls.getSshUrl(). A null form value is left out of
 * the body by FormParams.put rather than sent.
 */
package com.obdafen.qcloudsdk.api;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.obdafen.qcloudsdk.net.resp.BaseResult;
import com.obdafen.qcloudsdk.net.vo.CheckOnlineListVo;
import com.obdafen.qcloudsdk.net.vo.OuterDoors;
import com.obdafen.qcloudsdk.net.vo.RebootVo;
import com.obdafen.qcloudsdk.net.vo.RoomInfoVo;
import com.obdafen.qcloudsdk.net.vo.RoomKeyIdVo;
import com.obdafen.qcloudsdk.net.vo.RtcLinkVo;
import com.obdafen.module_qcloud.bean.VideoHistoryVo;
import com.obdafen.qcloudsdk.util.ServerUrls;

public class ApiService {

    public static void getIntercomLink(String projectCode, final ResponseCallback<RtcLinkVo> callback) {
        // The path is appended straight to the IoT base URL, so that base must end with a slash
        // for the two to join.
        String url = ServerUrls.getIotUrl() + "api/export_provide/get_intercom_link";
        FormParams params = new FormParams();
        params.put("projectCode", projectCode);

        HttpUtils.postForm(url, params, callback);
    }

    /**
     * 获取rtc信息
     *
     * @param uid
     * @param roomId
     * @param callback
     */
    public static void getRtcInfo(String rtcName, String uid, String roomId, final ResponseCallback<String> callback) {
        // Uses the door-machine base rather than the ssh base, so the same trailing-slash rule
        // applies to that URL.
        String url = ServerUrls.getDoorMachineUrl() + "webRTC/rtc";
        FormParams formParams = new FormParams();
        formParams.put("rtcName", rtcName);
        formParams.put("uid", uid);
        // roomId is sent only when it is neither null nor empty; TextUtils.isEmpty treats null as
        // empty, so both cases leave the key out.
        if (!TextUtils.isEmpty(roomId)) {
            formParams.put("roomId", String.valueOf(roomId));
        }
        HttpUtils.postForm(url, formParams, callback);
    }

    /**
     * 检查是否需要重启
     *
     * @param projectCode
     */
    public static void checkReboot(String projectCode, int rtcAppidT1, int rtcAppidT2, final ResponseCallback<RebootVo> callback) {
        FormParams formParams = new FormParams();
        // Concatenating with "" turns the ints into decimal text, e.g. 1400 becomes "1400". A null
        // projectCode becomes the text "null" here instead of being dropped like a null form
        // value.
        formParams.put("projectCode", projectCode + "");
        formParams.put("rtcAppidT1", rtcAppidT1 + "");
        formParams.put("rtcAppidT2", rtcAppidT2 + "");
        HttpUtils.postApi("doorMachine/checkReboot", formParams, callback);
    }

    /**
     * 获取房间信息
     *
     * @param id
     * @param projectCode
     * @param callback
     */
    public static void getUserRoom(String id, String projectCode,
                                   final ResponseCallback<RoomInfoVo> callback) {
        // id and projectCode become raw path segments with no URL encoding, e.g. id 12 and code P1
        // give v1/appBusiness/getUserRoomForUN/12/P1; a null becomes the segment null.
        HttpUtils.getApi("v1/appBusiness/getUserRoomForUN/" + id + "/" + projectCode, callback);
    }


    /**
     * 免打扰设置
     *
     * @param roomCode code
     * @param phone
     * @param callback
     */
    public static void setNotDisturb(String roomCode, String phone, boolean open, final ResponseCallback<BaseResult> callback) {
        FormParams formParams = new FormParams();
        formParams.put("roomCode", roomCode);
        formParams.put("phone", phone);
        // The flag is sent as the text true or false.
        formParams.put("notdisturb", String.valueOf(open));
        HttpUtils.postApi("v1/appBusiness/setNotDisturb", formParams, callback);
    }

    /**
     * 获取所有门锁
     *
     * @param projectCode
     * @param phone
     * @param callback
     */
    public static void getOuterDoors(String projectCode, String phone, int type, final ResponseCallback<OuterDoors> callback) {
        FormParams formParams = new FormParams();
        formParams.put("projectCode", projectCode);
        formParams.put("phone", phone);
        // type is sent as decimal text.
        formParams.put("type", String.valueOf(type));
        HttpUtils.postApi("doorMachine/getByUser", formParams, callback);
    }

    /**
     * 获取用户登录信息
     *
     * @param userId
     * @param callback
     */
    public static void getUserLoginInfo(String userId, final ResponseCallback<CheckOnlineListVo> callback) {
        FormParams formParams = new FormParams();
        formParams.put("userId", userId);
        HttpUtils.postApi("webRTC/getUserLoginInfo", formParams, callback);
    }

    public static void getVideoHistoryList(String callingUid, String projectCode, String pageSize,
                                           String pageNumber, final ResponseCallback<VideoHistoryVo> callback) {
        FormParams formParams = new FormParams();
        // The caller uid goes under the key telephone; the paging values are passed through as the
        // caller's text.
        formParams.put("telephone", callingUid);
        formParams.put("projectCode", projectCode);
        formParams.put("pageSize", pageSize);
        formParams.put("pageNumber", pageNumber);
        HttpUtils.postApi("v1/wyBusiness/talkingBack/history/list", formParams, callback);
    }


    /**
     * 添加通话记录
     */
    public static void addTalkingBackHistory(String projectCode, String callingUid, String callingName,
                                             String calledUid, String calledName,
                                             String createTime, String endTime, String type, String projectName, final ResponseCallback<BaseResult> callback) {
        // Each field is forwarded exactly as received; a null one is dropped by FormParams.put
        // rather than sent empty.
        FormParams params = new FormParams();
        params.put("projectCode", projectCode);
        params.put("callingUid", callingUid);
        params.put("callingName", callingName);
        params.put("calledUid", calledUid);
        params.put("calledName", calledName);
        params.put("createTime", createTime);
        params.put("endTime", endTime);
        params.put("type", type);
        params.put("projectName", projectName);
        HttpUtils.postApi("v1/wyBusiness/talkingBack/history/add", params, callback);
    }

    /**
     * 开锁
     */
    public static void openDoorByCall(String code, final ResponseCallback<String> callback) {
        FormParams formParams = new FormParams();
        // The code argument is sent under the key id.
        formParams.put("id", code);
        HttpUtils.postApi("doorMachine/openDoorByCall", formParams, callback);
    }


    /**
     * 生成userSig
     *
     * @param userId
     * @param keyId
     * @param callback
     */
    public static void genUserSig(String userId, String keyId, final ResponseCallback<String> callback) {
        FormParams params = new FormParams();
        params.put("userid", userId);
        // rtcName and type are fixed here, so callers choose only the user and the key id.
        params.put("rtcName", "tencentV2");
        params.put("keyId", keyId);
        params.put("type", "2");
        // The object is serialized to one JSON string,
        // {"supportImsLink":"tencentV2","supportRtcLink":"tencentV2,agora"}, and sent as a single
        // form value that buildQuery URL-encodes.
        JsonObject object = new JsonObject();
        object.addProperty("supportImsLink", "tencentV2");
        object.addProperty("supportRtcLink", "tencentV2,agora");
        params.put("attributeJson", object.toString());
        HttpUtils.postApi("webRTC/genUserSig", params, callback);
    }

    /**
     * 生成privateMapKey
     *
     * @param userId
     * @param roomId
     * @param keyId
     * @param callback
     */
    public static void genPrivateMapKey(String userId, String roomId, String keyId, final ResponseCallback<RoomKeyIdVo> callback) {
        FormParams params = new FormParams();
        params.put("userid", userId);
        // appid is not a parameter; it is read from ServerUrls.getDeviceStateCode() and converted
        // to text.
        params.put("appid", String.valueOf(ServerUrls.getDeviceStateCode()));
        // As in getRtcInfo, roomId is left out when it is null or empty.
        if (!TextUtils.isEmpty(roomId)) {
            params.put("roomId", roomId);
        }
        HttpUtils.postApi("webRTC/genPrivateMapKey/v2", params, callback);
    }
}
