/*
 * Carries an action string and a content string. The pair can travel through a Parcel:
 * writeToParcel writes action then content, the protected constructor reads them back in that
 * order, and CREATOR calls that constructor when Android rebuilds the object.
 */
package com.obdafen.module_smart.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class WebSocketBean implements Parcelable {
    private String action;
    private String content;

    public String getContent() {
        return this.content;
    }

    public String getAction() {
        return this.action;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.action);
        dest.writeString(this.content);
    }

    /**
     * The read order must match writeToParcel. Swapping the two lines would put the content into
     * action and the action into content.
     */
    protected WebSocketBean(Parcel in) {
        this.action = in.readString();
        this.content = in.readString();
    }

    /**
     * Android finds this public static CREATOR by name when unparceling; newArray only allocates
     * an array of nulls.
     */
    public static final Creator<WebSocketBean> CREATOR = new Creator<WebSocketBean>() {
        public WebSocketBean createFromParcel(Parcel source) {
            return new WebSocketBean(source);
        }

        public WebSocketBean[] newArray(int size) {
            return new WebSocketBean[size];
        }
    };

    public WebSocketBean() {
    }
    public void setAction(String action) {
        this.action = action;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
