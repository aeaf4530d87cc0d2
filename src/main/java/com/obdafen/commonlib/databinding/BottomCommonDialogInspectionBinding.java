/*
 * Binds bottom_common_dialog_inspection, exposing its one RecyclerView under a ConstraintLayout
 * root. inflate creates the layout and delegates to bind, which throws a NullPointerException
 * naming the RecyclerView if its id is absent.
 */
package com.obdafen.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.R;

public final class BottomCommonDialogInspectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView bottomCommonDialogRecycleView;

    private BottomCommonDialogInspectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView bottomCommonDialogRecycleView) {
        this.rootView = rootView;
        this.bottomCommonDialogRecycleView = bottomCommonDialogRecycleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomCommonDialogInspectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomCommonDialogInspectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent but attaching only afterwards through addView lets the
        // parent's layout params apply; a null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.bottom_common_dialog_inspection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomCommonDialogInspectionBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            missingId = "bottomCommonDialogRecycleView";
            RecyclerView bottomCommonDialogRecycleView = rootView.findViewById(R.id.bottom_common_dialog_recycleView);
            if (bottomCommonDialogRecycleView == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout, so binding a view of another type throws
            // ClassCastException.
            return new BottomCommonDialogInspectionBinding((ConstraintLayout) rootView,
                    bottomCommonDialogRecycleView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
