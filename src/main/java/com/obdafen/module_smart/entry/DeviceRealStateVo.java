/*
 * Models the device real-state response as plain beans filled through their setters. realState
 * holds the device's name, type, status, wind speed and a list of endpoint state entries. Only
 * StateInfosBean is Parcelable, so an entry can go into an Intent or Bundle on its own.
 * TcSingleBitSwitchActivity parses the first entry's state string as JSON to read its "Switch"
 * value.
 */
package com.obdafen.module_smart.entry;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DeviceRealStateVo {

    /**
     * Null until set, for example when the response has no realState.
     */
    private RealStateBean realState;

    public RealStateBean getRealState() {
        return realState;
    }


    public void setRealState(RealStateBean realState) {
        this.realState = realState;
    }

    public static class RealStateBean {
        private String deviceName;
        private String deviceType;
        private String status;
        private String windSpeed;
        /**
         * May be null or empty; callers check both before reading index 0.
         */
        private List<StateInfosBean> stateInfos;

        public String getDeviceName() {
            return deviceName;
        }

        public List<StateInfosBean> getStateInfos() {
            return stateInfos;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public String getStatus() {
            return status;
        }

        public String getWindSpeed() {
            return windSpeed;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setWindSpeed(String windSpeed) {
            this.windSpeed = windSpeed;
        }

        public void setStateInfos(List<StateInfosBean> stateInfos) {
            this.stateInfos = stateInfos;
        }

        public static class StateInfosBean implements Parcelable {
            private int devEpId;
            /**
             * Free-form text; callers that read it as JSON must handle text that is not valid
             * JSON.
             */
            private String state;

            public void setState(String state) {
                this.state = state;
            }

            public String getState() {
                return this.state;
            }

            /**
             * The getter is named getDev_ep_id and the setter setDevEpId, so tools that derive
             * property names from accessors see two different names for devEpId.
             */
            public int getDev_ep_id() {
                return this.devEpId;
            }

            public void setDevEpId(int devEpId) {
                this.devEpId = devEpId;
            }

            @Override
            public String toString() {
                return "StateInfosBean{" +
                        "dev_ep_id=" + devEpId +
                        ", state='" + state + '\'' +
                        '}';
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The int is written before the string; the Parcel constructor must read them in
                // that order.
                dest.writeInt(this.devEpId);
                dest.writeString(this.state);
            }

            /**
             * The no-arg constructor lets a bean mapper such as fastjson create an entry before
             * calling its setters.
             */
            public StateInfosBean() {
            }

            public StateInfosBean(int devEpId, String state) {
                this.devEpId = devEpId;
                this.state = state;
            }

            /**
             * Reads the int and then the string, matching writeToParcel.
             */
            protected StateInfosBean(Parcel in) {
                this.devEpId = in.readInt();
                this.state = in.readString();
            }

            public static final Parcelable.Creator<StateInfosBean> CREATOR = new Parcelable.Creator<StateInfosBean>() {
                @Override
                public StateInfosBean createFromParcel(Parcel source) {
                    return new StateInfosBean(source);
                }

                @Override
                public StateInfosBean[] newArray(int size) {
                    return new StateInfosBean[size];
                }
            };
        }
    }
}
