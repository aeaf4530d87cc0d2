/*
 * Holds a list of room entries and carries it between Android components inside a Parcel.
 * RoomInfoVo writes its list with writeTypedList and rebuilds it with createTypedArrayList using
 * Item.CREATOR, so each Item is flattened by its own writeToParcel and rebuilt by its Parcel
 * constructor. Those two Item methods share one fixed field order, and any change to one must be
 * made to the other. Every setter returns the same object so calls can be chained.
 */
package com.obdafen.qcloudsdk.net.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * file describe: 房间信息的数据对象
 */
public class RoomInfoVo implements Parcelable {

    /**
     * Null until setList runs. A null list is still written, as a null marker, and comes back as
     * null after a Parcel round trip.
     */
    private List<Item> list;

    public List<Item> getList() {
        return list;
    }

    public RoomInfoVo setList(List<Item> list) {
        this.list = list;
        return this;
    }

    public static class Item implements Parcelable {

        private String name;
        private String pathCode;
        private String telephone;
        private String projectCode;
        private String roomCode;
        private String userName;//房东/租客
        private int notdisturb;//是否支持免打扰模式 0否1是
        /**
         * This flag is also written to the Parcel, so a checked state survives the trip between
         * components.
         */
        private boolean isCheck;//UI处理时临时使用

        public String getName() {
            return name;
        }

        public int getNotdisturb() {
            return notdisturb;
        }

        public String getPathCode() {
            return pathCode;
        }

        public String getProjectCode() {
            return projectCode;
        }

        public String getRoomCode() {
            return roomCode;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getUserName() {
            return userName;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public Item setCheck(boolean check) {
            isCheck = check;
            return this;
        }

        public Item setName(String name) {
            this.name = name;
            return this;
        }

        public Item setNotdisturb(int notdisturb) {
            this.notdisturb = notdisturb;
            return this;
        }

        public Item setPathCode(String pathCode) {
            this.pathCode = pathCode;
            return this;
        }

        public Item setProjectCode(String projectCode) {
            this.projectCode = projectCode;
            return this;
        }

        public Item setRoomCode(String roomCode) {
            this.roomCode = roomCode;
            return this;
        }

        public Item setTelephone(String telephone) {
            this.telephone = telephone;
            return this;
        }

        public Item setUserName(String userName) {
            this.userName = userName;
            return this;
        }

        public Item(){
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.name);
            parcel.writeString(this.pathCode);
            parcel.writeString(this.telephone);
            parcel.writeString(this.projectCode);
            parcel.writeString(this.roomCode);
            parcel.writeString(this.userName);
            parcel.writeInt(this.notdisturb);
            // The boolean goes in as a single byte, 1 for true and 0 for false. The reader counts
            // any nonzero byte as true.
            parcel.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
        }

        /**
         * Reads the values in the order writeToParcel wrote them, so the string fields land back
         * in the same fields with the same values.
         */
        protected Item(Parcel in) {
            this.name = in.readString();
            this.pathCode = in.readString();
            this.telephone = in.readString();
            this.projectCode = in.readString();
            this.roomCode = in.readString();
            this.userName = in.readString();
            this.notdisturb = in.readInt();
            this.isCheck = in.readByte() != 0;
        }

        /**
         * Used by createTypedArrayList in the RoomInfoVo Parcel constructor to rebuild each Item,
         * and by newArray when an array of Items is needed.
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

    public RoomInfoVo(){
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes the list size followed by each Item through Item.writeToParcel. A null list is
        // written as a null marker instead.
        parcel.writeTypedList(this.list);
    }

    protected RoomInfoVo(Parcel in) {
        // Returns null when a null list was written; otherwise it builds a new ArrayList of Items
        // in the original order.
        this.list = in.createTypedArrayList(Item.CREATOR);
    }

    /**
     * Used by Android to rebuild a RoomInfoVo from a Parcel through the protected constructor.
     */
    public static final Creator<RoomInfoVo> CREATOR = new Creator<RoomInfoVo>() {
        @Override
        public RoomInfoVo createFromParcel(Parcel source) {
            return new RoomInfoVo(source);
        }

        @Override
        public RoomInfoVo[] newArray(int size) {
            return new RoomInfoVo[size];
        }
    };
}
