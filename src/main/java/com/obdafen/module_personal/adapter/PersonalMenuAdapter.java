/*
 * Builds the personal menu from server menu items. Each item's className is resolved to a local
 * PersonalMenuItem, which supplies the title, icon and bottom style. The class name then decides
 * the trailing widget: a switch for "disturbance", a right arrow for the others, and right-side
 * text for "faceEntry" and "about". The switch reads and writes the "isDNDMode" preference, and
 * setFaceEntered drives the face-entry label.
 */
package com.obdafen.module_personal.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdafen.commonlib.bean.HomeMenuVo;
import com.obdafen.commonlib.utils.PreferenceUtils;
import com.obdafen.module_personal.R;
import com.obdafen.module_personal.broadcast.PersonalMenuItem;

import java.util.List;

public class PersonalMenuAdapter extends BaseQuickAdapter<HomeMenuVo.MenuListBean.ChildrenListBean, BaseViewHolder> {

    /**
     * Read only when the "faceEntry" row is bound. Its setter refreshes the list.
     */
    private boolean faceEntered;

    public PersonalMenuAdapter(List<HomeMenuVo.MenuListBean.ChildrenListBean> data) {
        super(R.layout.personal_item_person_menu_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeMenuVo.MenuListBean.ChildrenListBean item) {

        String className = item.getClassName();
        PersonalMenuItem menuItem = PersonalMenuItem.Companion.findByClassName(className);

        helper.setText(R.id.tv_title, menuItem.getTitle());
        helper.setImageResource(R.id.item_icon, menuItem.getDefaultRes());
        // Style 0 shows the divider line and hides the spacer. Style 1 makes the line invisible,
        // so it still takes space, and shows the spacer. Any other value leaves the views as a
        // recycled row had them.
        switch (menuItem.getDefaultBottom()) {
            case 0:
                helper.getView(R.id.bottom_line).setVisibility(View.VISIBLE);
                helper.getView(R.id.bottom_view).setVisibility(View.GONE);
                break;
            case 1:
                helper.getView(R.id.bottom_line).setVisibility(View.INVISIBLE);
                helper.getView(R.id.bottom_view).setVisibility(View.VISIBLE);
                break;
        }

        // The switch uses the resolved item's class name. Names not listed leave the switch, arrow
        // and right text as they were. "about" shows tv_right but sets no text for it here.
        switch (menuItem.getClassName()) {
            case "disturbance":
                // setGone with true makes the view visible and with false removes it, so this row
                // shows only the switch.
                helper.setGone(R.id.iv_switch, true);
                helper.setGone(R.id.iv_right_arrow, false);
                helper.setGone(R.id.tv_right, false);
                break;
            case "accountSecurity":
            case "myHouse":
            case "devices":
            case "feedback":
                helper.setGone(R.id.iv_switch, false);
                helper.setGone(R.id.iv_right_arrow, true);
                helper.setGone(R.id.tv_right, false);
                break;
            case "faceEntry":
                // The face-entry label reads the adapter-wide faceEntered flag, not a field of the
                // item.
                helper.setText(R.id.tv_right, faceEntered ? "已录入" : "未录入");
                helper.setGone(R.id.iv_switch, false);
                helper.setGone(R.id.iv_right_arrow, true);
                helper.setGone(R.id.tv_right, true);
                break;
            case "about":
                helper.setGone(R.id.iv_switch, false);
                helper.setGone(R.id.iv_right_arrow, true);
                helper.setGone(R.id.tv_right, true);
                break;
        }

        // Every row's switch gets the stored state and a listener, even on rows where the switch
        // is hidden.
        ImageView iv_switch = helper.getView(R.id.iv_switch);
        boolean isDNDMode = PreferenceUtils.getBoolean(mContext, "isDNDMode", false);
        updateSwitchIcon(iv_switch, isDNDMode);
        iv_switch.setOnClickListener(v -> {
            // The stored value is read again at tap time rather than captured at bind time. If it
            // is false when tapped, the icon turns open and true is saved.
            boolean reverseDNDMode = !PreferenceUtils.getBoolean(mContext, "isDNDMode", false);
            updateSwitchIcon(iv_switch, reverseDNDMode);
            PreferenceUtils.putValue(mContext, "isDNDMode", reverseDNDMode);
        });
    }

    /**
     * True shows the open icon and false the closed one.
     */
    private void updateSwitchIcon(ImageView iv_switch, boolean select) {
        iv_switch.setImageResource(select ? R.drawable.common_user_info_cloud_open
                : R.drawable.common_user_info_cloud_close);
    }

    /**
     * The whole list is redrawn because the face-entry row picks up the flag only during a bind.
     */
    public void setFaceEntered(boolean faceEntered) {
        this.faceEntered = faceEntered;
        notifyDataSetChanged();
    }

}
