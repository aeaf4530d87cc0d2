/*
 * Builds the relative path and arguments for each parking-payment endpoint and hands them, with
 * the caller's typed handler, to HttpClient. No method returns a value, so results reach the
 * caller only through the handler. Query-only calls go through HttpClient.request, and calls that
 * take a prepared JSON string go through postJson. addCar does both, putting two values in the
 * query and the JSON in the body. The class keeps no state, so the calls can be made in any order
 * and from any caller.
 */
package com.obdafen.module_parking_payment.api;

import com.obdafen.commonlib.f.params.HttpClient;
import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.f.params.RequestParams;
import com.obdafen.commonlib.http.resp.BaseResult;
import com.obdafen.module_parking_payment.bean.CarTypeSelectBean;
import com.obdafen.module_parking_payment.bean.CarsBean;
import com.obdafen.module_parking_payment.bean.InviteVisitorCarBean;
import com.obdafen.module_parking_payment.bean.MonthCardRechargeRuleBean;
import com.obdafen.module_parking_payment.bean.ParkingLotBean;
import com.obdafen.module_parking_payment.bean.ParkingPayBean;
import com.obdafen.module_parking_payment.bean.ParkingPayRecordBean;
import com.obdafen.module_parking_payment.bean.PayTemporaryBean;
import com.obdafen.module_parking_payment.bean.RechargeStandardBean;
import com.obdafen.module_parking_payment.bean.TempParkingCheckBean;
import com.obdafen.paylib.bean.PayResultBean;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

/**
 * Static wrappers that build a relative path and pass the typed handler to HttpClient. The
 * handler's type parameter decides how the response is read, so it must match what the endpoint
 * returns. Values are appended to the query as passed, except free search text, which is
 * URL-encoded first; a null argument becomes the text "null".
 */
public class PaymentApi {

    /**
     * 分页获取用户车辆列表
     */
    public static void getCarManagerPage(String itemCode, String phoneNumber, int pageSize, int currentPage, HttpHandler<ParkingPayBean> httpHandler) {
        // Query keys differ in case from endpoint to endpoint (Item_code here, item_code and
        // itemCode elsewhere) and must be sent exactly as written. For example, itemCode "A1",
        // phoneNumber "P1", pageSize 10 and currentPage 1 give
        // "parkingLot/getupInfo/carManagerPage?Item_code=A1&PhoneNumber=P1&PageSize=10&CurrentPage=1".
        String url = "parkingLot/getupInfo/carManagerPage?Item_code=" + itemCode + "&PhoneNumber=" + phoneNumber + "&PageSize=" + pageSize + "&CurrentPage=" + currentPage;
        HttpClient.request(url, httpHandler);
    }


    /**
     * 获取用户车辆列表----临停缴费
     */
    //myCars  已绑定车辆列表
    //rechargeCar  可支持充值车辆
    public static void getTemporaryParkingCarList(String itemCode, String phone, HttpHandler<CarsBean> httpHandler) {
        // The response is read as CarsBean, which holds two separate string lists rather than a
        // page of records.
        String url = "parkingLot/getupInfo/temporaryParkingCarList?item_code=" + itemCode + "&yz_telephone=" + phone;
        HttpClient.request(url, httpHandler);
    }

    /**
     * 获取车辆类型
     * carTypeName  车辆类型名称
     * carTypeID  车辆类型ID
     * isDefault  0不是默认，1是默认
     */
    public static void getCarTypeList(String parkingId, HttpHandler<List<CarTypeSelectBean>> httpHandler) {
        // The handler's type is a List, so the endpoint must answer with an array of car-type
        // entries, not a single object.
        String url = "parkingLot/getupInfo/carTypeGetList?ParkingID=" + parkingId;
        HttpClient.request(url, httpHandler);
    }

    /**
     * 根据车牌号查询临时车辆所分属的停车场
     */
    public static void checkTemporaryParkingPlate(String number, HttpHandler<TempParkingCheckBean> httpHandler) {
        String url = "parkingLot/getupInfo/temporaryParkingPlateCheck?PlateNumber=" + number;
        HttpClient.request(url, httpHandler);
    }

    /**
     * 删除已绑车辆
     */
    public static void deleteCar(String grantId, HttpHandler<BaseResult> httpHandler) {
        // This call goes through request rather than postJson even though its path is under
        // setupInfo, so grantId is the only value sent.
        String baseUrl = "parkingLot/setupInfo/deleteCar?grantId=" + grantId;
        HttpClient.request(baseUrl, httpHandler);
    }

    /**
     * 获取停车场列表
     */
    public static void getParkingLotList(String villageId, HttpHandler<List<ParkingLotBean>> httpHandler) {
        // The villageId argument is sent under the item_code key.
        HttpClient.request("parkingLot/getupInfo/parkingLotList?item_code="+villageId, httpHandler);
    }

    /**
     * 获取充值规则公告
     */
    public static void getRuleContent(String itemCode, HttpHandler<RechargeStandardBean> httpHandler) {
        // This endpoint uses the camelCase itemCode key, unlike the Item_code and item_code keys
        // used above.
        HttpClient.request("parkingLot/getupInfo/getRuleContent?itemCode=" + itemCode, httpHandler);
    }


