/*
 * Static entry points for the property-report HTTP calls. Each method turns its arguments into
 * named string parameters and hands them, with an endpoint path, to HttpClient.request. The
 * outcome comes back through the supplied HttpHandler, typed to the expected response bean. No
 * state is kept between calls, so the methods can be called in any order. getWarningRecords yields
 * the RecordBean whose ListBean entries PropertyDetailRvAdapter displays, and addWarning's handler
 * receives a PropertyReportBean.
 */
package com.obdafen.module_property_report.request;

import com.obdafen.commonlib.config.AppConfig;
import com.obdafen.commonlib.f.params.HttpClient;
import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.f.params.RequestParams;
import com.obdafen.commonlib.http.resp.BaseResult;
import com.obdafen.module_property_report.bean.AddressBean;
import com.obdafen.module_property_report.bean.LabelListBean;
import com.obdafen.module_property_report.bean.PropertyReportBean;
import com.obdafen.module_property_report.bean.PublicAddressBean;
import com.obdafen.module_property_report.bean.RecordBean;
import com.obdafen.module_property_report.bean.WarningBean;

import java.util.List;

public class PropertyReportApi {

    /**
     * 增加评价
     */
    public static void addEvaluate(int etiquette, int attitude, int skill, int timely, int isMoney, String comment, int warningId, String evaluateImage, HttpHandler<BaseResult> mHttpHandler){
        // Each int rating is sent in decimal form through String.valueOf, for example 5 becomes
        // "5"; comment and evaluateImage are passed through as given.
        RequestParams params = new RequestParams();
        params.addStringParam("etiquette", String.valueOf(etiquette));
        params.addStringParam("attitude", String.valueOf(attitude));
        params.addStringParam("skill", String.valueOf(skill));
        params.addStringParam("timely", String.valueOf(timely));
        params.addStringParam("isMoney", String.valueOf(isMoney));
        params.addStringParam("comment", comment);
        params.addStringParam("warningId", String.valueOf(warningId));
        params.addStringParam("evaluateImage", evaluateImage);

        HttpClient.request("/SysWarning/addEvaluate", params, mHttpHandler);
    }

    /**
     * 获取label列表
     */
    public static void getWarningLabels(String projectCodes, int labelType, HttpHandler<LabelListBean> mHttpHandler){
        // This call places its arguments in the URL query with String.format instead of using
        // RequestParams, and adds the platform from AppConfig. For example, codes "P1" and
        // labelType 2 give ...?projectCodes=P1&platform=<platform>&labelType=2. Values are
        // inserted verbatim, so a null argument becomes the text null.
        HttpClient.request(String.format("warningLabel/findWarningLabelByCondition?projectCodes=%s&platform=%s&labelType=%s", projectCodes, AppConfig.getInstance().platform, String.valueOf(labelType)), mHttpHandler);
    }

    /**
     * 获取地址
     */
    public static void getWarningAddress(String projectCode, String roomCode, HttpHandler<AddressBean> mHttpHandler){
        RequestParams params = new RequestParams();
        params.addStringParam("projectCode", projectCode);
        // The roomCode argument is sent under the parameter name phone.
        params.addStringParam("phone", roomCode);

        HttpClient.request("/SysWarning/getWarningAddress", params, mHttpHandler);
    }

    /**
     * 获取公共地址
     */
    public static void getPublicList(String projectCode, HttpHandler<List<PublicAddressBean>> mHttpHandler){
        RequestParams params = new RequestParams();
        params.addStringParam("projectCode", projectCode);

        HttpClient.request("/SysWarning/getPublicList", params, mHttpHandler);
    }

    /**
     * 提交报事
     */
    public static void addWarning(String origin, String projectCode, String roomCode, String publicId, int labelId, String remarks, String image, String video, String reportPerson, String reportPhone, String contactPerson, String contactPhone, int warningType, String warningPublic, String token, HttpHandler<PropertyReportBean> mHttpHandler){
        // Every argument becomes a parameter of the same name. The ints labelId and warningType
        // are converted with String.valueOf, while origin and publicId arrive as strings and are
        // sent as given.
        RequestParams params = new RequestParams();
        params.addStringParam("origin", origin);
        params.addStringParam("projectCode", projectCode);
        params.addStringParam("roomCode", roomCode);
        params.addStringParam("publicId", publicId);
        params.addStringParam("labelId", String.valueOf(labelId));
        params.addStringParam("remarks", remarks);
        params.addStringParam("image", image);
        params.addStringParam("video", video);
        params.addStringParam("reportPerson", reportPerson);
        params.addStringParam("reportPhone", reportPhone);
        params.addStringParam("contactPerson", contactPerson);
        params.addStringParam("contactPhone", contactPhone);
        params.addStringParam("warningType", String.valueOf(warningType));
        params.addStringParam("warningPublic", warningPublic);
        params.addStringParam("token", token);

        HttpClient.request("/SysWarning/addWarningYZNew", params, mHttpHandler);
    }

    /**
     * 获取记录列表
     */
    public static void getWarningRecords(int pageSize, int pageNumber, String projectCode, int recordType, String phone, HttpHandler<RecordBean> mHttpHandler){
        // pageSize, pageNumber and recordType are sent as decimal strings; nothing here checks
        // their ranges or the page numbering base.
        RequestParams params = new RequestParams();
        params.addStringParam("pageSize", String.valueOf(pageSize));
        params.addStringParam("pageNumber", String.valueOf(pageNumber));
        params.addStringParam("projectCode", projectCode);
        params.addStringParam("recordType", String.valueOf(recordType));
        params.addStringParam("phone", phone);

        HttpClient.request("SysWarning/getWarningRecord", params, mHttpHandler);
    }

    /**
     * 催办
     */
    public static void urgeWarning(int warningId, HttpHandler<WarningBean> mHttpHandler){
        // Only the warningId is sent, and the reply arrives as a WarningBean.
        RequestParams params = new RequestParams();
        params.addStringParam("warningId", String.valueOf(warningId));

        HttpClient.request("/SysWarning/warningUrge", params, mHttpHandler);
    }

}
