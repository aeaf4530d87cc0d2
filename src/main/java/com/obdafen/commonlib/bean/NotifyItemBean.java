/*
 * Represents one notification item that a list adapter can render in different layouts and that
 * Android components can pass around as a Parcelable. getItemType picks the layout from whether
 * image_url is empty. writeToParcel and the Parcel constructor must keep the same field order for
 * the round trip to restore each value.
 */
package com.obdafen.commonlib.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class NotifyItemBean implements MultiItemEntity, Parcelable {

    /**
     * View-type codes returned by getItemType; IMG is declared here, but getItemType only chooses
     * between TEXT_IMG and TEXT.
     */
    public static final int TEXT_IMG = 1;
    public static final int TEXT = 2;
    public static final int IMG = 3;


    private String create_time;
    private String image_url;
    private int isRead;
    private String project_code;
    private String theme;
    private int id;
    private String content;
    private String html;

    /**
     * Sets only theme and content; the other strings stay null, and id and isRead stay 0, until
     * their setters run.
     */
    public NotifyItemBean(String theme, String content) {
        this.theme = theme;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getHtml() {
        return html;
    }

    public int getId() {
        return id;
    }

    public String getImage_url() {
        return image_url;
    }

    public int getIsRead() {
        return isRead;
    }

    @Override
    public int getItemType() {
        // TextUtils.isEmpty treats both null and "" as empty, so an item whose image_url is ""
        // gets TEXT, while any non-empty URL gets TEXT_IMG.
        if (!TextUtils.isEmpty(image_url)) {
            return TEXT_IMG;
        } else {
            return TEXT;
        }
    }

    public String getProject_code() {
        return project_code;
    }

    public String getTheme() {
        return theme;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setProject_code(String project_code) {
        this.project_code = project_code;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order create_time, image_url, isRead, project_code, theme, id, content,
        // html. The Parcel constructor reads in exactly this order, so swapping two writes here
        // would, for example, load theme into project_code.
        dest.writeString(this.create_time);
        dest.writeString(this.image_url);
        dest.writeInt(this.isRead);
        dest.writeString(this.project_code);
        dest.writeString(this.theme);
        dest.writeInt(this.id);
        dest.writeString(this.content);
        dest.writeString(this.html);
    }


    /**
     * Reads fields back in the order writeToParcel wrote them; it is protected, so outside code
     * gets instances from the parcel through CREATOR.
     */
    protected NotifyItemBean(Parcel in) {
        this.create_time = in.readString();
        this.image_url = in.readString();
        this.isRead = in.readInt();
        this.project_code = in.readString();
        this.theme = in.readString();
        this.id = in.readInt();
        this.content = in.readString();
        this.html = in.readString();
    }

    public static final Creator<NotifyItemBean> CREATOR = new Creator<NotifyItemBean>() {
        @Override
        public NotifyItemBean createFromParcel(Parcel source) {
            return new NotifyItemBean(source);
        }

        @Override
        public NotifyItemBean[] newArray(int size) {
            return new NotifyItemBean[size];
        }
    };
}
