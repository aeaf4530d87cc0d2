/*
 * Wraps the renovation endpoints as static calls. Each call builds a fresh RequestParams, adds
 * every value as a string under a fixed key, and passes it to HttpClient.request with a relative
 * path under decorate/yz/app/ and the caller's handler. The class has no fields, so calls share no
 * state and may be made in any order. The handler's type parameter names the expected result:
 * BaseResult for writes, ApplyListBean for the list, RecordsBean for details and
 * RenovationGuideBean for the guide.
 */
package com.obdafen.module_renovation.decorate;

import com.obdafen.commonlib.f.params.HttpClient;
import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.f.params.RequestParams;
import com.obdafen.commonlib.http.resp.BaseResult;
import com.obdafen.module_renovation.bean.ApplyListBean;
import com.obdafen.module_renovation.bean.RenovationGuideBean;

public class RenovationApi {
    /**
     * @param decorateMesJson      装修单位列表的JSON，每项含 decorateMesName、principalName、principalTel
     * @param itemCode             小区代码
     * @param itemName             小区名
     * @param roomCode             房号编号
     * @param roomName             房号名
     * @param yzName               业主名字
     * @param yzTel                业主电话
     * @param yzDataUrl            业主图片集合的string类型，各项间以英文逗号隔开
     * @param yzIdcard             业主身份证号码
     * @param yzAccount            业主账号
     * @param decorateType         装修类型 大型、小型
     * @param applyExplain         施工内容介绍
     * @param predictStartTime     预计开始时间。类型为String
     * @param predictEndTime       预计结束时间。类型为String
     * @param enterNum             同时进场人数
     */
    public static void saveDecorate(String decorateMesJson, String itemCode, String itemName, String roomCode,
                                    String roomName, String yzName, String yzTel, String yzDataUrl, String yzIdcard,
                                    String yzAccount, String decorateType, String applyExplain, String predictStartTime,
                                    String predictEndTime, String enterNum, HttpHandler<BaseResult> handler){
        // The params object is local to this call, so values from one request cannot carry over
        // into another.
        RequestParams params = new RequestParams();
        // Apart from decorateMesJson, each key here matches a field name of
        // ApplyListBean.RecordsBean.DecorateBean. updateDecorate sends these same 15 keys, so a
        // key changed here has a counterpart there.
        params.addStringParam("decorateMesJson", decorateMesJson);
        params.addStringParam("itemCode", itemCode);
        params.addStringParam("itemName", itemName);
        params.addStringParam("roomCode", roomCode);
        params.addStringParam("roomName", roomName);
        params.addStringParam("yzName", yzName);
        params.addStringParam("yzTel", yzTel);
        params.addStringParam("yzDataUrl", yzDataUrl);
        params.addStringParam("yzIdcard", yzIdcard);
        params.addStringParam("yzAccount", yzAccount);
        params.addStringParam("decorateType", decorateType);
        params.addStringParam("applyExplain", applyExplain);
        params.addStringParam("predictStartTime", predictStartTime);
        params.addStringParam("predictEndTime", predictEndTime);
        // enterNum arrives as a String and is sent unchanged, so no numeric check happens before
        // the request.
        params.addStringParam("enterNum", enterNum);

        // The path is passed relative, without a leading slash, and the result is delivered to
        // handler typed as BaseResult.
        HttpClient.request("decorate/yz/app/saveDecorate", params, handler);
    }

    /**
     * The result is typed as a single ApplyListBean.RecordsBean, the same type used for each item
     * of the list call, so a field change in that class affects both calls.
     */
    public static void getDecorateDetails(int decorateId, HttpHandler<ApplyListBean.RecordsBean> handler){
        RequestParams params = new RequestParams();
        // String.valueOf turns the int id into its decimal text, so 42 goes out as "42". The
        // status, delete and update calls use the same conversion.
        params.addStringParam("decorateId", String.valueOf(decorateId));

        HttpClient.request("decorate/yz/app/getDecorateDetails", params, handler);
    }

