/*
 * Carries notice data for a multi-type list adapter and for passing between Android components in
 * a Parcel. The outer NoticeVo holds a list of Item rows, a single Item, and the layout type that
 * the adapter reads through getItemType. Item holds one notice's fields and its own layout type.
 * Each class writes its fields to a Parcel and reads them back in the same order in a protected
 * constructor reached through its CREATOR, so adding a field means changing both methods together.
 */
package com.obdafen.module_message.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class NoticeVo implements Parcelable, MultiItemEntity {

    private List<Item> rows;
    private Item mItem;
    //具体item的消息布局类型
    private int itemType;

    /**
     * The adapter from com.chad.library calls this to choose the row layout. The value here is set
     * only by the two-argument constructor or by reading from a Parcel.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public Item getItem() {
        return mItem;
    }

    public List<Item> getRows() {
        return rows;
    }

    /**
     * The setters return this, so a NoticeVo can be built in one chained expression such as new
     * NoticeVo().setItem(item).
     */
    public NoticeVo setItem(Item item) {
        this.mItem = item;
        return this;
    }

    public NoticeVo setRows(List<Item> rows) {
        this.rows = rows;
        return this;
    }

    public NoticeVo() {
    }

    @Override
    public int describeContents() {
        // Returning 0 states that the written contents include no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is rows, then item, then itemType, and the Parcel constructor must read
        // in exactly this order or every later field is misread. A null rows list is written as a
        // marker and reads back as null.
        dest.writeTypedList(this.rows);
        dest.writeParcelable(this.mItem, flags);
        dest.writeInt(this.itemType);
    }

    /**
     * Sets the item and the layout type. rows keeps its prior value, which is null for a new
     * object.
     */
    public NoticeVo(Item item, int type) {
        this.rows = rows;
        this.mItem = item;
        this.itemType = type;
    }

    protected NoticeVo(Parcel in) {
        this.rows = in.createTypedArrayList(Item.CREATOR);
        // Item's class loader is passed so that readParcelable can find Item's CREATOR.
        this.mItem = in.readParcelable(Item.class.getClassLoader());
        this.itemType = in.readInt();
    }

    public static final Parcelable.Creator<NoticeVo> CREATOR = new Parcelable.Creator<NoticeVo>() {
        @Override
        public NoticeVo createFromParcel(Parcel source) {
            return new NoticeVo(source);
        }

        @Override
        public NoticeVo[] newArray(int size) {
            return new NoticeVo[size];
        }
    };

    /**
     * One notice. TEXT_IMG, TEXT and IMG are the layout constants 1, 2 and 3. itemType has no
     * setter, so it changes only when an Item is read from a Parcel, and an Item made with the
     * no-arg constructor reports 0.
     */
    public static class Item implements Parcelable, MultiItemEntity {

        public static final int TEXT_IMG = 1;
        public static final int TEXT = 2;
        public static final int IMG = 3;

        private long publish_time;
        private String image_url;
        private int isRead;
        private String project_code;
        private int id;
        private String project_name;
        private String content;
        private String theme;
        private String html;

        //具体item的消息布局类型
        private int itemType;

        @Override
        public int getItemType() {
            return itemType;
        }

        public String getContent() {
            return content;
        }

        /**
         * Like the outer class, Item's setters return this so that several fields can be set in
         * one chain.
         */
        public Item setContent(String content) {
            this.content = content;
            return this;
        }

        public String getHtml() {
            return html;
        }

        public Item setHtml(String html) {
            this.html = html;
            return this;
        }

        public Item() {
        }


        public String getImage_url() {
            return image_url;
        }

        public Item setImage_url(String image_url) {
            this.image_url = image_url;
            return this;
        }

        public String getTheme() {
            return theme;
        }

        public Item setTheme(String theme) {
            this.theme = theme;
            return this;
        }

        public long getPublish_time() {
            return publish_time;
        }

        public Item setPublish_time(long publish_time) {
            this.publish_time = publish_time;
            return this;
        }

        public int getIsRead() {
            return isRead;
        }

        public Item setIsRead(int isRead) {
            this.isRead = isRead;
            return this;
        }

        public String getProject_code() {
            return project_code;
        }

        public Item setProject_code(String project_code) {
            this.project_code = project_code;
            return this;
        }

        public int getId() {
            return id;
        }

        public Item setId(int id) {
            this.id = id;
            return this;
        }

        public String getProject_name() {
            return project_name;
        }

        public Item setProject_name(String project_name) {
            this.project_name = project_name;
            return this;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order is publish_time, image_url, isRead, project_code, id, project_name,
            // content, theme, html, itemType, and Item(Parcel) mirrors it field for field.
            dest.writeLong(this.publish_time);
            dest.writeString(this.image_url);
            dest.writeInt(this.isRead);
            dest.writeString(this.project_code);
            dest.writeInt(this.id);
            dest.writeString(this.project_name);
            dest.writeString(this.content);
            dest.writeString(this.theme);
            dest.writeString(this.html);
            dest.writeInt(this.itemType);
        }

        protected Item(Parcel in) {
            this.publish_time = in.readLong();
            this.image_url = in.readString();
            this.isRead = in.readInt();
            this.project_code = in.readString();
            this.id = in.readInt();
            this.project_name = in.readString();
            this.content = in.readString();
            this.theme = in.readString();
            this.html = in.readString();
            // itemType is read last, matching its place at the end of writeToParcel.
            this.itemType = in.readInt();
        }

        public static final Parcelable.Creator<Item> CREATOR = new Parcelable.Creator<Item>() {
            @Override
            public Item createFromParcel(Parcel source) {
                return new Item(source);
            }

            @Override
            public Item[] newArray(int size) {
                return new Item[size];
            }
        };
    }

}
