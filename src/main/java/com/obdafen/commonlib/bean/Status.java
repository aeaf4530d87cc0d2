/*
 * Holds a status record with public fields and a nested WorkDayObj of per-day flags; both are
 * Parcelable. writeToParcel writes id, startTime, endTime, lastTime, accountId, the two booleans
 * as bytes, then the nested object. This order differs from the declaration order, and what must
 * match it is the read order in the Parcel constructor.
 */
package com.obdafen.commonlib.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Status implements Parcelable {


    public int endTime;
    public int id;
    public boolean isMetting;
    public boolean isWorking;
    /**
     * A long, so it takes eight bytes in the parcel, while startTime and endTime are ints.
     */
    public long lastTime;
    public int startTime;
    public String accountId;

    /**
     * May be null; writeParcelable and readParcelable carry a null through the parcel.
     */
    public WorkDayObj workDayObj;

    public Status() {
    }

    public static class WorkDayObj implements Parcelable{

        /**
         * Seven day flags; writeToParcel and the Parcel constructor both follow this declaration
         * order, each flag as one byte.
         */
        public boolean Wed;
        public boolean Fri;
        public boolean Tus;
        public boolean Sun;
        public boolean Sat;
        public boolean Mon;
        public boolean Thu;

        public WorkDayObj() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte(this.Wed ? (byte) 1 : (byte) 0);
            dest.writeByte(this.Fri ? (byte) 1 : (byte) 0);
            dest.writeByte(this.Tus ? (byte) 1 : (byte) 0);
            dest.writeByte(this.Sun ? (byte) 1 : (byte) 0);
            dest.writeByte(this.Sat ? (byte) 1 : (byte) 0);
            dest.writeByte(this.Mon ? (byte) 1 : (byte) 0);
            dest.writeByte(this.Thu ? (byte) 1 : (byte) 0);
        }

        protected WorkDayObj(Parcel in) {
            this.Wed = in.readByte() != 0;
            this.Fri = in.readByte() != 0;
            this.Tus = in.readByte() != 0;
            this.Sun = in.readByte() != 0;
            this.Sat = in.readByte() != 0;
            this.Mon = in.readByte() != 0;
            this.Thu = in.readByte() != 0;
        }

        public static final Creator<WorkDayObj> CREATOR = new Creator<WorkDayObj>() {
            @Override
            public WorkDayObj createFromParcel(Parcel source) {
                return new WorkDayObj(source);
            }

            @Override
            public WorkDayObj[] newArray(int size) {
                return new WorkDayObj[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.startTime);
        dest.writeInt(this.endTime);
        dest.writeLong(this.lastTime);
        dest.writeString(this.accountId);
        dest.writeByte(this.isMetting ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isWorking ? (byte) 1 : (byte) 0);
        // writeParcelable records the class name ahead of the data, so the reader needs a class
        // loader that can find WorkDayObj, which the constructor passes in.
        dest.writeParcelable(this.workDayObj, flags);
    }

    protected Status(Parcel in) {
        this.id = in.readInt();
        this.startTime = in.readInt();
        this.endTime = in.readInt();
        this.lastTime = in.readLong();
        this.accountId = in.readString();
        this.isMetting = in.readByte() != 0;
        this.isWorking = in.readByte() != 0;
        this.workDayObj = in.readParcelable(WorkDayObj.class.getClassLoader());
    }

    public static final Creator<Status> CREATOR = new Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel source) {
            return new Status(source);
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };
}
