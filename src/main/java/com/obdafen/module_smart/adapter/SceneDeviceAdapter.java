/*
 * Binds a scene's device actions into rows joined by connector lines. Each row shows an icon,
 * name, room, a delay label and a text summary of the action to perform. Device types that
 * SmartDeviceMapper.isSceneCode accepts get a local icon and a summary built from their field
 * values. Other devices load their icon with Glide and get an empty summary. The line above the
 * first row and the line below the last are hidden, and clicks on the time, delete and row views
 * go through child-click callbacks.
 */
package com.obdafen.module_smart.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.module_smart.R;
import com.obdafen.module_smart.entry.SmartInfoVo;
import com.obdafen.module_smart.util.SmartDeviceMapper;

import java.util.List;

public class SceneDeviceAdapter extends BaseQuickAdapter<SmartInfoVo.FamilysBean.DeviceInfoBean, BaseViewHolder> {

    public SceneDeviceAdapter(List<SmartInfoVo.FamilysBean.DeviceInfoBean> data) {
        super(R.layout.scene_ai_item_line_dev, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SmartInfoVo.FamilysBean.DeviceInfoBean item) {
        ImageView icon =helper.getView(R.id.scene_item_device_icon);
        TextView name =helper.getView(R.id.scene_item_device_name);
        TextView status =helper.getView(R.id.scene_item_device_status);
        TextView room =helper.getView(R.id.scene_item_device_room);
        ImageView img=helper.getView(R.id.iv);
        // The iv marker is hidden for active devices with INVISIBLE, which keeps its space in the
        // layout, and shown for inactive ones.
        if(item.isActive()){
            img.setVisibility(View.INVISIBLE);
        }else{
            img.setVisibility(View.VISIBLE);
        }
        if(SmartDeviceMapper.isSceneCode(item.getDeviceType())){
            // Picks a local drawable per type code; several codes share one image, for example
            // 1054 to 1056 all use the light icon. Accepted codes not listed here set no image.
            switch (item.getDeviceType()) {
                case "1054":
                case "1055":
                case "1056":
                    icon.setImageResource(R.drawable.ic_icon_device_white_light);
                    break;
                case "1051":
                    icon.setImageResource(R.drawable.ic_icon_device_white_new_wind);
                    break;
                case "1052":
                    icon.setImageResource(R.drawable.ic_icon_device_white_air);
                    break;
                case "1057":
                case "1058":
                    icon.setImageResource(R.drawable.ic_icon_device_white_curtains);
                    break;
                case "1050":
                case "21XM":
                case "21XO":
                    icon.setImageResource(R.drawable.ic_icon_device_white_smoke_alarm);
                    break;
                case "21XQ":
                    icon.setImageResource(R.drawable.ic_icon_device_white_smoke_alarm);
                    break;
                case "9001":
                    icon.setImageResource(R.drawable.ic_icon_device_white_scenes);
                    break;
                default:

                    break;
            }
        }else{
            // Devices outside the scene codes load getDeviceIcon through Glide, showing
            // icon_iot_curtain_control_switch until the image arrives.
            Glide.with(mContext).load(item.getDeviceIcon()).apply(new RequestOptions().placeholder(R.drawable.icon_iot_curtain_control_switch)).into(icon);
        }

        name.setText(item.getDeviceName());
        room.setText(item.getRoomName());
        // The delay is divided by 1000 with integer division and shown with at least two digits.
        // For example, 5000 gives "延时05秒", 15000 gives "延时15秒", and 500 gives 0, shown as "延时00秒".
        // Zero or negative values also show "延时00秒".
        if(item.getDelayTime()>0&&item.getDelayTime()<10000){
            helper.setText(R.id.scene_item_time , "延时0"+item.getDelayTime()/1000+"秒");
        }else if(item.getDelayTime()>=10000){
            helper.setText(R.id.scene_item_time , "延时"+item.getDelayTime()/1000+"秒");
        }else{
            helper.setText(R.id.scene_item_time , "延时00秒");
        }
        // The summary is built only for scene-code types; for any other device the status text is
        // set to an empty string.
        StringBuffer operation =new StringBuffer();
        if (SmartDeviceMapper.isSceneCode(item.getDeviceType())) {
            switch (item.getDeviceType()) {
                case "1054":
                case "1055":
                case "1056":{
                    // A switchValue of 1 reads as lights on; any other value reads as lights off.
                    operation.append(item.getField().getSwitchValue() == 1 ? "开灯" : "关灯");
                    break;
                }
                case "1051":{
                    // A ctrl of 1 reads as power on and anything else as off. The fan speed for
                    // cfs values 1 to 4 follows, in the order low, mid, high, automatic; 0 or
                    // other values add nothing.
                    operation.append(item.getField().getCtrl()==1?"开机、":"关机、");

                    if(item.getField().getCfs()!=0){
                        switch (item.getField().getCfs()) {
                            case 1:{
                                operation.append(StringUtils.getString(R.string.low));
                                break;
                            }
                            case 2:{
                                operation.append(StringUtils.getString(R.string.mid));
                                break;
                            }
                            case 3:{
                                operation.append(StringUtils.getString(R.string.key_high));
                                break;
                            }
                            case 4:{
                                operation.append(StringUtils.getString(R.string.automatic));
                                break;
                            }
                        }
                    }
                    break;

                }
                case "1052":{
                    operation.append(item.getField().getCtrl()==1?"开机、":"关机、");

                    // cm is matched against the values 1, 2, 4, 8 and 16 only, so a value such as
                    // 3 matches no case and adds no mode text.
                    if(item.getField().getCm()!=0){
                        switch (item.getField().getCm()) {
                            case 1:{
                                operation.append(StringUtils.getString(R.string.smart_home_create_cold));
                                break;
                            }
                            case 2:{
                                operation.append(StringUtils.getString(R.string.smart_home_give_wind));
                                break;
                            }
                            case 4:{
                                operation.append(StringUtils.getString(R.string.smart_home_create_wet));
                                break;
                            }
                            case 8:{
                                operation.append(StringUtils.getString(R.string.smart_home_create_hot));
                                break;
                            }
                            case 16:{
                                operation.append(StringUtils.getString(R.string.automatic));
                                break;
                            }
                        }
                    }
                    // tset is divided by 10 with integer division, so 265 shows "26℃" on a new
                    // line.
                    operation.append("\n"+item.getField().getTset()/10+"℃、");

                    // For this type the cfs mapping runs the other way from the 1051 case: 1 is
                    // automatic, 2 high, 4 mid and 8 low.
                    if(item.getField().getCfs()!=0){
                        switch (item.getField().getCfs()) {
                            case 1:{
                                operation.append(StringUtils.getString(R.string.automatic));
                                break;
                            }
                            case 2:{
                                operation.append(StringUtils.getString(R.string.key_high));
                                break;
                            }
                            case 4:{
                                operation.append(StringUtils.getString(R.string.mid));
                                break;
                            }
                            case 8:{
                                operation.append(StringUtils.getString(R.string.low));
                                break;
                            }
                        }
                    }
                    break;
                }
                case "1057":
                case "1058":{
                    operation.append(item.getField().getCtrl()==1?"开机":"关机");
                    break;
                }
                // Any other accepted code, including 1050, the 21X codes and 9001, shows "关机".
                default: {
                    operation.append("关机");
                    break;
                }
            }
        }
        status.setText(operation.toString());

        // The line above is hidden (INVISIBLE) on position 0. The line below is removed (GONE)
        // when the position equals getData().size() - 1.
        if (helper.getAdapterPosition() == 0) {
                helper.getView(R.id.item_line_up).setVisibility(View.INVISIBLE);
            } else {
                helper.getView(R.id.item_line_up).setVisibility(View.VISIBLE);
            }

        if(helper.getAdapterPosition()
            ==getData().size()-1){
            helper.getView(R.id.item_line_down).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.item_line_down).setVisibility(View.VISIBLE);
        }

        helper.addOnClickListener(R.id.scene_item_time);//时间
        helper.addOnClickListener(R.id.scene_item_device_delete_layout);//删除
        helper.addOnClickListener(R.id.scene_item_ll);//整行点击
    }
}
