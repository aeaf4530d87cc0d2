/*
 * Parcelable page of units for passing between screens. writeToParcel flattens unitList into a
 * typed list of Item, and the Parcel constructor reads it back through Item.CREATOR. The write and
 * read sides must stay in step, both here and in Item, which carries its id and name as two
 * strings.
 */
package com.obdafen.module_my_house.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Page of units from getUnitPageByBuildingId, held in unitList.
 */
public class UnitVo implements Parcelable {

    private List<Item> unitList;

    public List<Item> getUnitList() {
        return unitList;
    }

    /**
     * Chainable: it returns this, so new UnitVo().setUnitList(list) gives the filled object.
     */
    public UnitVo setUnitList(List<Item> unitList) {
        this.unitList = unitList;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes -1 for a null list, and createTypedArrayList then returns null, so
        // a null list survives the round trip as null.
        dest.writeTypedList(this.unitList);
    }

    public UnitVo() {
    }

    protected UnitVo(Parcel in) {
        this.unitList = in.createTypedArrayList(Item.CREATOR);
    }

    public static final Creator<UnitVo> CREATOR = new Creator<UnitVo>() {
        @Override
        public UnitVo createFromParcel(Parcel source) {
            return new UnitVo(source);
        }

        @Override
        public UnitVo[] newArray(int size) {
            return new UnitVo[size];
        }
    };

    /**
     * One unit: its id (asked for its rooms) and name. The parcel order is id, name on both sides.
     */
    public static class Item implements Parcelable {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public Item setId(String id) {
            this.id = id;
            return this;
        }

        public Item setName(String name) {
            this.name = name;
            return this;
        }

        @Override
        public int describeContents() {
            // 0 means no file descriptors are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.name);
        }

        public Item() {
        }

        protected Item(Parcel in) {
            // readString returns null where writeString wrote null, so a missing name comes back
            // null.
            this.id = in.readString();
            this.name = in.readString();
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
    }
}
