package com.obdafen.module_smart.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdafen.module_smart.R;
import com.obdafen.module_smart.entry.RoomListVo;

import java.util.ArrayList;
import java.util.List;

/**
 * Room rows. The room code is the title, and room type and room image are passed in that order
 * into ai_account_member.
 */
public class FamilyDetailsAdapter extends BaseQuickAdapter<RoomListVo.RoomItem, BaseViewHolder> {
    private List<RoomListVo.RoomItem> items=new ArrayList<>();
    public FamilyDetailsAdapter(@Nullable List<RoomListVo.RoomItem> data) {
        super(R.layout.details_adapter_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RoomListVo.RoomItem item) {
        baseViewHolder.addOnClickListener(R.id.relative_layout);
        View view = baseViewHolder.getView(R.id.details_line);
        baseViewHolder.setText(R.id.details_family_name,item.getRoomCode());
        baseViewHolder.setText(R.id.account_member,mContext.getResources().getString(R.string.ai_account_member,item.getRoomType(),item.getRoomImage()));
        // The divider is hidden only when the adapter data is non-empty and this row sits at its last index.
        // The divider is read from the adapter data.
        if (getData().size()>0&&baseViewHolder.getAdapterPosition()==getData().size()-1){
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }

    }
}
