/*
 * Binds common_activity_empty_layout, which has no views with ids, so the binding exposes only its
 * ConstraintLayout root.
 */
package com.obdafen.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.R;

public final class CommonActivityEmptyLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private CommonActivityEmptyLayoutBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonActivityEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonActivityEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, and attaching happens only through addView; a null
        // parent with attachToParent true throws there.
        View root = inflater.inflate(R.layout.common_activity_empty_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonActivityEmptyLayoutBinding bind(@NonNull View rootView) {
        // With no id lookups to fail, this check is what rejects a null root instead of producing
        // a binding whose root is null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new CommonActivityEmptyLayoutBinding((ConstraintLayout) rootView);
    }
}
