/*
 * Holds the room list that getRoomPageByUnitId binds its response to, and makes it Parcelable.
 * Each Item keeps a name, a code and two flags, isExitUser and isOwner, all as strings. The outer
 * class parcels only its list, and Item writes and reads its four strings in one fixed order.
 */
package com.obdafen.module_my_house.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RoomVo implements Parcelable {

    /**
     * This list stays null until setRoomList or the Parcel constructor fills it.
     */
    private List<Item> roomList;

    public List<Item> getRoomList() {
        return roomList;
    }

    public RoomVo setRoomList(List<Item> roomList) {
        this.roomList = roomList;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList pairs with createTypedArrayList(Item.CREATOR) in the Parcel constructor.
        // A null list round-trips as null.
        dest.writeTypedList(this.roomList);
    }

    public RoomVo() {
    }

    protected RoomVo(Parcel in) {
        this.roomList = in.createTypedArrayList(Item.CREATOR);
    }

    public static final Creator<RoomVo> CREATOR = new Creator<RoomVo>() {
        @Override
        public RoomVo createFromParcel(Parcel source) {
            return new RoomVo(source);
        }

        @Override
        public RoomVo[] newArray(int size) {
            return new RoomVo[size];
        }
    };

    public static class Item implements Parcelable {

        private String name;
        /**
         * isExitUser and isOwner are kept as the strings given; nothing here turns them into
         * booleans.
         */
        private String isExitUser;
        private String code;
        private String isOwner;

        public String getCode() {
            return code;
        }

        public String getIsExitUser() {
            return isExitUser;
        }

        public String getIsOwner() {
            return isOwner;
        }

        public String getName() {
            return name;
        }

        public Item setCode(String code) {
            this.code = code;
            return this;
        }

        public Item setIsExitUser(String isExitUser) {
            this.isExitUser = isExitUser;
            return this;
        }

        public Item setIsOwner(String isOwner) {
            this.isOwner = isOwner;
            return this;
        }

        public Item setName(String name) {
            this.name = name;
            return this;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order name, isExitUser, code, isOwner must match the Parcel constructor. Because
            // all four are strings, a mismatch throws no error; it silently swaps values between
            // fields.
            dest.writeString(this.name);
            dest.writeString(this.isExitUser);
            dest.writeString(this.code);
            dest.writeString(this.isOwner);
        }

        public Item() {
        }

        protected Item(Parcel in) {
            this.name = in.readString();
            this.isExitUser = in.readString();
            this.code = in.readString();
            this.isOwner = in.readString();
        }

        /**
         * Android finds this CREATOR by name, and RoomVo's Parcel constructor uses it to rebuild
         * each element of roomList.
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
    }
}
