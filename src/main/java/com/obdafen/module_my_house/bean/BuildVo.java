/*
 * Parcelable page of buildings, so the list can cross activities in an intent. writeToParcel
 * writes buildingList as a typed list of Item, and the Parcel constructor rebuilds it with
 * Item.CREATOR. Both sides must keep the same order and element type, and Item in turn writes its
 * two strings in a fixed order.
 */
package com.obdafen.module_my_house.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Page of buildings from getBuildingByProjectCode, held in buildingList.
 */
public class BuildVo implements Parcelable {

    private List<Item> buildingList;

    public List<Item> getBuildingList() {
        return buildingList;
    }

    /**
     * Returns this so creation and setting chain, as in new BuildVo().setBuildingList(list).
     */
    public BuildVo setBuildingList(List<Item> buildingList) {
        this.buildingList = buildingList;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as -1 and comes back as null, not as an empty list.
        dest.writeTypedList(this.buildingList);
    }

    public BuildVo() {
    }

    protected BuildVo(Parcel in) {
        this.buildingList = in.createTypedArrayList(Item.CREATOR);
    }

    /**
     * Required static field that Android uses to rebuild a BuildVo from a parcel; newArray
     * supplies arrays of the requested size.
     */
    public static final Creator<BuildVo> CREATOR = new Creator<BuildVo>() {
        @Override
        public BuildVo createFromParcel(Parcel source) {
            return new BuildVo(source);
        }

        @Override
        public BuildVo[] newArray(int size) {
            return new BuildVo[size];
        }
    };

    /**
     * One building: its id (asked for its units) and name. The parcel order is id, name on both sides.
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
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeString accepts null, so an Item with no id or name round-trips with nulls.
            dest.writeString(this.id);
            dest.writeString(this.name);
        }

        public Item() {
        }

        protected Item(Parcel in) {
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
