/*
 * Carries one device's name, type and five status flags between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * because a Parcel has no field names.
 */
package com.obdafen.module_smart.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceManageItemVo implements Parcelable {
    private String deviceName; // 设备名称
    private String deviceType; // 设备类型
    private boolean online; // 设备在线状态
    private boolean alarmed; // 设备告警状态
    private boolean faulty; // 设备故障状态
    private boolean enabled; // 设备启用状态
    private boolean visible; // 设备显示状态


    public DeviceManageItemVo(){

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.deviceName);
        dest.writeString(this.deviceType);
        // Each boolean takes one byte, 1 for true and 0 for false; the reader treats any nonzero
        // byte as true.
        dest.writeByte(this.online ? (byte) 1 : (byte) 0);
        dest.writeByte(this.alarmed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.faulty ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.visible ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; a new field must go in the same
     * position in both methods.
     */
    protected DeviceManageItemVo(Parcel in) {
        this.deviceName = in.readString();
        this.deviceType = in.readString();
        this.online = in.readByte() != 0;
        this.alarmed = in.readByte() != 0;
        this.faulty = in.readByte() != 0;
        this.enabled = in.readByte() != 0;
        this.visible = in.readByte() != 0;
    }

    public static final Parcelable.Creator<DeviceManageItemVo> CREATOR = new Parcelable.Creator<DeviceManageItemVo>() {
        @Override
        public DeviceManageItemVo createFromParcel(Parcel source) {
            return new DeviceManageItemVo(source);
        }

        @Override
        public DeviceManageItemVo[] newArray(int size) {
            return new DeviceManageItemVo[size];
        }
    };
}
