/*
 * Wraps the call-related server endpoints, one static method each, and keeps no state between
 * calls. Each method fills a RequestParams with string key–value pairs and passes the path, the
 * params and the caller's HttpHandler to HttpClient.request. The handler's type argument names the
 * bean the reply is read into. Several methods read the token, telephone or project code from
 * LoginStateHelper.getLoginInfo() at call time, so they send whichever login is current then.
 */
package com.obdafen.module_qcloud.api;

import com.obdafen.commonlib.bean.vo.OuterDoors;
import com.obdafen.commonlib.config.ServerConfig;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.f.params.HttpClient;
import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.f.params.RequestParams;
import com.obdafen.commonlib.http.resp.BaseResult;
import com.obdafen.module_qcloud.bean.DpMachineStatus;
import com.obdafen.module_qcloud.bean.OnlineInfos;
import com.obdafen.module_qcloud.bean.TalkbackHistory;
import com.obdafen.module_qcloud.bean.VideoHistoryVo;
import com.obdafen.qcloudsdk.net.vo.WorkUserInfoVo;

public class VideoCallApi {

    //获取机器登录状态
    public static void getDpMachineStatus(String uid, HttpHandler<DpMachineStatus> handler) {
        RequestParams params = new RequestParams();
        params.addStringParam("uid", uid);
        HttpClient.request("doorMachine/getDPMachineStatus", params, handler);
    }

    /**
     * The uids argument goes out under the key "userId"; the reply is an OnlineInfos holding a
     * list of per-user OnlineInfo entries.
     */
    public static void getUserLoginInfo(String uids, HttpHandler<OnlineInfos> handler) {
        RequestParams params = new RequestParams();
        params.addStringParam("userId", uids);
        HttpClient.request("webRTC/getUserLoginInfo", params, handler);
    }

    /**
     * The token comes from the current login, and the type argument is sent under the key
     * "callType".
     */
    public static void deleteTalkbackHistory(String id, String type, HttpHandler<BaseResult> handler) {
        RequestParams params = new RequestParams();
        params.addStringParam("token", LoginStateHelper.getLoginInfo().token);
        params.addStringParam("id", id);
        params.addStringParam("callType", type);
        HttpClient.request("v1/wyBusiness/talkingBack/history/delete", params, handler);
    }

    /**
     * Unlike the other methods, this one joins ServerConfig.serverHost to the path before calling
     * HttpClient.request; the others pass a bare relative path.
     */
    public static void getTalkbackHistoryId(String uid, String isCall, HttpHandler<TalkbackHistory> handler) {
        RequestParams params = new RequestParams();
        String url = ServerConfig.serverHost + "talkbackHistory/owner/getTalkBackHistoryId";
        params.addStringParam("uid", uid);
        params.addStringParam("isCall", isCall);
        HttpClient.request(url, params, handler);
    }

    //查询业主门口机信息
    public static void getDoorsByUser(String userPhone, int type, HttpHandler<OuterDoors> handler) {
        RequestParams params = new RequestParams();
        params.addStringParam("phone", userPhone);
        params.addStringParam("projectCode", LoginStateHelper.getLoginInfo().projectCode);
        params.addStringParam("type", String.valueOf(type));
        HttpClient.request("doorMachine/getByUser", params, handler);
    }

    //根据token和手机号获取呼出历史消息
    public static void getTalkOutHistory(int pageSize, int pageNumber, HttpHandler<VideoHistoryVo> handler) {
        RequestParams params = new RequestParams();
        params.addStringParam("token", LoginStateHelper.getLoginInfo().token);
        params.addStringParam("telephone", LoginStateHelper.getLoginInfo().telephone);
        params.addStringParam("projectCode", LoginStateHelper.getLoginInfo().projectCode);
        params.addStringParam("pageSize", String.valueOf(pageSize));
        params.addStringParam("pageNumber", String.valueOf(pageNumber));
        HttpClient.request("v1/wyBusiness/talkingBack/history/talkOut", params, handler);
    }

    //查询工作人员列表
    public static void getWorkUserUids(String roleType, String pageSize, String pageNumber, HttpHandler<WorkUserInfoVo> handler) {
        RequestParams params = new RequestParams();
        params.addStringParam("token", LoginStateHelper.getLoginInfo().token);
        params.addStringParam("projectCode", LoginStateHelper.getLoginInfo().projectCode);
        params.addStringParam("roleType", roleType);
        params.addStringParam("webFlag", "1");
        params.addStringParam("pageSize", pageSize);
        params.addStringParam("pageNumber", pageNumber);
        HttpClient.request("v1/wyBusiness/talkback/getUids", params, handler);
    }

    /**
     * Each value is sent as passed, including projectCode, which comes from the caller rather than
     * the login info; only realName is turned from int into its string form.
     */
    public static void addTalkbackEvaluate(String talkbackHistoryId, String projectCode, String type, String msg, String source,
                                           String appraiser, String appraiserUid, String telephone, int realName, String comment, HttpHandler<BaseResult> handler) {
        RequestParams params = new RequestParams();
        params.addStringParam("talkbackHistoryId", talkbackHistoryId);
        params.addStringParam("projectCode", projectCode);
        params.addStringParam("type", type);
        params.addStringParam("msg", msg);
        params.addStringParam("source", source);
        params.addStringParam("appraiser", appraiser);
        params.addStringParam("appraiserUid", appraiserUid);
        params.addStringParam("telephone", telephone);
        params.addStringParam("realName", String.valueOf(realName));
        params.addStringParam("comment", comment);
        HttpClient.request("talkbackEvaluate/owner/add", params, handler);

    }

    //根据token和手机号获取来电历史消息
    public static void getTalkInHistory(int pageSize, int pageNumber, HttpHandler<VideoHistoryVo> handler) {
        RequestParams params = new RequestParams();
        params.addStringParam("token", LoginStateHelper.getLoginInfo().token);
        params.addStringParam("telephone", LoginStateHelper.getLoginInfo().telephone);
        params.addStringParam("projectCode", LoginStateHelper.getLoginInfo().projectCode);
        params.addStringParam("pageSize", String.valueOf(pageSize));
        params.addStringParam("pageNumber", String.valueOf(pageNumber));
        HttpClient.request("v1/wyBusiness/talkingBack/history/talkIn", params, handler);
    }
}
