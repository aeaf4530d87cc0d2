/*
 * Holds a list of Door entries; only Door is Parcelable, not this wrapper. Door is a flat record
 * of strings and ints with chained setters and a full constructor. writeToParcel writes ten fields
 * in one fixed order, and the protected Parcel constructor reads them back in exactly that order.
 * CREATOR is the entry point Android uses to rebuild one Door or to allocate an array of them.
 */
package com.obdafen.commonlib.bean.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OuterDoors {
    private List<Door> list;

    public List<Door> getList() {
        return list;
    }

    /**
     * Stores the given list as is, without copying, and returns this so calls can chain; null is
     * accepted.
     */
    public OuterDoors setList(List<Door> list) {
        this.list = list;
        return this;
    }

    /**
     * Every setter returns this, so a Door can be filled in one chained expression such as new
     * Door().setId(3).setType(1).
     */
    public static class Door implements Parcelable {
        private String uid; // id
        private int id; // id
        private String pathId; // 路径id
        private String projectCode; // 项目编号
        private String machineName; // 设备名称
        private String doorID; // 门禁id
        private String pathName;
        private String brand; // 品牌
        private int isLogin; // 是否有登录权限
        private int type; // 门禁类型

        public String getBrand() {
            return brand;
        }

        public String getDoorID() {
            return doorID;
        }

        public int getId() {
            return id;
        }

        public int getIsLogin() {
            return isLogin;
        }

        public String getMachineName() {
            return machineName;
        }

        public String getPathId() {
            return pathId;
        }

        public String getPathName() {
            return pathName;
        }

        public String getProjectCode() {
            return projectCode;
        }

        public int getType() {
            return type;
        }

        public String getUid() {
            return uid;
        }

        public Door setBrand(String brand) {
            this.brand = brand;
            return this;
        }

        public Door setDoorID(String doorID) {
            this.doorID = doorID;
            return this;
        }

        public Door setId(int id) {
            this.id = id;
            return this;
        }

        public Door setIsLogin(int isLogin) {
            this.isLogin = isLogin;
            return this;
        }

        public Door setMachineName(String machineName) {
            this.machineName = machineName;
            return this;
        }

        public Door setPathId(String pathId) {
            this.pathId = pathId;
            return this;
        }

        public Door setPathName(String pathName) {
            this.pathName = pathName;
            return this;
        }

        public Door setProjectCode(String projectCode) {
            this.projectCode = projectCode;
            return this;
        }

        public Door setType(int type) {
            this.type = type;
            return this;
        }

        public Door setUid(String uid) {
            this.uid = uid;
            return this;
        }

        /**
         * Zero means no flattened field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes uid, id, pathId, projectCode, machineName, doorID, pathName, brand, isLogin,
         * type. Strings and ints share one stream with no field tags, so this order is the format.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.uid);
            dest.writeInt(this.id);
            dest.writeString(this.pathId);
            dest.writeString(this.projectCode);
            dest.writeString(this.machineName);
            dest.writeString(this.doorID);
            dest.writeString(this.pathName);
            dest.writeString(this.brand);
            dest.writeInt(this.isLogin);
            dest.writeInt(this.type);
        }

        /**
         * Leaves the strings null and the ints 0 for code that fills the fields through the
         * setters.
         */
        public Door() {
        }

        /**
         * Parameters follow the Parcel field order; several neighbouring ones are Strings, so
         * swapped arguments still compile.
         */
        public Door(String uid, int id, String pathId, String projectCode, String machineName, String doorID, String pathName, String brand, int isLogin, int type) {
            this.uid = uid;
            this.id = id;
            this.pathId = pathId;
            this.projectCode = projectCode;
            this.machineName = machineName;
            this.doorID = doorID;
            this.pathName = pathName;
            this.brand = brand;
            this.isLogin = isLogin;
            this.type = type;
        }

        /**
         * Reads must mirror writeToParcel exactly; reading an int where a string was written, or
         * skipping one, shifts every later field.
         */
        protected Door(Parcel in) {
            this.uid = in.readString();
            this.id = in.readInt();
            this.pathId = in.readString();
            this.projectCode = in.readString();
            this.machineName = in.readString();
            this.doorID = in.readString();
            this.pathName = in.readString();
            this.brand = in.readString();
            this.isLogin = in.readInt();
            this.type = in.readInt();
        }

        /**
         * Android finds this static field by name when unparceling a Door, including inside typed
         * lists and arrays; newArray only allocates an array of nulls.
         */
        public static final Parcelable.Creator<Door> CREATOR = new Parcelable.Creator<Door>() {
            @Override
            public Door createFromParcel(Parcel source) {
                return new Door(source);
            }

            @Override
            public Door[] newArray(int size) {
                return new Door[size];
            }
        };
    }
}
