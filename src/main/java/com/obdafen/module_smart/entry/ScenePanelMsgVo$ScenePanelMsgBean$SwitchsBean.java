package com.obdafen.module_smart.entry;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable record for one switch: an id, a name, a type, a state string and an enabled flag.
 */
public class ScenePanelMsgVo$ScenePanelMsgBean$SwitchsBean implements Parcelable {
    private String switchId; // 开关id
    private String switchName; // 开关名称
    private String switchType; // 开关类型
    private String switchState; // 开关状态
    private boolean enabled; // 是否启用

    public ScenePanelMsgVo$ScenePanelMsgBean$SwitchsBean() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must stay in step with the Parcel constructor below. A mismatch shifts
        // every later field.
        dest.writeString(this.switchId);
        dest.writeString(this.switchName);
        dest.writeString(this.switchType);
        dest.writeString(this.switchState);
        // enabled is one byte, 1 or 0, and any nonzero byte reads back as true.
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
    }

    protected ScenePanelMsgVo$ScenePanelMsgBean$SwitchsBean(Parcel in) {
        this.switchId = in.readString();
        this.switchName = in.readString();
        this.switchType = in.readString();
        this.switchState = in.readString();
        this.enabled = in.readByte() != 0;
    }

    public static final Creator<ScenePanelMsgVo$ScenePanelMsgBean$SwitchsBean> CREATOR = new Creator<ScenePanelMsgVo$ScenePanelMsgBean$SwitchsBean>() {
        @Override
        public ScenePanelMsgVo$ScenePanelMsgBean$SwitchsBean createFromParcel(Parcel source) {
            return new ScenePanelMsgVo$ScenePanelMsgBean$SwitchsBean(source);
        }

        @Override
        public ScenePanelMsgVo$ScenePanelMsgBean$SwitchsBean[] newArray(int size) {
            return new ScenePanelMsgVo$ScenePanelMsgBean$SwitchsBean[size];
        }
    };
}
