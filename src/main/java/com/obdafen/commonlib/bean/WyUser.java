/*
 * Holds a user record with a nested account, which in turn holds a role, and lets that whole tree
 * pass between Android components as a Parcel. Writing starts at WyUser.writeToParcel, which
 * writes nine strings and then hands the account to Parcel.writeParcelable. The account does the
 * same for its role, partway through its own fields. Reading runs the same chain through each
 * CREATOR and protected Parcel constructor. Every constructor must therefore read fields in
 * exactly the order its writeToParcel wrote them.
 */
package com.obdafen.commonlib.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WyUser implements Parcelable {
    public String id;
    public String name;
    public String code;
    public String telephone;
    public String identity;
    public String sex;
    public String wyAccountName;
    public String userId;
    public String UserName;
    /**
     * May be null: writeParcelable then records a null marker and readParcelable returns null, so
     * a user without an account comes back without one.
     */
    public WyAccount wyAccount;

    public WyUser() {
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.code);
        dest.writeString(this.telephone);
        dest.writeString(this.identity);
        dest.writeString(this.sex);
        dest.writeString(this.wyAccountName);
        dest.writeString(this.userId);
        dest.writeString(this.UserName);
        // Flags are passed on so the nested account is written in the same context;
        // writeParcelable stores the account's class name ahead of its fields.
        dest.writeParcelable(this.wyAccount, flags);
    }

    /**
     * Called only from CREATOR. Reading two strings in swapped order here, for example name and
     * code, would not fail but would silently swap their values after a round trip.
     */
    protected WyUser(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.code = in.readString();
        this.telephone = in.readString();
        this.identity = in.readString();
        this.sex = in.readString();
        this.wyAccountName = in.readString();
        this.userId = in.readString();
        this.UserName = in.readString();
        // The WyAccount class loader lets readParcelable resolve the class name that
        // writeParcelable stored.
        this.wyAccount = in.readParcelable(WyAccount.class.getClassLoader());
    }

    /**
     * Android finds this static field by name whenever it rebuilds a WyUser, including one nested
     * inside another parcel.
     */
    public static final Parcelable.Creator<WyUser> CREATOR = new Parcelable.Creator<WyUser>() {
        @Override
        public WyUser createFromParcel(Parcel source) {
            return new WyUser(source);
        }

        @Override
        public WyUser[] newArray(int size) {
            return new WyUser[size];
        }
    };

    /**
     * Static nested class, so an account can be created and unparcelled without an enclosing
     * WyUser.
     */
    public static class WyAccount implements Parcelable {
        public String id;
        public String token;
        public String imageUrl;
        public String loginTime;
        public String workCode;
        public WyRole wyRole;
        public String isFirstLogin;
        public String faceId;
        public String isLogin;

        public WyAccount() {
        }

        /**
         * The only setter in this class; every other field is assigned directly.
         */
        public void setWyRole(WyRole wyRole) {
            this.wyRole = wyRole;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.token);
            dest.writeString(this.imageUrl);
            dest.writeString(this.loginTime);
            dest.writeString(this.workCode);
            // The role is written between workCode and isFirstLogin, so WyAccount(Parcel) must
            // call readParcelable at that same point.
            dest.writeParcelable(this.wyRole, flags);
            dest.writeString(this.isFirstLogin);
            dest.writeString(this.faceId);
            dest.writeString(this.isLogin);
        }

        /**
         * Mirrors WyAccount.writeToParcel step for step; any mismatch shifts every string read
         * after it.
         */
        protected WyAccount(Parcel in) {
            this.id = in.readString();
            this.token = in.readString();
            this.imageUrl = in.readString();
            this.loginTime = in.readString();
            this.workCode = in.readString();
            this.wyRole = in.readParcelable(WyRole.class.getClassLoader());
            this.isFirstLogin = in.readString();
            this.faceId = in.readString();
            this.isLogin = in.readString();
        }

        public static final Parcelable.Creator<WyAccount> CREATOR = new Parcelable.Creator<WyAccount>() {
            @Override
            public WyAccount createFromParcel(Parcel source) {
                return new WyAccount(source);
            }

            @Override
            public WyAccount[] newArray(int size) {
                return new WyAccount[size];
            }
        };

        /**
         * Innermost level of the tree. Its only non-string field is type, which stays 0 when never
         * set.
         */
        public static class WyRole implements Parcelable {
            public String id;
            public String name;
            public String code;
            public String projectCode;
            public String pid;
            public String dataPlatformCode;
            public int type;

            public WyRole() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.id);
                dest.writeString(this.name);
                dest.writeString(this.code);
                dest.writeString(this.projectCode);
                dest.writeString(this.pid);
                dest.writeString(this.dataPlatformCode);
                // Written last with writeInt, so WyRole(Parcel) must read it last with readInt.
                dest.writeInt(this.type);
            }

            protected WyRole(Parcel in) {
                this.id = in.readString();
                this.name = in.readString();
                this.code = in.readString();
                this.projectCode = in.readString();
                this.pid = in.readString();
                this.dataPlatformCode = in.readString();
                this.type = in.readInt();
            }

            public static final Parcelable.Creator<WyRole> CREATOR = new Parcelable.Creator<WyRole>() {
                @Override
                public WyRole createFromParcel(Parcel source) {
                    return new WyRole(source);
                }

                @Override
                public WyRole[] newArray(int size) {
                    return new WyRole[size];
                }
            };
        }
    }
}
