/*
 * A page of records plus the paging numbers that came with it. Records and PageInfo are both
 * Serializable, so the whole result or a single record can be serialized.
 */
package com.obdafen.commonlib.bean.vo;

import java.io.Serializable;
import java.util.List;

public class DecorationListVo implements Serializable {


    public PageInfo pageInfo;
    public List<DecorationListVo.Records> records;

    /**
     * Non-static inner class, so each PageInfo is tied to an enclosing DecorationListVo instance;
     * Records, by contrast, is static and stands alone.
     */
    public class PageInfo implements Serializable {
        public int pageNumber;
        public int pageSize;
        public int total;
    }

    public static class Records implements Serializable {
        public int id;
        /**
         * Only these two lists are private and reached through getters and setters; every other
         * field in Records is public and read directly.
         */
        private List<String> attachments;
        private List<String> pictures;
        public String expectEndTime;
        /**
         * Starts as a fixed placeholder text and keeps it until setLastPatrolTime or a direct
         * assignment replaces it, so getLastPatrolTime returns null only if null is assigned.
         */
        public String lastPatrolTime = "暂无";
        public String licenseNO;
        public String ownerName;
        public String ownerPhoneNO;
        public String remark;
        public int personCount;
        public String personInCharge;
        public int qualityLevel;
        public int lastPatrolState;
        public String renovationContent;
        public String renovationHeadName;
        public String renovationHeadPhoneNO;
        public String renovationLicenseNO;
        public String renovationUnity;
        public int renovationType;
        public String roomID;
        public String roomPath;
        public String startTime;
        public int renovationState;
        public int tabIndex;
        public String unitHead;
        public String unitHeadPhoneNO;

        public List<String> getAttachments() {
            return attachments;
        }

        public int getLastPatrolState() {
            return lastPatrolState;
        }

        public String getLastPatrolTime() {
            return lastPatrolTime;
        }

        public List<String> getPictures() {
            return pictures;
        }

        public int getRenovationState() {
            return renovationState;
        }

        public String getRoomPath() {
            return roomPath;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setAttachments(List<String> attachments) {
            this.attachments = attachments;
        }


        public void setLastPatrolTime(String lastPatrolTime) {
            this.lastPatrolTime = lastPatrolTime;
        }



        public void setPictures(List<String> pictures) {
            this.pictures = pictures;
        }


    }
}
