/*
 * Shows media entries in a horizontal list or a grid and routes taps either to the caller or to a
 * viewer. initView reads the layout attributes, picks the layout manager, hands mediaList to
 * MultipleItemViewAdapter and registers this view as the adapter's delete and item-click listener.
 * A tap on a placeholder entry hides the keyboard and fires OnItemClickCallback. A tap on any
 * other entry opens PictureLauncher with the non-video urls. A delete removes the entry from
 * mediaList before the caller and the adapter are told.
 */
package com.obdafen.picturelib.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdafen.picturelib.R;
import com.obdafen.picturelib.helper.PictureLauncher;
import com.obdafen.picturelib.adapter.MultipleItemViewAdapter;
import com.obdafen.picturelib.helper2.VideoFileChecker;
import com.obdafen.picturelib.helper2.CollectionUtils;
import com.obdafen.picturelib.helper2.ToastUtils;
import com.obdafen.picturelib.helper2.CameraUtils;
import com.obdafen.picturelib.helper2.ClickThrottle;
import com.obdafen.picturelib.bean.MediaBean;
import com.obdafen.picturelib.decoration.GridSpacingItemDecoration;
import com.obdafen.picturelib.decoration.LineaLayoutSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class AutoMultipleUploadView extends LinearLayout implements MultipleItemViewAdapter.OnDelListener, MultipleItemViewAdapter.OnItemClickListener {
    private OnItemClickCallback clickListener;
    private OnDelClickCallback delListener;
    private MultipleItemViewAdapter adapter;
    /**
     * List handed to the adapter in initView; onItemClick reads it by adapter position and
     * onDelete removes from it.
     */
    private List<MediaBean> mediaList;

    /**
     * Reused on each non-placeholder tap: cleared, then refilled before it is passed to the
     * viewer.
     */
    private List<String> selectedUrls = new ArrayList<>();

    public AutoMultipleUploadView(Context context) {
        this(context, null);
    }

    public AutoMultipleUploadView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoMultipleUploadView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context,attrs,defStyle);
    }

    private void initView(Context context, AttributeSet attrs, int defStyle) {
        View view = View.inflate(context, R.layout.picture_view_auto_multiple_upload,this);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PictureAutoUploadView);
        // Used as the grid's span count, so in grid mode it sets the number of columns per row;
        // the default is 4.
        int rows = array.getInt(R.styleable.PictureAutoUploadView_picture_rows, 4);
        // Read as a plain int and converted from dp to pixels when the decorations are built, so 5
        // means 5dp.
        int picGridSpace = array.getInt(R.styleable.PictureAutoUploadView_picture_grid_space, 5);
        int maxUploadPiece = array.getInt(R.styleable.PictureAutoUploadView_picture_max_upload, 5);
        // Values 0 and 1 both give a horizontal list, and 2 gives a grid.
        int recycleView_orientation = array.getInt(R.styleable.PictureAutoUploadView_picture_recycle_orientation, 0);
        // Recycled once every attribute is read; the TypedArray must not be used after this.
        array.recycle();

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        // With nested scrolling off, the list does not dispatch nested scrolls to a scrolling
        // parent.
        recyclerView.setNestedScrollingEnabled(false);
        switch (recycleView_orientation){
            case 0:
            case 1:
                LinearLayoutManager manager=new LinearLayoutManager(context);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                //设置RecyclerView的布局方式
                recyclerView.setLayoutManager(manager);
                recyclerView.addItemDecoration(new LineaLayoutSpacingItemDecoration(CameraUtils.dpToPx(context, picGridSpace)));
                break;
            case 2:
                recyclerView.setLayoutManager(new GridLayoutManager(context, rows));
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(rows, CameraUtils.dpToPx(context, picGridSpace), false));
                break;
            default:
                break;
        }
        mediaList = new ArrayList<>();
        // The list starts with one entry, so position 0 exists before any data is set.
        mediaList.add(new MediaBean(""));
        // maxUploadPiece goes to the adapter and is 5 when the attribute is absent.
        adapter = new MultipleItemViewAdapter(context, mediaList, maxUploadPiece);
        recyclerView.setAdapter(adapter);
        bindListeners();
    }

    private void bindListeners() {
        adapter.setOnDelListener(this);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, View v, int position) {
        List<MediaBean> data = mediaList;
        String url = data.get(position).url;
        // Returns early when ClickThrottle.isFastClick(500) is true; the url above is read before
        // this check, so an invalid position throws even for a throttled tap.
        if (ClickThrottle.isFastClick(500)) {
            return;
        }
        if (CollectionUtils.isPlaceholder(url)) {
            // The keyboard is hidden with the tapped view's window token before the callback runs.
            hideKeyboard(v);
            if (clickListener != null) {
                clickListener.onItemClicked();
            }
        } else {
            selectedUrls.clear();
            // Entries that VideoFileChecker accepts are left out of selectedUrls, and each one
            // before the tapped entry lowers position by one. For example, with one video before
            // position 2, the viewer gets index 1.
            int tapped = position;
            for (int i = 0; i < data.size(); i++) {
                if (VideoFileChecker.isSupportedFile(data.get(i).url)) {
                    if (i < tapped) {
                        position--;
                    }
                } else {
                    selectedUrls.add(data.get(i).url);
                }
            }
            // The context is cast to Activity, so this view must be inflated with an Activity
            // context or a ClassCastException is thrown. Here position indexes selectedUrls, not
            // mediaList.
            PictureLauncher.openMedia((Activity) getContext(), url, selectedUrls, position, v);
        }
    }

    private void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null, and in that case hiding is skipped.
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onDelete(RecyclerView.ViewHolder holder, View v, int position) {
        // The same 500 ms throttle as item taps; a throttled delete changes nothing.
        if (ClickThrottle.isFastClick(500)) {
            return;
        }
        ToastUtils.showToast(getContext(), getContext().getString(R.string.picture_delete_success));
        // The entry is removed before delListener runs, so the callback sees the shortened list
        // while position is still the index the entry had before removal.
        mediaList.remove(position);
        if (delListener != null) {
            delListener.onDeleted(position);
        }
        // notifyDataSetChanged follows to rebind every row, so holders after the removed one
        // refresh their positions.
        adapter.notifyItemRemoved(position);
        adapter.notifyDataSetChanged();
    }

    public void setNewData(List<MediaBean> datas) {
        adapter.setNewData(datas);
    }

    public void setOnClickCallBackListener(OnItemClickCallback listener) {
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
     * Fired with no arguments when a placeholder entry is tapped and the tap is not throttled.
     */
    public interface OnItemClickCallback {
        void onItemClicked();
    }

    /**
     * Receives the index the deleted entry had in mediaList; the entry is already gone when this
     * runs.
     */
    public interface OnDelClickCallback {
        void onDeleted(int position);
    }

}
