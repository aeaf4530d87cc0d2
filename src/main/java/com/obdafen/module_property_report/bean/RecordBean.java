/*
 * Holds one page of records: a PageInfoBean with page number, page size and total count, plus a
 * list of ListBean entries. All three classes are Serializable holders. Their getters and setters
 * read and write the fields directly, with no validation. Nothing links the page counters to the
 * length of the list. The only logic is ListBean.getAddress, which turns a null or empty address
 * into "/".
 */
package com.obdafen.module_property_report.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable with no declared serialVersionUID, so the JVM derives one from the class
 * shape. Adding, removing or retyping a field changes that value, and copies serialized earlier
 * then fail to deserialize.
 */
public class RecordBean implements Serializable {

    /**
     * Null until setPageInfo is called, and getPageInfo returns it as stored, so callers must
     * check for null before reading page numbers.
     */
    private PageInfoBean pageInfo;
    /**
     * Held by reference: getList returns this same list and setList keeps the caller's list, so
     * edits on either side show through. The list's own class must also be serializable for the
     * bean to serialize.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setPageInfo(PageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    /**
     * Page counters kept as plain ints with no range checks. An unset field reads as 0, so a 0
     * cannot be told apart from a field that was never set.
     */
    public static class PageInfoBean implements Serializable {

        private int pageNumber;
        private int pageSize;
        /**
         * Not derived from the list or from pageSize. Any caller that divides by pageSize to get a
         * page count must guard against a pageSize of 0 itself.
         */
        private int totalCount;

        public int getPageNumber() {
            return pageNumber;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setPageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }
    }

    /**
     * One record entry. Each String or Object field stays null, and each int or boolean stays 0 or
     * false, until its setter runs.
     */
    public static class ListBean implements Serializable{

        private int id;
        private int type;
        private String remarks;
        private int warningType;
        private String contactPerson;
        private String contactPhone;
        private String address;
        private String labelName;
        private String projectName;
        private String code;
        /**
         * Typed Object, so any value may be stored and readers must cast it. At run time the value
         * must be null or Serializable, or serializing the bean throws NotSerializableException.
         */
        private Object commencementTime;
        private Object doneTime;
        private long createTime;
        private boolean urgency;
        private boolean fineBack;
        private String image;
        private String video;
        private String warningPublic;
        private boolean evaluateStatus;
        private String evaluateImage;
        private String comment;
        /**
         * These four int fields read 0 when never set, and their setters accept any int.
         */
        private int etiquette;
        private int timely;
        private int attitude;
        private int skill;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getRemarks() {
            return remarks;
        }

        public int getWarningType() {
            return warningType;
        }

        public String getContactPerson() {
            return contactPerson;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        /**
         * TextUtils.isEmpty is true for both null and "", so both come back as "/". A single space
         * has length 1 and is returned unchanged. Callers never get null here, but they cannot
         * tell an empty address from one that is literally "/".
         */
        public String getAddress() {
            if(TextUtils.isEmpty(address)){
                return "/";
            }
            return address;
        }

        public String getLabelName() {
            return labelName;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getCode() {
            return code;
        }

        public Object getCommencementTime() {
            return commencementTime;
        }

        public Object getDoneTime() {
            return doneTime;
        }

        public long getCreateTime() {
            return createTime;
        }

        public boolean isUrgency() {
            return urgency;
        }

        public boolean isFineBack() {
            return fineBack;
        }

        public String getImage() {
            return image;
        }

        public String getVideo() {
            return video;
        }

        public String getWarningPublic() {
            return warningPublic;
        }

        public boolean isEvaluateStatus() {
            return evaluateStatus;
        }

        public String getEvaluateImage() {
            return evaluateImage;
        }

        public String getComment() {
            return comment;
        }

        public int getEtiquette() {
            return etiquette;
        }

        public int getTimely() {
            return timely;
        }

        public int getAttitude() {
            return attitude;
        }

        public int getSkill() {
            return skill;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setWarningType(int warningType) {
            this.warningType = warningType;
        }

        public void setContactPerson(String contactPerson) {
            this.contactPerson = contactPerson;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        /**
         * Stores the value as given, null or empty included, because the "/" substitution happens
         * only on read.
         */
        public void setAddress(String address) {
            this.address = address;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCommencementTime(Object commencementTime) {
            this.commencementTime = commencementTime;
        }

        public void setDoneTime(Object doneTime) {
            this.doneTime = doneTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setUrgency(boolean urgency) {
            this.urgency = urgency;
        }

        public void setFineBack(boolean fineBack) {
            this.fineBack = fineBack;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public void setWarningPublic(String warningPublic) {
            this.warningPublic = warningPublic;
        }

        public void setEvaluateStatus(boolean evaluateStatus) {
            this.evaluateStatus = evaluateStatus;
        }

        public void setEvaluateImage(String evaluateImage) {
            this.evaluateImage = evaluateImage;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setEtiquette(int etiquette) {
            this.etiquette = etiquette;
        }

        public void setTimely(int timely) {
            this.timely = timely;
        }

        public void setAttitude(int attitude) {
            this.attitude = attitude;
        }

        public void setSkill(int skill) {
            this.skill = skill;
        }
    }
}
