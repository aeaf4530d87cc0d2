/*
 * Holds a list of face records plus an isSelf flag, and lets each record travel through an Android
 * Parcel. The outer container has no Parcelable support, so only ListBean instances, or lists of
 * them, can be written into a Parcel directly. A Parcel stores values without names, so ListBean's
 * writeToParcel and its Parcel constructor must handle the fields in exactly the same order.
 * CREATOR is the hook the framework uses to rebuild a record from a Parcel.
 */
package com.obdafen.module_face.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class FaceInfoVo {
    /**
     * One face record; fields keep their Java defaults, 0 or null, until a setter fills them.
     */
    public static class ListBean implements Parcelable {
        private int id;
        private String userID;
        // 名字
        private String userName;
        private int userType;
        private String roomCode;
        private String permission;
        private String phone;
        private String roomPaths;
        private int relation;

        /**
         * The only long field, written with writeLong and read with readLong; changing its type in
         * one parcel method but not the other would shift every later read.
         */
        private long operateTime;
        // 人脸ID
        private String faceId;
        // 人脸图片
        private String imgUrl;

        public int getId() {
            return id;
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

        public String getRoomCode() {
            return roomCode;
        }

        public String getPermission() {
            return permission;
        }

        public long getOperateTime() {
            return operateTime;
        }

        public String getFaceId() {
            return faceId;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setId(int id) {
            this.id = id;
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

        public void setRoomCode(String roomCode) {
            this.roomCode = roomCode;
        }

        public void setPermission(String permission) {
            this.permission = permission;
        }

        public void setOperateTime(long operateTime) {
            this.operateTime = operateTime;
        }

        public void setFaceId(String faceId) {
            this.faceId = faceId;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getPhone() {
            return phone;
        }

        public String getRoomPaths() {
            return roomPaths;
        }

        public int getRelation() {
            return relation;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setRoomPaths(String roomPaths) {
            this.roomPaths = roomPaths;
        }

        public void setRelation(int relation) {
            this.relation = relation;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order is id, userID, userName, faceId, imgUrl, userType, roomCode,
            // permission, operateTime, phone, roomPaths, relation, which is not the declaration
            // order; a new field must go in at the same position here and in the Parcel
            // constructor.
            dest.writeInt(this.id);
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

        public ListBean() {
        }

        /**
         * Reads back in writeToParcel's sequence; if faceId and imgUrl were swapped in only one of
         * the two methods, a record's face ID would come back holding its image URL.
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
         * The framework calls createFromParcel to rebuild one record and newArray to size arrays
         * when it reads several records.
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

    /**
     * Stays null until setList is called; getList returns this same list object, so a caller's
     * changes to it show up here.
     */
    private ArrayList<ListBean> list;
    private boolean isSelf;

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

}
