/*
 * Binds sensor messages to item_alarm_layout rows: the content line is the optional room name plus
 * the sensor type, and the time line shows the sensor value. setRoomName affects rows bound after
 * it is called.
 */
package com.obdafen.module_smart.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdafen.module_smart.R;
import com.obdafen.module_smart.entry.SensorInfoVo;

import java.util.List;

/**
 * 传感器报警记录列表："房间 + 报警内容"与时间
 */
public class SceneMsgAdapter extends BaseQuickAdapter<SensorInfoVo.SensorMessages, BaseViewHolder> {
    private String deviceType;
    private String roomName;

    public SceneMsgAdapter(List<SensorInfoVo.SensorMessages> data) {
        super(R.layout.item_alarm_layout, data);
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    @Override
    protected void convert(BaseViewHolder helper, SensorInfoVo.SensorMessages item) {
        // With roomName "客厅" and sensor type "烟雾" the text is "客厅 烟雾"; a null room name leaves
        // just the type.
        helper.setText(R.id.item_line_content, (roomName == null ? "" : roomName + " ") + item.getSensorType());
        helper.setText(R.id.item_line_time, item.getSensorValue());
        // item_line_up is shown on every row except the one at position 0.
        helper.setVisible(R.id.item_line_up, helper.getAdapterPosition() != 0);
    }
}
