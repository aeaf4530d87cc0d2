/*
 * Holds a single entry with contact, media, time and status fields, a nested ProjectBean that
 * itself holds a SysDivisionBean, and a list of StepsBean entries. Every class is a Serializable
 * holder whose getters return the stored field and whose setters store the given value unchanged,
 * with no validation or substituted defaults. Many fields are typed Object or List<?>, so only the
 * code that assigns them fixes their content type, and readers must cast. Nested beans and lists
 * are shared by reference between the bean and its callers.
 */
package com.obdafen.module_property_report.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 代办预警
 */
public class WarningBean implements Serializable {

    private long createTime;  //提交时间
    /**
     * Kept apart from project.projectCode. Setting one does not touch the other, so the two can
     * disagree.
     */
    private String projectCode;
    /**
     * Unlike the String address with a "/" fallback in RecordBean.ListBean, this is an Object with
     * a plain getter. getAddress can therefore return null, and callers must cast or convert it
     * themselves.
     */
    private Object address;
    /**
     * This and the other Object-typed fields accept any value. For the bean to serialize, each
     * must hold null or a Serializable object, or writing it throws NotSerializableException.
     */
    private Object allocationTime;
    private Object auth;
    /**
     * A String here, while ProjectBean.code is an Object. They are separate fields with no link.
     */
    private String code;
    private Object commencementTime;
    private String contactPerson;
    private String contactPhone;

    private Object doneTime;
    private Object evaluate;
    private Object evaluateAvg;
    private Object evaluateId;
    private boolean fineBack;
    private Object handlerCode;
    private Object handlerName;
    /**
     * Wildcard list: the element type is checked nowhere, so readers receive Object elements and
     * must cast each one.
     */
    private List<?> handles;
    /**
     * An int id, while ProjectBean.id and SysDivisionBean.id are Strings, so comparing across them
     * needs a conversion.
     */
    private int id;
    private String image;
    private int labelId;
    private long lastTime;
    /**
     * Typed Object, while lastTime is a long. Neither setter updates the other, so they change
     * only when each is set.
     */
    private Object lastValue;
    private Object machineAlarmId;
    private int origin;
    private String peopleName;
    /**
     * Null when never set. A chain such as getProject().getSysDivision().getName() needs a null
     * check at each step, because no level fills in defaults.
     */
    private ProjectBean project;
    private int publicId;
    private String remarks;
    /**
     * repealTime and repealerName are both Object and stay null until set.
     */
    private Object repealTime;
    private Object repealerName;
    private String reportPhone;
    private int reportType;
    private String roleName;
    private String roomCode;
    /**
     * Plain int with no range check. An unset status reads 0, the same as a status explicitly set
     * to 0.
     */
    private int status;
    /**
     * Kept in the order the setter received. getSteps returns this same list, so a caller that
     * sorts or adds to it changes the bean.
     */
    private List<StepsBean> steps;
    private int type;
    private boolean urgency;
    private String video;
    private String warningPublic;
    private int warningType;

    public Object getAddress() {
        return address;
    }

    public Object getAllocationTime() {
        return allocationTime;
    }

    public Object getAuth() {
        return auth;
    }

    public String getCode() {
        return code;
    }

