/*
 * Holds one WyUser and carries it through a Parcel, so the user can travel in intents or bundles.
 */
package com.obdafen.commonlib.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The user of the property-side login (forceFlag mode), kept by UserPrefs.
 */
public class User implements Parcelable {
    public WyUser wyUser;

    public User() {
    }

    protected User(Parcel in) {
        // Reads the field back in the order writeToParcel wrote it; WyUser's class loader lets the
        // Parcel find that type.
        wyUser = in.readParcelable(WyUser.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(wyUser, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
}
