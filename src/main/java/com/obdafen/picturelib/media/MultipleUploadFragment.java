/*
 * One page of the picker. The "flag" argument selects images or videos. initData loads the
 * matching media from the ContentResolver through MediaLoader into a 3-column grid. Tapping an
 * item returns its url as the "path" extra with result code 2 for images or 1 for videos, then
 * finishes the host activity.
 */
package com.obdafen.picturelib.media;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdafen.picturelib.R;
import com.obdafen.picturelib.adapter.MultipleUploadAdapter;
import com.obdafen.picturelib.base.BasePictureFragment;
import com.obdafen.picturelib.helper2.MediaLoader;

/**
 * 类描述：
 *
 */

public class MultipleUploadFragment extends BasePictureFragment implements MultipleUploadAdapter.OnItemClickListener {

    private MultipleUploadAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Set to 2 for images or 1 for videos, and passed to setResult instead of RESULT_OK, so
     * callers must check for these values.
     */
    private int resultCode;
    private String flag;

    public static MultipleUploadFragment newInstance(String flag) {
        MultipleUploadFragment fragment = new MultipleUploadFragment();
        Bundle bundle = new Bundle();
        bundle.putString("flag", flag);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initViews(View rootview) {
        recyclerView = rootview.findViewById(R.id.rv_data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.picture_fragment_multiple_upload;
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null)
            flag = bundle.getString("flag");
        // A missing flag, context or ContentResolver ends setup early and leaves the grid empty.
        if (TextUtils.isEmpty(flag))
            return;
        if (getContext() == null)
            return;
        if (getContext().getContentResolver() == null)
            return;

        if (flag.equals("upload_image")) {
            adapter = new MultipleUploadAdapter(getContext(), false);
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            // The images are queried in initData on the main thread, and the results replace the
            // adapter's data.
            adapter.setNewData(MediaLoader.loadImages(getContext().getContentResolver()));
            resultCode = 2;
        } else if (flag.equals("upload_video")) {
            adapter = new MultipleUploadAdapter(getContext(), true);
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            adapter.setNewData(MediaLoader.loadVideos(getContext().getContentResolver()));
            resultCode = 1;
        }
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int position, String url) {
        if (getActivity() == null)
            return;
        Intent intent = new Intent();
        intent.putExtra("path", url);
        // The caller tells an image from a video by this result code and reads the file from the
        // "path" extra.
        getActivity().setResult(resultCode, intent);
        getActivity().finish();
    }
}
