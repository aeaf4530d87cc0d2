/*
 * Binds a RecyclerView grid of picked media plus an add cell, using RelativeLayout rows and fixed
 * default icons for the add cell. Entries whose url is empty become the add cell (type 2) and the
 * rest become picture cells (type 1), and at most maxCount entries are shown. The adapter keeps
 * and changes the caller's list, and reports taps and delete taps with the position from the last
 * bind.
 */
package com.obdafen.picturelib.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.obdafen.picturelib.R;
import com.obdafen.picturelib.bean.MediaBean;
import com.obdafen.picturelib.helper2.CollectionUtils;
import com.obdafen.picturelib.helper2.Logger2;
import com.obdafen.picturelib.helper2.VideoThumbnailUtils;

import java.util.List;

public class MultipleItemViewAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference; setNewData overwrites its contents in place, so the caller's list changes
     * too.
     */
    private List<MediaBean> data;
    private int maxCount;
    private Context context;
    private OnItemClickListener onItemClickListener;
    private OnDelListener onDelListener;
    private boolean showDelete = true;
    private boolean showPlus = true;

    public MultipleItemViewAdapter(Context context, @Nullable List<MediaBean> data, int maxSelectable) {
        this.data = data;
        this.maxCount = maxSelectable;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Rows shown are min(size, maxCount): 4 entries with maxCount 9 give 4 rows, and 12
        // entries give 9.
        return data == null ? 0 : Math.min(data.size(), maxCount);
    }

    // view types: 1 = picture item, 2 = plus item
    @Override
    public int getItemViewType(int position) {
        // Empty here covers both null and "", either of which selects the add cell.
        if (TextUtils.isEmpty(data.get(position).url)) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Reading the type from the holder keeps the cast below matched to the holder built in
        // onCreateViewHolder.
        int itemType = holder.getItemViewType();
        MediaBean bean = data.get(position);
        Logger2.logDebug("aaa", "MediaBean:" + bean.toString());

        if (itemType == 1) {
            PickerHolder pickerHolder = (PickerHolder) holder;
            // New listeners are set on each bind, so a recycled holder reports its current
            // position rather than the one it had before.
            pickerHolder.deleteIcon.setOnClickListener(view -> {
                if (onDelListener != null) {
                    onDelListener.onDelete(pickerHolder, pickerHolder.deleteIcon, position);
                }
            });
            pickerHolder.rootLayout.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(pickerHolder, pickerHolder.rootLayout, position);
                }
            });
            if ("".equals(bean.url)) {
                pickerHolder.deleteIcon.setVisibility(View.INVISIBLE);
            }
            if (!CollectionUtils.isEmpty(bean.url)) {
                // Only a lowercase ".mp4" ending takes the thumbnail path. Every other url goes to
                // Glide, with the default picture as placeholder and error image.
                if (bean.url.endsWith(".mp4")) {
                    Bitmap videoFrameAtStart = VideoThumbnailUtils.getVideoFrameAtStart(bean.url);
                    pickerHolder.picView.setImageBitmap(videoFrameAtStart);
                } else {
                    Log.e("picture", "url:" + bean.url);
                    com.bumptech.glide.Glide.with(context)
                            .load(bean.url)
                            .apply(new RequestOptions()
                                    .placeholder(R.drawable.picture_icon_pic_default)
                                    .error(R.drawable.picture_icon_pic_default))
                            .into(pickerHolder.picView);
                }
                // Set on every bind so that recycled holders do not keep a delete icon from a
                // previous row.
                pickerHolder.deleteIcon.setVisibility(showDelete ? View.VISIBLE : View.INVISIBLE);
                pickerHolder.videoIcon.setVisibility(bean.url.endsWith("mp4") ? View.VISIBLE : View.INVISIBLE);
            }else{
                // Without a url the badge is cleared, so a reused holder does not show a stale
                // video badge.
                pickerHolder.videoIcon.setVisibility(View.INVISIBLE);
            }
        } else if (itemType == 2) {
            PlusHolder plusHolder = (PlusHolder) holder;
            plusHolder.rootLayout.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(plusHolder, plusHolder.rootLayout, position);
                }
            });
            // When showPlus is false the add cell is hidden with INVISIBLE, so its grid slot stays
            // occupied.
            if (!showPlus) {
                plusHolder.rootLayout.setVisibility(View.INVISIBLE);
            } else {
                // Made visible first because a recycled holder may have been hidden by an earlier
                // bind.
                plusHolder.rootLayout.setVisibility(View.VISIBLE);
                // More than maxCount entries hides the plus cell. One entry shows
                // the camera icon, and more than one shows the plus icon.
                if (data.size() > maxCount) {
                    plusHolder.rootLayout.setVisibility(View.INVISIBLE);
                } else if (data.size() == 1) {
                    plusHolder.imageView.setImageResource(R.drawable.picture_upload_camera);
                } else if (data.size() > 1) {
                    plusHolder.imageView.setImageResource(R.drawable.picture_icon_plus);
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Only types 1 and 2 are produced, so the null return is not reached from getItemViewType.
        if (viewType == 1) {
            View pickerView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.picture_item_picker, viewGroup, false);
            return new PickerHolder(pickerView);
        } else if (viewType == 2) {
            View plusView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.picture_item_plus, viewGroup, false);
            return new PlusHolder(plusView);
        }
        return null;
    }

    public void setNewData(List<MediaBean> data) {
        // Ignores null, empty or identical input, since copying from its own list would empty it.
        // This method sends no notify, so the caller must notify the adapter afterwards.
        if (!CollectionUtils.isEmpty(data) && data != this.data) {
            this.data.clear();
            this.data.addAll(data);
        }
    }

    public void setOnDelListener(OnDelListener onDelListener) {
        this.onDelListener = onDelListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Chainable; the change applies when rows are next bound.
     */
    public MultipleItemViewAdapter setShowPlus(boolean showPlus) {
        this.showPlus = showPlus;
        return this;
    }

    public MultipleItemViewAdapter setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
        return this;
    }

    /**
     * Fields are found by id in picture_item_picker; its root must be a RelativeLayout for the
     * assignment to succeed.
     */
    public static class PickerHolder extends RecyclerView.ViewHolder {

        RelativeLayout rootLayout;
        ImageView picView;
        ImageView videoIcon;
        ImageView deleteIcon;

        public PickerHolder(@NonNull View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.picture_picker_root);
            picView = itemView.findViewById(R.id.pic_iv);
            videoIcon = itemView.findViewById(R.id.video_icon);
            deleteIcon = itemView.findViewById(R.id.delete);
        }
    }

    /**
     * Binds picture_item_plus views; the root must be a RelativeLayout.
     */
    public static class PlusHolder extends RecyclerView.ViewHolder {

        RelativeLayout rootLayout;
        ImageView imageView;

        public PlusHolder(@NonNull View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.picture_rl_pic);
            imageView = itemView.findViewById(R.id.picture_iv_default_pic);
        }
    }

    /**
     * Receives the holder, the delete icon and the bound position.
     */
    public interface OnDelListener {
        void onDelete(RecyclerView.ViewHolder holder, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView.ViewHolder holder, View view, int position);
    }
}
