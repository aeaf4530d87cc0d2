/*
 * Wraps the message module's backend endpoints as static calls, each of which builds one request
 * and passes the caller's handler to HttpClient, typed with the bean the response should map to.
 * getNavbar and getNewsList put their arguments into a GET query string, and the other methods
 * fill a RequestParams form and POST it. No state is kept between calls, so they can be made in
 * any order. What happens to the response is left to HttpClient and the handler.
 */
package com.obdafen.module_message.api;

import com.obdafen.commonlib.bean.MessageCenterBean;
import com.obdafen.commonlib.f.params.HttpClient;
import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.f.params.RequestParams;
import com.obdafen.commonlib.http.resp.BaseResult;
import com.obdafen.module_message.bean.ConvenienceVo;
import com.obdafen.module_message.bean.PublishMessageListBean;

public class MessageApi {

    /**
     * 获取消息中心导航栏
     */
    public static void getNavbar(String mobile, String projectCode, HttpHandler<MessageCenterBean> handler) {
        // The query is built by plain string concatenation in the order mobile, projectCode, so a
        // null argument becomes the literal text null in the URL.
        HttpClient.get("parkingLot/getupInfo/getNavbar" +
                "?mobile=" + mobile +
                "&projectCode=" + projectCode, handler);
    }

    /**
     * 协会通知
     */
    public static void getNewsList(int type, String mobile, String projectCode, int pageNumber, int pageSize, HttpHandler<String> handler) {
        // The int arguments are appended as decimal text. For example, type 1, page 2 and size 10
        // give ...&type=1&pageNumber=2&pageSize=10.
        HttpClient.get("parkingLot/getupInfo/getNewsList" +
                "?mobile=" + mobile +
                "&projectCode=" + projectCode +
                "&type=" + type+
                "&pageNumber=" + pageNumber+
                "&pageSize=" + pageSize, handler);
    }

    /**
     * 更新已读状态
     */
    public static void setReadNews(int notifyId, String mobile, HttpHandler<String> handler) {
        RequestParams params = new RequestParams();
        // The notification id is sent under the form key msgId, not under its parameter name.
        params.addStringParam("msgId", String.valueOf(notifyId));
        params.addStringParam("mobile", mobile);

        HttpClient.post("parkingLot/SetupInfo/setReadNews", params, handler);
    }

    //获取我的发布消息列表
    public static void questMyChildrenInfo(String projectCode, String userCode, int pageSize, int pageNumber, HttpHandler<PublishMessageListBean> handler) {
        RequestParams params = new RequestParams();
        params.addStringParam("projectCode", projectCode);
        params.addStringParam("userCode", userCode);
        // Page size and page number go into the form as strings, because every value here passes
        // through addStringParam.
        params.addStringParam("pageSize", String.valueOf(pageSize));
        params.addStringParam("pageNumber", String.valueOf(pageNumber));
        HttpClient.post("adjacent/questMyChildrenInfo", params, handler);
    }

    /**
     * 发布评论
     */
    public static void postComment(int adjacentId, String userCode, String userName, String content, String userHeadImage, int floorId,
                                   HttpHandler<BaseResult> handler) {
        RequestParams params = new RequestParams();
        params.addStringParam("adjacentId", String.valueOf(adjacentId));
        params.addStringParam("userCode", userCode);
        params.addStringParam("userName", userName);
        params.addStringParam("content", content);
        params.addStringParam("userHeadImage", userHeadImage);
        // adjacentId and floorId are ints from the caller, converted with String.valueOf before
        // they are added.
        params.addStringParam("floorId", String.valueOf(floorId));

        HttpClient.post("/adjacent/app/comment", params, handler);
    }

    /**
     * 删除评论或点赞
     *
     * @param id        邻里id
     * @param userCode  当前用户id
     * @param commentId 评论或者点赞的id
     */
    public static void deleteComment(int id, String userCode, int commentId,
                                     HttpHandler<BaseResult> handler) {
        RequestParams params = new RequestParams();
        params.addStringParam("id", String.valueOf(id));
        // type is fixed at "1" for every delete request, so callers cannot choose it.
        params.addStringParam("type", "1");
        params.addStringParam("userCode", userCode);
        params.addStringParam("commentId", String.valueOf(commentId));

        HttpClient.post("/adjacent/delete", params, handler);
    }

    //查询便民新闻列表
    public static void getConvenienceNews(String projectCode, HttpHandler<ConvenienceVo> handler) {
        RequestParams params = new RequestParams();
        params.addStringParam("projectCode", projectCode);
        // projectCode is the only form value sent.
        HttpClient.post("v1/appBusiness/getConvenienceNews", params, handler);
    }
}
