/*
 * Binds the two child views of the yuntong_item_hk_project layout, an ImageView and a TextView, to
 * final fields under a LinearLayout root. Either inflate overload builds the tree and ends in
 * bind, which finds both views by id and constructs the holder, or throws a NullPointerException
 * naming the missing field.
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

public final class YuntongItemHkProjectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView proSelectIv;

    @NonNull
    public final TextView projectTv;

    private YuntongItemHkProjectBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView proSelectIv, @NonNull TextView projectTv) {
        this.rootView = rootView;
        this.proSelectIv = proSelectIv;
        this.projectTv = projectTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YuntongItemHkProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YuntongItemHkProjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used here only to derive the root's layout params. It is added to the
        // parent below only when attachToParent is true, which then requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.yuntong_item_hk_project, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YuntongItemHkProjectBinding bind(@NonNull View rootView) {
        // Each lookup records its view name first so a missing view can be reported.
        String missingId;
        // Both lookups must succeed to reach the return. If only project_tv is absent, the break
        // leaves "projectTv" in missingId for the message.
        missingId: {
            missingId = "proSelectIv";
            ImageView proSelectIv = rootView.findViewById(R.id.pro_select_iv);
            if (proSelectIv == null) {
                break missingId;
            }

            missingId = "projectTv";
            TextView projectTv = rootView.findViewById(R.id.project_tv);
            if (projectTv == null) {
                break missingId;
            }

            // The root given to bind must be a LinearLayout, or this cast throws
            // ClassCastException.
            return new YuntongItemHkProjectBinding((LinearLayout) rootView, proSelectIv, projectTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
