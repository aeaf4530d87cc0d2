/*
 * Mutable holder for eleven values. Seven of its setters return this so calls can be chained, and
 * the other four return void. A chain such as new DoorRecord().setDoorId(a).setOpenStatus(1)
 * works, but it must end at or before a void setter such as setClientType. No setter checks its
 * input, so null strings are kept as given.
 */
package com.obdafen.module_ble_opendoor.bean;

public class DoorRecord {

    private int clientType;
    private String doorId;
    private String doorName;
    private String manufacturerId;
    /**
     * openStatus defaults to 0 until setOpenStatus is called, so 0 also means the status was never
     * set.
     */
    private int openStatus;
    private String openTime;
    private String projectCode;
    private String projectName;
    private String source;
    private String userCode;
    private String userName;

    public int getClientType() {
        return clientType;
    }

    public String getDoorId() {
        return doorId;
    }

    public String getDoorName() {
        return doorName;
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

    /**
     * Returns void, so a chain can end here but cannot continue past it; setManufacturerId,
     * setProjectCode and setProjectName behave the same way.
     */
    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    /**
     * Returns this so the call can be chained with the other fluent setters on the same instance.
     */
    public DoorRecord setDoorId(String doorId) {
        this.doorId = doorId;
        return this;
    }

    public DoorRecord setDoorName(String doorName) {
        this.doorName = doorName;
        return this;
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
