/*
 * Binds the views of the item_feed_back_list layout to typed fields, so callers reach them without
 * repeated lookups. Either inflate method builds the view tree and passes its root to bind, which
 * finds every required view by resource ID and either returns a complete binding or throws. The
 * private constructor is reached only through bind, so every instance holds all eight child views.
 */
package com.obdafen.module_personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.obdafen.module_personal.R;

public final class ItemFeedBackListBinding implements ViewBinding {
    /**
     * The layout root; bind casts the given view to LinearLayout, so a root of any other type
     * fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ShapeableImageView ivPic0;
    @NonNull
    public final ShapeableImageView ivPic1;
    @NonNull
    public final ShapeableImageView ivPic2;
    @NonNull
    public final LinearLayout llPics;
    @NonNull
    public final TextView tvReply;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewDivider;

    private ItemFeedBackListBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView ivPic0,
                                    @NonNull ShapeableImageView ivPic1, @NonNull ShapeableImageView ivPic2,
                                    @NonNull LinearLayout llPics, @NonNull TextView tvReply, @NonNull TextView tvTime,
                                    @NonNull TextView tvTitle, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.ivPic0 = ivPic0;
        this.ivPic1 = ivPic1;
        this.ivPic2 = ivPic2;
        this.llPics = llPics;
        this.tvReply = tvReply;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFeedBackListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater ignores the layout_ attributes on the layout's root,
        // so the container the caller later adds it to decides its size.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeedBackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated detached. Passing parent still lets the inflater build matching
        // LayoutParams, and attaching happens just below. parent must be non-null whenever
        // attachToParent is true, since addView is then called on it.
        View root = inflater.inflate(R.layout.item_feed_back_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFeedBackListBinding bind(@NonNull View rootView) {
        // id and missingId are updated before each lookup, so when a break leaves the labelled
        // block they describe the view that was not found.
        int id;
        // name of the view being looked up, reported when it is missing
        String missingId;
        missingId:
        {
            id = R.id.iv_pic0;
            missingId = "ivPic0";
            ShapeableImageView ivPic0 = rootView.findViewById(id);
            if (ivPic0 == null) {
                break missingId;
            }

            id = R.id.iv_pic1;
            missingId = "ivPic1";
            ShapeableImageView ivPic1 = rootView.findViewById(id);
            if (ivPic1 == null) {
                break missingId;
            }

            id = R.id.iv_pic2;
            missingId = "ivPic2";
            ShapeableImageView ivPic2 = rootView.findViewById(id);
            if (ivPic2 == null) {
                break missingId;
            }

            id = R.id.ll_pics;
            missingId = "llPics";
            LinearLayout llPics = rootView.findViewById(id);
            if (llPics == null) {
                break missingId;
            }

            id = R.id.tv_reply;
            missingId = "tvReply";
            TextView tvReply = rootView.findViewById(id);
            if (tvReply == null) {
                break missingId;
            }

            id = R.id.tv_time;
            missingId = "tvTime";
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            missingId = "tvTitle";
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_divider;
            missingId = "viewDivider";
            View viewDivider = rootView.findViewById(id);
            if (viewDivider == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded, which is what makes the @NonNull
            // fields hold.
            return new ItemFeedBackListBinding((LinearLayout) rootView, ivPic0, ivPic1, ivPic2,
                    llPics, tvReply, tvTime, tvTitle, viewDivider);
        }
        // The message names the Java field, not the resource: a layout lacking R.id.tv_reply gives
        // "Missing required view with ID: tvReply". Lookups run in field-name order, so if tvTime
        // and tvTitle are both missing, only tvTime is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
