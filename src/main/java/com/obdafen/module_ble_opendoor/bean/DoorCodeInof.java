/*
 * Plain mutable holder for twelve values, each read and written through its own getter and setter
 * with no checks or conversion. Any value is stored exactly as given, including null for the
 * String and Object fields. Nothing in the class ties one field to another, so the setters can be
 * called in any order.
 */
package com.obdafen.module_ble_opendoor.bean;

public class DoorCodeInof {
    /**
     * The int fields start at 0 until set, so an unset value cannot be told apart from one that
     * was set to 0.
     */
    private int authorizeType;
    /**
     * createdAt and updatedAt are held as raw strings; nothing here parses or checks their format.
     */
    private String createdAt;
    /**
     * endTime is typed Object, so callers of getEndTime must check or cast whatever was stored;
     * startTime works the same way.
     */
    private Object endTime;
    private String firstCardNo;
    /**
     * forever is an int, not a boolean, and the class gives its values no range or meaning.
     */
    private int forever;
    private int  id;
    private int  personType;
    private String  projectCode;
    private String  secondCardNo;
    private Object startTime;
    private int  sysUserId;
    private String  updatedAt;


    public int getAuthorizeType() {
        return authorizeType;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Object getEndTime() {
        return endTime;
    }

    public String getFirstCardNo() {
        return firstCardNo;
    }

    public int getForever() {
        return forever;
    }

    public int getId() {
        return id;
    }

    public int getPersonType() {
        return personType;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public String getSecondCardNo() {
        return secondCardNo;
    }

    public Object getStartTime() {
        return startTime;
    }

    public int getSysUserId() {
        return sysUserId;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setAuthorizeType(int authorizeType) {
        this.authorizeType = authorizeType;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setEndTime(Object endTime) {
        this.endTime = endTime;
    }

    public void setFirstCardNo(String firstCardNo) {
        this.firstCardNo = firstCardNo;
    }

    public void setForever(int forever) {
        this.forever = forever;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPersonType(int personType) {
        this.personType = personType;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public void setSecondCardNo(String secondCardNo) {
        this.secondCardNo = secondCardNo;
    }

    public void setStartTime(Object startTime) {
        this.startTime = startTime;
    }

    public void setSysUserId(int sysUserId) {
        this.sysUserId = sysUserId;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
