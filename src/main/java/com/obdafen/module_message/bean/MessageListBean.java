/*
 * Holds one page of a paged message query: the page counters (current page, page count, page size,
 * total and whether a count was run) plus that page's rows as RecordsBean objects. It has getters
 * and setters only, and nothing here computes or checks the counters. Fields that are never set
 * keep Java defaults: 0 for ints, false for the boolean and null for lists and strings.
 */
package com.obdafen.module_message.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable lets the outer page object be written with Java serialization, for
 * example into an Intent extra.
 */
public class MessageListBean implements Serializable {

    private int current;
    private int pages;
    private boolean searchCount;
    private int size;
    private int total;
    /**
     * The wildcard element type means callers can read entries only as Object and can add nothing
     * to the list except null.
     */
    private List<?> orders;
    /**
     * This is null until it is set, so code that iterates it should check for null first.
     */
    private List<RecordsBean> records;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<?> getOrders() {
        return orders;
    }

    public void setOrders(List<?> orders) {
        this.orders = orders;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * One message row of the page. The ids are ints, but the status-like values readStatus,
     * spStatus and type are kept as strings, so comparisons against them must use string values.
     */
    public static class RecordsBean {

        private String applyExplain;
        /**
         * createAt and updateAt are stored as strings, and nothing here parses them into dates.
         */
        private String createAt;
        private int mesId;
        private String readStatus;
        private String roomName;
        private String spStatus;
        private String type;
        private String updateAt;
        private String wyAccount;
        private String yzAccount;
        /**
         * mesId and yzPushMesId are separate int ids, and either one reads as 0 when it has not
         * been set.
         */
        private int yzPushMesId;

        public String getApplyExplain() {
            return applyExplain;
        }

        public void setApplyExplain(String applyExplain) {
            this.applyExplain = applyExplain;
        }

        public String getCreateAt() {
            return createAt;
        }

        public void setCreateAt(String createAt) {
            this.createAt = createAt;
        }

        public int getMesId() {
            return mesId;
        }

        public void setMesId(int mesId) {
            this.mesId = mesId;
        }

        public String getReadStatus() {
            return readStatus;
        }

        public void setReadStatus(String readStatus) {
            this.readStatus = readStatus;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public String getSpStatus() {
            return spStatus;
        }

        public void setSpStatus(String spStatus) {
            this.spStatus = spStatus;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUpdateAt() {
            return updateAt;
        }

        public void setUpdateAt(String updateAt) {
            this.updateAt = updateAt;
        }

        public String getWyAccount() {
            return wyAccount;
        }

        public void setWyAccount(String wyAccount) {
            this.wyAccount = wyAccount;
        }

        public String getYzAccount() {
            return yzAccount;
        }

        public void setYzAccount(String yzAccount) {
            this.yzAccount = yzAccount;
        }

        public int getYzPushMesId() {
            return yzPushMesId;
        }

        public void setYzPushMesId(int yzPushMesId) {
            this.yzPushMesId = yzPushMesId;
        }
    }
}
