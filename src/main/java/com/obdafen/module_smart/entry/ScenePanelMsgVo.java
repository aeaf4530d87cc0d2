/*
 * Holds one switch record nested inside a scene panel message and lets Android pass it between
 * components as a Parcelable. writeToParcel writes four strings and the enabled flag in a fixed
 * order, the Parcel constructor reads them back in that order, and CREATOR is what the platform
 * calls to rebuild objects and arrays.
 */
package com.obdafen.module_smart.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class ScenePanelMsgVo {

    public static class ScenePanelMsgBean {

        public static class SwitchsBean implements Parcelable {
            private String switchId; // 开关id
            private String switchName; // 开关名称
            private String switchType; // 开关类型
            private String switchState; // 开关状态
            private boolean enabled; // 是否启用

            public SwitchsBean() {

            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.switchId);
                dest.writeString(this.switchName);
                dest.writeString(this.switchType);
                dest.writeString(this.switchState);
                // The boolean travels as one byte, 1 or 0; the reader takes any non-zero byte as
                // true.
                dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
            }

            /**
             * Reads must follow writeToParcel's order field for field; reordering either side
             * shifts every later value.
             */
            protected SwitchsBean(Parcel in) {
                this.switchId = in.readString();
                this.switchName = in.readString();
                this.switchType = in.readString();
                this.switchState = in.readString();
                this.enabled = in.readByte() != 0;
            }

            public static final Creator<SwitchsBean> CREATOR = new Creator<SwitchsBean>() {
                @Override
                public SwitchsBean createFromParcel(Parcel source) {
                    return new SwitchsBean(source);
                }

                @Override
                public SwitchsBean[] newArray(int size) {
                    return new SwitchsBean[size];
                }
            };
        }
    }
}
