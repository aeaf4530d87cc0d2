/*
 * Shows one image in a zoomable PhotoView. The arguments carry a display type, a path and a Uri.
 * Type 1 loads the path with Glide, and type 2 decodes the Uri through MediaStore on the calling
 * thread. Tapping the image finishes the host activity. newInstanceWithArgs writes the Bundle keys
 * that initViews reads back, so the two must stay in step.
 */
package com.obdafen.picturelib.media;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.obdafen.picturelib.R;
import com.obdafen.picturelib.base.BasePictureFragment;

import java.io.IOException;

/**
 * 类描述：
 */

public class ImageDisplayFragment extends BasePictureFragment implements View.OnClickListener {

    private int displayType;
    private String imagePath;
    private Uri imageUri;

    public static ImageDisplayFragment newInstance(Bundle bundle) {
        ImageDisplayFragment fragment = new ImageDisplayFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static ImageDisplayFragment newInstanceWithArgs(int displayType, String imgUrl, Uri imgUri) {
        Bundle bundle = new Bundle();
        // Key mapping: key01 holds the path, key02 the display type and key03 the Uri. The same
        // keys are read in initViews.
        bundle.putString("send_intent_key01", imgUrl);
        bundle.putInt("send_intent_key02", displayType);
        bundle.putParcelable("send_intent_key03", imgUri);
        return newInstance(bundle);
    }

    private PhotoView photoView;

    @Override
    public void initViews(View rootview) {
        // The base class passes its cached rootView as rootview, so reading the field here finds
        // views in the same layout.
        photoView = rootView.findViewById(R.id.img_iv);
        photoView.setOnClickListener(this);

        // 处理数据
        Bundle bundle = getArguments();
        imagePath = bundle.getString("send_intent_key01");
        displayType = bundle.getInt("send_intent_key02");
        imageUri = bundle.getParcelable("send_intent_key03");

        // Only types 1 and 2 load anything; any other value leaves the PhotoView empty.
        switch (displayType) {
            case 1:
                Glide.with(this).load(imagePath).into(photoView);
                break;
            case 2:
                try {
                    // The full bitmap is decoded synchronously. On an IOException the stack trace
                    // is printed and the view stays blank.
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), imageUri);
                    photoView.setImageBitmap(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.picture_fragment_iv_display;
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.img_iv) {
            // The host activity is null when the fragment is detached, so the tap is ignored in
            // that case.
            if (getActivity() == null) {
                return;
            }
            getActivity().finish();
        }
    }

}
