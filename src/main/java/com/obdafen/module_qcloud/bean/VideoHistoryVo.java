/*
 * Holds one page of call records as a list of Item rows. Each row is a flat set of strings: a
 * record id, the other party's uid and name, callType, type and contactTime.
 */
package com.obdafen.module_qcloud.bean;

import java.util.List;

/**
 * A page of the call history: one row per call, with the other party's account and name.
 */
public class VideoHistoryVo {
    /**
     * Stays null until setRows is called.
     */
    private List<Item> rows;

    public List<Item> getRows() {
        return rows;
    }

    public void setRows(List<Item> rows) {
        this.rows = rows;
    }

    /**
     * Every field is a String, so ids and type codes are compared as text, not as numbers.
     */
    public static class Item {
        private String id;
        private String uid;
        private String name;
        private String callType;
        private String type;
        /**
         * Kept as the raw string, and any date parsing or formatting is left to whoever displays
         * the row.
         */
        private String contactTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCallType() {
            return callType;
        }

        public void setCallType(String callType) {
            this.callType = callType;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getContactTime() {
            return contactTime;
        }

        public void setContactTime(String contactTime) {
            this.contactTime = contactTime;
        }
    }
}
