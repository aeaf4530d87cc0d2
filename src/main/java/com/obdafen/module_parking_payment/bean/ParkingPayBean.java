/*
 * Carries one page of the user's cars as a list of RecordsBean entries, each a car whose status
 * and card fields decide how its list row looks. Each record is also a multi-type list entity:
 * getItemType maps its status text to one of two row types, so the adapter can pick a layout from
 * the record alone. Every field is held as a String, so codes such as status and baseTypeId are
 * compared as text and never parsed here.
 */
package com.obdafen.module_parking_payment.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Paged response of getCarManagerPage: the user's cars with their card states.
 */
public class ParkingPayBean implements Serializable {
    /**
     * Stays null until it is set; getRecords then hands that null back rather than an empty list.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * One car. status: 0 reviewing, 1 card open, 2 opening failed, 3 card expired, 4 no card yet;
     * "-1" marks the banner's add-car placeholder. baseTypeId: 1 deposit card, 2 month card.
     */
    public static class RecordsBean implements Serializable, MultiItemEntity {
        /**
         * Compared as exact text in getItemType, where any value other than "2" or "4", null
         * included, yields the card row.
         */
        private String status;
        private String plateNumber;
        private String grantID;
        /**
         * Held as text like status; this class neither parses it nor checks it against the two
         * card kinds.
         */
        private String baseTypeId;
        /**
         * balance and endDate are stored exactly as given, with no formatting or parsing in this
         * class.
         */
        private String balance;
        private String endDate;
        private String carColor;
        private String carImgUrl;
        private String carTypeId;
        private String carTypeName;
        private String cardTypeId;
        private String cardTypeName;
        private String areaNames;
        private String gateNames;
        private String parkName;
        private String parkingId;
        private String itemCode;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        public String getGrantID() {
            return grantID;
        }

        public void setGrantID(String grantID) {
            this.grantID = grantID;
        }

        public String getBaseTypeId() {
            return baseTypeId;
        }

        public void setBaseTypeId(String baseTypeId) {
            this.baseTypeId = baseTypeId;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getCarColor() {
            return carColor;
        }

        public void setCarColor(String carColor) {
            this.carColor = carColor;
        }

        public String getCarImgUrl() {
            return carImgUrl;
        }

        public void setCarImgUrl(String carImgUrl) {
            this.carImgUrl = carImgUrl;
        }

        public String getCarTypeId() {
            return carTypeId;
        }

        public void setCarTypeId(String carTypeId) {
            this.carTypeId = carTypeId;
        }

        public String getCarTypeName() {
            return carTypeName;
        }

        public void setCarTypeName(String carTypeName) {
            this.carTypeName = carTypeName;
        }

        public String getCardTypeId() {
            return cardTypeId;
        }

        public void setCardTypeId(String cardTypeId) {
            this.cardTypeId = cardTypeId;
        }

        public String getCardTypeName() {
            return cardTypeName;
        }

        public void setCardTypeName(String cardTypeName) {
            this.cardTypeName = cardTypeName;
        }

        public String getAreaNames() {
            return areaNames;
        }

        public void setAreaNames(String areaNames) {
            this.areaNames = areaNames;
        }

        public String getGateNames() {
            return gateNames;
        }

        public void setGateNames(String gateNames) {
            this.gateNames = gateNames;
        }

        public String getParkName() {
            return parkName;
        }

        public void setParkName(String parkName) {
            this.parkName = parkName;
        }

        public String getParkingId() {
            return parkingId;
        }

        public void setParkingId(String parkingId) {
            this.parkingId = parkingId;
        }

        public String getItemCode() {
            return itemCode;
        }

        public void setItemCode(String itemCode) {
            this.itemCode = itemCode;
        }

        /**
         * Leaves every field null, so such a record reports row type 1 from getItemType until its
         * status is set.
         */
        public RecordsBean() {
        }

        /**
         * Sets only status, for records that carry no car data, such as the "-1" placeholder,
         * which getItemType maps to row type 1.
         */
        public RecordsBean(String status) {
            this.status = status;
        }

        /**
         * Cars without an open card (status 2 or 4) use the apply-card row, all others the card row.
         */
        @Override
        public int getItemType() {
            // Putting the constant first keeps a null status from throwing. Example: "2" gives 2,
            // "4" gives 2, "3" gives 1, "-1" gives 1, null gives 1.
            return "4".equals(status) || "2".equals(status) ? 2 : 1;
        }
    }
}
