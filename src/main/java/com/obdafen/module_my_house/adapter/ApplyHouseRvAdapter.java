/*
 * Lists the account's projects by name in a RecyclerView. Tapping a row opens BuildSelectActivity
 * and passes that project's code and name as extras. The adapter keeps the caller's list by
 * reference, so changes to the list appear only after the caller notifies the adapter.
 */
package com.obdafen.module_my_house.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdafen.module_my_house.R;
import com.obdafen.module_my_house.activity.BuildSelectActivity;
import com.obdafen.module_my_house.bean.AccountProjectVo;

import java.util.List;

/**
 * 申请认证页面的房间列表Rv的adapter
 */

public class ApplyHouseRvAdapter extends RecyclerView.Adapter<ApplyHouseRvAdapter.ApplyHouseViewHolder> {

    /**
     * This is the caller's list, not a copy; getItemCount reads its size on every call.
     */
    private List<AccountProjectVo.Item> items;
    private Context context;

    public ApplyHouseRvAdapter(Context context, List<AccountProjectVo.Item> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull ApplyHouseViewHolder holder, int position) {

        String projectName = items.get(position).getName();
        holder.nameText.setText(projectName);
        // The listener indexes items with the position captured at bind time, so the row must be
        // rebound whenever items move or are removed.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, BuildSelectActivity.class);
            // The extra keys are spelled "slectProjectCode" and "slectProjectName", and the
            // receiving activity must read them with exactly this spelling.
            intent.putExtra("slectProjectCode", items.get(position).getProjectCode());
            intent.putExtra("slectProjectName", items.get(position).getName());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ApplyHouseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing attachToRoot false lets RecyclerView attach the row itself while the row still
        // gets the parent's layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.house_item_apply_house_rv_layout, parent, false);
        return new ApplyHouseViewHolder(view);
    }

    /**
     * Looks up the single name TextView once per created holder rather than on every bind.
     */
    class ApplyHouseViewHolder extends RecyclerView.ViewHolder {

        TextView nameText;

        public ApplyHouseViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.apply_house_rv_item_tv);
        }
    }
}
