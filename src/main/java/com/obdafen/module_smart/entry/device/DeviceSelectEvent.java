/*
 * Event that pairs a family device bean with two flags: whether the device can be selected and
 * whether it currently is. The constructor fixes the device and the selectable flag. Only selected
 * can change afterwards, and it starts false. target and source have getters but no setter or
 * constructor argument, so they stay null.
 */
package com.obdafen.module_smart.entry.device;

import com.obdafen.module_smart.entry.SmartInfoVo;

public class DeviceSelectEvent {
    private SmartInfoVo.FamilysBean.DeviceInfoBean deviceInfo;
    private boolean selectable;
    private boolean selected;

    private String target;
    private String source;

    public DeviceSelectEvent(boolean selectable,SmartInfoVo.FamilysBean.DeviceInfoBean deviceInfo) {
        this.selectable = selectable;
        this.deviceInfo = deviceInfo;
    }

    public SmartInfoVo.FamilysBean.DeviceInfoBean getDeviceInfo() {
        return deviceInfo;
    }

    public String getTarget() {
        return target;
    }

    public String getSource() {
        return source;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelectable() {
        return selectable;
    }
}
