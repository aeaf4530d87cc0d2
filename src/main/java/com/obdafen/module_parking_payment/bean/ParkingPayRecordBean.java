/*
 * Carries one page of payment records, each a plain holder of strings for amount, time, pay type,
 * pay way code and plate; nothing here converts or checks them.
 */
package com.obdafen.module_parking_payment.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Paged response of getPayRecordPage.
 */
public class ParkingPayRecordBean implements Serializable {
    /**
     * Null until set; getRecords then returns null, not an empty list.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * One payment. amount is in yuan; payWay: 1 cash, 2 WeChat, 3 Alipay, 4 e-bank, 5 e-wallet.
     */
    public static class RecordsBean implements Serializable {
        /**
         * Kept as text, so a caller must parse the yuan value before any arithmetic.
         */
        private String amount;
        private String payTime;
        private String payType;
        /**
         * The code arrives as a string; this class neither parses it nor checks it against the
         * known values.
         */
        private String payWay;
        private String plateNumber;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getPayWay() {
            return payWay;
        }

        public void setPayWay(String payWay) {
            this.payWay = payWay;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }
    }
}