    /**
     * 统一下单
     */
    public static void createUnifiedOrder(String params, HttpHandler<PayResultBean> httpHandler) {
        // The trailing slash is part of the path. params is a ready-made JSON string sent as the
        // request body, unlike the getters above that put everything in the URL.
        String url = "parkingLot/setupInfo/unifiedOrder/";
        HttpClient.postJson(url, params, httpHandler);
    }

    /**
     * 获取月卡充值规则
     */
    public static void getMonthCardRechargeRules(String parkingId, String cardTypeId, HttpHandler<List<MonthCardRechargeRuleBean>> httpHandler) {
        // Both ids go into the query and the reply is read as a list of rules, each carrying its
        // own amount and isOnline value.
        HttpClient.request("parkingLot/getupInfo/getMonthCarPayRule?ParkingID=" + parkingId + "&CardTypeID=" + cardTypeId, httpHandler);
    }

    /**
     * 申请办卡
     */
    public static void applyCarCard(String params, HttpHandler<BaseResult> httpHandler) {
        // This path has no trailing slash, unlike unifiedOrder, and params is sent as the JSON
        // body.
        HttpClient.postJson("parkingLot/setupInfo/applyCarCard", params, httpHandler);
    }

    /**
     * 支付结果查询
     */
    public static void queryPaymentStatus(String orderNo, String itemCode, String payWay, HttpHandler<BaseResult> httpHandler) {
        // orderNo is sent under the outTradeNo key, and the reply is read only as a BaseResult.
        String url = "parkingLot/getupInfo/status/query?outTradeNo=" + orderNo + "&itemCode=" + itemCode + "&payWay=" + payWay;
        HttpClient.request(url, httpHandler);
    }

    /**
     * 临停车辆缴费
     */
    public static void rechargeTemporaryParking(String villageId, String plateNumber, String parkId, HttpHandler<PayTemporaryBean> httpHandler) {
        String url = "parkingLot/getupInfo/temporaryParkingRecharge";
        // These three values are collected in a RequestParams object instead of being joined into
        // the path, and the keys item_code, PlateNumber and ParkingID must be spelled as the
        // endpoint expects. villageId is the value sent under item_code.
        RequestParams requestParams = new RequestParams();
        requestParams.addStringParam("item_code", villageId);
        requestParams.addStringParam("PlateNumber", plateNumber);
        requestParams.addStringParam("ParkingID", parkId);
        HttpClient.request(url, requestParams, httpHandler);
    }

    /**
     * 检查车牌号
     */
    public static void checkPlateNumber(String plateNumber, String itemName, String mobile, HttpHandler<BaseResult> httpHandler) {
        // The itemName argument is sent under the itemCode key, so whatever the caller passes here
        // is what the endpoint receives as itemCode.
        String url = "parkingLot/getupInfo/plateNumberCheck?plateNumber=" + plateNumber + "&itemCode=" + itemName + "&telephone=" + mobile;
        HttpClient.request(url, httpHandler);
    }

    /**
     * 获取受邀车辆记录列表
     */
    public static void getVisitCarRecordPage(String itemCode, String inOutStatus, String mobile, String plateNoOrOwnerName, int pageSize, int current, HttpHandler<InviteVisitorCarBean> httpHandler) {
        // Only the plate-or-owner text is encoded. For example, "A 12" is sent as "A+12", because
        // URLEncoder turns a space into '+'. current is sent as CurrentPage.
        String url = "parkingLot/getupInfo/getVisitCarRecordPage?Item_code=" + itemCode + "&InOutStatus=" + inOutStatus + "&YZ_Telephone=" + mobile + "&PlateNoOrOwnerName=" + encodeQueryValue(plateNoOrOwnerName) + "&PageSize=" + pageSize + "&CurrentPage=" + current;
        HttpClient.request(url, httpHandler);
    }

    /**
     * 新增或修改受邀车辆
     */
    public static void addOrEditVisitorCar(String params, HttpHandler<BaseResult> httpHandler) {
        String url = "parkingLot/setupInfo/addOrEditVisitorCar";
        HttpClient.postJson(url, params, httpHandler);
    }

    /**
     * 缴费记录查询
     */
    public static void getPayRecordPage(String itemCode, String startTime, String endTime, String plateNumber, String telephone, int pageSize, int current, HttpHandler<ParkingPayRecordBean> httpHandler) {
        // plateNumber is encoded, while startTime and endTime are appended exactly as given.
        String url = "parkingLot/getupInfo/getPayRecordPage?Item_code=" + itemCode + "&Start_time=" + startTime + "&End_time=" + endTime + "&PlateNumber=" + encodeQueryValue(plateNumber) + "&YZ_Telephone=" + telephone + "&PageSize=" + pageSize + "&CurrentPage=" + current;
        HttpClient.request(url, httpHandler);
    }

    /**
     * 车辆新增
     */
    public static void addCar(String params, String signal, String grantId, HttpHandler<BaseResult> httpHandler) {
        // signal and grantId travel in the query while params is the JSON body, so both halves
        // must be supplied together.
        String url = "parkingLot/setupInfo/addCar?signal=" + signal + "&grantId=" + grantId;
        HttpClient.postJson(url, params, httpHandler);
    }

    /**
     * String.valueOf turns a null into "null" before encoding, so URLEncoder never receives null.
     * UTF-8 is a charset every Java platform must support, so the catch branch, which returns the
     * unencoded text, is reached only if that charset lookup fails.
     */
    private static String encodeQueryValue(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return String.valueOf(value);
        }
    }
}
