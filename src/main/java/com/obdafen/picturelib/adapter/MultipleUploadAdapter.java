/*
 * Shows a list of image urls in a RecyclerView, one picture_item_soure row per url, loaded through
 * Glide. The list starts as null and is supplied by setNewData, which also redraws every row. A
 * constructor flag decides whether each row's iv_play icon is shown, and a tap on a row reports
 * the holder, its position and its url to the listener.
 */
package com.obdafen.picturelib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.obdafen.picturelib.R;
import com.obdafen.picturelib.helper2.CollectionUtils;
import com.obdafen.picturelib.helper2.Logger2;
import com.obdafen.picturelib.view.imageview.RCRelativeLayout;

import java.util.List;

public class MultipleUploadAdapter extends RecyclerView.Adapter<MultipleUploadAdapter.PlusHolder> {
    /**
     * Null until setNewData is called; until then getItemCount reports zero rows.
     */
    private List<String> data;
    private OnItemClickListener onItemClickListener;
    private boolean showDelete;
    private Context context;

    public MultipleUploadAdapter(Context context, boolean showDelete) {
        this.showDelete = showDelete;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * If the current list has items and is not the given list, the new items are copied into it. Otherwise the given list
     * itself is kept, so later changes the caller makes to it show here.
     */
    public void setNewData(List<String> data){
        // For example, with [a, b] held and [c] given, the held list becomes [c]; with nothing
        // held, the given list object itself is stored.
        if(!CollectionUtils.isEmpty(this.data) && this.data != data){
            this.data.clear();
            this.data.addAll(data);
        }else{
            this.data = data;
        }
        // A full redraw follows in both branches.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull PlusHolder holder, int position) {

        String url = data.get(position);

        Logger2.logVerbose("MultipleUploadAdapter",url);

        // The default picture shows while loading and replaces a failed load.
        com.bumptech.glide.Glide.with(context)
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.picture_icon_pic_default)
                        .error(R.drawable.picture_icon_pic_default))
                .into(holder.imageView);

        // The showDelete flag drives the iv_play icon; GONE also frees that icon's space in the
        // row.
        if (showDelete) {
            holder.playIcon.setVisibility(View.VISIBLE);
        } else {
            holder.playIcon.setVisibility(View.GONE);
        }

        // The listener reads the position and url captured at this bind, so after a list change
        // without a notify a tap reports the old values.
        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(holder, position, url);
                }
            }
        });

    }

    @NonNull
    @Override
    public PlusHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View plusView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.picture_item_soure, viewGroup, false);
        return new PlusHolder(plusView);
    }

    /**
     * Holds the root layout, the image and the iv_play icon of picture_item_soure.
     */
    public static class PlusHolder extends RecyclerView.ViewHolder {

        RCRelativeLayout rootLayout;
        ImageView imageView;
        ImageView playIcon;

        public PlusHolder(@NonNull View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.picture_rl_pic);
            imageView = itemView.findViewById(R.id.picture_iv_default_pic);
            playIcon = itemView.findViewById(R.id.iv_play);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView.ViewHolder holder, int position, String url);
    }
}
