/*
 * Wraps a single int id so it can pass between Android components as a Parcel; the setter returns
 * this for chaining.
 */
package com.obdafen.commonlib.bean.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class MachinedDoor implements Parcelable {

    /**
     * 0 until setMachinedId is called.
     */
    private int machinedId;

    public MachinedDoor() {
    }

    public int getMachinedId() {
        return machinedId;
    }

    public MachinedDoor setMachinedId(int machinedId) {
        this.machinedId = machinedId;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.machinedId);
    }

    protected MachinedDoor(Parcel in) {
        this.machinedId = in.readInt();
    }

    public static final Parcelable.Creator<MachinedDoor> CREATOR = new Parcelable.Creator<MachinedDoor>() {
        @Override
        public MachinedDoor createFromParcel(Parcel source) {
            return new MachinedDoor(source);
        }

        @Override
        public MachinedDoor[] newArray(int size) {
            return new MachinedDoor[size];
        }
    };
}
