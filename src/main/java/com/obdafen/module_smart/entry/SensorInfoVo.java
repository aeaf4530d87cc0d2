/*
 * Models a sensor-info response: data leads to a SensorMessageList, which holds SensorMessages
 * entries, each with a sensor type and value as strings.
 */
package com.obdafen.module_smart.entry;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * @功能描述   获取设备传感器信息
 */
public class SensorInfoVo {

    /**
     * Null until filled, so getData().getSensorMessages() fails when data is absent.
     */
    private SensorMessageList data;


    public class SensorName {
        public String getName() {
            return name;
        }

        private String name;

    }

    /**
     * An inner non-static class, so an instance needs an enclosing SensorInfoVo to exist.
     */
    public class SensorMessageList {
        private List<SensorMessages> sensorMessages;

        public List<SensorMessages> getSensorMessages() {
            return sensorMessages;
        }

    }

    /**
     * Static and Parcelable, unlike the two inner classes, so entries can be created and passed
     * between components on their own.
     */
    public static class SensorMessages implements Parcelable {
        public SensorMessages() {

        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Type is written before value, and the Parcel constructor reads them in the same
            // order.
            dest.writeString(this.sensorType);
            dest.writeString(this.sensorValue);
        }

        protected SensorMessages(Parcel in) {
            this.sensorType = in.readString();
            this.sensorValue = in.readString();
        }

        public static final Parcelable.Creator<SensorMessages> CREATOR = new Parcelable.Creator<SensorMessages>() {
            @Override
            public SensorMessages createFromParcel(Parcel source) {
                return new SensorMessages(source);
            }

            @Override
            public SensorMessages[] newArray(int size) {
                return new SensorMessages[size];
            }
        };

        public String getSensorValue() {
            return sensorValue;
        }

        public String getSensorType() {
            return sensorType;
        }

        private String sensorType;
        private String sensorValue;
    }



    public SensorMessageList getData() {
        return data;
    }

}
