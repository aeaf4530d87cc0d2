/*
 * Models a user's smart-home tree: a SmartInfoVo holds a user id, one FamilysBean and a UserInfo.
 * The family holds lists of rooms, gateways and scenes; rooms and gateways hold DeviceInfoBean
 * lists, and each device holds a FieldBean of control values. Most levels implement Parcelable,
 * writing their fields in a fixed order that their Parcel constructor reads back in the same
 * order, and expose a CREATOR that the enclosing level uses to rebuild them. SceneTask, TaskValue
 * and UserInfo are plain classes outside the parcel scheme.
 */
package com.obdafen.module_smart.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class SmartInfoVo implements Parcelable {
    private String userId;
    private FamilysBean familys;
    private UserInfo user;

    public com.obdafen.module_smart.entry.SmartInfoVo.FamilysBean getFamilys() {
        return this.familys;
    }

    /**
     * Labels the id as userid. familys prints through FamilysBean.toString, while user falls back
     * to Object's class-name-and-hash form because UserInfo declares no toString.
     */
    public String toString() {
        return "SmartInfoVo{userid='" + this.userId + '\'' + ", familys=" + this.familys + ", user=" + this.user + '}';
    }

    public SmartInfoVo() {
    }

    /**
     * Returns 0 because no field here holds a file descriptor, which is the only flag this method
     * reports.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Only userId is written. A SmartInfoVo rebuilt through CREATOR therefore has familys and user
     * null, even when the sending instance had them set.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userId);
    }

    /**
     * Reads the single string that writeToParcel wrote. Any field added to writeToParcel must be
     * read here at the same position.
     */
    protected SmartInfoVo(Parcel in) {
        this.userId = in.readString();
    }

    /**
     * Android finds this public static CREATOR field by name when unparceling. createFromParcel
     * delegates to the protected Parcel constructor, and newArray only allocates an array of
     * nulls.
     */
    public static final Creator<SmartInfoVo> CREATOR = new Creator<SmartInfoVo>() {
        public SmartInfoVo createFromParcel(Parcel source) {
            return new SmartInfoVo(source);
        }

        public SmartInfoVo[] newArray(int size) {
            return new SmartInfoVo[size];
        }
    };

    /**
     * Holds one family: its name and id, room and device counters, a jurisdiction value, the
     * owner's id, the room, gateway and scene lists, and a selected flag. The counters are stored
     * as set and are never recomputed from the lists, so keeping roomNum equal to rooms.size() is
     * up to the caller.
     */
    public static class FamilysBean implements Parcelable {
        private String familyName;
        private String familyId;
        private int roomNum;
        private int devNum;
        private int devOnlineNum;
        private int jurisdiction;
        private String masterUserid;
        private List<RoomsBean> rooms;
        private List<GatewaysBean> gateways;
        private List<ScenesBean> scenes;
        /**
         * Public and also settable through setSelected. It travels through the parcel as the last
         * byte but is left out of toString.
         */
        public boolean selected;

        /**
         * Leaves all three lists null and every counter at 0, so callers must check for null
         * before iterating getRooms, getGateways or getScenes.
         */
        public FamilysBean() {
        }

        public String getFamilyId() {
            return this.familyId;
        }

        public String getFamilyName() {
            return this.familyName;
        }

        /**
         * Returns the stored list itself, not a copy. Adding or removing gateways through it
         * changes this family directly, and it is null until set.
         */
        public List<GatewaysBean> getGateways() {
            return this.gateways;
        }

        public int getJurisdiction() {
            return this.jurisdiction;
        }

        public int getRoomNum() {
            return this.roomNum;
        }

        public int getDevNum() {
            return this.devNum;
        }

        public void setFamilyName(String familyName) {
            this.familyName = familyName;
        }

        public String getMasterUserid() {
            return this.masterUserid;
        }

        public List<RoomsBean> getRooms() {
            return this.rooms;
        }

        public List<ScenesBean> getScenes() {
            return this.scenes;
        }

        /**
         * The room and gateway lists expand into each element's own toString. ScenesBean declares
         * none, so scenes print as Object's default class-name-and-hash entries.
         */
        public String toString() {
            return "FamilysBean{familyName='" + this.familyName + '\'' + ", familyId='" + this.familyId + '\'' + ", roomNum=" + this.roomNum + ", devNum=" + this.devNum + ", devOnlineNum=" + this.devOnlineNum + ", jurisdiction=" + this.jurisdiction + ", masterUserid='" + this.masterUserid + '\'' + ", rooms=" + this.rooms + ", gateways=" + this.gateways + ", scenes=" + this.scenes + '}';
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Writes seven scalar values, then the three lists, then selected, in this exact order.
         * writeTypedList marks a null list with -1 and createTypedArrayList turns that back into
         * null, so a null list stays null and an empty list stays empty after a round trip.
         */
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.familyName);
            dest.writeString(this.familyId);
            dest.writeInt(this.roomNum);
            dest.writeInt(this.devNum);
            dest.writeInt(this.devOnlineNum);
            dest.writeInt(this.jurisdiction);
            dest.writeString(this.masterUserid);
            dest.writeTypedList(this.rooms);
            dest.writeTypedList(this.gateways);
            dest.writeTypedList(this.scenes);
            // The boolean goes out as byte 1 or 0, so a selected family ends its record with byte
            // 1.
            dest.writeByte((byte) (this.selected ? 1 : 0));
        }

        /**
         * Reads the same eleven values in the same order writeToParcel wrote them. Reordering
         * either side without the other would shift every following value into the wrong field.
         */
        protected FamilysBean(Parcel in) {
            this.familyName = in.readString();
            this.familyId = in.readString();
            this.roomNum = in.readInt();
            this.devNum = in.readInt();
            this.devOnlineNum = in.readInt();
            this.jurisdiction = in.readInt();
            this.masterUserid = in.readString();
            // Each list is rebuilt with its element type's CREATOR. A rooms list of two entries
            // yields two new RoomsBean objects, each built by RoomsBean's Parcel constructor.
            this.rooms = in.createTypedArrayList(RoomsBean.CREATOR);
            this.gateways = in.createTypedArrayList(GatewaysBean.CREATOR);
            this.scenes = in.createTypedArrayList(ScenesBean.CREATOR);
            // Any nonzero byte reads as true, so the 1 written for selected comes back as true.
            this.selected = in.readByte() != 0;
        }

        /**
         * A parent that holds a FamilysBean can rebuild it through this CREATOR; newArray only
         * allocates nulls.
         */
        public static final Creator<FamilysBean> CREATOR = new Creator<FamilysBean>() {
            public FamilysBean createFromParcel(Parcel source) {
                return new FamilysBean(source);
            }

            public FamilysBean[] newArray(int size) {
                return new FamilysBean[size];
            }
        };

        /**
         * Describes one scene: ids, name, icon, task type, family id, device counters, an enabled
         * flag, a description, a selected flag and a list of SceneTask entries. It declares no
         * toString.
         */
        public static class ScenesBean implements Parcelable {
            private String sceneId;
            private String sceneName;
            private String sceneIcon;
            private String taskType;
            private String familyId;
            private int devNum;
            private int devOnlineNum;
            private boolean enabled;
            private String description;
            private boolean selected;
            /**
             * SceneTask is not Parcelable, so this list is neither written nor read. After a
             * parcel round trip, tasks is null.
             */
            private List<ScenesBean.SceneTask> tasks;

            public ScenesBean() {
            }

            public void setSceneId(String sceneId) {
                this.sceneId = sceneId;
            }

            public void setSceneName(String sceneName) {
                this.sceneName = sceneName;
            }

            public int getDevOnlineNum() {
                return this.devOnlineNum;
            }

            public int getDevNum() {
                return this.devNum;
            }

            public String getTaskType() {
                return this.taskType;
            }

            public String getSceneIcon() {
                return this.sceneIcon;
            }

            public String getSceneId() {
                return this.sceneId;
            }

            public String getSceneName() {
                return this.sceneName;
            }

            public String getFamilyId() {
                return this.familyId;
            }

            public String getDescription() {
                return this.description;
            }

            public List<ScenesBean.SceneTask> getTasks() {
                return this.tasks;
            }

            public boolean isSelected() {
                return this.selected;
            }

            public int describeContents() {
                return 0;
            }

            /**
             * Writes ten values in a fixed order, with tasks absent. Both booleans become bytes,
             * with enabled placed between the counters and description.
             */
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.sceneId);
                dest.writeString(this.sceneName);
                dest.writeString(this.sceneIcon);
                dest.writeString(this.taskType);
                dest.writeString(this.familyId);
                dest.writeInt(this.devNum);
                dest.writeInt(this.devOnlineNum);
                dest.writeByte((byte) (this.enabled ? 1 : 0));
                dest.writeString(this.description);
                dest.writeByte((byte) (this.selected ? 1 : 0));
            }

            public boolean isEnabled() {
                return this.enabled;
            }

            /**
             * Reads the ten values in the order writeToParcel writes them. tasks is never read, so
             * it stays null on the rebuilt scene.
             */
            protected ScenesBean(Parcel in) {
                this.sceneId = in.readString();
                this.sceneName = in.readString();
                this.sceneIcon = in.readString();
                this.taskType = in.readString();
                this.familyId = in.readString();
                this.devNum = in.readInt();
                this.devOnlineNum = in.readInt();
                this.enabled = in.readByte() != 0;
                this.description = in.readString();
                this.selected = in.readByte() != 0;
            }

            /**
             * FamilysBean passes this CREATOR to createTypedArrayList to rebuild its scene list
             * one element at a time.
             */
            public static final Creator<ScenesBean> CREATOR = new Creator<ScenesBean>() {
                public ScenesBean createFromParcel(Parcel source) {
                    return new ScenesBean(source);
                }

                public ScenesBean[] newArray(int size) {
                    return new ScenesBean[size];
                }
            };

            /**
             * Pairs a DeviceInfoBean with a TaskValue action. Both start null until set. As a
             * plain class it cannot travel through a Parcel, which is why ScenesBean leaves its
             * task list out.
             */
            public static class SceneTask {
                private DeviceInfoBean device;
                private TaskValue action;

                public SceneTask() {
                }

                public DeviceInfoBean getDevice() {
                    return this.device;
                }

                public TaskValue getAction() {
                    return this.action;
                }

                /**
                 * Wraps a single int that starts at 0 until setValue stores another value.
                 */
                public static class TaskValue {
                    private int value;

                    public TaskValue() {
                    }

                    public int getValue() {
                        return value;
                    }

                    public void setValue(int value) {
                        this.value = value;
                    }
                }
                public void setDevice(DeviceInfoBean device) {
                    this.device = device;
                }

                public void setAction(TaskValue action) {
                    this.action = action;
                }
            }
            public void setSceneIcon(String sceneIcon) {
                this.sceneIcon = sceneIcon;
            }

            public void setTaskType(String taskType) {
                this.taskType = taskType;
            }

            public void setFamilyId(String familyId) {
                this.familyId = familyId;
            }

            public void setDevNum(int devNum) {
                this.devNum = devNum;
            }

            public void setDevOnlineNum(int devOnlineNum) {
                this.devOnlineNum = devOnlineNum;
            }

            public void setEnabled(boolean enabled) {
                this.enabled = enabled;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public void setTasks(List<ScenesBean.SceneTask> tasks) {
                this.tasks = tasks;
            }
        }

        /**
         * Describes one gateway: id, family id, name, device list, type, online flag, icon, a
         * checked flag, room name and id, and a hidden flag. familyId, roomName and checked have
         * setters but no getter in this class.
         */
        public static class GatewaysBean implements Parcelable {
            private String gatewayId;
            private String familyId;
            private String gatewayName;
            private List<DeviceInfoBean> deviceInfo;
            private String deviceType;
            private boolean gatewayOnline;
            private String gatewayIcon;
            /**
             * The explicit false matches the field's default. The Parcel constructor overwrites it
             * with the parceled byte anyway.
             */
            private boolean checked = false;
            private String roomName;
            private String roomId;
            private boolean hidden;

            /**
             * Reads eleven values in the order writeToParcel writes them. The device list is
             * rebuilt through DeviceInfoBean.CREATOR, and each boolean is true for any nonzero
             * byte.
             */
            protected GatewaysBean(Parcel in) {
                this.gatewayId = in.readString();
                this.familyId = in.readString();
                this.gatewayName = in.readString();
                this.deviceInfo = in.createTypedArrayList(DeviceInfoBean.CREATOR);
                this.deviceType = in.readString();
                this.gatewayOnline = in.readByte() != 0;
                this.gatewayIcon = in.readString();
                this.checked = in.readByte() != 0;
                this.roomName = in.readString();
                this.roomId = in.readString();
                this.hidden = in.readByte() != 0;
            }

            public List<DeviceInfoBean> getDeviceInfo() {
                return this.deviceInfo;
            }

            public String getDeviceType() {
                return this.deviceType;
            }

            public String getGatewayIcon() {
                return this.gatewayIcon;
            }

            public String getGatewayId() {
                return this.gatewayId;
            }

            public String getGatewayName() {
                return this.gatewayName;
            }

            public String getRoomId() {
                return this.roomId;
            }

            public boolean isHidden() {
                return this.hidden;
            }

            public boolean isGatewayOnline() {
                return this.gatewayOnline;
            }

            /**
             * Labels checked as isCheck and leaves out roomId and hidden, so those two never
             * appear in logs built from this string.
             */
            public String toString() {
                return "GatewaysBean{gatewayId='" + this.gatewayId + '\'' + ", familyId='" + this.familyId + '\'' + ", gatewayName='" + this.gatewayName + '\'' + ", deviceInfo=" + this.deviceInfo + ", deviceType='" + this.deviceType + '\'' + ", gatewayOnline=" + this.gatewayOnline + ", gatewayIcon='" + this.gatewayIcon + '\'' + ", isCheck=" + this.checked + ", roomName='" + this.roomName + '\'' + '}';
            }

            public int describeContents() {
                return 0;
            }

            /**
             * Writes the eleven values in a fixed order: three strings, the device list, type,
             * online byte, icon, checked byte, room name and id, hidden byte. Any change here must
             * be mirrored in the Parcel constructor.
             */
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.gatewayId);
                dest.writeString(this.familyId);
                dest.writeString(this.gatewayName);
                dest.writeTypedList(this.deviceInfo);
                dest.writeString(this.deviceType);
                dest.writeByte((byte) (this.gatewayOnline ? 1 : 0));
                dest.writeString(this.gatewayIcon);
                dest.writeByte((byte) (this.checked ? 1 : 0));
                dest.writeString(this.roomName);
                dest.writeString(this.roomId);
                dest.writeByte((byte) (this.hidden ? 1 : 0));
            }

            public GatewaysBean() {
            }

            /**
             * FamilysBean uses this CREATOR to rebuild its gateway list; newArray only allocates
             * nulls.
             */
            public static final Creator<GatewaysBean> CREATOR = new Creator<GatewaysBean>() {
                public GatewaysBean createFromParcel(Parcel source) {
                    return new GatewaysBean(source);
                }

                public GatewaysBean[] newArray(int size) {
                    return new GatewaysBean[size];
                }
            };
            public void setGatewayId(String gatewayId) {
                this.gatewayId = gatewayId;
            }

            public void setFamilyId(String familyId) {
                this.familyId = familyId;
            }

            public void setGatewayName(String gatewayName) {
                this.gatewayName = gatewayName;
            }

            public void setDeviceInfo(List<DeviceInfoBean> deviceInfo) {
                this.deviceInfo = deviceInfo;
            }

            public void setDeviceType(String deviceType) {
                this.deviceType = deviceType;
            }

            public void setGatewayOnline(boolean gatewayOnline) {
                this.gatewayOnline = gatewayOnline;
            }

            public void setGatewayIcon(String gatewayIcon) {
                this.gatewayIcon = gatewayIcon;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public void setRoomName(String roomName) {
                this.roomName = roomName;
            }

            public void setRoomId(String roomId) {
                this.roomId = roomId;
            }

            public void setHidden(boolean hidden) {
                this.hidden = hidden;
            }
        }

        /**
         * Describes one device: ids, gateway, type, supplier, room, name, icon, online and check
         * flags, a FieldBean of control values, location, delay time and scene flag. It also
         * carries hardware details, available and active flags, a state description and a list of
         * state entries whose type lives in DeviceRealStateVo.
         */
        public static class DeviceInfoBean implements Parcelable {
            private String id;
            private String deviceId;
            private String gatewayId;
            private String deviceType;
            private String supplierId;
            private String roomName;
            private String deviceName;
            private String deviceIcon;
            private boolean online;
            private FieldBean field;
            /**
             * Shown as isCheck in toString and read through isCheck.
             */
            private boolean check;
            private String roomId;
            private String location;
            private int delayTime;
            private String sceneFlag;
            private String model;
            private String firmware;
            private String protocol;
            private String manufacturer;
            private String serialNumber;
            private boolean available;
            private String stateDesc;
            /**
             * The element type comes from DeviceRealStateVo. It must expose a CREATOR for the
             * Parcel constructor's createTypedArrayList call to compile.
             */
            private List<DeviceRealStateVo.RealStateBean.StateInfosBean> stateInfos;
            private boolean active;

            /**
             * Reads twenty-four values in exactly the order writeToParcel writes them. Adding a
             * field means adding its write and read at the same position on both sides, or every
             * value after it shifts.
             */
            protected DeviceInfoBean(Parcel in) {
                this.id = in.readString();
                this.deviceId = in.readString();
                this.gatewayId = in.readString();
                this.deviceType = in.readString();
                this.supplierId = in.readString();
                this.roomName = in.readString();
                this.deviceName = in.readString();
                this.deviceIcon = in.readString();
                this.online = in.readByte() != 0;
                // readParcelable loads the class named in the parcel with FieldBean's class loader
                // and calls its CREATOR. A null field written by writeParcelable comes back as
                // null.
                this.field = in.readParcelable(FieldBean.class.getClassLoader());
                this.check = in.readByte() != 0;
                this.roomId = in.readString();
                this.location = in.readString();
                this.delayTime = in.readInt();
                this.sceneFlag = in.readString();
                this.model = in.readString();
                this.firmware = in.readString();
                this.protocol = in.readString();
                this.manufacturer = in.readString();
                this.serialNumber = in.readString();
                this.available = in.readByte() != 0;
                this.stateDesc = in.readString();
                // The state list is rebuilt through the StateInfosBean CREATOR. A null list
                // written as -1 comes back as null.
                this.stateInfos = in.createTypedArrayList(DeviceRealStateVo.RealStateBean.StateInfosBean.CREATOR);
                this.active = in.readByte() != 0;
            }

            /**
             * Both GatewaysBean and RoomsBean pass this CREATOR to rebuild their deviceInfo lists,
             * so any change to this class's parcel layout affects both.
             */
            public static final Creator<DeviceInfoBean> CREATOR = new Creator<DeviceInfoBean>() {
                public DeviceInfoBean createFromParcel(Parcel source) {
                    return new DeviceInfoBean(source);
                }

                public DeviceInfoBean[] newArray(int size) {
                    return new DeviceInfoBean[size];
                }
            };

            public boolean isAvailable() {
                return this.available;
            }

            public boolean isActive() {
                return this.active;
            }

            public boolean isOnline() {
                return this.online;
            }

            public void setStateInfos(List<DeviceRealStateVo.RealStateBean.StateInfosBean> stateInfos) {
                this.stateInfos = stateInfos;
            }

            public void setAvailable(boolean available) {
                this.available = available;
            }

            public void setActive(boolean active) {
                this.active = active;
            }

            public void setDeviceType(String deviceType) {
                this.deviceType = deviceType;
            }

            public void setSerialNumber(String serialNumber) {
                this.serialNumber = serialNumber;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setSupplierId(String supplierId) {
                this.supplierId = supplierId;
            }

            public void setStateDesc(String stateDesc) {
                this.stateDesc = stateDesc;
            }

            public String getDeviceType() {
                return this.deviceType;
            }

            public FieldBean getField() {
                return this.field;
            }

            public String getGatewayId() {
                return this.gatewayId;
            }

            public String getId() {
                return this.id;
            }

            /**
             * Labels check as isCheck and prints stateInfos as state wrapped in quotes. It leaves
             * out model, firmware, protocol, manufacturer, serialNumber, available, stateDesc and
             * active.
             */
            public String toString() {
                return "DeviceInfoBean{id='" + this.id + '\'' + ", deviceId='" + this.deviceId + '\'' + ", gatewayId='" + this.gatewayId + '\'' + ", deviceType='" + this.deviceType + '\'' + ", supplierId='" + this.supplierId + '\'' + ", roomName='" + this.roomName + '\'' + ", deviceName='" + this.deviceName + '\'' + ", deviceIcon='" + this.deviceIcon + '\'' + ", online=" + this.online + ", field=" + this.field + ", isCheck=" + this.check + ", roomId='" + this.roomId + '\'' + ", location='" + this.location + '\'' + ", delayTime=" + this.delayTime + ", sceneFlag='" + this.sceneFlag + '\'' + ", state='" + this.stateInfos + '\'' + '}';
            }

            public String getRoomId() {
                return this.roomId;
            }

            public String getRoomName() {
                return this.roomName;
            }

            public int describeContents() {
                return 0;
            }

            /**
             * Writes the same twenty-four values in the order the Parcel constructor reads them.
             * Booleans become 1 or 0 bytes, and delayTime is the only int.
             */
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.id);
                dest.writeString(this.deviceId);
                dest.writeString(this.gatewayId);
                dest.writeString(this.deviceType);
                dest.writeString(this.supplierId);
                dest.writeString(this.roomName);
                dest.writeString(this.deviceName);
                dest.writeString(this.deviceIcon);
                dest.writeByte((byte) (this.online ? 1 : 0));
                // writeParcelable stores FieldBean's class name, then FieldBean's own
                // writeToParcel output, passing flags through.
                dest.writeParcelable(this.field, flags);
                dest.writeByte((byte) (this.check ? 1 : 0));
                dest.writeString(this.roomId);
                dest.writeString(this.location);
                dest.writeInt(this.delayTime);
                dest.writeString(this.sceneFlag);
                dest.writeString(this.model);
                dest.writeString(this.firmware);
                dest.writeString(this.protocol);
                dest.writeString(this.manufacturer);
                dest.writeString(this.serialNumber);
                dest.writeByte((byte) (this.available ? 1 : 0));
                dest.writeString(this.stateDesc);
                // The state list goes out with writeTypedList, and active is written last, so it
                // must also be read last.
                dest.writeTypedList(this.stateInfos);
                dest.writeByte((byte) (this.active ? 1 : 0));
            }

            public List<DeviceRealStateVo.RealStateBean.StateInfosBean> getStateInfos() {
                return this.stateInfos;
            }

            public String getSupplierId() {
                return this.supplierId;
            }

            public boolean isCheck() {
                return this.check;
            }

            public void setDeviceIcon(String deviceIcon) {
                this.deviceIcon = deviceIcon;
            }

            public void setDeviceId(String deviceId) {
                this.deviceId = deviceId;
            }

            public void setDeviceName(String deviceName) {
                this.deviceName = deviceName;
            }

            public void setOnline(boolean online) {
                this.online = online;
            }

            public String getDeviceIcon() {
                return this.deviceIcon;
            }

            public String getDeviceId() {
                return this.deviceId;
            }

            public String getDeviceName() {
                return this.deviceName;
            }

            public void setField(FieldBean field) {
                this.field = field;
            }

            public int getDelayTime() {
                return this.delayTime;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public void setDelayTime(int delayTime) {
                this.delayTime = delayTime;
            }

            /**
             * Leaves every string, the field object and the state list null, every flag false and
             * delayTime at 0.
             */
            public DeviceInfoBean() {
            }

            public static class FieldBean implements Parcelable {
                /**
                 * The JSON key Wind_num maps to windNum. Each annotated field below follows the
                 * same pattern, with a key that differs from its Java name in case or spelling.
                 */
                @JSONField(
                        name = "Wind_num"
                )
                private String windNum;
                @JSONField(
                        name = "On"
                )
                private String on;
                /**
                 * The key Switch maps to switchValue, because switch is a Java keyword and cannot
                 * name a field.
                 */
                @JSONField(
                        name = "Switch"
                )
                private int switchValue;
                @JSONField(
                        name = "Brightness"
                )
                private String brightness;
                @JSONField(
                        name = "Ctrl"
                )
                private int ctrl;
                @JSONField(
                        name = "Temperature"
                )
                private String temperature;
                @JSONField(
                        name = "Time_AutoOff"
                )
                private String timeAutoOff;
                @JSONField(
                        name = "Pattern"
                )
                private String pattern;
                @JSONField(
                        name = "CFS"
                )
                private int cfs;
                @JSONField(
                        name = "CM"
                )
                private int cm;
                @JSONField(
                        name = "Tset"
                )
                private int tset;
                /**
                 * From here on, fields carry no annotation. toString still labels batteryState as
                 * battery_state and whichButton as which_button.
                 */
                private String batteryState;
                private String alarm;
                private String switchChildLock;
                private String operate1;
                private String operate2;
                private String switch3;
                private String switch2;
                private String switch1;
                private String whichButton;
                private String switch4;
                private String mode;
                private String state;
                private String operate;

                /**
                 * The parcel order differs from declaration order. It reads the thirteen
                 * unannotated strings, then On, Temperature, Wind_num, Pattern, Time_AutoOff and
                 * Brightness, then the five ints Ctrl, Switch, CFS, CM and Tset: twenty-four
                 * values that writeToParcel emits in the same sequence.
                 */
                protected FieldBean(Parcel in) {
                    this.batteryState = in.readString();
                    this.alarm = in.readString();
                    this.switchChildLock = in.readString();
                    this.operate1 = in.readString();
                    this.operate2 = in.readString();
                    this.switch3 = in.readString();
                    this.switch2 = in.readString();
                    this.switch1 = in.readString();
                    this.whichButton = in.readString();
                    this.switch4 = in.readString();
                    this.mode = in.readString();
                    this.state = in.readString();
                    this.operate = in.readString();
                    this.on = in.readString();
                    this.temperature = in.readString();
                    this.windNum = in.readString();
                    this.pattern = in.readString();
                    this.timeAutoOff = in.readString();
                    this.brightness = in.readString();
                    // The ints come after all nineteen strings. Moving one of them up here without
                    // the matching change in writeToParcel would read string data as an int.
                    this.ctrl = in.readInt();
                    this.switchValue = in.readInt();
                    this.cfs = in.readInt();
                    this.cm = in.readInt();
                    this.tset = in.readInt();
                }

                public void setCfs(int cfs) {
                    this.cfs = cfs;
                }

                public void setCm(int cm) {
                    this.cm = cm;
                }

                public void setCtrl(int ctrl) {
                    this.ctrl = ctrl;
                }

                public void setSwitchValue(int switchValue) {
                    this.switchValue = switchValue;
                }

                public int getCm() {
                    return this.cm;
                }

                public int getCtrl() {
                    return this.ctrl;
                }

                public int getSwitchValue() {
                    return this.switchValue;
                }

                public int getTset() {
                    return this.tset;
                }

                /**
                 * Int values are printed inside quotes too, so a ctrl of 3 appears as Ctrl='3',
                 * and a null string as 'null'.
                 */
                public String toString() {
                    return "FieldBean{battery_state='" + this.batteryState + '\'' + ", alarm='" + this.alarm + '\'' + ", switchChildLock='" + this.switchChildLock + '\'' + ", operate1='" + this.operate1 + '\'' + ", operate2='" + this.operate2 + '\'' + ", switch3='" + this.switch3 + '\'' + ", switch2='" + this.switch2 + '\'' + ", switch1='" + this.switch1 + '\'' + ", which_button='" + this.whichButton + '\'' + ", switch4='" + this.switch4 + '\'' + ", mode='" + this.mode + '\'' + ", state='" + this.state + '\'' + ", operate='" + this.operate + '\'' + ", On='" + this.on + '\'' + ", Temperature='" + this.temperature + '\'' + ", Wind_num='" + this.windNum + '\'' + ", Pattern='" + this.pattern + '\'' + ", Time_AutoOff='" + this.timeAutoOff + '\'' + ", Brightness='" + this.brightness + '\'' + ", Ctrl='" + this.ctrl + '\'' + ", Switch='" + this.switchValue + '\'' + ", CFS='" + this.cfs + '\'' + ", CM='" + this.cm + '\'' + ", Tset='" + this.tset + '\'' + '}';
                }

                public int describeContents() {
                    return 0;
                }

                /**
                 * Mirrors the Parcel constructor's order exactly: thirteen unannotated strings,
                 * six annotated strings, then five ints.
                 */
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.batteryState);
                    dest.writeString(this.alarm);
                    dest.writeString(this.switchChildLock);
                    dest.writeString(this.operate1);
                    dest.writeString(this.operate2);
                    dest.writeString(this.switch3);
                    dest.writeString(this.switch2);
                    dest.writeString(this.switch1);
                    dest.writeString(this.whichButton);
                    dest.writeString(this.switch4);
                    dest.writeString(this.mode);
                    dest.writeString(this.state);
                    dest.writeString(this.operate);
                    dest.writeString(this.on);
                    dest.writeString(this.temperature);
                    dest.writeString(this.windNum);
                    dest.writeString(this.pattern);
                    dest.writeString(this.timeAutoOff);
                    dest.writeString(this.brightness);
                    dest.writeInt(this.ctrl);
                    dest.writeInt(this.switchValue);
                    dest.writeInt(this.cfs);
                    dest.writeInt(this.cm);
                    dest.writeInt(this.tset);
                }

                public int getCfs() {
                    return this.cfs;
                }

                public void setTset(int tset) {
                    this.tset = tset;
                }

                public FieldBean() {
                }

                /**
                 * DeviceInfoBean's readParcelable reaches this CREATOR through the class name
                 * stored in the parcel.
                 */
                public static final Creator<FieldBean> CREATOR = new Creator<FieldBean>() {
                    public FieldBean createFromParcel(Parcel source) {
                        return new FieldBean(source);
                    }

                    public FieldBean[] newArray(int size) {
                        return new FieldBean[size];
                    }
                };
                /**
                 * Setters here cover only the unannotated string fields. The six annotated strings
                 * have neither a getter nor a setter in this class.
                 */
                public void setBatteryState(String batteryState) {
                    this.batteryState = batteryState;
                }

                public void setAlarm(String alarm) {
                    this.alarm = alarm;
                }

                public void setSwitchChildLock(String switchChildLock) {
                    this.switchChildLock = switchChildLock;
                }

                public void setOperate1(String operate1) {
                    this.operate1 = operate1;
                }

                public void setOperate2(String operate2) {
                    this.operate2 = operate2;
                }

                public void setSwitch3(String switch3) {
                    this.switch3 = switch3;
                }

                public void setSwitch2(String switch2) {
                    this.switch2 = switch2;
                }

                public void setSwitch1(String switch1) {
                    this.switch1 = switch1;
                }

                public void setWhichButton(String whichButton) {
                    this.whichButton = whichButton;
                }

                public void setSwitch4(String switch4) {
                    this.switch4 = switch4;
                }

                public void setMode(String mode) {
                    this.mode = mode;
                }

                public void setState(String state) {
                    this.state = state;
                }

                public void setOperate(String operate) {
                    this.operate = operate;
                }
            }
            public void setGatewayId(String gatewayId) {
                this.gatewayId = gatewayId;
            }

            public void setRoomName(String roomName) {
                this.roomName = roomName;
            }

            public void setRoomId(String roomId) {
                this.roomId = roomId;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public void setSceneFlag(String sceneFlag) {
                this.sceneFlag = sceneFlag;
            }

            public void setModel(String model) {
                this.model = model;
            }

            public void setFirmware(String firmware) {
                this.firmware = firmware;
            }

            public void setProtocol(String protocol) {
                this.protocol = protocol;
            }

            public void setManufacturer(String manufacturer) {
                this.manufacturer = manufacturer;
            }
        }

        /**
         * Describes one room: id, name, device counters, icon, family id, device list, and checked
         * and expanded flags. devNum and devOnlineNum are stored as set and are not derived from
         * deviceInfo. The counters and familyId have setters but no getter here.
         */
        public static class RoomsBean implements Parcelable {
            private String roomId;
            private String roomName;
            private int devNum;
            private int devOnlineNum;
            private String icon;
            private String familyId;
            private List<DeviceInfoBean> deviceInfo;
            private boolean checked;
            private boolean expanded;

            public RoomsBean() {
            }

            public void setDeviceInfo(List<DeviceInfoBean> deviceInfo) {
                this.deviceInfo = deviceInfo;
            }

            /**
             * Returns the stored list itself, so changes made through it alter this room's
             * devices. It is null until setDeviceInfo or unparceling fills it.
             */
            public List<DeviceInfoBean> getDeviceInfo() {
                return this.deviceInfo;
            }

            public String getIcon() {
                return this.icon;
            }

            public String getRoomId() {
                return this.roomId;
            }

            public String getRoomName() {
                return this.roomName;
            }

            public boolean isChecked() {
                return this.checked;
            }

            public boolean isExpanded() {
                return this.expanded;
            }

            /**
             * Labels familyId as familyid and leaves out expanded. deviceInfo expands into each
             * device's own toString.
             */
            public String toString() {
                return "RoomsBean{roomId='" + this.roomId + '\'' + ", roomName='" + this.roomName + '\'' + ", devNum=" + this.devNum + ", devOnlineNum=" + this.devOnlineNum + ", icon='" + this.icon + '\'' + ", familyid='" + this.familyId + '\'' + ", deviceInfo=" + this.deviceInfo + ", checked=" + this.checked + '}';
            }

            public int describeContents() {
                return 0;
            }

            /**
             * Writes nine values in a fixed order: two strings, two ints, two strings, the device
             * list, then the checked and expanded bytes.
             */
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.roomId);
                dest.writeString(this.roomName);
                dest.writeInt(this.devNum);
                dest.writeInt(this.devOnlineNum);
                dest.writeString(this.icon);
                dest.writeString(this.familyId);
                dest.writeTypedList(this.deviceInfo);
                dest.writeByte((byte) (this.checked ? 1 : 0));
                dest.writeByte((byte) (this.expanded ? 1 : 0));
            }

            /**
             * Reads the nine values in the order writeToParcel writes them. Any nonzero byte makes
             * checked or expanded true.
             */
            protected RoomsBean(Parcel in) {
                this.roomId = in.readString();
                this.roomName = in.readString();
                this.devNum = in.readInt();
                this.devOnlineNum = in.readInt();
                this.icon = in.readString();
                this.familyId = in.readString();
                // Devices are rebuilt with DeviceInfoBean.CREATOR, so each one goes through the
                // twenty-four-value DeviceInfoBean layout.
                this.deviceInfo = in.createTypedArrayList(DeviceInfoBean.CREATOR);
                this.checked = in.readByte() != 0;
                this.expanded = in.readByte() != 0;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            /**
             * FamilysBean passes this CREATOR to createTypedArrayList to rebuild its room list.
             */
            public static final Creator<RoomsBean> CREATOR = new Creator<RoomsBean>() {
                public RoomsBean createFromParcel(Parcel source) {
                    return new RoomsBean(source);
                }

                public RoomsBean[] newArray(int size) {
                    return new RoomsBean[size];
                }
            };
            public void setRoomId(String roomId) {
                this.roomId = roomId;
            }

            public void setRoomName(String roomName) {
                this.roomName = roomName;
            }

            public void setDevNum(int devNum) {
                this.devNum = devNum;
            }

            public void setDevOnlineNum(int devOnlineNum) {
                this.devOnlineNum = devOnlineNum;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setFamilyId(String familyId) {
                this.familyId = familyId;
            }

            public void setExpanded(boolean expanded) {
                this.expanded = expanded;
            }
        }
        public void setFamilyId(String familyId) {
            this.familyId = familyId;
        }

        public void setRoomNum(int roomNum) {
            this.roomNum = roomNum;
        }

        public void setDevNum(int devNum) {
            this.devNum = devNum;
        }

        public void setDevOnlineNum(int devOnlineNum) {
            this.devOnlineNum = devOnlineNum;
        }

        public void setJurisdiction(int jurisdiction) {
            this.jurisdiction = jurisdiction;
        }

        public void setMasterUserid(String masterUserid) {
            this.masterUserid = masterUserid;
        }

        public void setRooms(List<RoomsBean> rooms) {
            this.rooms = rooms;
        }

        public void setGateways(List<GatewaysBean> gateways) {
            this.gateways = gateways;
        }

        public void setScenes(List<ScenesBean> scenes) {
            this.scenes = scenes;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * Non-static and empty: an instance needs an enclosing SmartInfoVo, as in outer.new
     * UserInfo(). It carries no data and is never written to a parcel.
     */
    public class UserInfo {
        public UserInfo() {
        }
    }
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Stores the reference as given. SmartInfoVo.writeToParcel skips this field, so the family
     * does not survive parceling the outer object.
     */
    public void setFamilys(FamilysBean familys) {
        this.familys = familys;
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }
}
