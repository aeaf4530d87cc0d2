/*
 * Holds a list of activity entries as plain data, with the entry type nested inside. Nothing here
 * fetches, filters or computes: callers fill it through the setters and read it back through the
 * getters. Both the holder and each entry are Serializable, so the whole list can travel as one
 * serialized object.
 */
package com.obdafen.commonlib.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the serialized form depends on the class shape. Adding or
 * renaming fields can stop instances serialized earlier from being read back.
 */
public class ActiveVo implements Serializable {

    /**
     * Null until setList is called. getList returns this same list object, so changes made through
     * it show up in this holder.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so entries can be created without an ActiveVo instance. Each field is stored
     * exactly as given, with no checks.
     */
    public static class ListBean implements Serializable{

        private String activityContent;
        private String activityImage;
        /**
         * The three time fields are raw long values with no unit or conversion applied in this
         * class, and each stays 0 when never set.
         */
        private long activityPublishTime;
        private String activityTheme;
        private long applyEndTime;
        private long applyStartTime;
        private int id;
        /**
         * Stored as supplied, not worked out from applyEndTime or the current time, so it can
         * disagree with the time fields when a caller sets them separately.
         */
        private boolean overdue;
        private String receiveRole;
        private String receiveType;
        private String projectCode;

        public String getActivityContent() {
            return activityContent;
        }

        public void setActivityContent(String activityContent) {
            this.activityContent = activityContent;
        }

        public String getActivityImage() {
            return activityImage;
        }

        public void setActivityImage(String activityImage) {
            this.activityImage = activityImage;
        }

        public long getActivityPublishTime() {
            return activityPublishTime;
        }

        public void setActivityPublishTime(long activityPublishTime) {
            this.activityPublishTime = activityPublishTime;
        }

        public String getActivityTheme() {
            return activityTheme;
        }

        public void setActivityTheme(String activityTheme) {
            this.activityTheme = activityTheme;
        }

        public long getApplyEndTime() {
            return applyEndTime;
        }

        public void setApplyEndTime(long applyEndTime) {
            this.applyEndTime = applyEndTime;
        }

        public long getApplyStartTime() {
            return applyStartTime;
        }

        public void setApplyStartTime(long applyStartTime) {
            this.applyStartTime = applyStartTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public boolean isOverdue() {
            return overdue;
        }

        public void setOverdue(boolean overdue) {
            this.overdue = overdue;
        }

        public String getProjectCode() {
            return projectCode;
        }

        public void setProjectCode(String projectCode) {
            this.projectCode = projectCode;
        }

        public String getReceiveRole() {
            return receiveRole;
        }

        public void setReceiveRole(String receiveRole) {
            this.receiveRole = receiveRole;
        }

        public String getReceiveType() {
            return receiveType;
        }

        public void setReceiveType(String receiveType) {
            this.receiveType = receiveType;
        }
    }
}
