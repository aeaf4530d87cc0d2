/*
 * Lists the user's families in a switcher dialog. The row at the static `selectedPosition` is
 * highlighted with the dark house icon and dark text, and the other rows are greyed. The invite
 * button is shown only for families whose jurisdiction is 1. Taps on the switch and invite views
 * go to the host's child-click listener.
 */
package com.obdafen.module_smart.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdafen.module_smart.R;
import com.obdafen.module_smart.entry.SmartInfoList;
import com.obdafen.module_smart.entry.SmartInfoVo;

import java.util.List;

public class FamilyDialogAdapter extends BaseQuickAdapter<SmartInfoVo.FamilysBean, BaseViewHolder> {

    /**
     * Static, so every instance shares one selection, and it persists across dialog openings. It
     * starts at 0, which highlights the first row until `setSelectedPosition` is called.
     */
    private static int selectedPosition;
    public FamilyDialogAdapter(@Nullable List<SmartInfoVo.FamilysBean> data) {
        super(R.layout.family_recycler_layout, data);
    }

    public static void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SmartInfoVo.FamilysBean familysBean) {
        baseViewHolder.addOnClickListener(R.id.switch_family);
        baseViewHolder.addOnClickListener(R.id.invite_tv);
        TextView family = baseViewHolder.getView(R.id.family_name_dialog);
        ImageView ic = baseViewHolder.getView(R.id.iv_dialog);
        TextView invite=baseViewHolder.getView(R.id.invite_tv);
        family.setText(familysBean.getFamilyName());
        // Jurisdiction value 1 is the only one that shows the invite button. Every other value
        // hides it.
        if (familysBean.getJurisdiction()==1){
            invite.setVisibility(View.VISIBLE);
        }else invite.setVisibility(View.GONE);
        // The highlight is decided only when a row is bound, so after changing `selectedPosition`
        // the host must rebind the rows for the change to show.
        if (selectedPosition==baseViewHolder.getAdapterPosition()){
            ic.setImageResource(R.drawable.house_icon);
            family.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }else {
            family.setTextColor(mContext.getResources().getColor(R.color.common_52000000));
            ic.setImageResource(R.drawable.house_icon_gray);
        }
    }
}
