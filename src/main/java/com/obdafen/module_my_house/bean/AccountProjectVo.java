/*
 * Holds the rows of a project search, each row being a name, a project code and an id, all
 * strings, and makes them Parcelable for passing between Android components. The outer object
 * parcels only its list. Each Item writes and reads its three strings in one fixed order, and that
 * shared order is what keeps the round trip intact.
 */
package com.obdafen.module_my_house.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AccountProjectVo implements Parcelable {

    /**
     * This is the field getProjectByCityOrName's handler receives. It stays null until setRows or
     * the Parcel constructor fills it.
     */
    private List<Item> rows;

    public List<Item> getRows() {
        return rows;
    }

    public AccountProjectVo setRows(List<Item> rows) {
        this.rows = rows;
        return this;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList pairs with createTypedArrayList(Item.CREATOR) in the Parcel constructor.
        // A null list is written as a marker and reads back as null.
        dest.writeTypedList(this.rows);
    }

    public AccountProjectVo() {
    }

    protected AccountProjectVo(Parcel in) {
        this.rows = in.createTypedArrayList(Item.CREATOR);
    }

    /**
     * Android finds this public static CREATOR field by name when it rebuilds an AccountProjectVo
     * from a parcel.
     */
    public static final Creator<AccountProjectVo> CREATOR = new Creator<AccountProjectVo>() {
        @Override
        public AccountProjectVo createFromParcel(Parcel source) {
            return new AccountProjectVo(source);
        }

        @Override
        public AccountProjectVo[] newArray(int size) {
            return new AccountProjectVo[size];
        }
    };


    public static class Item implements Parcelable {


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

        private String name;
        private String projectCode;
        private String id;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getProjectCode() {
            return projectCode;
        }

        /**
         * Setters return this so calls can be chained, for example new
         * Item().setId(id).setName(name).
         */
        public Item setId(String id) {
            this.id = id;
            return this;
        }

        public Item setName(String name) {
            this.name = name;
            return this;
        }

        public Item setProjectCode(String projectCode) {
            this.projectCode = projectCode;
            return this;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order name, projectCode, id must match the Parcel constructor exactly. Changing
            // one side alone shifts every value into the wrong field.
            dest.writeString(this.name);
            dest.writeString(this.projectCode);
            dest.writeString(this.id);
        }

        public Item() {
        }

        protected Item(Parcel in) {
            this.name = in.readString();
            this.projectCode = in.readString();
            this.id = in.readString();
        }

    }
}
