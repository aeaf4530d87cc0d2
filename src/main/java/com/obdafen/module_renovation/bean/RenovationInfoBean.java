/*
 * Gathers the values of one renovation application in a bean whose setters return this, so they
 * can be set in one chained expression such as new RenovationInfoBean().setName(n).setPhone(p).
 * Its 17 fields line up one-to-one with the 17 value parameters of RenovationApi.updateDecorate.
 * Several names differ: name, phone, dataUrl, idCard and nums correspond to yzName, yzTel,
 * yzDataUrl, yzIdcard and enterNum. Every field is stored and returned unchanged.
 */
package com.obdafen.module_renovation.bean;

import java.io.Serializable;

/**
 * Every field is a String or an int, so Java serialization of this bean needs no other class to be
 * Serializable.
 */
public class RenovationInfoBean implements Serializable {
    /**
     * applyExplain : 施工内容介绍
     * dataUrl : 图片集合的string类型，各项间以英文逗号隔开
     * decorateId : 申请的id
     * decorateMesJson : 装修单位列表的JSON，每项含 decorateMesName、principalName、principalTel
     * decorateType : 装修类型 大型、小型
     * idCard : 业主身份证号码
     * is_resubmit : 默认0，再次申请传1
     * itemCode : 小区代码
     * itemName : 小区名
     * name : 业主名字
     * nums : 同时进场人数
     * phone : 业主电话
     * predictEndTime : 预计结束时间。类型为String
     * predictStartTime : 预计开始时间。类型为String
     * roomCode : 房号编号
     * yzAccount : 业主账号
     */

    private String applyExplain;
    private String dataUrl;
    /**
     * An unset id stays 0, and converted with String.valueOf it would go out as "0".
     */
    private int decorateId;
    private String decorateMesJson;
    private String decorateType;
    private String idCard;
    /**
     * This defaults to 0 when setIs_resubmit is never called. updateDecorate sends its int
     * argument as a decimal string, so 1 becomes "1".
     */
    private int is_resubmit;
    private String itemCode;
    private String itemName;
    private String name;
    /**
     * This is a String here even though both DecorateBean classes store enterNum as an int. That
     * matches the String enterNum parameter of saveDecorate and updateDecorate. No numeric check
     * is made, so non-digit text passes through.
     */
    private String nums;
    private String phone;
    private String predictEndTime;
    private String predictStartTime;
    private String roomCode;
    /**
     * roomName and roomCode are set independently, and nothing here keeps them consistent with
     * each other.
     */
    private String roomName;
    private String yzAccount;

    public String getApplyExplain() {
        return applyExplain;
    }

    /**
     * Each setter returns this, so chained calls may come in any order. A later call on the same
     * field overwrites the earlier value.
     */
    public RenovationInfoBean setApplyExplain(String applyExplain) {
        this.applyExplain = applyExplain;
        return this;
    }

    public String getDataUrl() {
        return dataUrl;
    }

    public RenovationInfoBean setDataUrl(String dataUrl) {
        this.dataUrl = dataUrl;
        return this;
    }

    public int getDecorateId() {
        return decorateId;
    }

    public RenovationInfoBean setDecorateId(int decorateId) {
        this.decorateId = decorateId;
        return this;
    }

    public String getDecorateMesJson() {
        return decorateMesJson;
    }

    public RenovationInfoBean setDecorateMesJson(String decorateMesJson) {
        this.decorateMesJson = decorateMesJson;
        return this;
    }

    public String getDecorateType() {
        return decorateType;
    }

    public RenovationInfoBean setDecorateType(String decorateType) {
        this.decorateType = decorateType;
        return this;
    }

    public String getIdCard() {
        return idCard;
    }

    public RenovationInfoBean setIdCard(String idCard) {
        this.idCard = idCard;
        return this;
    }

    public int getIs_resubmit() {
        return is_resubmit;
    }

    public RenovationInfoBean setIs_resubmit(int is_resubmit) {
        this.is_resubmit = is_resubmit;
        return this;
    }

    public String getItemCode() {
        return itemCode;
    }

    public RenovationInfoBean setItemCode(String itemCode) {
        this.itemCode = itemCode;
        return this;
    }

    public String getItemName() {
        return itemName;
    }

    public RenovationInfoBean setItemName(String itemName) {
        this.itemName = itemName;
        return this;
    }

    public String getName() {
        return name;
    }

    public RenovationInfoBean setName(String name) {
        this.name = name;
        return this;
    }

    public String getNums() {
        return nums;
    }

    public RenovationInfoBean setNums(String nums) {
        this.nums = nums;
        return this;
    }

    public String getPhone() {
        return phone;
    }

    public RenovationInfoBean setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public String getPredictEndTime() {
        return predictEndTime;
    }

    public RenovationInfoBean setPredictEndTime(String predictEndTime) {
        this.predictEndTime = predictEndTime;
        return this;
    }

    public String getPredictStartTime() {
        return predictStartTime;
    }

    public RenovationInfoBean setPredictStartTime(String predictStartTime) {
        this.predictStartTime = predictStartTime;
        return this;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public RenovationInfoBean setRoomCode(String roomCode) {
        this.roomCode = roomCode;
        return this;
    }

    public String getYzAccount() {
        return yzAccount;
    }

    public RenovationInfoBean setYzAccount(String yzAccount) {
        this.yzAccount = yzAccount;
        return this;
    }
    public String getRoomName() {
        return roomName;
    }

    public RenovationInfoBean setRoomName(String roomName) {
        this.roomName = roomName;
        return this;
    }
}
