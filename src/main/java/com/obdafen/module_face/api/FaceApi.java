package com.obdafen.module_face.api;

import com.obdafen.commonlib.f.params.HttpClient;
import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.f.params.RequestParams;
import com.obdafen.commonlib.http.resp.BaseResult;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.module_face.bean.FaceDetailVo;
import com.obdafen.module_face.bean.FaceInfoVo;
import com.obdafen.module_personal.bean.UserRoomInfo;

/**
 * Static request helpers. Each builds its parameters and hands the handler straight to HttpClient,
 * so results arrive only through that handler.
 */
public class FaceApi {

    /**
     * 添加人脸信息
     *
     * @param faceUrl     人脸图片
     * @param token       用户登录令牌
     * @param projectCode 项目code
     * @param relation    关系
     * @param userName    用户名
     * @param phone       用户手机号，为空时不提交
     * @param roomCodes   房屋code
     */
    public static void addFace(String faceUrl, String token, String projectCode, String relation, String userName, String phone, String roomCodes, HttpHandler<BaseResult> handler) {
        RequestParams params = new RequestParams();
        params.addStringParam("faceUrl", faceUrl);
        params.addStringParam("token", token);
        params.addStringParam("projectCode", projectCode);
        params.addStringParam("relation", relation);
        params.addStringParam("userName", userName);
        params.addStringParam("roomCodes", roomCodes);
        // Phone is the one optional field: null or empty leaves the key out entirely, while the
        // other values are added as given.
        if (!StringUtils.isEmpty(phone)) {
            params.addStringParam("phone", phone);
        }
        HttpClient.post("HWAI/user/face/add", params, handler);
    }

    /**
     * 获取用户房屋信息
     * @param projectCode 项目code
     * @param token 用户token
     * @param handler 处理回调
     */
    public static void getUserRoomInfo(String projectCode, String token, HttpHandler<UserRoomInfo> handler){
        RequestParams params = new RequestParams();
        params.addStringParam("projectCode", projectCode);
        params.addStringParam("token", token);
        HttpClient.post("/v1/appBusiness/getUserRoomInfo",params,handler);
    }

    /**
     * 删除人脸图
     * @param token 用户token
     * @param id 人脸图在服务器中的ID
     * @param handler 请求回调
     */
    public static void deleteFace(String token,int id, HttpHandler<BaseResult> handler){
        RequestParams params = new RequestParams();
        params.addStringParam("token",token);
        // The id goes out as its decimal text, e.g. 42 becomes "42"; getFaceDetail does the same.
        params.addStringParam("id",String.valueOf(id));
        HttpClient.post("HWAI/user/face/delete", params, handler);

    }

    /**
     * 获取人脸详情
     * @param id 人脸图在服务器中的ID
     * @param token 用户token
     * @param handler 请求回调
     */
    public static void getFaceDetail(int id,String token, HttpHandler<FaceDetailVo> handler){
        RequestParams params = new RequestParams();
        params.addStringParam("token",token);
        params.addStringParam("id",String.valueOf(id));
        HttpClient.post("HWAI/user/face/detail", params, handler);
    }
    /**
     * 获取人脸列表
     * @param token 用户token
     * @param projectCode 项目code
     * @param handler 请求回调
     */
    public static void getFaceList(String token, String projectCode, HttpHandler<FaceInfoVo> handler) {
        // A GET with the token as a path segment and projectCode as a query value, both
        // concatenated as is, e.g. token "abc" and code "P1" give
        // "/HWAI/user/face/list/abc?projectCode=P1".
        HttpClient.get("/HWAI/user/face/list/" + token + "?projectCode=" + projectCode, handler);
    }



}
