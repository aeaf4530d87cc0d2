/*
 * Binds the two child views of the yuntong_item_channel_info layout, an ImageView and a TextView,
 * to final fields under a LinearLayout root. inflate creates the tree and calls bind, which looks
 * both up by id and builds the holder, or throws a NullPointerException naming the first one
 * missing.
 */
package com.obdafen.module_yuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_yuntong.R;
import com.obdafen.module_yuntong.R;

public final class YuntongItemChannelInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView chDeleteIv;

    @NonNull
    public final TextView chNameTv;

    private YuntongItemChannelInfoBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView chDeleteIv, @NonNull TextView chNameTv) {
        this.rootView = rootView;
        this.chDeleteIv = chDeleteIv;
        this.chNameTv = chNameTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YuntongItemChannelInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YuntongItemChannelInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies layout params. Attaching happens below when requested, and
        // a null parent with attachToParent true throws NullPointerException there.
        View root = inflater.inflate(R.layout.yuntong_item_channel_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YuntongItemChannelInfoBinding bind(@NonNull View rootView) {
        // Each lookup records its view name first so a missing view can be reported.
        String missingId;
        // Lookups stop at the first absent id. If ch_delete_iv is missing, the message ends in
        // "chDeleteIv" and ch_name_tv is never searched.
        missingId: {
            missingId = "chDeleteIv";
            ImageView chDeleteIv = rootView.findViewById(R.id.ch_delete_iv);
            if (chDeleteIv == null) {
                break missingId;
            }

            missingId = "chNameTv";
            TextView chNameTv = rootView.findViewById(R.id.ch_name_tv);
            if (chNameTv == null) {
                break missingId;
            }

            // Throws ClassCastException if the view passed to bind is not a LinearLayout.
            return new YuntongItemChannelInfoBinding((LinearLayout) rootView, chDeleteIv, chNameTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
