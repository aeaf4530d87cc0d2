/*
 * Wraps the room list of a response, with each RoomItem holding id, name, code, type, image and
 * two flags. RoomItem is Parcelable, so single rooms can travel between components. writeToParcel
 * and the Parcel constructor must keep the same field order.
 */
package com.obdafen.module_smart.entry;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RoomListVo {

    /**
     * Null until setRooms is called or the field is filled by parsing.
     */
    private List<RoomItem> rooms;

    public List<RoomItem> getRooms() {
        return rooms;
    }


    public static class RoomItem implements Parcelable {
        private String roomId;
        private String roomName;
        private String roomCode;
        private String roomType;
        private String roomImage;
        private boolean selected;
        private boolean visible;

        public String getRoomType() {
            return roomType;
        }

        public String getRoomImage() {
            return roomImage;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getRoomCode() {
            return roomCode;
        }

        public boolean isSelected() {
            return selected;
        }

        /**
         * There is no visible getter, only its inverse, so a new RoomItem with visible false
         * reports isHidden() as true until setVisible(true) is called.
         */
        public boolean isHidden() {
            return !visible;
        }

        public RoomItem() {
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Five strings, then selected and visible as one byte each; the Parcel constructor
            // must read in this same order.
            dest.writeString(this.roomId);
            dest.writeString(this.roomName);
            dest.writeString(this.roomCode);
            dest.writeString(this.roomType);
            dest.writeString(this.roomImage);
            dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
            dest.writeByte(this.visible ? (byte) 1 : (byte) 0);
        }

        /**
         * Any nonzero byte reads as true; the order matches writeToParcel.
         */
        protected RoomItem(Parcel in) {
            this.roomId = in.readString();
            this.roomName = in.readString();
            this.roomCode = in.readString();
            this.roomType = in.readString();
            this.roomImage = in.readString();
            this.selected = in.readByte() != 0;
            this.visible = in.readByte() != 0;
        }

        public static final Creator<RoomItem> CREATOR = new Creator<RoomItem>() {
            @Override
            public RoomItem createFromParcel(Parcel source) {
                return new RoomItem(source);
            }

            @Override
            public RoomItem[] newArray(int size) {
                return new RoomItem[size];
            }
        };
        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public void setRoomCode(String roomCode) {
            this.roomCode = roomCode;
        }

        public void setRoomType(String roomType) {
            this.roomType = roomType;
        }

        public void setRoomImage(String roomImage) {
            this.roomImage = roomImage;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setVisible(boolean visible) {
            this.visible = visible;
        }
    }
    public void setRooms(List<RoomItem> rooms) {
        this.rooms = rooms;
    }
}
