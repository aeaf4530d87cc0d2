/*
 * Models a page of application records in rows, or one record wrapped with a view type for a
 * multi-type list built on MultiItemEntity. The outer object parcels three things in order: its
 * rows, its single mItem and its itemType, so all three survive a round trip. Item adds the
 * applier's name and phone to the project, room, status, photo, card and refuse-reason fields. It
 * writes sixteen values in an order that differs from CertifiedVo.Item, so the two Item types
 * cannot read each other's parcels.
 */
package com.obdafen.module_my_house.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ManagerVo implements Parcelable, MultiItemEntity {

    /**
     * mItem and itemType describe a single list entry, while rows carries a whole page. An
     * instance is normally built one way or the other.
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

    public ManagerVo setItem(Item latest) {
        this.mItem = latest;
        return this;
    }

    public ManagerVo setRows(List<Item> rows) {
        this.rows = rows;
        return this;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is list, then nested item, then view type. The Parcel constructor reads back
        // in exactly this sequence.
        dest.writeTypedList(this.rows);
        // writeParcelable stores the item's class name before its data, and a null mItem is
        // written as a null marker.
        dest.writeParcelable(this.mItem, flags);
        dest.writeInt(this.itemType);
    }

    /**
     * Wraps one Item with a view type so it can sit as an entry in an adapter list.
     */
    public ManagerVo(int itemType, Item item) {
        this.itemType = itemType;
        this.rows = rows;
        mItem = item;
    }

    protected ManagerVo(Parcel in) {
        this.rows = in.createTypedArrayList(Item.CREATOR);
        // readParcelable uses Item's class loader to find Item.CREATOR from the stored class name.
        // A null mItem comes back as null.
        this.mItem = in.readParcelable(Item.class.getClassLoader());
        this.itemType = in.readInt();
    }

    /**
     * Android finds this CREATOR by name when it rebuilds a ManagerVo, including one nested in
     * another parcel.
     */
    public static final Creator<ManagerVo> CREATOR = new Creator<ManagerVo>() {
        @Override
        public ManagerVo createFromParcel(Parcel source) {
            return new ManagerVo(source);
        }

        @Override
        public ManagerVo[] newArray(int size) {
            return new ManagerVo[size];
        }
    };

    public static class Item implements Parcelable, MultiItemEntity {
        public static final int IMG = 1;
        public static final int TEXT = 2;

        /**
         * This per-row view type is separate from the outer ManagerVo.itemType.
         */
        private int itemType;
        private String doorList;
        /**
         * applicationStatus, isPower, id and examineObject are ints, so each is 0 until it is set.
         */
        private int applicationStatus;
        private String projectCode;
        private String projectName;
        private String roomCode;
        private String roomName;
        private String applierType;
        private int isPower;
        private String applierTel;
        private String applierName;
        private int id;
        private String refuseReason;
        private String photo;
        private String cardNumber;
        private int examineObject;

        public Item() {
        }

        public int getApplicationStatus() {
            return applicationStatus;
        }

        public String getApplierName() {
            return applierName;
        }

        public String getApplierTel() {
            return applierTel;
        }

        public String getApplierType() {
            return applierType;
        }

        public String getDoorList() {
            return doorList;
        }

        public int getId() {
            return id;
        }

        public int getIsPower() {
            return isPower;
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

        public Item setApplicationStatus(int applicationStatus) {
            this.applicationStatus = applicationStatus;
            return this;
        }

        public Item setApplierName(String applierName) {
            this.applierName = applierName;
            return this;
        }

        public Item setApplierTel(String applierTel) {
            this.applierTel = applierTel;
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

        public Item setId(int id) {
            this.id = id;
            return this;
        }

        public Item setIsPower(int isPower) {
            this.isPower = isPower;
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
            // Sixteen values are written in a fixed order. For example, itemType is the eleventh
            // value and id the twelfth, and the Parcel constructor must read them in that same
            // position. Inserting a field on one side only would shift every later value.
            dest.writeString(this.doorList);
            dest.writeInt(this.applicationStatus);
            dest.writeString(this.projectCode);
            dest.writeString(this.projectName);
            dest.writeString(this.roomCode);
            dest.writeString(this.roomName);
            dest.writeString(this.applierType);
            dest.writeInt(this.isPower);
            dest.writeString(this.applierTel);
            dest.writeString(this.applierName);
            dest.writeInt(this.itemType);
            dest.writeInt(this.id);
            dest.writeString(this.cardNumber);
            dest.writeString(this.photo);
            dest.writeString(this.refuseReason);
            dest.writeInt(this.examineObject);
        }

        /**
         * Mirrors writeToParcel value for value; any new field must go into both methods at the
         * same position.
         */
        protected Item(Parcel in) {
            this.doorList = in.readString();
            this.applicationStatus = in.readInt();
            this.projectCode = in.readString();
            this.projectName = in.readString();
            this.roomCode = in.readString();
            this.roomName = in.readString();
            this.applierType = in.readString();
            this.isPower = in.readInt();
            this.applierTel = in.readString();
            this.applierName = in.readString();
            this.itemType = in.readInt();
            this.id = in.readInt();
            this.cardNumber = in.readString();
            this.photo = in.readString();
            this.refuseReason = in.readString();
            this.examineObject = in.readInt();
        }

        @Override
        public int getItemType() {
            return itemType;
        }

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

        /**
         * Returns void, unlike most setters here, so it can end a call chain but cannot continue
         * one.
         */
        public void setRefuseReason(String refuseReason) {
            this.refuseReason = refuseReason;
        }

        public String getPhoto() {
            return photo;
        }

        public Item setPhoto(String photo) {
            this.photo = photo;
            return this;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public Item setCardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
            return this;
        }

        /**
         * Also returns void, so setExamineObject must be called on its own rather than chained.
         */
        public void setExamineObject(int examineObject) {
            this.examineObject = examineObject;
        }

        public int getExamineObject() {
            return examineObject;
        }

        /**
         * Returns this so a view type can be set inside a chain, for example new
         * Item().setId(id).setItemType(type).
         */
        public Item setItemType(int itemType) {
            this.itemType = itemType;
            return this;
        }
    }

    /**
     * Leaves rows, mItem and itemType at null and 0, for filling through the setters.
     */
    public ManagerVo() {
    }
}
