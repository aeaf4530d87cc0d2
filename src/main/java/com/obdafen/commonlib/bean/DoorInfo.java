/*
 * Describes one door record as plain data: where it sits (area, building, unit), which
 * manufacturer and project it belongs to, its type and status, any camera tied to it, and one
 * attached block of extra attributes. Every field is public and also has a getter and setter, and
 * both routes read and write the same field. No validation or derived value exists anywhere.
 * Unlike the other beans in this package, it implements neither Serializable nor Parcelable.
 */
package com.obdafen.commonlib.bean;

/**
 * Fields are null, or 0 for doorStatus, until set, and each getter hands back whatever was last
 * stored, directly or through its setter.
 */
public class DoorInfo {

    public String id;
    public String manufacturerDoorId;
    public String doorType;
    /**
     * The only numeric field; this class gives no meaning to its individual values.
     */
    public int doorStatus;
    /**
     * Timestamps are kept as text and never parsed here, so their format is whatever the supplier
     * used.
     */
    public String createdAt;
    public String updatedAt;
    public String manufacturerId;
    public String manufacturerName;
    public String projectCode;
    public String projectName;
    /**
     * openTypes and doorOpenTypes are two separate fields with separate accessors. Setting one
     * leaves the other untouched.
     */
    public String openTypes;
    public String areaId;
    public String areaName;
    public String buildingId;
    public String buildingName;
    public String unitId;
    public String unitName;
    public String doorName;
    /**
     * Held as a String rather than a boolean, so callers must compare its text themselves; nothing
     * here converts it.
     */
    public String isBindCamera;
    public String doorOpenTypes;
    public String doorPath;
    public String belong;
    public String cameraName;
    public String cameraId;
    /**
     * Null unless set, so anything reading the param fields through it needs a null check first.
     */
    public DoorAttributeAttach doorAttributeAttach;

    public String getId() {
        return id;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getBelong() {
        return belong;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getCameraId() {
        return cameraId;
    }

    public String getCameraName() {
        return cameraName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDoorName() {
        return doorName;
    }

    public String getDoorOpenTypes() {
        return doorOpenTypes;
    }

    public String getDoorPath() {
        return doorPath;
    }

    public int getDoorStatus() {
        return doorStatus;
    }

    public String getDoorType() {
        return doorType;
    }

    public String getIsBindCamera() {
        return isBindCamera;
    }

    public String getManufacturerDoorId() {
        return manufacturerDoorId;
    }

    public String getManufacturerId() {
        return manufacturerId;
    }

    public String getManufacturerName() {
        return manufacturerName;
    }

    public String getOpenTypes() {
        return openTypes;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public DoorAttributeAttach getDoorAttributeAttach() {
        return doorAttributeAttach;
    }

    public void setDoorAttributeAttach(DoorAttributeAttach doorAttributeAttach) {
        this.doorAttributeAttach = doorAttributeAttach;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setBelong(String belong) {
        this.belong = belong;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setCameraId(String cameraId) {
        this.cameraId = cameraId;
    }

    public void setCameraName(String cameraName) {
        this.cameraName = cameraName;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDoorName(String doorName) {
        this.doorName = doorName;
    }

    public void setDoorOpenTypes(String doorOpenTypes) {
        this.doorOpenTypes = doorOpenTypes;
    }

    public void setDoorPath(String doorPath) {
        this.doorPath = doorPath;
    }

    public void setDoorStatus(int doorStatus) {
        this.doorStatus = doorStatus;
    }

    public void setDoorType(String doorType) {
        this.doorType = doorType;
    }

    public void setIsBindCamera(String isBindCamera) {
        this.isBindCamera = isBindCamera;
    }

    public void setManufacturerDoorId(String manufacturerDoorId) {
        this.manufacturerDoorId = manufacturerDoorId;
    }

    public void setManufacturerId(String manufacturerId) {
        this.manufacturerId = manufacturerId;
    }

    public void setManufacturerName(String manufacturerName) {
        this.manufacturerName = manufacturerName;
    }

    public void setOpenTypes(String openTypes) {
        this.openTypes = openTypes;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * A non-static inner class, so every instance carries a hidden reference to an enclosing
     * DoorInfo. From outside it must be created as outer.new DoorAttributeAttach().
     */
    public class DoorAttributeAttach {

        public String createdAt;
        /**
         * Stores a door id as text, but nothing checks that it matches the id of the enclosing
         * DoorInfo.
         */
        public String doorId;
        public String id;
        /**
         * The three param fields are untyped strings whose content is left entirely to the caller.
         */
        public String param1;
        public String param2;
        public String param3;
        public String updatedAt;

        public String getCreatedAt() {
            return createdAt;
        }

        public String getDoorId() {
            return doorId;
        }

        public String getId() {
            return id;
        }

        public String getParam1() {
            return param1;
        }

        public String getParam2() {
            return param2;
        }

        public String getParam3() {
            return param3;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setDoorId(String doorId) {
            this.doorId = doorId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setParam1(String param1) {
            this.param1 = param1;
        }

        public void setParam2(String param2) {
            this.param2 = param2;
        }

        public void setParam3(String param3) {
            this.param3 = param3;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }
    }
}
