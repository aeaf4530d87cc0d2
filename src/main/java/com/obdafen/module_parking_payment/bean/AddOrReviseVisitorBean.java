package com.obdafen.module_parking_payment.bean;

import java.io.Serializable;

/**
 * Plain public fields with no accessors; callers write them directly.
 */
public class AddOrReviseVisitorBean implements Serializable {

//    chargeType           收费方式
//    carTypeId            车辆类型ID
//    carTypeName          车辆类型名称
//    id                   自增ID
//    itemCode             小区(园区)编码
//    itemName             小区(园区)名称
//    mobile               车主手机
//    operate_content      录入内容
//    operator_name        录入人
//    ownerName            车主姓名
//    parkName             停车场名
//    parkingId            停车场ID
//    plateNumber          车牌号
//    recordID             记录ID
//    visitBeginTime       受邀进场开始时间
//    visitEndTime         受邀进场结束时间
//    visitReason          受邀事由
//    visitToPerson        被访人 关联人名称
//    visitToPersonMobile  被访人（关联人）电话
    public String carTypeId;
    public String carTypeName;
    public String chargeType;
    /**
     * id is an int, so when unset it is 0, while every String field is null. A 0 here cannot be
     * told apart from an explicit 0.
     */
    public int id;
    public String itemCode;
    public String itemName;
    public String mobile;
    /**
     * The snake_case names operate_content and operator_name are kept as written.
     */
    public String operate_content;
    public String operator_name;
    public String ownerName;
    public String parkName;
    public String parkingId;
    public String plateNumber;
    public String recordID;
    public String visitBeginTime;
    public String visitEndTime;
    public String visitReason;
    public String visitToPerson;
    public String visitToPersonMobile;
}
