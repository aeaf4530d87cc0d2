/*
 * Serializable data holder for one property report; it is the type PropertyReportApi.addWarning
 * delivers to its handler. It has only plain getters and setters, with no validation or derived
 * values, plus a nested ProjectBean for the report's project, which in turn nests a
 * SysDivisionBean. Many fields are typed Object, so each holds whatever value was set, and callers
 * must check the runtime type before casting. Because the class and both nested classes implement
 * Serializable, an instance can go whole into an Intent extra or Bundle, as long as every Object
 * field holds null or a serializable value.
 */
package com.obdafen.module_property_report.bean;

import java.io.Serializable;

public class PropertyReportBean implements Serializable {

    /**
     * Typed Object, like most of the optional fields here: getAddress returns the stored value
     * unconverted, or null if it was never set.
     */
    private Object address;
    private Object allocationTime;
    private String code;
    private Object commencementTime;
    private String contactPerson;
    private String contactPhone;
    /**
     * A primitive long, so it is 0 rather than null when never set; lastTime behaves the same way.
     */
    private long createTime;
    private Object doneTime;
    private Object evaluate;
    private Object evaluateAvg;
    private Object evaluateId;
    private Object fineBack;
    private Object handlerCode;
    private Object handlerName;
    private Object handles;
    /**
     * A primitive int, so an absent id reads as 0 and cannot be told apart from a real 0.
     */
    private int id;
    /**
     * image and video are Object here, although addWarning sends both as strings; code reading
     * this bean must not assume they are String.
     */
    private Object image;
    /**
     * Has the same name as the int labelId parameter that addWarning sends.
     */
    private int labelId;
    private long lastTime;
    private Object lastValue;
    private Object machineAlarmId;
    /**
     * origin is an int here, while addWarning takes origin as a String, so convert one side before
     * comparing them.
     */
    private int origin;
    private String peopleName;
    private ProjectBean project;
    private String projectCode;
    /**
     * publicId is an int here, while addWarning sends publicId as a String.
     */
    private int publicId;
    private Object remarks;
    private Object repealTime;
    private Object repealerName;
    private String reportPhone;
    private Object reportType;
    private String roleName;
    private String roomCode;
    /**
     * The int status defaults to 0 when unset, so a missing status and a status of 0 look the
     * same.
     */
    private int status;
    private Object steps;
    private int type;
    /**
     * This boolean defaults to false; its getter follows the boolean bean pattern and is named
     * isUrgency.
     */
    private boolean urgency;
    private Object video;
    private Object warningPublic;
    /**
     * Has the same name as the int warningType that addWarning sends; it defaults to 0 when unset.
     */
    private int warningType;

    /**
     * Each getter returns its field unchanged. An Object or String field that was never set yields
     * null, and a primitive field yields 0 or false.
     */
    public Object getAddress() {
        return address;
    }

    public Object getAllocationTime() {
        return allocationTime;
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

    public Object getFineBack() {
        return fineBack;
    }

    public Object getHandlerCode() {
        return handlerCode;
    }

    public Object getHandlerName() {
        return handlerName;
    }

    public Object getHandles() {
        return handles;
    }

    public int getId() {
        return id;
    }

    public Object getImage() {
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

    public String getProjectCode() {
        return projectCode;
    }

    public int getPublicId() {
        return publicId;
    }

    public Object getRemarks() {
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

    public Object getReportType() {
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

    public Object getSteps() {
        return steps;
    }

    public int getType() {
        return type;
    }

    public Object getVideo() {
        return video;
    }

    public Object getWarningPublic() {
        return warningPublic;
    }

    public int getWarningType() {
        return warningType;
    }

    public boolean isUrgency() {
        return urgency;
    }

    /**
     * Each setter stores the given reference as-is, with no copy or check, so a mutable object
     * passed in stays shared with the caller.
     */
    public void setAddress(Object address) {
        this.address = address;
    }

    public void setAllocationTime(Object allocationTime) {
        this.allocationTime = allocationTime;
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

    public void setFineBack(Object fineBack) {
        this.fineBack = fineBack;
    }

    public void setHandlerCode(Object handlerCode) {
        this.handlerCode = handlerCode;
    }

    public void setHandlerName(Object handlerName) {
        this.handlerName = handlerName;
    }

    public void setHandles(Object handles) {
        this.handles = handles;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(Object image) {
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

    public void setProject(ProjectBean project) {
        this.project = project;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public void setPublicId(int publicId) {
        this.publicId = publicId;
    }

    public void setRemarks(Object remarks) {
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

    public void setReportType(Object reportType) {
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

    public void setSteps(Object steps) {
        this.steps = steps;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrgency(boolean urgency) {
        this.urgency = urgency;
    }

    public void setVideo(Object video) {
        this.video = video;
    }

    public void setWarningPublic(Object warningPublic) {
        this.warningPublic = warningPublic;
    }

    public void setWarningType(int warningType) {
        this.warningType = warningType;
    }

    /**
     * Nested static class for the project the report belongs to. Like the outer class, it
     * declares Serializable.
     */
    public static class ProjectBean implements Serializable {

        private Object ccProjectCode;
        private Object code;
        private String divisionName;
        private Object entranceCode;
        /**
         * ProjectBean's id is a String, unlike the outer class's int id.
         */
        private String id;
        /**
         * isDelete and isWorkstation keep the "is" in the accessor names, giving
         * isIsDelete/setIsDelete and isIsWorkstation/setIsWorkstation, which is the name a
         * bean-style mapper must match.
         */
        private boolean isDelete;
        private boolean isWorkstation;
        /**
         * latitude and longitude are Object, so no numeric form is guaranteed; check the type
         * before parsing or casting.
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
         * getSysDivision returns null when this was never set, so guard before reading its id or
         * name.
         */
        private SysDivisionBean sysDivision;
        /**
         * A primitive int that defaults to 0 when absent.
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

        public String getProjectCode() {
            return projectCode;
        }

        public SysDivisionBean getSysDivision() {
            return sysDivision;
        }

        public int getTalkbackType() {
            return talkbackType;
        }

        public boolean isIsDelete() {
            return isDelete;
        }

        public boolean isIsWorkstation() {
            return isWorkstation;
        }

        public boolean isPersonTripH5() {
            return personTripH5;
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
         * Division entry with a String id and name; being Serializable, it travels with its
         * ProjectBean when the report is serialized.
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
}
