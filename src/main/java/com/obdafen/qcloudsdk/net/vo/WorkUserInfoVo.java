/*
 * Holds the people from a web response as a public list of the nested User type. Only User
 * implements Parcelable, so single entries can be passed through a Parcel, but the outer wrapper
 * cannot. User's writeToParcel and its Parcel constructor share one fixed field order. Fields are
 * public and also have chained setters, so they can be written either way.
 */
package com.obdafen.qcloudsdk.net.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * file describe: web返回人员的信息
 */
public class WorkUserInfoVo {

    /**
     * Inside this class, User means the nested WorkUserInfoVo.User, not
     * com.obdafen.qcloudsdk.net.vo.User from the same package. The nested declaration shadows it
     * here.
     */
    public List<User> users;

    public static class User implements Parcelable {

        public String name;//姓名
        public String workCode;//工号
        public String uid;//绑定的智能机Id
        /**
         * False unless set. It is written to the Parcel as one byte.
         */
        public boolean status;

        public User() {
        }

        public String getName() {
            return name;
        }

        public String getUid() {
            return uid;
        }

        public String getWorkCode() {
            return workCode;
        }

        public boolean isStatus() {
            return status;
        }

        public User setName(String name) {
            this.name = name;
            return this;
        }

        public User setStatus(boolean status) {
            this.status = status;
            return this;
        }

        public User setUid(String uid) {
            this.uid = uid;
            return this;
        }

        public User setWorkCode(String workCode) {
            this.workCode = workCode;
            return this;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.name);
            parcel.writeString(this.workCode);
            parcel.writeString(this.uid);
            // true is stored as 1 and false as 0. The reader treats any nonzero byte as true.
            parcel.writeByte(this.status ? (byte) 1 : (byte) 0);
        }

        /**
         * Sets all four fields at once as an alternative to the chained setters. No argument is
         * checked, so nulls are kept.
         */
        public User(String name, String workCode, String uid, boolean status) {
            this.name = name;
            this.workCode = workCode;
            this.uid = uid;
            this.status = status;
        }

        protected User(Parcel in) {
            this.name = in.readString();
            this.workCode = in.readString();
            this.uid = in.readString();
            this.status = in.readByte() != 0;
        }

        /**
         * Lets Android rebuild a User, or an array of Users, from a Parcel through the protected
         * constructor.
         */
        public static final Creator<User> CREATOR = new Creator<User>() {
            @Override
            public User createFromParcel(Parcel source) {
                return new User(source);
            }

            @Override
            public User[] newArray(int size) {
                return new User[size];
            }
        };
    }
}
