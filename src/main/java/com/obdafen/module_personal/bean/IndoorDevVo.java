/*
 * Wraps a list of indoor machine records, all of whose ten fields are strings. Each record can
 * travel through an Android Parcel; the list holder itself cannot.
 */
package com.obdafen.module_personal.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class IndoorDevVo {
    /**
     * Null until setIndoorMachines is called. The getter returns this same list rather than a
     * copy.
     */
    private List<IndoorMachinesBean> indoorMachines;

    public List<IndoorMachinesBean> getIndoorMachines() {
        return indoorMachines;
    }

    public void setIndoorMachines(List<IndoorMachinesBean> indoorMachines) {
        this.indoorMachines = indoorMachines;
    }

    /**
     * One indoor machine. The online flag, createTime and id are all kept as text, so callers
     * compare or parse strings.
     */
    public static class IndoorMachinesBean implements Parcelable {
        private String machineId;
        private String createTime;

        private String id;
        private String ip;
        private String roomId;
        private String roomName;
        private String wifiName;
        private String online;
        private String projectCode;
        private String version;

        public String getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }

        public String getIp() {
            return ip;
        }

        public String getMachineId() {
            return machineId;
        }

        public String getOnline() {
            return online;
        }

        public String getProjectCode() {
            return projectCode;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getVersion() {
            return version;
        }

        public String getWifiName() {
            return wifiName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public void setMachineId(String machineId) {
            this.machineId = machineId;
        }

        public void setOnline(String online) {
            this.online = online;
        }

        public void setProjectCode(String projectCode) {
            this.projectCode = projectCode;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setWifiName(String wifiName) {
            this.wifiName = wifiName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * This order matches neither the field declarations nor the getters: machineId,
         * createTime, projectCode, ip, id, version, roomId, roomName, wifiName, online. The Parcel
         * constructor repeats exactly this sequence. When adding a field, copy this order rather
         * than the declaration order, or every value after the change is read into the wrong
         * field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.machineId);
            dest.writeString(this.createTime);
            dest.writeString(this.projectCode);
            dest.writeString(this.ip);
            dest.writeString(this.id);
            dest.writeString(this.version);
            dest.writeString(this.roomId);
            dest.writeString(this.roomName);
            dest.writeString(this.wifiName);
            dest.writeString(this.online);
        }

        public IndoorMachinesBean() {
        }

        /**
         * Mirrors writeToParcel one read per write. Because every field is a string, a mismatch
         * would not fail; values would silently land in the wrong fields.
         */
        protected IndoorMachinesBean(Parcel in) {
            this.machineId = in.readString();
            this.createTime = in.readString();
            this.projectCode = in.readString();
            this.ip = in.readString();
            this.id = in.readString();
            this.version = in.readString();
            this.roomId = in.readString();
            this.roomName = in.readString();
            this.wifiName = in.readString();
            this.online = in.readString();
        }

        /**
         * Android looks up this public static CREATOR by name to rebuild machines from a Parcel.
         */
        public static final Creator<IndoorMachinesBean> CREATOR = new Creator<IndoorMachinesBean>() {
            @Override
            public IndoorMachinesBean createFromParcel(Parcel source) {
                return new IndoorMachinesBean(source);
            }

            @Override
            public IndoorMachinesBean[] newArray(int size) {
                return new IndoorMachinesBean[size];
            }
        };
    }
}
