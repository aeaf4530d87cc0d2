/*
 * Gives typed access to the views of base_list_layout: a refresh layout and a swipe recycler view
 * under a FrameLayout root. Both inflate overloads inflate the layout and pass the root to bind.
 * bind looks up each required view by id and builds the binding only when all of them are found.
 */
package com.obdafen.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obdafen.commonlib.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class BaseListLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final SwipeRecyclerView recyclerView;

    private BaseListLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull SwipeRecyclerView recyclerView) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so its layout params apply, but attaching happens only through
        // addView below; when attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.base_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseListLayoutBinding bind(@NonNull View rootView) {
        String missingId;
        // The labelled block records each view's name before its lookup, so breaking out leaves
        // missingId naming the first view not found. Example: a layout without R.id.rv throws
        // "Missing required view with ID: rv".
        missingId: {
            missingId = "refreshLayout";
            SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
            if (refreshLayout == null) {
                break missingId;
            }
            missingId = "rv";
            SwipeRecyclerView recyclerView = rootView.findViewById(R.id.rv);
            if (recyclerView == null) {
                break missingId;
            }
            // The root must be a FrameLayout, or the cast throws ClassCastException.
            return new BaseListLayoutBinding((FrameLayout) rootView, refreshLayout, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
