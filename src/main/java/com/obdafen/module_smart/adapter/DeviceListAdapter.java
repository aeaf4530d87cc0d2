/*
 * Binds smart-home device cards: name, optional room suffix, type icon, an on/off switch and an
 * online badge. The icon is resolved in three steps: a bundled drawable named after the device
 * type, then a shared smoke-sensor drawable for three codes, and otherwise the remote icon URL.
 * Devices whose type `SmartDeviceMapper` supports get a visible switch, and `bindRealState` parses
 * their first state JSON to choose the active or dimmed card style through `applyItemStyle`.
 * Offline devices keep their switch visible but disabled.
 */
package com.obdafen.module_smart.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.module_smart.R;
import com.obdafen.module_smart.entry.SmartInfoVo;
import com.obdafen.module_smart.util.SmartDeviceMapper;

import java.util.List;

public class DeviceListAdapter extends BaseQuickAdapter<SmartInfoVo.FamilysBean.DeviceInfoBean, BaseViewHolder> {
    /**
     * These view fields are overwritten on every bind, so they only ever point at the row
     * currently being bound.
     */
    private ImageView onlineTypeImg;
    private TextView onlineTypeText;
    private TextView nameText;
    /**
     * Gates the room-name suffix, which only appears while this is true and the room name is not
     * empty.
     */
    private boolean showAddress;

