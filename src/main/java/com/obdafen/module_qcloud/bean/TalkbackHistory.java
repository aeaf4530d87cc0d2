/*
 * Models a reply that wraps one call-history record: the outer class holds a single Tlakback, and
 * Tlakback keeps the record's ids, names, times and flags as plain fields with getters and
 * setters. No field is checked or converted. Times and isRead stay strings, and int fields read as
 * 0 until set. Unlike the other beans in this package, the setters here return void, so they
 * cannot be chained.
 */
package com.obdafen.module_qcloud.bean;

public class TalkbackHistory {

    /**
     * Stays null until setTalkbackHistory is called or a reply fills it, so getTalkbackHistory can
     * return null.
     */
    private Tlakback talkbackHistory;

    public Tlakback getTalkbackHistory() {
        return talkbackHistory;
    }

    public void setTalkbackHistory(Tlakback talkbackHistory) {
        this.talkbackHistory = talkbackHistory;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing TalkbackHistory; creating
     * one directly needs an outer instance, as in outer.new Tlakback().
     */
    public class Tlakback {

        /**
         * An int, while VideoCallApi.deleteTalkbackHistory takes a String id. Passing it there
         * needs a conversion, such as String.valueOf(7) giving "7".
         */
        private int id;
        private String workCode;
        private String projectCode;
        private String cloundType;
        private String callingUid;
        private String calledUid;
        private String callingName;
        private String calledName;
        private String callPath;
        /**
         * Both timestamps are kept as the raw strings from the reply; nothing here parses or
         * compares them.
         */
        private String endTime;
        private String createTime;
        /**
         * A String rather than a boolean, so any test must compare against the exact text the
         * reply carries.
         */
        private String isRead;
        private String type;
        private String projectName;  //项目名称
        /**
         * Unlike isRead, both delete markers are ints and read as 0 when never set.
         */
        private int callingDelete;  //主动方删除
        private int calledDelete;   //被动方删除


        public int getId() {
            return id;
        }

        public String getWorkCode() {
            return workCode;
        }

        public String getProjectCode() {
            return projectCode;
        }

        public String getCloundType() {
            return cloundType;
        }

        public String getCallingUid() {
            return callingUid;
        }

        public String getCalledUid() {
            return calledUid;
        }

        public String getCallingName() {
            return callingName;
        }

        public String getCalledName() {
            return calledName;
        }

        public String getCallPath() {
            return callPath;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getIsRead() {
            return isRead;
        }

        public String getType() {
            return type;
        }

        public String getProjectName() {
            return projectName;
        }

        public int getCallingDelete() {
            return callingDelete;
        }

        public int getCalledDelete() {
            return calledDelete;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setWorkCode(String workCode) {
            this.workCode = workCode;
        }

        public void setProjectCode(String projectCode) {
            this.projectCode = projectCode;
        }

        public void setCloundType(String cloundType) {
            this.cloundType = cloundType;
        }

        public void setCallingUid(String callingUid) {
            this.callingUid = callingUid;
        }

        public void setCalledUid(String calledUid) {
            this.calledUid = calledUid;
        }

        public void setCallingName(String callingName) {
            this.callingName = callingName;
        }

        public void setCalledName(String calledName) {
            this.calledName = calledName;
        }

        public void setCallPath(String callPath) {
            this.callPath = callPath;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setIsRead(String isRead) {
            this.isRead = isRead;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public void setCallingDelete(int callingDelete) {
            this.callingDelete = callingDelete;
        }

        public void setCalledDelete(int calledDelete) {
            this.calledDelete = calledDelete;
        }
    }
}
