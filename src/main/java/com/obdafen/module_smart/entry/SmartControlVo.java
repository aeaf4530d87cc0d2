/*
 * Describes one control command: the user and family it belongs to, a command type, the command
 * text and the target device's info. Fields are filled through setters and read back through
 * getters. None of them is checked, so any field can be null. toString quotes the four strings and
 * prints deviceInfo through that object's own toString.
 */
package com.obdafen.module_smart.entry;

public class SmartControlVo {
    private String userId;
    private String familyId;
    private String cmdType;
    private String cmd;
    /**
     * This is a DeviceInfoVo, not the SmartInfoVo device bean that the fragments in this module
     * pass around.
     */
    private DeviceInfoVo deviceInfo;


    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setCmdType(String cmdType) {
        this.cmdType = cmdType;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "SmartControlVo{" +
                "userId='" + userId + '\'' +
                ", familyId='" + familyId + '\'' +
                ", cmdType='" + cmdType + '\'' +
                ", cmd='" + cmd + '\'' +
                ", deviceInfo=" + deviceInfo +
                '}';
    }

    public void setDeviceInfo(DeviceInfoVo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
    public String getUserId() {
        return userId;
    }

    public String getFamilyId() {
        return familyId;
    }

    public String getCmdType() {
        return cmdType;
    }

    public String getCmd() {
        return cmd;
    }

    public DeviceInfoVo getDeviceInfo() {
        return deviceInfo;
    }
}
