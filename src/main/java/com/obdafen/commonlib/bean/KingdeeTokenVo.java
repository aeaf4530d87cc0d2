/*
 * Holds a single token string and passes it through a Parcel. writeToParcel writes it, and the
 * protected constructor reads it back when CREATOR is called.
 */
package com.obdafen.commonlib.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class KingdeeTokenVo implements Parcelable {

    private String token;

    public KingdeeTokenVo() {
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the token. A null token is written as null and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.token);
    }

    protected KingdeeTokenVo(Parcel in) {
        this.token = in.readString();
    }

    /**
     * Android looks this up by name when unparceling, so its name and public static final
     * modifiers must stay.
     */
    public static final Parcelable.Creator<KingdeeTokenVo> CREATOR = new Parcelable.Creator<KingdeeTokenVo>() {
        @Override
        public KingdeeTokenVo createFromParcel(Parcel source) {
            return new KingdeeTokenVo(source);
        }

        @Override
        public KingdeeTokenVo[] newArray(int size) {
            return new KingdeeTokenVo[size];
        }
    };
}
