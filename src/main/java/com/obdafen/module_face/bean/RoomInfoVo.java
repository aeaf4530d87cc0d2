/*
 * Parcelable list of room rows, where each Item carries codes, names, a telephone, a notdisturb
 * int and an isCheck selection flag. Writing the container hands each Item to its own
 * writeToParcel through writeTypedList. Reading rebuilds the rows with createTypedArrayList and
 * Item.CREATOR, so both sides depend on the same Item format. Every setter returns the object
 * itself for chaining.
 */
package com.obdafen.module_face.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RoomInfoVo implements Parcelable {

    private List<Item> rows;

    public List<Item> getRows() {
        return rows;
    }

    public RoomInfoVo setRows(List<Item> rows) {
        this.rows = rows;
        return this;
    }

    public static class Item implements Parcelable {

        private String code;
        private String name;
        private int notdisturb;
        private String pathCode;
        private String telephone;
        private String userName;

        private String roomCode;
        /**
         * Part of the parceled state, so a row's selection survives being passed through a Parcel
         * together with its data.
         */
        private boolean isCheck;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public int getNotdisturb() {
            return notdisturb;
        }

        public String getPathCode() {
            return pathCode;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getUserName() {
            return userName;
        }

        public String getRoomCode() {
            return roomCode;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public Item setCheck(boolean check) {
            isCheck = check;
            return this;
        }

        public Item setCode(String code) {
            this.code = code;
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order is name, pathCode, telephone, code, roomCode, userName, notdisturb,
            // isCheck, which is not the declaration order; Item(Parcel) must read in this same
            // sequence.
            dest.writeString(this.name);
            dest.writeString(this.pathCode);
            dest.writeString(this.telephone);
            dest.writeString(this.code);
            dest.writeString(this.roomCode);
            dest.writeString(this.userName);
            dest.writeInt(this.notdisturb);
            // The boolean is stored as a byte, 1 for true and 0 for false; the reader treats any
            // non-zero byte as true.
            dest.writeByte(isCheck ? (byte) 1 : (byte) 0);
        }

        public Item() {
        }

        protected Item(Parcel in) {
            this.name = in.readString();
            this.pathCode = in.readString();
            this.telephone = in.readString();
            this.code = in.readString();
            this.roomCode = in.readString();
            this.userName = in.readString();
            this.notdisturb = in.readInt();
            this.isCheck = in.readByte() != 0;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the rows so that the constructor below can read them with createTypedArrayList,
        // which needs the matching Item.CREATOR to rebuild each element.
        dest.writeTypedList(this.rows);
    }

    public RoomInfoVo() {
    }

    protected RoomInfoVo(Parcel in) {
        // Each element comes from new Item(source), so the rebuilt rows share no Item instances
        // with the list that was written.
        this.rows = in.createTypedArrayList(Item.CREATOR);
    }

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
