/*
 * Models a page of application records held in rows, or a single record wrapped with a view type
 * for a multi-type list built on MultiItemEntity. The rows list carries the page. The two-argument
 * constructor and setItem build list entries whose getItemType lets the adapter pick a layout.
 * Item holds one application's project, room, status, photo and card fields and parcels them value
 * by value. Its writeToParcel and its Parcel constructor must keep the same order.
 */
package com.obdafen.module_my_house.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class CertifiedVo implements Parcelable, MultiItemEntity {

    /**
     * mItem and itemType are set only by the two-argument constructor and setItem. rows is filled
     * by setRows or by the Parcel constructor.
     */
    private Item mItem;
    private int itemType;
    private List<Item> rows;

    public Item getItem() {
        return mItem;
    }

    @Override
    public int getItemType() {
        return itemType;
    }


    public List<Item> getRows() {
        return rows;
    }

    public CertifiedVo setItem(Item latest) {
        this.mItem = latest;
        return this;
    }

    public CertifiedVo setRows(List<Item> rows) {
        this.rows = rows;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The rows list is the value written here, and the Parcel constructor reads that same list
        // back with Item.CREATOR.
        dest.writeTypedList(this.rows);
    }

    public CertifiedVo() {
    }

    protected CertifiedVo(Parcel in) {
        this.rows = in.createTypedArrayList(Item.CREATOR);
    }

    public static final Creator<CertifiedVo> CREATOR = new Creator<CertifiedVo>() {
        @Override
        public CertifiedVo createFromParcel(Parcel source) {
            return new CertifiedVo(source);
        }

        @Override
        public CertifiedVo[] newArray(int size) {
            return new CertifiedVo[size];
        }
    };

    /**
     * Wraps one Item together with a view type so it can sit as an entry in an adapter list.
     */
    public CertifiedVo(int itemType, Item item) {
        this.itemType = itemType;
        mItem = item;
    }

    public static class Item implements Parcelable, MultiItemEntity {

        public static final int IMG = 1;
        public static final int TEXT = 2;

        /**
         * This per-row view type is separate from the outer CertifiedVo's itemType; each is
         * returned by its own getItemType.
         */
        private int itemType;

        /**
         * examineObject, applicationStatus, id and isPower are ints, so each stays 0 until it is
         * set.
         */
        private int examineObject;
        private int applicationStatus;
        private String projectCode;
        private String projectName;
        private int id;
        private String roomCode;
        private String roomName;
        private String doorList;
        private int isPower;
        private String applierType;
        private String refuseReason;
        private String photo;
        private String cardNumber;

        public Item() {
        }

        public int getApplicationStatus() {
            return applicationStatus;
        }

        public String getApplierType() {
            return applierType;
        }

        public String getDoorList() {
            return doorList;
        }

        public int getExamineObject() {
            return examineObject;
        }

        public int getId() {
            return id;
        }

        public int getIsPower() {
            return isPower;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        public String getProjectCode() {
            return projectCode;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getRoomCode() {
            return roomCode;
        }

        public String getRoomName() {
            return roomName;
        }

        /**
         * Setters return this so calls can be chained, for example new
         * Item().setId(5).setRoomCode(code).
         */
        public Item setApplicationStatus(int applicationStatus) {
            this.applicationStatus = applicationStatus;
            return this;
        }

        public Item setApplierType(String applierType) {
            this.applierType = applierType;
            return this;
        }

        public Item setDoorList(String doorList) {
            this.doorList = doorList;
            return this;
        }

        public Item setExamineObject(int examineObject) {
            this.examineObject = examineObject;
            return this;
        }

        public Item setId(int id) {
            this.id = id;
            return this;
        }

        public Item setIsPower(int isPower) {
            this.isPower = isPower;
            return this;
        }

        public Item setItemType(int itemType) {
            this.itemType = itemType;
            return this;
        }

        public Item setProjectCode(String projectCode) {
            this.projectCode = projectCode;
            return this;
        }

        public Item setProjectName(String projectName) {
            this.projectName = projectName;
            return this;
        }

        public Item setRoomCode(String roomCode) {
            this.roomCode = roomCode;
            return this;
        }

        public Item setRoomName(String roomName) {
            this.roomName = roomName;
            return this;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Fourteen values are written in a fixed order with ints and strings interleaved. If
            // writeInt(id) and writeString(roomCode) were swapped on only this side, readInt would
            // consume string data and every later field would be misread.
            dest.writeInt(this.examineObject);
            dest.writeInt(this.applicationStatus);
            dest.writeString(this.projectCode);
            dest.writeString(this.projectName);
            dest.writeInt(this.id);
            dest.writeString(this.roomCode);
            dest.writeString(this.roomName);
            dest.writeString(this.doorList);
            dest.writeString(this.applierType);
            dest.writeInt(this.isPower);
            dest.writeString(this.refuseReason);
            dest.writeInt(this.itemType);
            dest.writeString(this.photo);
            dest.writeString(this.cardNumber);
        }


        /**
         * Creates an entry with only the view type set. new Item(TEXT) yields itemType 2, with
         * every other field at its default.
         */
        public Item(int itemType) {
            this.itemType = itemType;
        }

        /**
         * Reads the values in the same order and with the same types that writeToParcel used; any
         * new field must be added at the same position in both places.
         */
        protected Item(Parcel in) {
            this.examineObject = in.readInt();
            this.applicationStatus = in.readInt();
            this.projectCode = in.readString();
            this.projectName = in.readString();
            this.id = in.readInt();
            this.roomCode = in.readString();
            this.roomName = in.readString();
            this.doorList = in.readString();
            this.applierType = in.readString();
            this.isPower = in.readInt();
            this.refuseReason = in.readString();
            this.itemType = in.readInt();
            this.photo = in.readString();
            this.cardNumber = in.readString();
        }

        /**
         * Android looks up this CREATOR field by name, and CertifiedVo's Parcel constructor uses
         * it for each element of rows.
         */
        public static final Creator<Item> CREATOR = new Creator<Item>() {
            @Override
            public Item createFromParcel(Parcel source) {
                return new Item(source);
            }

            @Override
            public Item[] newArray(int size) {
                return new Item[size];
            }
        };

        public String getRefuseReason() {
            return refuseReason;
        }

        public String getPhoto() {
            return photo;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public Item setRefuseReason(String refuseReason) {
            this.refuseReason = refuseReason;
            return this;
        }

        public Item setPhoto(String photo) {
            this.photo = photo;
            return this;
        }

        public Item setCardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
            return this;
        }
    }

}
