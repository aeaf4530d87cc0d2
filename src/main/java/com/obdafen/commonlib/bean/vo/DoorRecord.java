/*
 * Holds one door-opening record: project, user, door, open status and time, client type, source
 * and a manufacturer id. It can be built empty and filled through setters, or built in one step
 * with the twelve-argument constructor. The setters for door, user, open status, open time and
 * source return this and can be chained. setId, setClientType, setProjectCode, setProjectName and
 * setManufacturerId return nothing, so they end a chain.
 */
package com.obdafen.commonlib.bean.vo;

public class DoorRecord {
    /**
     * Boxed Long, so a record can have no id: getId returns null until setId or the full
     * constructor assigns one.
     */
    private Long id;
    private String projectCode;
    private String projectName;
    /**
     * Defaults to 2 for records made with the no-argument constructor; the full constructor
     * replaces it with its clientType argument.
     */
    private int clientType = 2;
    private String source;
    private String userCode;
    private String userName;
    private String doorId;
    private String doorName;
    /**
     * Stays 0 when never set.
     */
    private int openStatus;
    private String openTime;
    private String manufacturerId;

    public DoorRecord() {
    }

    /**
     * Copies all twelve arguments straight into the fields without checks, so null strings and any
     * int values pass through unchanged.
     */
    public DoorRecord(Long id, String projectCode, String projectName,
            int clientType, String source, String userCode, String userName,
            String doorId, String doorName, int openStatus, String openTime,
            String manufacturerId) {
        this.id = id;
        this.projectCode = projectCode;
        this.projectName = projectName;
        this.clientType = clientType;
        this.source = source;
        this.userCode = userCode;
        this.userName = userName;
        this.doorId = doorId;
        this.doorName = doorName;
        this.openStatus = openStatus;
        this.openTime = openTime;
        this.manufacturerId = manufacturerId;
    }

    public int getClientType() {
        return clientType;
    }

    public String getDoorId() {
        return doorId;
    }

    public String getDoorName() {
        return doorName;
    }

    public Long getId() {
        return id;
    }

    public String getManufacturerId() {
        return manufacturerId;
    }

    public int getOpenStatus() {
        return openStatus;
    }

    public String getOpenTime() {
        return openTime;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getSource() {
        return source;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public DoorRecord setDoorId(String doorId) {
        this.doorId = doorId;
        return this;
    }

    public DoorRecord setDoorName(String doorName) {
        this.doorName = doorName;
        return this;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setManufacturerId(String manufacturerId) {
        this.manufacturerId = manufacturerId;
    }

    public DoorRecord setOpenStatus(int openStatus) {
        this.openStatus = openStatus;
        return this;
    }

    public DoorRecord setOpenTime(String openTime) {
        this.openTime = openTime;
        return this;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public DoorRecord setSource(String source) {
        this.source = source;
        return this;
    }

    public DoorRecord setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public DoorRecord setUserName(String userName) {
        this.userName = userName;
        return this;
    }
}