    /**
     * Only the id is sent, so the client does not choose which status results.
     */
    public static void updateDecorateStatus(int decorateId, HttpHandler<BaseResult> handler){
        RequestParams params = new RequestParams();
        params.addStringParam("decorateId", String.valueOf(decorateId));

        HttpClient.request("decorate/yz/app/updateDecorateStatus", params, handler);
    }

    public static void deleteDecorate(int decorateId, HttpHandler<BaseResult> handler){
        RequestParams params = new RequestParams();
        params.addStringParam("decorateId", String.valueOf(decorateId));

        HttpClient.request("decorate/yz/app/deleteDecorate", params, handler);
    }

    /**
     * @param decorateMesJson      装修单位列表的JSON，每项含 decorateMesName、principalName、principalTel
     * @param itemCode             小区代码
     * @param itemName             小区名
     * @param roomCode             房号编号
     * @param roomName             房号名
     * @param yzName               业主名字
     * @param yzTel                业主电话
     * @param yzDataUrl            业主图片集合的string类型，各项间以英文逗号隔开
     * @param yzIdcard             业主身份证号码
     * @param yzAccount            业主账号
     * @param decorateType         装修类型 大型、小型
     * @param applyExplain         施工内容介绍
     * @param predictStartTime     预计开始时间。类型为String
     * @param predictEndTime       预计结束时间。类型为String
     * @param enterNum             同时进场人数
     * @param is_resubmit          默认0，再次申请传1
     * @param decorateId           申请的id
     */
    public static void updateDecorate(String decorateMesJson, String itemCode, String itemName,
                                      String roomCode, String roomName, String yzName, String yzTel, String yzDataUrl,
                                      String yzIdcard, String yzAccount, String decorateType, String applyExplain,
                                      String predictStartTime, String predictEndTime, String enterNum,
                                      int is_resubmit, int decorateId, HttpHandler<BaseResult> handler){
        RequestParams params = new RequestParams();
        params.addStringParam("decorateMesJson", decorateMesJson);
        params.addStringParam("itemCode", itemCode);
        params.addStringParam("itemName", itemName);
        params.addStringParam("roomCode", roomCode);
        params.addStringParam("roomName", roomName);
        params.addStringParam("yzName", yzName);
        params.addStringParam("yzTel", yzTel);
        params.addStringParam("yzDataUrl", yzDataUrl);
        params.addStringParam("yzIdcard", yzIdcard);
        params.addStringParam("yzAccount", yzAccount);
        params.addStringParam("decorateType", decorateType);
        params.addStringParam("applyExplain", applyExplain);
        params.addStringParam("predictStartTime", predictStartTime);
        params.addStringParam("predictEndTime", predictEndTime);
        params.addStringParam("enterNum", enterNum);
        // is_resubmit and decorateId are the only values added beyond saveDecorate's 15 keys. Both
        // ints are sent as decimal strings, so is_resubmit 1 becomes "1".
        params.addStringParam("is_resubmit", String.valueOf(is_resubmit));
        params.addStringParam("decorateId", String.valueOf(decorateId));

        HttpClient.request("decorate/yz/app/updateDecorate", params, handler);
    }

    /**
     * size and current are sent as decimal strings, for example size 10 and current 2 become "10"
     * and "2". The account argument goes under the key account, not the yzAccount key used by the
     * save and update calls.
     */
    public static void getDecorateListByYzApp(int size, int current, String itemCode, String account,
                                              HttpHandler<ApplyListBean> handler){
        RequestParams params = new RequestParams();
        params.addStringParam("size", String.valueOf(size));
        params.addStringParam("current", String.valueOf(current));
        params.addStringParam("itemCode", itemCode);
        params.addStringParam("account", account);

        HttpClient.request("decorate/yz/app/getDecorateListByYzApp", params, handler);
    }

    /**
     *
     * @param itemCode          小区编号
     */
    public static void getDecorateGuideDetails(String itemCode, HttpHandler<RenovationGuideBean> handler){
        // itemCode is the only parameter sent, and the reply is typed as a single
        // RenovationGuideBean rather than a list.
        RequestParams params = new RequestParams();
        params.addStringParam("itemCode", itemCode);

        HttpClient.request("decorate/yz/app/getDecorateGuideDetails", params, handler);
    }
}