    public DeviceListAdapter(List<SmartInfoVo.FamilysBean.DeviceInfoBean> list) {
        super(R.layout.item_ai_iot_device_layout_cons, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SmartInfoVo.FamilysBean.DeviceInfoBean deviceInfoBean) {
        // A null item leaves the recycled row showing whatever the previous binding set.
        if (deviceInfoBean==null) return;
        baseViewHolder.addOnClickListener(R.id.item_iot_device_linear);
        baseViewHolder.addOnClickListener(R.id.item_iot_device_switch);
        ConstraintLayout linearLayout = baseViewHolder.getView(R.id.item_iot_device_linear);
        nameText = baseViewHolder.getView(R.id.item_iot_device_name);
        ImageView iconImage = baseViewHolder.getView(R.id.item_iot_device_img);

        nameText.setText(deviceInfoBean.getDeviceName());


        // The address is cleared in the else branch so a recycled row never keeps another device's
        // room text.
        if (showAddress && !StringUtils.isEmpty(deviceInfoBean.getRoomName())){
            baseViewHolder.setText(R.id.item_iot_device_address," /  "+deviceInfoBean.getRoomName());
        }else baseViewHolder.setText(R.id.item_iot_device_address,"");


        ImageView switchImg = baseViewHolder.getView(R.id.item_iot_device_switch);
        onlineTypeImg = baseViewHolder.getView(R.id.item_iot_device_online_type_img);
        onlineTypeText = baseViewHolder.getView(R.id.item_iot_device_online_type_text);
        int iconImgIds;

        // `getIdentifier` returns 0 when no drawable has that name. For example, type "1054" looks
        // up `ic_icon_device_white_1054`.
        iconImgIds = mContext.getResources().getIdentifier("ic_icon_device_white_" + deviceInfoBean.getDeviceType(), "drawable", mContext.getPackageName());

        if(iconImgIds!=0){
            iconImage.setImageResource(iconImgIds);
        }else {
            // These three codes have no drawable of their own, so they share the `21xm` white
            // icon.
            if (("21XO".equals(deviceInfoBean.getDeviceType())) || ("21XM".equals(deviceInfoBean.getDeviceType())) || ("21XQ".equals(deviceInfoBean.getDeviceType()))) {
                int identifier = mContext.getResources().getIdentifier("ic_icon_device_white_21xm", "drawable", mContext.getPackageName());
                iconImage.setImageResource(identifier);
            } else {
                // Any other type without a bundled drawable loads its remote icon, with the
                // curtain-switch drawable shown until it arrives.
                Glide.with(mContext).load(deviceInfoBean.getDeviceIcon()).placeholder(R.drawable.icon_iot_curtain_control_switch).into((ImageView) baseViewHolder.getView(R.id.item_iot_device_img));
            }
        }

        // Unsupported devices hide the switch and always take the inactive style. Supported ones
        // take their style from the reported state, and if no state entry is present the row keeps
        // its previous styling.
        if (SmartDeviceMapper.isSupportedDeviceCode(deviceInfoBean.getDeviceType())) {
            switchImg.setVisibility(View.VISIBLE);
            bindRealState(baseViewHolder, iconImage, switchImg, deviceInfoBean);
        }else {
            switchImg.setVisibility(View.GONE);
            applyItemStyle(baseViewHolder, false);
        }

        // Only online devices enable the switch. The label reads online or offline, and the badge
        // image is hidden when offline.
        if (deviceInfoBean.isOnline()){
            onlineTypeImg.setVisibility(View.VISIBLE);
            onlineTypeText.setText("在线");
            switchImg.setEnabled(true);
        }else {
            onlineTypeImg.setVisibility(View.GONE);
            onlineTypeText.setText("离线");
            switchImg.setEnabled(false);
        }
    }


    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /**
     * `true` gives the gray card with solid light text. `false` gives the black card with
     * translucent text colours for the name and online label.
     */
    private void applyItemStyle(BaseViewHolder baseViewHolder, boolean active) {
        if (active){
            baseViewHolder.setBackgroundRes(R.id.item_iot_device_linear, R.drawable.smart_radius_16_gray);
            baseViewHolder.setTextColor(R.id.item_iot_device_online_type_text, mContext.getResources().getColor(R.color.common_D3D3D3));
            baseViewHolder.setTextColor(R.id.item_iot_device_name, mContext.getResources().getColor(R.color.common_D3D3D3));
        }else {
            baseViewHolder.setBackgroundRes(R.id.item_iot_device_linear, R.drawable.smart_radius_16_black);
            baseViewHolder.setTextColor(R.id.item_iot_device_online_type_text, mContext.getResources().getColor(R.color.color_66d3d3d3));
            baseViewHolder.setTextColor(R.id.item_iot_device_name, mContext.getResources().getColor(R.color.color_b2d3d3d3));
        }
    }

    /**
     * Reads the keys On, State, Ctrl and Switch from the first state entry's JSON. Each key that
     * is present and not empty re-applies the style, so the last present key wins. For example,
     * {"On":"1","Switch":"0"} ends with the off switch, inactive style and white icon. A value of
     * "0" means off, and any other value means on. Only Ctrl and Switch also swap the icon to its
     * blue or white variant when that drawable exists.
     */
    private void bindRealState(BaseViewHolder baseViewHolder, ImageView iconImage, ImageView switchImg, SmartInfoVo.FamilysBean.DeviceInfoBean deviceInfoBean) {
        if (deviceInfoBean.getStateInfos() != null && deviceInfoBean.getStateInfos().size() > 0) {
            // The entry is read as a StateInfosBean, so any other element type throws
            // ClassCastException.
            JSONObject jsonState = JSON.parseObject(deviceInfoBean.getStateInfos().get(0).getState());
            String on = jsonState.getString("On");
            String state = jsonState.getString("State");
            String ctrl = jsonState.getString("Ctrl");
            String Switch = jsonState.getString("Switch");
            if (!StringUtils.isEmpty(on)) {
                if ("0".equals(on)) {
                    applyItemStyle(baseViewHolder, false);
                    switchImg.setImageResource(R.drawable.switch_select_off);
                } else {
                    applyItemStyle(baseViewHolder, true);
                    switchImg.setImageResource(R.drawable.switch_select_on);
                }
            }
            if (!StringUtils.isEmpty(state)) {
                if ("0".equals(state)) {
                    applyItemStyle(baseViewHolder, false);
                    switchImg.setImageResource(R.drawable.switch_select_off);
                } else {
                    applyItemStyle(baseViewHolder, true);
                    switchImg.setImageResource(R.drawable.switch_select_on);
                }
            }
            if (!StringUtils.isEmpty(ctrl)) {
                if ("0".equals(ctrl)) {
                    applyItemStyle(baseViewHolder, false);
                    int identifier = mContext.getResources().getIdentifier("ic_icon_device_white_" + deviceInfoBean.getDeviceType(), "drawable", mContext.getPackageName());
                    if (identifier != 0) iconImage.setImageResource(identifier);
                    switchImg.setImageResource(R.drawable.switch_select_off);
                } else {
                    applyItemStyle(baseViewHolder, true);
                    int identifier = mContext.getResources().getIdentifier("ic_icon_device_blue_" + deviceInfoBean.getDeviceType(), "drawable", mContext.getPackageName());
                    if (identifier != 0) iconImage.setImageResource(identifier);
                    switchImg.setImageResource(R.drawable.switch_select_on);
                }
            }
            if (!StringUtils.isEmpty(Switch)) {
                if ("0".equals(Switch)) {
                    applyItemStyle(baseViewHolder, false);
                    int identifier = mContext.getResources().getIdentifier("ic_icon_device_white_" + deviceInfoBean.getDeviceType(), "drawable", mContext.getPackageName());
                    if (identifier != 0) iconImage.setImageResource(identifier);
                    switchImg.setImageResource(R.drawable.switch_select_off);
                } else {
                    applyItemStyle(baseViewHolder, true);
                    int identifier = mContext.getResources().getIdentifier("ic_icon_device_blue_" + deviceInfoBean.getDeviceType(), "drawable", mContext.getPackageName());
                    if (identifier != 0) iconImage.setImageResource(identifier);
                    switchImg.setImageResource(R.drawable.switch_select_on);
                }
            }
        }
    }
}
