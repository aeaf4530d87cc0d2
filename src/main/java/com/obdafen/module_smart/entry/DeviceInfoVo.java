/*
 * Holds one device's type, id, gateway id and supplier id as strings, filled by setters, read by
 * getters and printed together by toString.
 */
package com.obdafen.module_smart.entry;

public class DeviceInfoVo {
    private String deviceType;
    private String deviceId;
    private String gatewayId;
    private String supplierId;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setGatewayId(String gatewayId) {
        this.gatewayId = gatewayId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String toString() {
        // Every field is printed in quotes in declaration order, and a null value prints as
        // 'null'.
        return "DeviceInfoVo{deviceType='" + this.deviceType + '\'' + ", deviceId='" + this.deviceId + '\'' + ", gatewayId='" + this.gatewayId + '\'' + ", supplierId='" + this.supplierId + '\'' + '}';
    }
    public String getDeviceType() {
        return deviceType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getGatewayId() {
        return gatewayId;
    }

    public String getSupplierId() {
        return supplierId;
    }
}
