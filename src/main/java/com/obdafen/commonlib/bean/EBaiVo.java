/*
 * Carries a member id and a token between Android components by writing both strings into a Parcel
 * and rebuilding them through CREATOR.
 */
package com.obdafen.commonlib.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class EBaiVo implements Parcelable {
    private String memberId;
    private String token;

    public String getMemberId() {
        return memberId;
    }

    public String getToken() {
        return token;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes memberId and then token, and the private Parcel constructor reads them back in that
     * same order. Swapping either side would put the token into memberId.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.memberId);
        dest.writeString(this.token);
    }

    public EBaiVo() {
    }

    /**
     * Private, so rebuilding from a Parcel only happens through CREATOR. A null string written on
     * one side comes back as null.
     */
    private EBaiVo(Parcel in) {
        this.memberId = in.readString();
        this.token = in.readString();
    }

    /**
     * Android looks up this public static field by name when unparceling, so its name and
     * modifiers must stay as they are.
     */
    public static final Parcelable.Creator<EBaiVo> CREATOR = new Parcelable.Creator<EBaiVo>() {
        @Override
        public EBaiVo createFromParcel(Parcel source) {
            return new EBaiVo(source);
        }

        @Override
        public EBaiVo[] newArray(int size) {
            return new EBaiVo[size];
        }
    };
}
