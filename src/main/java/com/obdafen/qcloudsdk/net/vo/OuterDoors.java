/*
 * Wraps a list of Door records. Each Door carries fourteen fields of ids, names, path details,
 * login state and type, with fluent setters that return this so values can be built in one chain.
 * Door is Parcelable, so it can travel through an Intent or Bundle: writeToParcel writes the
 * fields in a fixed order, and the protected Parcel constructor, reached through CREATOR, reads
 * them back in exactly that order.
 */
package com.obdafen.qcloudsdk.net.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The list is whatever setList last received; it stays null until then.
 */
public class OuterDoors {
	private List<Door> list;

	public List<Door> getList() {
		return list;
	}

	public OuterDoors setList(List<Door> list) {
		this.list = list;
		return this;
	}

	/**
	 * Static nested class, so a Door can be created without an OuterDoors instance.
	 */
	public static class Door implements Parcelable {
		//userId
		private String uid;
		//机器id
		private int id;
		//项目id
		private String pathId;
		//项目编号
		private String projectCode;
		//机器名称
		private String machineName;
		private String doorID;
		//项目名称
		private String pathName;
		private String brand;
		//设备登录状态
		private int isLogin;
		//设备类型
		private int type;
		private String deviceName;
		//设备序列号
		private String deviceSerialNo;
		private String deviceID;
		private String yunDeviceId;

		/**
		 * Leaves all fields at Java defaults: null strings and zero ints.
		 */
		public Door() {

		}

		public String getBrand() {
			return brand;
		}

		public String getDeviceID() {
			return deviceID;
		}

		public String getDeviceName() {
			return deviceName;
		}

		public String getDeviceSerialNo() {
			return deviceSerialNo;
		}

		public String getDoorID() {
			return doorID;
		}

		public int getId() {
			return id;
		}

		/**
		 * Returned as a raw int; unlike MiliMachineStatus, no conversion to boolean is applied
		 * here.
		 */
		public int getIsLogin() {
			return isLogin;
		}

		public String getMachineName() {
			return machineName;
		}

		public String getPathId() {
			return pathId;
		}

		public String getPathName() {
			return pathName;
		}

		public String getProjectCode() {
			return projectCode;
		}

		public int getType() {
			return type;
		}

		public String getUid() {
			return uid;
		}

		public String getYunDeviceId() {
			return yunDeviceId;
		}

		public Door setBrand(String brand) {
			this.brand = brand;
			return this;
		}

		public Door setDeviceID(String deviceID) {
			this.deviceID = deviceID;
			return this;
		}

		public Door setDeviceName(String deviceName) {
			this.deviceName = deviceName;
			return this;
		}

		public Door setDeviceSerialNo(String deviceSerialNo) {
			this.deviceSerialNo = deviceSerialNo;
			return this;
		}

		public Door setDoorID(String doorID) {
			this.doorID = doorID;
			return this;
		}

		/**
		 * Chaining example: new Door().setId(3).setType(1).setMachineName(name) yields one fully
		 * set Door.
		 */
		public Door setId(int id) {
			this.id = id;
			return this;
		}

		public Door setIsLogin(int isLogin) {
			this.isLogin = isLogin;
			return this;
		}

		public Door setMachineName(String machineName) {
			this.machineName = machineName;
			return this;
		}

		public Door setPathId(String pathId) {
			this.pathId = pathId;
			return this;
		}

		public Door setPathName(String pathName) {
			this.pathName = pathName;
			return this;
		}

		public Door setProjectCode(String projectCode) {
			this.projectCode = projectCode;
			return this;
		}

		public Door setType(int type) {
			this.type = type;
			return this;
		}

		public Door setUid(String uid) {
			this.uid = uid;
			return this;
		}

		public Door setYunDeviceId(String yunDeviceId) {
			this.yunDeviceId = yunDeviceId;
			return this;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(this.uid);
			dest.writeInt(this.id);
			dest.writeString(this.pathId);
			dest.writeString(this.projectCode);
			dest.writeString(this.machineName);
			dest.writeString(this.doorID);
			dest.writeString(this.pathName);
			dest.writeString(this.brand);
			dest.writeInt(this.isLogin);
			dest.writeInt(this.type);
			dest.writeString(this.deviceName);
			dest.writeString(this.deviceSerialNo);
			dest.writeString(this.deviceID);
			dest.writeString(this.yunDeviceId);
		}

		/**
		 * Assigns all fourteen fields at once, in the same order as the parcel layout.
		 */
		public Door(String uid, int id, String pathId, String projectCode, String machineName, String doorID, String pathName, String brand, int isLogin, int type, String deviceName, String deviceSerialNo, String deviceID, String yunDeviceId) {
			this.uid = uid;
			this.id = id;
			this.pathId = pathId;
			this.projectCode = projectCode;
			this.machineName = machineName;
			this.doorID = doorID;
			this.pathName = pathName;
			this.brand = brand;
			this.isLogin = isLogin;
			this.type = type;
			this.deviceName = deviceName;
			this.deviceSerialNo = deviceSerialNo;
			this.deviceID = deviceID;
			this.yunDeviceId = yunDeviceId;
		}

		/**
		 * Reads in exactly the order writeToParcel writes; a new field must be added at the same
		 * position in both methods.
		 */
		protected Door(Parcel in) {
			this.uid = in.readString();
			this.id = in.readInt();
			this.pathId = in.readString();
			this.projectCode = in.readString();
			this.machineName = in.readString();
			this.doorID = in.readString();
			this.pathName = in.readString();
			this.brand = in.readString();
			this.isLogin = in.readInt();
			this.type = in.readInt();
			this.deviceName = in.readString();
			this.deviceSerialNo = in.readString();
			this.deviceID = in.readString();
			this.yunDeviceId = in.readString();
		}

		/**
		 * createFromParcel delegates to the protected constructor; newArray only allocates an
		 * array of nulls of the given size.
		 */
		public static final Creator<Door> CREATOR = new Creator<Door>() {
			@Override
			public Door createFromParcel(Parcel source) {
				return new Door(source);
			}

			@Override
			public Door[] newArray(int size) {
				return new Door[size];
			}
		};

		@Override
		public int describeContents() {
			// Zero means the parcel contains no file descriptors.
			return 0;
		}
	}
}
