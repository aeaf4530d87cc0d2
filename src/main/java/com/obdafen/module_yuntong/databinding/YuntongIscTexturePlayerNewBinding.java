/*
 * Binds the views of the yuntong_isc_texture_player_new layout to final fields under a FrameLayout
 * root: a TextureView, a ProgressBar, two ImageViews, two TextViews and a nested FrameLayout.
 * inflate builds the tree and passes its root to bind. bind looks up each child by id in field
 * order, then casts the root and calls the private constructor. A missing id stops the lookups and
 * ends in a NullPointerException naming the field, so an instance never carries a null view.
 */
package com.obdafen.module_yuntong.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_yuntong.R;
import com.obdafen.module_yuntong.R;

public final class YuntongIscTexturePlayerNewBinding implements ViewBinding {
    /**
     * Private; getRoot returns it typed as FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView iscLiveAddVideo;

    @NonNull
    public final ImageView iscLiveFull;

    /**
     * A FrameLayout inside the root, separate from rootView.
     */
    @NonNull
    public final FrameLayout iscLiveVideoFl;

    @NonNull
    public final TextView iscLiveVideoName;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView resultHintText;

    @NonNull
    public final TextureView textureView;

    private YuntongIscTexturePlayerNewBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView iscLiveAddVideo, @NonNull ImageView iscLiveFull,
            @NonNull FrameLayout iscLiveVideoFl, @NonNull TextView iscLiveVideoName,
            @NonNull ProgressBar progressBar, @NonNull TextView resultHintText,
            @NonNull TextureView textureView) {
        this.rootView = rootView;
        this.iscLiveAddVideo = iscLiveAddVideo;
        this.iscLiveFull = iscLiveFull;
        this.iscLiveVideoFl = iscLiveVideoFl;
        this.iscLiveVideoName = iscLiveVideoName;
        this.progressBar = progressBar;
        this.resultHintText = resultHintText;
        this.textureView = textureView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YuntongIscTexturePlayerNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the caller must attach getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YuntongIscTexturePlayerNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies layout params for the root here. Adding to it is done
        // below, and only when attachToParent asks for it.
        View root = inflater.inflate(R.layout.yuntong_isc_texture_player_new, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YuntongIscTexturePlayerNewBinding bind(@NonNull View rootView) {
        // Each lookup records its view name first so a missing view can be reported.
        String missingId;
        // Any break exits this labelled block to the throw, and the return at its end is the only
        // way to skip it. If, say, only progress_bar is absent, the first four lookups succeed and
        // the message ends in "progressBar".
        missingId: {
            missingId = "iscLiveAddVideo";
            ImageView iscLiveAddVideo = rootView.findViewById(R.id.isc_live_add_video);
            if (iscLiveAddVideo == null) {
                break missingId;
            }

            missingId = "iscLiveFull";
            ImageView iscLiveFull = rootView.findViewById(R.id.isc_live_full);
            if (iscLiveFull == null) {
                break missingId;
            }

            missingId = "iscLiveVideoFl";
            FrameLayout iscLiveVideoFl = rootView.findViewById(R.id.isc_live_video_fl);
            if (iscLiveVideoFl == null) {
                break missingId;
            }

            missingId = "iscLiveVideoName";
            TextView iscLiveVideoName = rootView.findViewById(R.id.isc_live_video_name);
            if (iscLiveVideoName == null) {
                break missingId;
            }

            missingId = "progressBar";
            // Other layouts in this package use the same id names progress_bar, result_hint_text
            // and texture_view. The search covers only this root and its descendants, so each
            // binding finds its own view.
            ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
            if (progressBar == null) {
                break missingId;
            }

            missingId = "resultHintText";
            TextView resultHintText = rootView.findViewById(R.id.result_hint_text);
            if (resultHintText == null) {
                break missingId;
            }

            missingId = "textureView";
            TextureView textureView = rootView.findViewById(R.id.texture_view);
            if (textureView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view handed to bind is not a FrameLayout,
            // even when every child was found.
            return new YuntongIscTexturePlayerNewBinding((FrameLayout) rootView, iscLiveAddVideo,
                    iscLiveFull, iscLiveVideoFl, iscLiveVideoName, progressBar, resultHintText,
                    textureView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
