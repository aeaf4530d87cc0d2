/*
 * Binds scenes into a draggable management list. Each row shows the scene name, an online/total
 * device count, a grey icon and an on/off label whose text and style follow isEnabled. The flag
 * set through setEditMode swaps the right-hand arrow for a move handle and reveals the delete
 * icon. Clicks on delete, the switch label and the row go through child-click callbacks.
 */
package com.obdafen.module_smart.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdafen.commonlib.utils.ResourceUtils;
import com.obdafen.module_smart.R;
import com.obdafen.module_smart.entry.SmartInfoVo;

import java.util.List;

public class SceneManageAdapter extends BaseItemDraggableAdapter<SmartInfoVo.FamilysBean.ScenesBean, BaseViewHolder> {


    /**
     * 是否打开编辑模式
     */
    private boolean editMode;

    public SceneManageAdapter(List<SmartInfoVo.FamilysBean.ScenesBean> data) {
        super(R.layout.item_smart_iot_scene_name, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SmartInfoVo.FamilysBean.ScenesBean item) {
        helper.setText(R.id.item_scene_name_tv, item.getSceneName());
        // scene_dev_num takes the online count first and the total device count second.
        helper.setText(R.id.item_scene_dev_num_tv, String.format(mContext.getResources().getString(R.string.scene_dev_num), item.getDevOnlineNum(),item.getDevNum()));

        ImageView img = helper.getView(R.id.item_scene_icon);
        // The icon name is the scene icon plus "_grey_main", with icon_iot_scene_more passed as
        // the default.
        img.setImageResource(ResourceUtils.getIdentifier(mContext, item.getSceneIcon()+"_grey_main", "drawable", R.drawable.icon_iot_scene_more));

        if (item.isEnabled()) {
            helper.setText(R.id.item_scene_switch_tv, "开启");
            helper.setBackgroundRes(R.id.item_scene_switch_tv, R.drawable.btn_blue_sold_12t);
            helper.setTextColor(R.id.item_scene_switch_tv, mContext.getResources().getColor(R.color.white));
        } else {
            helper.setText(R.id.item_scene_switch_tv, "关闭");
            helper.setBackgroundRes(R.id.item_scene_switch_tv, R.drawable.btn_blue_corner_white_12t);
            helper.setTextColor(R.id.item_scene_switch_tv, mContext.getResources().getColor(R.color.base_blue));
        }



        View dividerLine = helper.getView(R.id.scene_name_divline);
        // Only the row whose position equals size - 1 hides its divider, so the list ends without
        // a trailing line.
        if(helper.getAdapterPosition()==getData().size()-1){
            dividerLine.setVisibility(View.GONE);
        }else{
            dividerLine.setVisibility(View.VISIBLE);
        }

        //编辑模式
        ImageView deleteImg = helper.getView(R.id.item_scene_delete_iv);
        if (editMode) {
            deleteImg.setVisibility(View.VISIBLE);
            helper.setImageResource(R.id.img_scene_right,R.drawable.ic_scene_move);
        } else {
            deleteImg.setVisibility(View.GONE);
            helper.setImageResource(R.id.img_scene_right,R.drawable.right_next);
        }

        helper.addOnClickListener(R.id.item_scene_delete_iv);
        helper.addOnClickListener(R.id.item_scene_switch_tv);
        helper.addOnClickListener(R.id.item_scene_layout);

    }

    /**
     * Binding reads editMode only when rows are bound, so rows already on screen keep their old
     * look until the adapter rebinds them.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }
}
