/*
 * Feeds a RecyclerView grid of picked photos and videos together with an add cell. Each entry with
 * an empty url is drawn as the add cell (view type 2) and every other entry as a picture cell
 * (view type 1), so the caller places the add slot by putting an entry without a url in the list.
 * The adapter works on the caller's list itself: setNewData copies into it and clearData removes
 * from it. Taps on cells and on delete icons go to the two listeners with the position bound at
 * that time.
 */
package com.obdafen.picturelib.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.obdafen.picturelib.R;
import com.obdafen.picturelib.bean.MediaBean;
import com.obdafen.picturelib.helper2.CollectionUtils;
import com.obdafen.picturelib.helper2.Logger2;
import com.obdafen.picturelib.helper2.VideoThumbnailUtils;

import java.util.List;

public class ImgPickerGridViewAdapter extends RecyclerView.Adapter {

    /**
     * The caller's list, not a copy. getItemCount tolerates null, but getItemViewType, setNewData
     * and clearData dereference it.
     */
    private List<MediaBean> data;
    /**
     * Upper bound on visible rows; entries past it are never bound.
     */
    private int maxCount;
    private Context context;
    private OnItemClickListener onItemClickListener;
    private OnDelListener onDelListener;
    private boolean showDelete = true;
    private boolean showPlus = true;
    /**
     * Custom icons for the add cell; null means the library's default drawable.
     */
    private Drawable plusIcon;
    private Drawable cameraIcon;

    public ImgPickerGridViewAdapter(Context context, @Nullable List<MediaBean> data, int maxSelectable, Drawable cameraIcon, Drawable plusIcon) {
        this.data = data;
        this.maxCount = maxSelectable;
        this.context = context;
        this.cameraIcon = cameraIcon;
        this.plusIcon = plusIcon;
    }

    @Override
    public int getItemCount() {
        // For example, 10 entries with maxCount 9 show 9 rows, so the tenth entry, even an add
        // slot, is not displayed.
        return data == null ? 0 : Math.min(data.size(), maxCount);
    }

    // view types: 1 = picture item, 2 = plus item
    @Override
    public int getItemViewType(int position) {
        // A null url and an empty url both count as empty, so either gives the add cell.
        if (TextUtils.isEmpty(data.get(position).url)) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int itemType = holder.getItemViewType();
        MediaBean bean = data.get(position);
        Logger2.logDebug("aaa", "MediaBean:" + bean.toString());

        if (itemType == 1) {
            PickerHolder pickerHolder = (PickerHolder) holder;
            // Both listeners capture the position from this bind, so after the list changes a tap
            // reports the old index until the row is rebound by a notify call.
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
                // The suffix check is case-sensitive: "clip.mp4" gets a frame from
                // VideoThumbnailUtils, while "clip.MP4" goes to Glide.
                if (bean.url.endsWith(".mp4")) {
                    Bitmap videoFrameAtStart = VideoThumbnailUtils.getVideoFrameAtStart(bean.url);
                    pickerHolder.picView.setImageBitmap(videoFrameAtStart);
                } else {
                    Log.e("picture", "url:" + bean.url);
                    // Glide shows the default picture while loading and also when the load fails.
                    com.bumptech.glide.Glide.with(context)
                            .load(bean.url)
                            .apply(new RequestOptions()
                                    .placeholder(R.drawable.picture_icon_pic_default)
                                    .error(R.drawable.picture_icon_pic_default))
                            .into(pickerHolder.picView);
                }
                // Visibility is set on every bind because recycled holders keep the state of the
                // item they showed before.
                pickerHolder.deleteIcon.setVisibility(showDelete ? View.VISIBLE : View.INVISIBLE);
                // The video badge follows whether the url ends in "mp4".
                pickerHolder.videoIcon.setVisibility(bean.url.endsWith("mp4") ? View.VISIBLE : View.INVISIBLE);
            }else{
                pickerHolder.videoIcon.setVisibility(View.INVISIBLE);
            }
        } else if (itemType == 2) {
            PlusHolder plusHolder = (PlusHolder) holder;
            plusHolder.rootLayout.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(plusHolder, plusHolder.rootLayout, position);
                }
            });
            // INVISIBLE keeps the cell's space in the grid, so a hidden add cell still takes a
            // slot.
            if (!showPlus) {
                plusHolder.rootLayout.setVisibility(View.INVISIBLE);
            } else {
                // The plus cell hides when data holds more than maxCount entries.
                // With a single entry it shows the camera icon, and with more it shows the plus
                // icon. A custom drawable given to the constructor replaces the matching default.
                plusHolder.rootLayout.setVisibility(View.VISIBLE);
                if (data.size() > maxCount) {
                    plusHolder.rootLayout.setVisibility(View.INVISIBLE);
                } else if (data.size() == 1) {
                    if (cameraIcon == null) {
                        plusHolder.imageView.setImageResource(R.drawable.picture_upload_camera);
                    } else {
                        plusHolder.imageView.setImageDrawable(cameraIcon);
                    }
                } else if (data.size() > 1) {
                    if (plusIcon == null) {
                        plusHolder.imageView.setImageResource(R.drawable.picture_icon_plus);
                    } else {
                        plusHolder.imageView.setImageDrawable(plusIcon);
                    }
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // getItemViewType only yields 1 or 2, so the null fallback is not reached by this adapter.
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
        // A null or empty list is ignored, and so is the adapter's own list, because clearing it
        // first would leave nothing to copy back. No notify is sent, so call refresh() afterwards.
        if (!CollectionUtils.isEmpty(data) && data != this.data) {
            this.data.clear();
            this.data.addAll(data);
        }
    }

    /**
     * Removes every photo; the add slot (an entry without url) stays, and the grid redraws.
     */
    public void clearData() {
        // Walking from the end keeps unvisited indexes valid: with [a, b, add], b is removed at 1
        // and then a at 0, leaving [add].
        for (int i = data.size() - 1; i >= 0; i--) {
            if (!TextUtils.isEmpty(data.get(i).url)) {
                data.remove(i);
            }
        }
        notifyDataSetChanged();
    }

    public void setOnDelListener(OnDelListener onDelListener) {
        this.onDelListener = onDelListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Chainable. The flag is read at the next bind, so follow with refresh() for the change to
     * show.
     */
    public ImgPickerGridViewAdapter setShowPlus(boolean showPlus) {
        this.showPlus = showPlus;
        return this;
    }

    public ImgPickerGridViewAdapter setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
        return this;
    }


    public ImgPickerGridViewAdapter refresh() {
        notifyDataSetChanged();
        return this;
    }

    /**
     * Looks up the picture, video badge and delete views of picture_item_picker once per holder.
     */
    public static class PickerHolder extends RecyclerView.ViewHolder {

        ConstraintLayout rootLayout;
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

    public static class PlusHolder extends RecyclerView.ViewHolder {

        ConstraintLayout rootLayout;
        ImageView imageView;

        public PlusHolder(@NonNull View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.picture_rl_pic);
            imageView = itemView.findViewById(R.id.picture_iv_default_pic);
        }
    }

    /**
     * position is the index captured when the row was bound.
     */
    public interface OnDelListener {
        void onDelete(RecyclerView.ViewHolder holder, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView.ViewHolder holder, View view, int position);
    }
}
