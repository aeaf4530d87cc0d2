/*
 * Holds a list of face records plus a boolean flag, isSelf. Each record can be written to and
 * rebuilt from an Android Parcel; the outer holder cannot.
 */
package com.obdafen.module_personal.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Only the nested ListBean implements Parcelable. To pass a whole result through an Intent or
 * Bundle, take out its list of ListBean entries.
 */
public class FaceInfoVo {
    private boolean isSelf;
    /**
     * Stays null until setList is called. getList hands back the stored list itself, so a caller
     * that edits it edits this holder.
     */
    private ArrayList<ListBean> list;

    public ArrayList<ListBean> getList() {
        return list;
    }

    public boolean isSelf() {
        return isSelf;
    }

    public void setList(ArrayList<ListBean> list) {
        this.list = list;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    /**
     * One face record with twelve fields. The Parcel methods below copy every one of them in a
     * fixed sequence.
     */
    public static class ListBean implements Parcelable {
        private int id;
        private String userID;
        private String userName;
        private String faceId;
        private String imgUrl;
        private int userType;
        private String roomCode;
        private String permission;
        private long operateTime;
        private String phone;
        private String roomPaths;
        private int relation;

        public String getFaceId() {
            return faceId;
        }

        public int getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public long getOperateTime() {
            return operateTime;
        }

        public String getPermission() {
            return permission;
        }

        public String getPhone() {
            return phone;
        }

        public int getRelation() {
            return relation;
        }

        public String getRoomCode() {
            return roomCode;
        }

        public String getRoomPaths() {
            return roomPaths;
        }

        public String getUserID() {
            return userID;
        }

        public String getUserName() {
            return userName;
        }

        public int getUserType() {
            return userType;
        }

        public void setFaceId(String faceId) {
            this.faceId = faceId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setOperateTime(long operateTime) {
            this.operateTime = operateTime;
        }

        public void setPermission(String permission) {
            this.permission = permission;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setRelation(int relation) {
            this.relation = relation;
        }

        public void setRoomCode(String roomCode) {
            this.roomCode = roomCode;
        }

        public void setRoomPaths(String roomPaths) {
            this.roomPaths = roomPaths;
        }

        public void setUserID(String userID) {
            this.userID = userID;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The order of writes is the format. The Parcel constructor reads the same twelve values
         * in this exact sequence: id, userID, userName, faceId, imgUrl, userType, roomCode,
         * permission, operateTime, phone, roomPaths, relation. A field added or moved in one
         * method but not the other shifts every later value into the wrong field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            // Parcel.writeString accepts null, and readString returns it as null, so unset string
            // fields survive the round trip.
            dest.writeString(this.userID);
            dest.writeString(this.userName);
            dest.writeString(this.faceId);
            dest.writeString(this.imgUrl);
            dest.writeInt(this.userType);
            dest.writeString(this.roomCode);
            dest.writeString(this.permission);
            dest.writeLong(this.operateTime);
            dest.writeString(this.phone);
            dest.writeString(this.roomPaths);
            dest.writeInt(this.relation);
        }

        /**
         * Leaves ints at 0, operateTime at 0 and every string null until the setters fill them.
         */
        public ListBean() {
        }

        /**
         * Must read in the same order writeToParcel writes. From outside the package, this
         * constructor is reached through CREATOR.
         */
        protected ListBean(Parcel in) {
            this.id = in.readInt();
            this.userID = in.readString();
            this.userName = in.readString();
            this.faceId = in.readString();
            this.imgUrl = in.readString();
            this.userType = in.readInt();
            this.roomCode = in.readString();
            this.permission = in.readString();
            this.operateTime = in.readLong();
            this.phone = in.readString();
            this.roomPaths = in.readString();
            this.relation = in.readInt();
        }

        /**
         * Android finds this public static CREATOR field by name when it unparcels a ListBean.
         * newArray sizes the array used when a typed array of records is read back.
         */
        public static final Parcelable.Creator<ListBean> CREATOR = new Parcelable.Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }
}
