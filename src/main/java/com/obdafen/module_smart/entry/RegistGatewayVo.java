/*
 * Carries the details of one gateway registration: family, gateway identity and name, product,
 * supplier, user, icon, device type, version and room. Every field is a String that defaults to
 * null and has a plain setter and getter, and nothing checks the values. The setters and getters
 * are grouped separately, with toString placed between the two groups.
 */
package com.obdafen.module_smart.entry;

import io.reactivex.annotations.NonNull;

public class RegistGatewayVo {
    private String familyId;
    private String gatewayId;
    private String gatewayName;
    private String productName;
    // 厂商id
    private String supplierId;
    private String userId;
    private String gatewayIcon;
    private String deviceType;
    private String version;
    /**
     * roomId is set and read like the other fields but is the one field that toString leaves out,
     * so logs built from this object never show the room.
     */
    private String roomId;

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public void setGatewayIcon(String gatewayIcon) {
        this.gatewayIcon = gatewayIcon;
    }

    public void setGatewayId(String gatewayId) {
        this.gatewayId = gatewayId;
    }

    public void setGatewayName(String gatewayName) {
        this.gatewayName = gatewayName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * This always returns a new string, which is why it can be marked non-null. A field that was
     * never set prints as the word null inside its quotes, for example gatewayId='null'.
     */
    @NonNull
    @Override
    public String toString() {
        return "RegistGatewayVo{" +
                "familyId='" + familyId + '\'' +
                ", gatewayId='" + gatewayId + '\'' +
                ", gatewayName='" + gatewayName + '\'' +
                ", productName='" + productName + '\'' +
                ", supplierId='" + supplierId + '\'' +
                ", userId='" + userId + '\'' +
                ", gatewayIcon='" + gatewayIcon + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", version='" + version + '\'' +
                '}';
    }
    /**
     * Each getter returns the stored reference unchanged, including null for any field whose
     * setter was never called.
     */
    public String getFamilyId() {
        return familyId;
    }

    public String getGatewayId() {
        return gatewayId;
    }

    public String getGatewayName() {
        return gatewayName;
    }

    public String getProductName() {
        return productName;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public String getUserId() {
        return userId;
    }

    public String getGatewayIcon() {
        return gatewayIcon;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getVersion() {
        return version;
    }
}
