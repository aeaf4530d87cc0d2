/*
 * Holds one page of visitor-car records as read by PaymentApi.getVisitCarRecordPage. The outer
 * fields carry the page information and records holds the rows. Each row is a nested RecordsBean
 * with plain getters and setters. Int fields left unset read as 0 and list or String fields read
 * as null, so callers must handle an empty page with a null records list.
 */
package com.obdafen.module_parking_payment.bean;

import java.io.Serializable;
import java.util.List;

public class InviteVisitorCarBean implements Serializable {

    /**
     * current, pages, size and total are plain ints with no checks between them here, so nothing
     * in this class ensures that current lies within pages.
     */
    private int current;
    private int pages;
    /**
     * A boolean field that defaults to false when never set.
     */
    private boolean searchCount;
    private int size;
    private int total;
    /**
     * The element type is a wildcard, so callers can read the entries only as Object.
     */
    private List<?> orders;
    /**
     * Each element must be a RecordsBean, which is Serializable, so the whole page can be written
     * with Java serialization.
     */
    private List<RecordsBean> records;

    public int getCurrent() {
        return current;
    }

    public List<?> getOrders() {
        return orders;
    }

    public int getPages() {
        return pages;
    }

    /**
     * Returns the stored list itself, or null if none was set, so check it before iterating.
     */
    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setOrders(List<?> orders) {
        this.orders = orders;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * A static nested class, so a row can be created and used without an outer page instance.
     */
    public static class RecordsBean implements Serializable {

        private String carTypeId;
        private String carTypeName;
        private String chargeType;
        private String createAt;
        private String gateIDs;
        /**
         * id is an int that reads 0 when unset, while recordID is a separate String identifier, so
         * the two must not be mixed up.
         */
        private int id;
        /**
         * inOutCount is kept as text, so it must be parsed before any arithmetic.
         */
        private String inOutCount;
        /**
         * inOutStatus is a String, the same type as the inOutStatus filter passed to
         * getVisitCarRecordPage.
         */
        private String inOutStatus;
        /**
         * isAduit keeps its spelling as given, and renaming it changes the field name used by Java
         * serialization.
         */
        private String isAduit;
        private String itemCode;
        private String itemName;
        private String mobile;
        /**
         * operate_content and operator_name keep their snake_case names, which differ from the
         * camelCase of the other fields.
         */
        private String operate_content;
        private String operator_name;
        private String ownerName;
        private String parkName;
        private String parkingId;
        /**
         * paymentAmount is text here, unlike the int amount in MonthCardRechargeRuleBean, so it
         * must be parsed before any math.
         */
        private String paymentAmount;
        private String plateNumber;
        private String recordID;
        private String registrationChannel;
        private String updateAt;
        /**
         * The visit start and end times are stored as plain strings, and nothing here parses or
         * orders them.
         */
        private String visitBeginTime;
        private String visitEndTime;
        private String visitReason;
        private String visitToPerson;
        private String visitToPersonAddress;
        private String visitToPersonMobile;

        public String getCarTypeId() {
            return carTypeId;
        }

        public String getCarTypeName() {
            return carTypeName;
        }

        public String getChargeType() {
            return chargeType;
        }

        public String getCreateAt() {
            return createAt;
        }

        public String getGateIDs() {
            return gateIDs;
        }

        /**
         * Reads 0 for a row whose id was never set.
         */
        public int getId() {
            return id;
        }

        public String getInOutCount() {
            return inOutCount;
        }

        public String getInOutStatus() {
            return inOutStatus;
        }

        public String getIsAduit() {
            return isAduit;
        }

        public String getItemCode() {
            return itemCode;
        }

        public String getItemName() {
            return itemName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getOperate_content() {
            return operate_content;
        }

        public String getOperator_name() {
            return operator_name;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public String getParkName() {
            return parkName;
        }

        public String getParkingId() {
            return parkingId;
        }

        public String getPaymentAmount() {
            return paymentAmount;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public String getRecordID() {
            return recordID;
        }

        public String getRegistrationChannel() {
            return registrationChannel;
        }

        public String getUpdateAt() {
            return updateAt;
        }

        public String getVisitBeginTime() {
            return visitBeginTime;
        }

        public String getVisitEndTime() {
            return visitEndTime;
        }

        public String getVisitReason() {
            return visitReason;
        }

        public String getVisitToPerson() {
            return visitToPerson;
        }

        public String getVisitToPersonAddress() {
            return visitToPersonAddress;
        }

        public String getVisitToPersonMobile() {
            return visitToPersonMobile;
        }

        public void setCarTypeId(String carTypeId) {
            this.carTypeId = carTypeId;
        }

        public void setCarTypeName(String carTypeName) {
            this.carTypeName = carTypeName;
        }

        public void setChargeType(String chargeType) {
            this.chargeType = chargeType;
        }

        public void setCreateAt(String createAt) {
            this.createAt = createAt;
        }

        public void setGateIDs(String gateIDs) {
            this.gateIDs = gateIDs;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInOutCount(String inOutCount) {
            this.inOutCount = inOutCount;
        }

        public void setInOutStatus(String inOutStatus) {
            this.inOutStatus = inOutStatus;
        }

        public void setIsAduit(String isAduit) {
            this.isAduit = isAduit;
        }

        public void setItemCode(String itemCode) {
            this.itemCode = itemCode;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setOperate_content(String operate_content) {
            this.operate_content = operate_content;
        }

        public void setOperator_name(String operator_name) {
            this.operator_name = operator_name;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public void setParkName(String parkName) {
            this.parkName = parkName;
        }

        public void setParkingId(String parkingId) {
            this.parkingId = parkingId;
        }

        public void setPaymentAmount(String paymentAmount) {
            this.paymentAmount = paymentAmount;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        public void setRecordID(String recordID) {
            this.recordID = recordID;
        }

        public void setRegistrationChannel(String registrationChannel) {
            this.registrationChannel = registrationChannel;
        }

        public void setUpdateAt(String updateAt) {
            this.updateAt = updateAt;
        }

        public void setVisitBeginTime(String visitBeginTime) {
            this.visitBeginTime = visitBeginTime;
        }

        public void setVisitEndTime(String visitEndTime) {
            this.visitEndTime = visitEndTime;
        }

        public void setVisitReason(String visitReason) {
            this.visitReason = visitReason;
        }

        public void setVisitToPerson(String visitToPerson) {
            this.visitToPerson = visitToPerson;
        }

        public void setVisitToPersonAddress(String visitToPersonAddress) {
            this.visitToPersonAddress = visitToPersonAddress;
        }

        public void setVisitToPersonMobile(String visitToPersonMobile) {
            this.visitToPersonMobile = visitToPersonMobile;
        }
    }
}
