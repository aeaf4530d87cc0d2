/*
 * Lets the user pick a room icon from a four-column grid and returns its drawable name. initData
 * fills the list only when isRoomIcon is true. Tapping an icon's view checks it, sets the result
 * and finishes.
 */
package com.obdafen.module_smart.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.config.Constants;
import com.obdafen.module_smart.R;
import com.obdafen.module_smart.adapter.IconUpdateAdapter;
import com.obdafen.module_smart.databinding.ActivityIconUpdateBinding;
import com.obdafen.module_smart.entry.ActionItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择房间图标，选中后把图标名称("iconName")返回给调用页面
 */
public class IconUpdateActivity extends BaseTitleActivity<ActivityIconUpdateBinding> implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * The names room1 to room12 are tried. getIdentifier returns 0 for a missing drawable, which
     * is skipped, so gaps leave fewer icons.
     */
    private static final int ROOM_ICON_COUNT = 12;
    private final List<ActionItem> icons = new ArrayList<>();

    @Override
    protected void initData() {
        titleText.setText("选择图标");
        // Without isRoomIcon the list stays empty and the grid shows nothing.
        if (getIntent().getBooleanExtra("isRoomIcon", false)) {
            for (int i = 1; i <= ROOM_ICON_COUNT; i++) {
                String name = "room" + i;
                int resId = getResources().getIdentifier(name, "drawable", getPackageName());
                if (resId != 0) {
                    icons.add(new ActionItem(resId, name));
                }
            }
        }
    }

    @Override
    protected void setListeners() {
        IconUpdateAdapter adapter = new IconUpdateAdapter(icons);
        binding.updateRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        binding.updateRecycler.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.item_iot_update_icon) {
            for (int i = 0; i < icons.size(); i++) {
                icons.get(i).setChecked(i == position);
            }
            adapter.notifyDataSetChanged();
            Intent intent = new Intent();
            // The result carries the name, for example room3, not the resource id, which can be
            // found again from the name.
            intent.putExtra("iconName", icons.get(position).getName());
            setResult(Constants.RESULT_OK, intent);
            finish();
        }
    }
}
