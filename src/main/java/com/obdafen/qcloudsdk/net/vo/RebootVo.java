/*
 * Groups a boolean reconnect flag with a nested AttributeJson holding two string ids. Both classes
 * implement Parcelable and offer a public no-argument constructor for building values through
 * setters, plus a protected Parcel constructor that each CREATOR calls.
 */
package com.obdafen.qcloudsdk.net.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 重连云对讲所需要的参数
 */
public class RebootVo implements Parcelable {

    private boolean rebootNeeded; // 是否重连云对讲

    /**
     * Stays null until setAttributeJson is called, since no constructor shown assigns it.
     */
    private AttributeJson attributeJson;

    protected RebootVo(Parcel in) {

    }

    /**
     * createFromParcel passes the whole Parcel to the protected constructor; newArray allocates an
     * array of nulls.
     */
    public static final Creator<RebootVo> CREATOR = new Creator<RebootVo>() {
        @Override
        public RebootVo createFromParcel(Parcel in) {
            return new RebootVo(in);
        }

        @Override
        public RebootVo[] newArray(int size) {
            return new RebootVo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public boolean isRebootNeeded() {
        return rebootNeeded;
    }

    /**
     * Setters in this file return void, so unlike the other value classes they cannot be chained.
     */
    public void setRebootNeeded(boolean rebootNeeded) {
        this.rebootNeeded = rebootNeeded;
    }

    public AttributeJson getAttributeJson() {
        return attributeJson;
    }

    public void setAttributeJson(AttributeJson attributeJson) {
        this.attributeJson = attributeJson;
    }

    public RebootVo() {

    }


    /**
     * Static nested class, so it can be created on its own; both ids start as null.
     */
    public static class AttributeJson implements Parcelable {
        private String rtcAppidT1; // t1 端的appid
        private String rtcAppidT2; // t2 端的appid

        protected AttributeJson(Parcel in) {
        }

        /**
         * Builds instances through the protected Parcel constructor, the same way the outer
         * CREATOR does.
         */
        public static final Creator<AttributeJson> CREATOR = new Creator<AttributeJson>() {
            @Override
            public AttributeJson createFromParcel(Parcel in) {
                return new AttributeJson(in);
            }

            @Override
            public AttributeJson[] newArray(int size) {
                return new AttributeJson[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }

        public String getRtcAppidT1() {
            return rtcAppidT1;
        }

        public void setRtcAppidT1(String rtcAppidT1) {
            this.rtcAppidT1 = rtcAppidT1;
        }

        public String getRtcAppidT2() {
            return rtcAppidT2;
        }

        public void setRtcAppidT2(String rtcAppidT2) {
            this.rtcAppidT2 = rtcAppidT2;
        }

        public AttributeJson() {

        }
    }
}
