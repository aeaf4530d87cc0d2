/*
 * Models a three-level tree for an expandable do-not-disturb list. The top object holds a list of
 * project headers (ItemTitle) plus one selected header. Each header holds its rooms (Item) plus
 * one selected room. All three levels are Parcelable and nest through
 * writeTypedList/createTypedArrayList and writeParcelable/readParcelable, so parcelling the top
 * object carries the whole tree. Setters return this, so objects can be built in one chained
 * expression.
 */
package com.obdafen.module_personal.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class NotDisturbRoomInfo implements Parcelable {
    /**
     * Null until setList is called. Parcelling keeps null as null: writeTypedList marks the
     * missing list, and createTypedArrayList then returns null.
     */
    private List<ItemTitle> list;

    /**
     * A single header stored apart from the list, written after it and read back after it.
     */
    private ItemTitle mItemTitle;

    public ItemTitle getItemTitle() {
        return mItemTitle;
    }

    public List<ItemTitle> getList() {
        return list;
    }

    /**
     * Project header whose children are the rooms in roomList. The child accessors below assume
     * roomList has been set.
     */
    public static class ItemTitle implements Parcelable {

        private String projectCode;
        private String projectName;
        private int talkbackType;
        private List<Item> roomList;

        private Item mItem;

        public Item getItem() { return mItem; }

        /**
         * Returns null instead of throwing for positions past the end. With three rooms,
         * getChildAt(2) gives the third room and getChildAt(3) gives null. A negative position
         * still reaches List.get and throws IndexOutOfBoundsException.
         */
        public Item getChildAt(int position) {
            return roomList.size() <= position ? null : roomList.get(position);
        }

        /**
         * Needs roomList to be non-null, since it calls size() directly.
         */
        public int getChildCount() {
            return roomList.size();
        }

        /**
         * Returns true for every header, even one with no rooms.
         */
        public boolean isExpandable() {
            return true;
        }

        public String getProjectCode() {
            return projectCode;
        }

        public String getProjectName() {
            return projectName;
        }

        public int getTalkbackType() {
            return talkbackType;
        }

        public List<Item> getRoomList() {
            return roomList;
        }

        public ItemTitle setItem(Item item) {
            this.mItem = item;
            return this;
        }

        public ItemTitle setProjectCode(String projectCode) {
            this.projectCode = projectCode;
            return this;
        }

        public ItemTitle setProjectName(String projectName) {
            this.projectName = projectName;
            return this;
        }

        public ItemTitle setTalkbackType(int talkbackType) {
            this.talkbackType = talkbackType;
            return this;
        }

        public ItemTitle setRoomList(List<Item> roomList) {
            this.roomList = roomList;
            return this;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Order is projectCode, projectName, talkbackType, roomList, mItem, and the Parcel
         * constructor reads in that order. The rooms go in as a typed list, so each Item writes
         * its own fields inline.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.projectCode);
            dest.writeString(this.projectName);
            dest.writeInt(this.talkbackType);
            dest.writeTypedList(this.roomList);
            dest.writeParcelable(this.mItem, flags);
        }

        public ItemTitle() {
        }

        /**
         * The rooms are rebuilt through Item.CREATOR. The single mItem is read with Item's class
         * loader, which readParcelable needs to find the Item class named in the parcel.
         */
        protected ItemTitle(Parcel in) {
            this.projectCode = in.readString();
            this.projectName = in.readString();
            this.talkbackType = in.readInt();
            this.roomList = in.createTypedArrayList(Item.CREATOR);
            this.mItem = in.readParcelable(Item.class.getClassLoader());
        }

        public static final Parcelable.Creator<ItemTitle> CREATOR = new Parcelable.Creator<ItemTitle>() {
            @Override
            public ItemTitle createFromParcel(Parcel source) {
                return new ItemTitle(source);
            }

            @Override
            public ItemTitle[] newArray(int size) {
                return new ItemTitle[size];
            }
        };

        /**
         * One room. It repeats projectCode and projectName, so a room can be used without its
         * header. notdisturb is kept as an int.
         */
        public static class Item implements Parcelable {
            private String code;
            private String projectCode;
            private int notdisturb;
            private String name;
            private String pathCode;
            private String telephone;
            private String roomCode;
            private String userName;
            private String projectName;

            public String getCode() {
                return code;
            }

            public String getProjectCode() {
                return projectCode;
            }

            public int getNotdisturb() {
                return notdisturb;
            }

            public String getName() {
                return name;
            }

            public String getPathCode() {
                return pathCode;
            }

            public String getTelephone() {
                return telephone;
            }

            public String getRoomCode() {
                return roomCode;
            }

            public String getUserName() {
                return userName;
            }

            public String getProjectName() {
                return projectName;
            }

            public Item setCode(String code) {
                this.code = code;
                return this;
            }

            public Item setProjectCode(String projectCode) {
                this.projectCode = projectCode;
                return this;
            }

            public Item setNotdisturb(int notdisturb) {
                this.notdisturb = notdisturb;
                return this;
            }

            public Item setName(String name) {
                this.name = name;
                return this;
            }

            public Item setPathCode(String pathCode) {
                this.pathCode = pathCode;
                return this;
            }

            public Item setTelephone(String telephone) {
                this.telephone = telephone;
                return this;
            }

            public Item setRoomCode(String roomCode) {
                this.roomCode = roomCode;
                return this;
            }

            public Item setUserName(String userName) {
                this.userName = userName;
                return this;
            }

            public Item setProjectName(String projectName) {
                this.projectName = projectName;
                return this;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Nine values in a fixed order, which the Parcel constructor below repeats read for
             * read.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.code);
                dest.writeString(this.projectCode);
                dest.writeInt(this.notdisturb);
                dest.writeString(this.name);
                dest.writeString(this.pathCode);
                dest.writeString(this.telephone);
                dest.writeString(this.roomCode);
                dest.writeString(this.userName);
                dest.writeString(this.projectName);
            }

            public Item() {
            }

            /**
             * Mirrors writeToParcel. A reordered string here would not fail; it would swap values
             * such as telephone and roomCode.
             */
            protected Item(Parcel in) {
                this.code = in.readString();
                this.projectCode = in.readString();
                this.notdisturb = in.readInt();
                this.name = in.readString();
                this.pathCode = in.readString();
                this.telephone = in.readString();
                this.roomCode = in.readString();
                this.userName = in.readString();
                this.projectName = in.readString();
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

    public NotDisturbRoomInfo setList(List<ItemTitle> list) {
        this.list = list;
        return this;
    }

    public NotDisturbRoomInfo setItemTitle(ItemTitle itemTitle) {
        this.mItemTitle = itemTitle;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the header list first and then the single header. The Parcel constructor reads them
     * back in that same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.list);
        dest.writeParcelable(this.mItemTitle, flags);
    }

    public NotDisturbRoomInfo() {
    }

    /**
     * Rebuilds the headers through ItemTitle.CREATOR, which in turn rebuilds each room.
     * readParcelable returns null if mItemTitle was null when written.
     */
    protected NotDisturbRoomInfo(Parcel in) {
        this.list = in.createTypedArrayList(ItemTitle.CREATOR);
        this.mItemTitle = in.readParcelable(ItemTitle.class.getClassLoader());
    }

    public static final Parcelable.Creator<NotDisturbRoomInfo> CREATOR = new Parcelable.Creator<NotDisturbRoomInfo>() {
        @Override
        public NotDisturbRoomInfo createFromParcel(Parcel source) {
            return new NotDisturbRoomInfo(source);
        }

        @Override
        public NotDisturbRoomInfo[] newArray(int size) {
            return new NotDisturbRoomInfo[size];
        }
    };
}
