/*
 * Lists devices for picking in a scene editor. When `sourceActivity` names the scene update or
 * append screen, a device whose type is not a switch code is shown as not selectable. Switch-code
 * devices show a chosen or unselected marker from their check flag, with matching icon and text
 * colours, and register a row click. `setDeviceIcon` maps scene codes to bundled icon pairs and
 * falls back to a remote icon for other types.
 */
package com.obdafen.module_smart.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdafen.module_smart.R;
import com.obdafen.module_smart.entry.SmartInfoVo;
import com.obdafen.module_smart.util.SmartDeviceMapper;

import java.util.List;

public class DeviceOperateAdapter extends BaseQuickAdapter<SmartInfoVo.FamilysBean.DeviceInfoBean, BaseViewHolder> {
    /**
     * Must be set before any row is bound, because `convert` calls `equalsIgnoreCase` on it and a
     * null value throws.
     */
    private String sourceActivity;

    public void setSourceActivity(String from){
        this.sourceActivity = from;
    }

    public void setSelectable(boolean selectable) {
    }

    public DeviceOperateAdapter(List<SmartInfoVo.FamilysBean.DeviceInfoBean> list){
        super(R.layout.item_iot_device_layout_s1,list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SmartInfoVo.FamilysBean.DeviceInfoBean deviceInfoBean) {
        TextView address = baseViewHolder.getView(R.id.item_iot_device_address);
        TextView nameTv = baseViewHolder.getView(R.id.item_iot_device_name);
        TextView tvCannotSelect = baseViewHolder.getView(R.id.tv_can_not_select);
        address.setText(deviceInfoBean.getRoomName());
        nameTv.setText(deviceInfoBean.getDeviceName());
        ImageView switchImg = baseViewHolder.getView(R.id.item_iot_device_switch);
        ImageView onlineTypeImg = baseViewHolder.getView(R.id.item_iot_device_online_type_img);
        TextView notSupportedText = baseViewHolder.getView(R.id.not_currently_supported);
        // Visibility is reset on each bind so recycled rows start with the switch shown and the
        // "cannot select" label hidden.
        switchImg.setVisibility(View.VISIBLE);
        tvCannotSelect.setVisibility(View.GONE);

        // Only the two scene-editing screens get selection styling. From any other source, the row
        // shows just name and address, with the switch image left as the layout or a previous
        // binding set it.
        if (sourceActivity.equalsIgnoreCase("SceneUpdateActivity") || sourceActivity.equalsIgnoreCase("SceneAppendActivity")) {
            if (!SmartDeviceMapper.isSwitchCode(deviceInfoBean.getDeviceType())) {
                // device cannot be picked for a scene
                baseViewHolder.getView(R.id.item_iot_device_linear).setClickable(false);
                switchImg.setVisibility(View.GONE);
                tvCannotSelect.setVisibility(View.VISIBLE);

                setTextColors(false, nameTv, address);
                setDeviceIcon(false, baseViewHolder.getView(R.id.item_iot_device_img), deviceInfoBean);
            } else {
                // The check flag drives all three visuals together: the chosen or unselected
                // marker, the icon variant and the text colours.
                if (deviceInfoBean.isCheck()) {
                    switchImg.setImageResource(R.drawable.icon_iot_choose);
                    setDeviceIcon(true, baseViewHolder.getView(R.id.item_iot_device_img), deviceInfoBean);
                    setTextColors(true, nameTv, address);
                } else {
                    switchImg.setImageResource(R.drawable.icon_iot_unselected);
                    setDeviceIcon(false, baseViewHolder.getView(R.id.item_iot_device_img), deviceInfoBean);
                    setTextColors(false, nameTv, address);
                }

                // Only selectable rows register the click, so the host hears taps on switch-code
                // devices alone.
                baseViewHolder.addOnClickListener(R.id.item_iot_device_linear);
            }
        }
    }


    /**
     * Checked rows use solid light text. Unchecked rows use a translucent colour for the name and
     * a fainter one for the address.
     */
    private void setTextColors(boolean isCheck, TextView nameTv, TextView address) {
        if (isCheck) {
            nameTv.setTextColor(mContext.getResources().getColor(R.color.common_D3D3D3));
            address.setTextColor(mContext.getResources().getColor(R.color.common_D3D3D3));
        } else {
            nameTv.setTextColor(mContext.getResources().getColor(R.color.common_70D3D3D3));
            address.setTextColor(mContext.getResources().getColor(R.color.common_40D3D3D3));
        }
    }

    /**
     * For a scene code, the device type picks a local drawable pair, and `isCheck` chooses between
     * the normal and `_unselect` variant. A scene code not listed in the switch leaves the current
     * image untouched. Non-scene types load their remote icon through Glide with a placeholder.
     */
    private void setDeviceIcon(boolean isCheck, ImageView iconImage, SmartInfoVo.FamilysBean.DeviceInfoBean deviceInfoBean) {
        if (SmartDeviceMapper.isSceneCode(deviceInfoBean.getDeviceType())){
            switch (deviceInfoBean.getDeviceType()) {
                //灯具
                case "1054":
                case "1055":
                case "1056":
                    iconImage.setImageResource(isCheck ? R.drawable.ic_icon_device_white_light: R.drawable.ic_icon_device_white_light_unselect);
                    break;
                case "1051":
                    iconImage.setImageResource(isCheck ? R.drawable.ic_icon_device_white_new_wind: R.drawable.ic_icon_device_white_new_wind_unselect);
                    break;
                //中央空调面板
                case "1052":
                    iconImage.setImageResource(isCheck ? R.drawable.ic_icon_device_white_air: R.drawable.ic_icon_device_white_air_unselect);
                    break;
                //窗帘
                case "1057":
                case "1058":
                    iconImage.setImageResource(isCheck ? R.drawable.ic_icon_device_white_curtains: R.drawable.ic_icon_device_white_curtains_unselect);
                    break;
                //烟雾传感器
                case "21XQ":
                    iconImage.setImageResource(isCheck ? R.drawable.ic_icon_device_white_smoke_alarm: R.drawable.ic_icon_device_white_smoke_alarm_unselect);
                    break;
                case "21XM":
                    iconImage.setImageResource(isCheck ? R.drawable.ic_icon_device_white_smoke_alarm: R.drawable.ic_icon_device_white_smoke_alarm_unselect);
                    break;
                case "21XO":
                    iconImage.setImageResource(isCheck ? R.drawable.ic_icon_device_white_smoke_alarm: R.drawable.ic_icon_device_white_smoke_alarm_unselect);
                    break;
                case "1050":
                    iconImage.setImageResource(isCheck ? R.drawable.ic_icon_device_white_smoke_alarm: R.drawable.ic_icon_device_white_smoke_alarm_unselect);
                    break;
                // Code 9001 uses the scenes icon pair.
                case "9001":
                    iconImage.setImageResource(isCheck ? R.drawable.ic_icon_device_white_scenes: R.drawable.ic_icon_device_white_scenes_unselect);
                    break;
                default:
                    break;
            }
        } else {
            Glide.with(mContext).load(deviceInfoBean.getDeviceIcon()).apply(new RequestOptions().placeholder(R.drawable.icon_iot_curtain_control_switch)).into(iconImage);
        }

    }
}
