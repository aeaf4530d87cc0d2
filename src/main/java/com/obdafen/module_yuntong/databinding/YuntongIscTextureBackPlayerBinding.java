/*
 * Binds the views of the yuntong_isc_texture_back_player layout to final fields under a
 * ConstraintLayout root: a TextureView, a TimeBarView, three ImageViews, two TextViews, a
 * ProgressBar and a nested ConstraintLayout. The two inflate overloads build the tree and pass its
 * root to bind. bind finds the nine children by id in a fixed order, and only when all are present
 * does it cast the root and call the private constructor. Callers place the binding through
 * getRoot, which returns that same root, and reach the children through the fields.
 */
package com.obdafen.module_yuntong.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_yuntong.R;
import com.obdafen.module_yuntong.R;
import com.obdafen.module_yuntong.view.TimeBarView;

public final class YuntongIscTextureBackPlayerBinding implements ViewBinding {
    /**
     * Private; getRoot hands it out typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView liveAudioBtn;

    @NonNull
    public final ImageView liveBackIv;

    @NonNull
    public final ImageView liveFullBtn;

    @NonNull
    public final TextView livePlayName;

    /**
     * A ConstraintLayout found inside the root, distinct from rootView itself.
     */
    @NonNull
    public final ConstraintLayout liveTopLay;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView resultHintText;

    @NonNull
    public final TextureView textureView;

    @NonNull
    public final TimeBarView timeBarView;

    private YuntongIscTextureBackPlayerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView liveAudioBtn, @NonNull ImageView liveBackIv,
            @NonNull ImageView liveFullBtn, @NonNull TextView livePlayName,
            @NonNull ConstraintLayout liveTopLay, @NonNull ProgressBar progressBar,
            @NonNull TextView resultHintText, @NonNull TextureView textureView,
            @NonNull TimeBarView timeBarView) {
        this.rootView = rootView;
        this.liveAudioBtn = liveAudioBtn;
        this.liveBackIv = liveBackIv;
        this.liveFullBtn = liveFullBtn;
        this.livePlayName = livePlayName;
        this.liveTopLay = liveTopLay;
        this.progressBar = progressBar;
        this.resultHintText = resultHintText;
        this.textureView = textureView;
        this.timeBarView = timeBarView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YuntongIscTextureBackPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is detached and has no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YuntongIscTextureBackPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only lets the inflater derive layout params for the root. Attachment
        // is left to the addView below, so the root is never added twice.
        View root = inflater.inflate(R.layout.yuntong_isc_texture_back_player, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YuntongIscTextureBackPlayerBinding bind(@NonNull View rootView) {
        // Each lookup records its view name first so a missing view can be reported.
        String missingId;
        // The nine lookups run in field order and stop at the first absent id, leaving that
        // field's name in missingId. For example, with live_top_lay absent, the message ends in
        // "liveTopLay". Each found view is also cast to its local type on assignment, so a view of
        // another class under the id throws ClassCastException instead.
        missingId: {
            missingId = "liveAudioBtn";
            // The layout must declare this id as liveAudioBtn, in camel case, as with liveFullBtn
            // below. Most other ids here use underscores.
            ImageView liveAudioBtn = rootView.findViewById(R.id.liveAudioBtn);
            if (liveAudioBtn == null) {
                break missingId;
            }

            missingId = "liveBackIv";
            ImageView liveBackIv = rootView.findViewById(R.id.live_back_iv);
            if (liveBackIv == null) {
                break missingId;
            }

            missingId = "liveFullBtn";
            ImageView liveFullBtn = rootView.findViewById(R.id.liveFullBtn);
            if (liveFullBtn == null) {
                break missingId;
            }

            missingId = "livePlayName";
            TextView livePlayName = rootView.findViewById(R.id.live_play_name);
            if (livePlayName == null) {
                break missingId;
            }

            missingId = "liveTopLay";
            ConstraintLayout liveTopLay = rootView.findViewById(R.id.live_top_lay);
            if (liveTopLay == null) {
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
            TextureView textureView = rootView.findViewById(R.id.texture_view);
            if (textureView == null) {
                break missingId;
            }

            missingId = "timeBarView";
            // Assignment needs the view at time_bar_view to be a TimeBarView, or it throws
            // ClassCastException.
            TimeBarView timeBarView = rootView.findViewById(R.id.time_bar_view);
            if (timeBarView == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed. The cast requires the root passed to
            // bind to be a ConstraintLayout.
            return new YuntongIscTextureBackPlayerBinding((ConstraintLayout) rootView, liveAudioBtn,
                    liveBackIv, liveFullBtn, livePlayName, liveTopLay, progressBar, resultHintText,
                    textureView, timeBarView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
