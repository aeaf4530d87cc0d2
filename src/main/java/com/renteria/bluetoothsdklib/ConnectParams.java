/*
 * Holds what one scanned advertisement says about a device. BleScanner.onLeScan fills in address,
 * name and rssi; the subclass's parseCustomData sets the remaining fields from the manufacturer
 * data, and a result is reported only when model matches the scanner's filter list. The fields are
 * plain values with getters and setters and no checks.
 */
package com.renteria.bluetoothsdklib;

public class ConnectParams {
    private String name; // 名称
    private String address; // 地址
    private String communitySign; // 社区标识
    private String keyId; // 密钥ID
    private String version; // 版本号
    /**
     * Compared against BleScanner's deviceNameFilter; a null or empty model means the
     * advertisement is never reported.
     */
    private String model; // 型号
    private String randomCast; // 随机数
    /**
     * Signal strength of the advertisement as given by the scan callback.
     */
    private int rssi;
    private String deviceName; // 设备型号名 (EE03 ...)
    private String mac;
    private String checkCode;
    private String serialNumber;

    public String getName() {
        return name;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getCheckCode() {
        return checkCode;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getAddress() {
        return address;
    }

    public String getCommunitySign() {
        return communitySign;
    }

    public String getKeyId() {
        return keyId;
    }

    public String getModel() {
        return model;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRandomCast(String randomCast) {
        this.randomCast = randomCast;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Lists name, address, communitySign, keyId, version, model, randomCast and rssi; deviceName,
     * mac, checkCode and serialNumber are left out of the text.
     */
    @Override
    public String toString() {
        return "BleDevice{" +
                "name='" + name + '\'' +
                ", address='" + address + '\'' +
                ", communitySign='" + communitySign + '\'' +
                ", keyId='" + keyId + '\'' +
                ", version='" + version + '\'' +
                ", model='" + model + '\'' +
                ", randomCast='" + randomCast + '\'' +
                ", rssi=" + rssi +
                '}';
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCommunitySign(String communitySign) {
        this.communitySign = communitySign;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getRandomCast() {
        return randomCast;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

}
