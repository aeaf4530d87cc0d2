/*
 * Binds the views of the yuntong_isc_texture_player_new_three layout to final fields held under a
 * FrameLayout root: a TextureView, a ProgressBar, two ImageViews, two TextViews and an inner
 * FrameLayout. Both inflate overloads create the tree from that resource and end in bind. bind
 * resolves the seven children by id, in declaration order, before casting the root and calling the
 * private constructor. The first id it cannot find aborts the binding with a NullPointerException
 * whose message carries that field's name.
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

public final class YuntongIscTexturePlayerNewThreeBinding implements ViewBinding {
    /**
     * Reachable only through getRoot, which returns the concrete FrameLayout type.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView iscLiveAddVideo;

    @NonNull
    public final ImageView iscLiveFull;

    /**
     * A nested FrameLayout, not the root held in rootView.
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

    private YuntongIscTexturePlayerNewThreeBinding(@NonNull FrameLayout rootView,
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
    public static YuntongIscTexturePlayerNewThreeBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes a null parent with no attach, leaving placement of getRoot to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YuntongIscTexturePlayerNewThreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, a non-null parent is used only to build the root's layout
        // params. The root is added to parent separately below.
        View root = inflater.inflate(R.layout.yuntong_isc_texture_player_new_three, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true fails here with
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YuntongIscTexturePlayerNewThreeBinding bind(@NonNull View rootView) {
        // Each lookup records its view name first so a missing view can be reported.
        String missingId;
        // missingId is set before each lookup, so when a break jumps to the throw it names the
        // view that was just sought. For example, a layout without texture_view passes six lookups
        // and reports "textureView".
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
            // The found view is cast to TextureView on assignment; a different view class under
            // this id throws ClassCastException.
            TextureView textureView = rootView.findViewById(R.id.texture_view);
            if (textureView == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed. The root passed to bind must be a
            // FrameLayout, or this cast throws ClassCastException.
            return new YuntongIscTexturePlayerNewThreeBinding((FrameLayout) rootView, iscLiveAddVideo,
                    iscLiveFull, iscLiveVideoFl, iscLiveVideoName, progressBar, resultHintText,
                    textureView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
