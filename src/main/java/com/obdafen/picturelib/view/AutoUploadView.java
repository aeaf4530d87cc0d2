/*
 * Photo grid plus a single video slot, with add actions routed to the caller and previews to
 * PictureLauncher. Photos live in mediaList, which goes to ImgPickerGridViewAdapter with one
 * starting entry; the caller adds photos through addUploadedPhoto, which inserts before the last
 * entry. The video slot is tracked by videoUrl alone: showVideoPreview and setVideoUrl set it and
 * load a thumbnail with Glide, and clearVideo resets it to an empty string. A tap on the video
 * container plays the video when videoUrl is non-empty and otherwise calls onAddVideo; a tap on a
 * placeholder photo calls onAddPhoto.
 */
package com.obdafen.picturelib.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obdafen.picturelib.R;
import com.obdafen.picturelib.helper.PictureLauncher;
import com.obdafen.picturelib.adapter.ImgPickerGridViewAdapter;
import com.obdafen.picturelib.helper2.CollectionUtils;
import com.obdafen.picturelib.helper2.ToastUtils;
import com.obdafen.picturelib.helper2.CameraUtils;
import com.obdafen.picturelib.helper2.ClickThrottle;
import com.obdafen.picturelib.bean.MediaBean;
import com.obdafen.picturelib.decoration.GridSpacingItemDecoration;
import com.obdafen.picturelib.view.imageview.RCRelativeLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AutoUploadView extends LinearLayout implements ImgPickerGridViewAdapter.OnDelListener, ImgPickerGridViewAdapter.OnItemClickListener, View.OnClickListener {
    private OnVideoAndPhotoClickCallback clickListener;
    private OnDelClickCallback delListener;
    private ImgPickerGridViewAdapter adapter;
    private List<MediaBean> mediaList;
    private ImageView videoImage;
    private ImageView videoDeleteView;
    private ImageView playView;
    private TextView picTipView;
    private TextView videoTipView;
    private RCRelativeLayout videoContainer;
    private Group videoGroup;
    private List<String> uploadWays = new ArrayList<>();

    //视频地址
    private String videoUrl = "";
    /**
     * Rebuilt on each non-placeholder photo tap and passed to the viewer.
     */
    private List<String> selectedUrls = new ArrayList<>();

    public AutoUploadView(Context context) {
        this(context, null);
    }

    public AutoUploadView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoUploadView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        String downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        initView(context, attrs, defStyle);
    }

    private void initView(Context context, AttributeSet attrs, int defStyle) {
        View view = View.inflate(context, R.layout.picture_view_auto_upload, this);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PictureAutoUploadView);
        // Span count of the vertical grid, so it sets the number of columns per row; the default
        // is 4.
        int rows = array.getInt(R.styleable.PictureAutoUploadView_picture_rows, 4);
        int picGridSpace = array.getInt(R.styleable.PictureAutoUploadView_picture_grid_space, 5);
        // Maximum handed to the adapter; the default here is 8.
        int maxUploadPiece = array.getInt(R.styleable.PictureAutoUploadView_picture_max_upload, 8);
        // Defaults to false, so the video controls start hidden unless the layout enables them.
        boolean canUploadVideo = array.getBoolean(R.styleable.PictureAutoUploadView_picture_can_upload_video, false);
        // Either drawable is null when its attribute is absent; both are passed to the adapter as
        // they are.
        Drawable uploadImg = array.getDrawable(R.styleable.PictureAutoUploadView_picture_default_upload_img);
        Drawable plusImg = array.getDrawable(R.styleable.PictureAutoUploadView_picture_default_plus_img);
        array.recycle();

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        videoImage = view.findViewById(R.id.iv_video);
        videoContainer = view.findViewById(R.id.rc_video);
        videoDeleteView = view.findViewById(R.id.iv_video_delete);
        playView = view.findViewById(R.id.video_play);
        videoGroup = view.findViewById(R.id.g_video);
        picTipView = view.findViewById(R.id.tv_pic_tip);
        videoTipView = view.findViewById(R.id.tv_video_tip);

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(context, rows));
        // The spacing attribute is in dp and is converted to pixels for the decoration.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(rows, CameraUtils.dpToPx(context, picGridSpace), false));

        mediaList = new ArrayList<>();
        // The single starting entry gives addUploadedPhoto's insert at size - 1 an index to use.
        mediaList.add(new MediaBean(""));
        adapter = new ImgPickerGridViewAdapter(context, mediaList, maxUploadPiece, uploadImg, plusImg);
        recyclerView.setAdapter(adapter);
        // With video disabled, all video controls start hidden. clearVideo and showVideo still set
        // videoGroup back to VISIBLE when they are called.
        if(!canUploadVideo) {
            videoDeleteView.setVisibility(GONE);
            playView.setVisibility(GONE);
            videoGroup.setVisibility(GONE);
        }
        bindListeners();
    }

    private void bindListeners() {
        adapter.setOnDelListener(this);
        adapter.setOnItemClickListener(this);
        // Both video views share onClick, which tells them apart by id.
        videoContainer.setOnClickListener(this);
        videoDeleteView.setOnClickListener(this);
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, View v, int position) {
        List<MediaBean> data = mediaList;
        String url = data.get(position).url;
        // Returns early when ClickThrottle.isFastClick(500) is true; the url is read first, so an
        // invalid position throws even for a throttled tap.
        if (ClickThrottle.isFastClick(500)) {
            return;
        }
        if (CollectionUtils.isPlaceholder(url)) {
            hideKeyboard(v);
            if (clickListener != null) {
                clickListener.onAddPhoto();
            }
        } else {
            selectedUrls.clear();
            // Every entry is copied, placeholders included, so position needs no adjustment and
            // points to the same entry in selectedUrls.
            for (int i = 0; i < data.size(); i++) {
                selectedUrls.add(data.get(i).url);
            }
            // The cast requires an Activity context; any other context throws a
            // ClassCastException.
            PictureLauncher.openMedia((Activity) getContext(), url, selectedUrls, position, v);
        }
    }

    private void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onDelete(RecyclerView.ViewHolder holder, View v, int position) {
        if (ClickThrottle.isFastClick(500)) {
            return;
        }
        ToastUtils.showToast(getContext(), getContext().getString(R.string.picture_delete_success));
        // The entry is removed before delListener runs, so the callback sees the shortened list,
        // while position keeps its old index.
        mediaList.remove(position);
        if (delListener != null) {
            delListener.onDeleted(position);
        }
        // notifyDataSetChanged rebinds every row after the removal animation is queued, so later
        // holders pick up their shifted positions.
        adapter.notifyItemRemoved(position);
        adapter.notifyDataSetChanged();
    }

    public void setNewData(List<MediaBean> datas) {
        adapter.setNewData(datas);
    }

    public void setOnClickCallBackListener(OnVideoAndPhotoClickCallback listener) {
        this.clickListener = listener;
    }

    public void setOnDelClickListener(OnDelClickCallback listener) {
        this.delListener = listener;
    }

    /**
     * 是否显示删除按钮
     */
    public void setShowDelete(boolean showDelete) {
        adapter.setShowDelete(showDelete);
    }

    /**
     * 是否显示加号按钮
     */
    public void setShowPlus(boolean showPlus) {
        adapter.setShowPlus(showPlus);
    }

    /**
     * Redraws the photos, so that setShowDelete and setShowPlus take effect.
     */
    public void refreshView() {
        adapter.refresh();
    }

    public void setTvPicTipVisible(boolean visible) {
        picTipView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setUploadWay(String[] ways) {
        // Appends to the earlier ways, so repeated calls accumulate and keep duplicates.
        uploadWays.addAll(Arrays.asList(ways));
    }

    /**
     * Returns "" when no video is set, including after clearVideo.
     */
    public String getVideoUrl() {
        return videoUrl;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rc_video) {
            // An empty videoUrl means no video is set, so the tap asks the caller to add one;
            // otherwise the current video opens.
            if (!TextUtils.isEmpty(videoUrl)) {
                PictureLauncher.openVideo((Activity) getContext(), videoUrl);
            } else {
                hideKeyboard(v);
                if (clickListener != null) {
                    clickListener.onAddVideo();
                }
            }
        } else if (v.getId() == R.id.iv_video_delete) {
            clearVideo();
        }
    }

    /**
     * 显示视频拍摄或选择
     */
    public void showVideoPreview(String url) {
        // Turns on the play and delete buttons but leaves videoGroup's visibility as it is, so
        // after hideVideoViews, or with video disabled, the slot stays hidden.
        playView.setVisibility(VISIBLE);
        videoDeleteView.setVisibility(VISIBLE);
        Glide.with(getContext()).load(url).into(videoImage);
        // videoUrl is set after the load starts; onClick and getVideoUrl read it.
        videoUrl = url;
    }

    /**
     * 清空照片
     */
    public void clearPhotos() {
        adapter.clearData();
    }

    public void addUploadedPhoto(String path) {
        ToastUtils.showToastSafe(getContext(), getContext().getString(R.string.picture_upload_photo_done));
        // Inserts before the last entry, which keeps that entry at the end. For example, [A, last]
        // of size 2 gets B at index 1, giving [A, B, last]. An empty list makes the index -1, and
        // add throws IndexOutOfBoundsException.
        mediaList.add(mediaList.size() - 1, new MediaBean(path));
        // With the size now n, index n - 2 is the new photo and n - 1 is the trailing entry, so
        // the notifications become inserted at 1 and changed at 2 in the example above.
        adapter.notifyItemInserted(mediaList.size() - 2);
        adapter.notifyItemChanged(mediaList.size() - 1);
    }

    public void clearVideo() {
        // Clearing also makes videoGroup visible and restores the default video drawable, so the
        // slot returns to its add state even after hideVideoViews.
        videoUrl = "";
        videoGroup.setVisibility(VISIBLE);
        videoDeleteView.setVisibility(GONE);
        playView.setVisibility(GONE);
        videoImage.setImageDrawable(getResources().getDrawable(R.drawable.picture_upload_video));
    }

    /**
     * Shows the video without a delete button, so the user cannot remove it until showVideoPreview
     * or clearVideo is called.
     */
    public void setVideoUrl(String url) {
        showVideo(url);
    }

    private void showVideo(String url) {
        videoUrl = url;
        videoGroup.setVisibility(VISIBLE);
        videoDeleteView.setVisibility(GONE);
        playView.setVisibility(VISIBLE);
        Glide.with(getContext()).load(url).into(videoImage);
    }

    public void hideVideoViews() {
        // Hides the same three views as the canUploadVideo false path. videoUrl is untouched, so
        // getVideoUrl still returns the last url.
        videoDeleteView.setVisibility(GONE);
        playView.setVisibility(GONE);
        videoGroup.setVisibility(GONE);
    }

    /**
     * onAddVideo fires when the video slot is tapped with no video set, and onAddPhoto when a
     * placeholder photo is tapped; the keyboard is hidden before either runs.
     */
    public interface OnVideoAndPhotoClickCallback {
        void onAddVideo();

        void onAddPhoto();
    }

    /**
     * Receives the index the deleted photo had in mediaList; the entry is already removed when
     * this runs.
     */
    public interface OnDelClickCallback {
        void onDeleted(int position);
    }

}
