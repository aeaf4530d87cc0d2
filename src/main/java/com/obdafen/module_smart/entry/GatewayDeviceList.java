/*
 * Serializable holder for gateways found by the LAN search. Each GatewayDevice carries an id, IP
 * address, name, supplier id, picture, type, version and a selection flag. Being Serializable lets
 * an ArrayList of them travel in an Intent extra, as the search screen passes them under "datas".
 */
package com.obdafen.module_smart.entry;

import java.io.Serializable;
import java.util.List;

/**
 * 局域网内搜索到的网关
 */
public class GatewayDeviceList implements Serializable {
    /**
     * Null until set or filled by parsing.
     */
    private List<GatewayDevice> devices;

    public List<GatewayDevice> getDevices() {
        return devices;
    }

    public void setDevices(List<GatewayDevice> devices) {
        this.devices = devices;
    }

    /**
     * One gateway, parsed from a single UDP reply by matching field names; the search screen
     * treats id as its identity when removing duplicates.
     */
    public static class GatewayDevice implements Serializable {
        private String id;
        private String ip;
        private String deviceName;
        private String supplierId;
        private String listPicture;
        private String deviceType;
        private String version;
        /**
         * False unless setSelectState is called or the parsed JSON sets it.
         */
        private boolean selectState;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIp() {
            return ip;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public String getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(String supplierId) {
            this.supplierId = supplierId;
        }

        public String getListPicture() {
            return listPicture;
        }

        public void setListPicture(String listPicture) {
            this.listPicture = listPicture;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public boolean isSelectState() {
            return selectState;
        }

        public void setSelectState(boolean selectState) {
            this.selectState = selectState;
        }
    }
}
