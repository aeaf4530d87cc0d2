/*
 * Holds one renovation application in the same shape as ApplyListBean.RecordsBean: a decorate
 * object plus a decorateMesList. The nested DecorateBean and DecorateMesListBean here have their
 * own, different field sets. Every member is a plain field with a getter and setter, and nothing
 * is validated, copied or computed.
 */
package com.obdafen.module_renovation.bean;

import java.io.Serializable;
import java.util.List;

public class RenovationApplyDetailBean implements Serializable {

    /**
     * This field is null until setDecorate is called, so a caller reading values through
     * getDecorate must check it first.
     */
    private DecorateBean decorate;
    private List<DecorateMesListBean> decorateMesList;

    public DecorateBean getDecorate() {
        return decorate;
    }

    public void setDecorate(DecorateBean decorate) {
        this.decorate = decorate;
    }

    /**
     * Returns the stored list itself, so changes made through the result show up in this bean. The
     * list may be null or empty.
     */
    public List<DecorateMesListBean> getDecorateMesList() {
        return decorateMesList;
    }

    public void setDecorateMesList(List<DecorateMesListBean> decorateMesList) {
        this.decorateMesList = decorateMesList;
    }

    /**
     * Compared with ApplyListBean.RecordsBean.DecorateBean, this class lacks roomName, itemName
     * and spRoleCode and adds an int spRoleId. Copying data between the two types therefore has to
     * go field by field and cannot carry those values across.
     */
    public static class DecorateBean {

        /**
         * decorateId and enterNum are ints, so they read as 0 when never set.
         */
        private int decorateId;
        private String yzName;
        private String roomCode;
        private String yzIdcard;
        private String yzTel;
        private String yzAccount;
        private String decorateType;
        private String applyExplain;
        /**
         * The predicted times are stored as raw strings in whatever format they are set with, and
         * no parsing happens here.
         */
        private String predictStartTime;
        private String predictEndTime;
        private int enterNum;
        private String yzDataUrl;
        private String wyDepartment;
        private String wyName;
        private String wyAccount;
        private String itemCode;
        private String spStatus;
        private String spPost;
        /**
         * Unlike the String spRoleCode in the list bean, this role value is an int and defaults to
         * 0.
         */
        private int spRoleId;
        private String createAt;
        private String updateAt;
        private String decorateStatus;

        public int getDecorateId() {
            return decorateId;
        }

        public void setDecorateId(int decorateId) {
            this.decorateId = decorateId;
        }

        public String getYzName() {
            return yzName;
        }

        public void setYzName(String yzName) {
            this.yzName = yzName;
        }

        public String getRoomCode() {
            return roomCode;
        }

        public void setRoomCode(String roomCode) {
            this.roomCode = roomCode;
        }

        public String getYzIdcard() {
            return yzIdcard;
        }

        public void setYzIdcard(String yzIdcard) {
            this.yzIdcard = yzIdcard;
        }

        public String getYzTel() {
            return yzTel;
        }

        public void setYzTel(String yzTel) {
            this.yzTel = yzTel;
        }

        public String getYzAccount() {
            return yzAccount;
        }

        public void setYzAccount(String yzAccount) {
            this.yzAccount = yzAccount;
        }

        public String getDecorateType() {
            return decorateType;
        }

        public void setDecorateType(String decorateType) {
            this.decorateType = decorateType;
        }

        public String getApplyExplain() {
            return applyExplain;
        }

        public void setApplyExplain(String applyExplain) {
            this.applyExplain = applyExplain;
        }

        public String getPredictStartTime() {
            return predictStartTime;
        }

        public void setPredictStartTime(String predictStartTime) {
            this.predictStartTime = predictStartTime;
        }

        public String getPredictEndTime() {
            return predictEndTime;
        }

        public void setPredictEndTime(String predictEndTime) {
            this.predictEndTime = predictEndTime;
        }

        public int getEnterNum() {
            return enterNum;
        }

        public void setEnterNum(int enterNum) {
            this.enterNum = enterNum;
        }

        public String getYzDataUrl() {
            return yzDataUrl;
        }

        public void setYzDataUrl(String yzDataUrl) {
            this.yzDataUrl = yzDataUrl;
        }

        public String getWyDepartment() {
            return wyDepartment;
        }

        public void setWyDepartment(String wyDepartment) {
            this.wyDepartment = wyDepartment;
        }

        public String getWyName() {
            return wyName;
        }

        public void setWyName(String wyName) {
            this.wyName = wyName;
        }

        public String getWyAccount() {
            return wyAccount;
        }

        public void setWyAccount(String wyAccount) {
            this.wyAccount = wyAccount;
        }

        public String getItemCode() {
            return itemCode;
        }

        public void setItemCode(String itemCode) {
            this.itemCode = itemCode;
        }

        public String getSpStatus() {
            return spStatus;
        }

        public void setSpStatus(String spStatus) {
            this.spStatus = spStatus;
        }

        public String getSpPost() {
            return spPost;
        }

        public void setSpPost(String spPost) {
            this.spPost = spPost;
        }

        public int getSpRoleId() {
            return spRoleId;
        }

        public void setSpRoleId(int spRoleId) {
            this.spRoleId = spRoleId;
        }

        /**
         * Returns the createAt field; only the accessor name says CreateTime. Tools that work from
         * accessor names see a createTime property, while anything that reads fields sees
         * createAt.
         */
        public String getCreateTime() {
            return createAt;
        }

        public void setCreateTime(String createAt) {
            this.createAt = createAt;
        }

        /**
         * This has the same naming split as getCreateTime: the accessor says UpdateTime but
         * returns updateAt.
         */
        public String getUpdateTime() {
            return updateAt;
        }

        public void setUpdateTime(String updateAt) {
            this.updateAt = updateAt;
        }

        public String getDecorateStatus() {
            return decorateStatus;
        }

        public void setDecorateStatus(String decorateStatus) {
            this.decorateStatus = decorateStatus;
        }

    }

    /**
     * Carries only the two ids and the three company fields, without the createAt and updateAt
     * that the ApplyListBean version has.
     */
    public static class DecorateMesListBean {

        /**
         * Both ids read as 0 when they are never set.
         */
        private int decorateMesId;
        private int decorateId;
        private String decorateMesName;
        private String principalName;
        private String principalTel;


        public int getDecorateMesId() {
            return decorateMesId;
        }

        public void setDecorateMesId(int decorateMesId) {
            this.decorateMesId = decorateMesId;
        }

        public int getDecorateId() {
            return decorateId;
        }

        public void setDecorateId(int decorateId) {
            this.decorateId = decorateId;
        }

        public String getDecorateMesName() {
            return decorateMesName;
        }

        public void setDecorateMesName(String decorateMesName) {
            this.decorateMesName = decorateMesName;
        }

        public String getPrincipalName() {
            return principalName;
        }

        public void setPrincipalName(String principalName) {
            this.principalName = principalName;
        }

        public String getPrincipalTel() {
            return principalTel;
        }

        public void setPrincipalTel(String principalTel) {
            this.principalTel = principalTel;
        }

    }
}
