/*
 * Parcelable bean of three strings, so an instance can be written to a Parcel and rebuilt from it.
 * writeToParcel flattens the fields in a fixed order, and the protected Parcel constructor,
 * reached through CREATOR, reads them back in that same order.
 */
package com.obdafen.commonlib.bean.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class SoftTalkBean implements Parcelable {

    private String voiceUrl;
    private String talkName;
    private String talkGroupName;


    public String getTalkGroupName() {
        return talkGroupName;
    }

    public String getTalkName() {
        return talkName;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setTalkGroupName(String talkGroupName) {
        this.talkGroupName = talkGroupName;
    }

    public void setTalkName(String talkName) {
        this.talkName = talkName;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    public SoftTalkBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order here is voiceUrl, talkName, talkGroupName; a field that is added or moved must change
     * the Parcel constructor the same way.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.voiceUrl);
        dest.writeString(this.talkName);
        dest.writeString(this.talkGroupName);
    }

    protected SoftTalkBean(Parcel in) {
        this.voiceUrl = in.readString();
        this.talkName = in.readString();
        this.talkGroupName = in.readString();
    }

    /**
     * Android locates this static field by name to rebuild instances; newArray only allocates an
     * empty typed array.
     */
    public static final Creator<SoftTalkBean> CREATOR = new Creator<SoftTalkBean>() {
        @Override
        public SoftTalkBean createFromParcel(Parcel source) {
            return new SoftTalkBean(source);
        }

        @Override
        public SoftTalkBean[] newArray(int size) {
            return new SoftTalkBean[size];
        }
    };
}