    public Object getCommencementTime() {
        return commencementTime;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public long getCreateTime() {
        return createTime;
    }

    public Object getDoneTime() {
        return doneTime;
    }

    public Object getEvaluate() {
        return evaluate;
    }

    public Object getEvaluateAvg() {
        return evaluateAvg;
    }

    public Object getEvaluateId() {
        return evaluateId;
    }


    public Object getHandlerCode() {
        return handlerCode;
    }

    public Object getHandlerName() {
        return handlerName;
    }

    /**
     * Returns the stored list itself, not a copy, so edits by the caller change this bean.
     */
    public List<?> getHandles() {
        return handles;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getLabelId() {
        return labelId;
    }

    public long getLastTime() {
        return lastTime;
    }

    public Object getLastValue() {
        return lastValue;
    }

    public Object getMachineAlarmId() {
        return machineAlarmId;
    }

    public int getOrigin() {
        return origin;
    }

    public String getPeopleName() {
        return peopleName;
    }

    public ProjectBean getProject() {
        return project;
    }

    public int getPublicId() {
        return publicId;
    }

    public String getRemarks() {
        return remarks;
    }

    public Object getRepealTime() {
        return repealTime;
    }

    public Object getRepealerName() {
        return repealerName;
    }

    public String getReportPhone() {
        return reportPhone;
    }

    public int getReportType() {
        return reportType;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public int getStatus() {
        return status;
    }

    public List<StepsBean> getSteps() {
        return steps;
    }

    public int getType() {
        return type;
    }

    public String getVideo() {
        return video;
    }

    public String getWarningPublic() {
        return warningPublic;
    }

    public int getWarningType() {
        return warningType;
    }

    /**
     * Both boolean getters read false when the field was never set.
     */
    public boolean isFineBack() {
        return fineBack;
    }

    public boolean isUrgency() {
        return urgency;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public void setAddress(Object address) {
        this.address = address;
    }

    public void setAllocationTime(Object allocationTime) {
        this.allocationTime = allocationTime;
    }

    public void setAuth(Object auth) {
        this.auth = auth;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCommencementTime(Object commencementTime) {
        this.commencementTime = commencementTime;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDoneTime(Object doneTime) {
        this.doneTime = doneTime;
    }

    public void setEvaluate(Object evaluate) {
        this.evaluate = evaluate;
    }

    public void setEvaluateAvg(Object evaluateAvg) {
        this.evaluateAvg = evaluateAvg;
    }

    public void setEvaluateId(Object evaluateId) {
        this.evaluateId = evaluateId;
    }

    public void setFineBack(boolean fineBack) {
        this.fineBack = fineBack;
    }

    public void setHandlerCode(Object handlerCode) {
        this.handlerCode = handlerCode;
    }

    public void setHandlerName(Object handlerName) {
        this.handlerName = handlerName;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through getHandles.
     */
    public void setHandles(List<?> handles) {
        this.handles = handles;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public void setLastValue(Object lastValue) {
        this.lastValue = lastValue;
    }

    public void setMachineAlarmId(Object machineAlarmId) {
        this.machineAlarmId = machineAlarmId;
    }

    public void setOrigin(int origin) {
        this.origin = origin;
    }

    public void setPeopleName(String peopleName) {
        this.peopleName = peopleName;
    }

    /**
     * Stores the reference without copying, so changes made to that ProjectBean elsewhere also
     * show through getProject.
     */
    public void setProject(ProjectBean project) {
        this.project = project;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public void setPublicId(int publicId) {
        this.publicId = publicId;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setRepealTime(Object repealTime) {
        this.repealTime = repealTime;
    }

    public void setRepealerName(Object repealerName) {
        this.repealerName = repealerName;
    }

    public void setReportPhone(String reportPhone) {
        this.reportPhone = reportPhone;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Keeps the given list, null included. getSteps then returns null, so callers that iterate
     * must check first.
     */
    public void setSteps(List<StepsBean> steps) {
        this.steps = steps;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrgency(boolean urgency) {
        this.urgency = urgency;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setWarningPublic(String warningPublic) {
        this.warningPublic = warningPublic;
    }

    public void setWarningType(int warningType) {
        this.warningType = warningType;
    }

    /**
     * Serialized along with the outer bean, so it must stay Serializable, as must SysDivisionBean
     * inside it. Otherwise writing a WarningBean that has a project set throws
     * NotSerializableException.
     */
    public static class ProjectBean implements Serializable {

        private Object ccProjectCode;
        private Object code;
        private String divisionName;
        private Object entranceCode;
        private String id;
        /**
         * Field names that start with "is" produce the doubled accessor names isIsDelete and
         * isIsWorkstation used below.
         */
        private boolean isDelete;
        private boolean isWorkstation;
        /**
         * Coordinates are stored as Object, not as numbers, so any arithmetic needs a cast or
         * parse by the caller. Both are null when unset.
         */
        private Object latitude;
        private Object longitude;
        private String name;
        private String nodeID;
        private String nodeType;
        private Object parkingCode;
        private String patrolCode;
        private boolean personTripH5;
        private String projectCode;
        /**
         * Held alongside divisionName with no link between them. sysDivision.getName() and
         * getDivisionName() are set separately and can differ.
         */
        private SysDivisionBean sysDivision;
        /**
         * An int with no range check, which reads 0 when never set.
         */
        private int talkbackType;

        public Object getCcProjectCode() {
            return ccProjectCode;
        }

        public Object getCode() {
            return code;
        }

        public String getDivisionName() {
            return divisionName;
        }

        public Object getEntranceCode() {
            return entranceCode;
        }

        public String getId() {
            return id;
        }

        public boolean isIsDelete() {
            return isDelete;
        }

        public boolean isIsWorkstation() {
            return isWorkstation;
        }

        public Object getLatitude() {
            return latitude;
        }

        public Object getLongitude() {
            return longitude;
        }

        public String getName() {
            return name;
        }

        public String getNodeID() {
            return nodeID;
        }

        public String getNodeType() {
            return nodeType;
        }

        public Object getParkingCode() {
            return parkingCode;
        }

        public String getPatrolCode() {
            return patrolCode;
        }

        public boolean isPersonTripH5() {
            return personTripH5;
        }

        public String getProjectCode() {
            return projectCode;
        }

        /**
         * Returns the nested division or null, with no fallback to divisionName.
         */
        public SysDivisionBean getSysDivision() {
            return sysDivision;
        }

        public int getTalkbackType() {
            return talkbackType;
        }

        public void setCcProjectCode(Object ccProjectCode) {
            this.ccProjectCode = ccProjectCode;
        }

        public void setCode(Object code) {
            this.code = code;
        }

        public void setDivisionName(String divisionName) {
            this.divisionName = divisionName;
        }

        public void setEntranceCode(Object entranceCode) {
            this.entranceCode = entranceCode;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsDelete(boolean isDelete) {
            this.isDelete = isDelete;
        }

        public void setIsWorkstation(boolean isWorkstation) {
            this.isWorkstation = isWorkstation;
        }

        public void setLatitude(Object latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(Object longitude) {
            this.longitude = longitude;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNodeID(String nodeID) {
            this.nodeID = nodeID;
        }

        public void setNodeType(String nodeType) {
            this.nodeType = nodeType;
        }

        public void setParkingCode(Object parkingCode) {
            this.parkingCode = parkingCode;
        }

        public void setPatrolCode(String patrolCode) {
            this.patrolCode = patrolCode;
        }

        public void setPersonTripH5(boolean personTripH5) {
            this.personTripH5 = personTripH5;
        }

        public void setProjectCode(String projectCode) {
            this.projectCode = projectCode;
        }

        public void setSysDivision(SysDivisionBean sysDivision) {
            this.sysDivision = sysDivision;
        }

        public void setTalkbackType(int talkbackType) {
            this.talkbackType = talkbackType;
        }

        /**
         * Id and name pair nested two levels down. Both are Strings and stay null until set.
         */
        public static class SysDivisionBean implements Serializable {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }

    /**
     * One entry of the steps list, which only stores values. Each step's createTime is separate
     * from the outer createTime.
     */
    public static class StepsBean implements Serializable {

        private String content;
        /**
         * Defaults to 0. Nothing here orders steps by it, so the list order is whatever the setter
         * received.
         */
        private long createTime;
        private int id;
        private String image;
        /**
         * operater and operaterCode are separate Strings, and nothing ties one to the other.
         */
        private String operater;
        private String operaterCode;
        private String operation;
        private String remarks;

        public String getContent() {
            return content;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getOperater() {
            return operater;
        }

        public String getOperaterCode() {
            return operaterCode;
        }

        public String getOperation() {
            return operation;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setOperater(String operater) {
            this.operater = operater;
        }

        public void setOperaterCode(String operaterCode) {
            this.operaterCode = operaterCode;
        }

        public void setOperation(String operation) {
            this.operation = operation;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }
    }
}
