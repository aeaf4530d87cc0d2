/*
 * Binds the views of the yuntong_isc_live_dialog_cut_definition layout to typed, final fields, so
 * callers reach its four text views and three plain views without doing their own lookups. The
 * inflate overloads build the view tree from the layout resource and hand its root to bind. bind
 * finds each child by id, casts the root to ConstraintLayout and passes everything to the private
 * constructor. After that an instance holds fixed references, and getRoot returns the same root
 * each time. A layout lacking any expected id makes bind throw a NullPointerException instead of
 * leaving a field null.
 */
package com.obdafen.module_yuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_yuntong.R;
import com.obdafen.module_yuntong.R;

public final class YuntongIscLiveDialogCutDefinitionBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot, whose return type is narrowed from View to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView iscLiveDialogCancelBtn;

    @NonNull
    public final TextView iscLiveDialogConfirmBtn;

    @NonNull
    public final TextView iscLiveDialogTextOne;

    @NonNull
    public final TextView iscLiveDialogTextTwo;

    @NonNull
    public final View iscLiveView1;

    @NonNull
    public final View iscLiveView2;

    @NonNull
    public final View iscLiveView4;

    private YuntongIscLiveDialogCutDefinitionBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView iscLiveDialogCancelBtn, @NonNull TextView iscLiveDialogConfirmBtn,
            @NonNull TextView iscLiveDialogTextOne, @NonNull TextView iscLiveDialogTextTwo,
            @NonNull View iscLiveView1, @NonNull View iscLiveView2, @NonNull View iscLiveView4) {
        this.rootView = rootView;
        this.iscLiveDialogCancelBtn = iscLiveDialogCancelBtn;
        this.iscLiveDialogConfirmBtn = iscLiveDialogConfirmBtn;
        this.iscLiveDialogTextOne = iscLiveDialogTextOne;
        this.iscLiveDialogTextTwo = iscLiveDialogTextTwo;
        this.iscLiveView1 = iscLiveView1;
        this.iscLiveView2 = iscLiveView2;
        this.iscLiveView4 = iscLiveView4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YuntongIscLiveDialogCutDefinitionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container and stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YuntongIscLiveDialogCutDefinitionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater derive layout params for the
        // root from the parent without adding it. The add happens just below, so the root is
        // attached at most once.
        View root = inflater.inflate(R.layout.yuntong_isc_live_dialog_cut_definition, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this call throws NullPointerException
            // before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YuntongIscLiveDialogCutDefinitionBinding bind(@NonNull View rootView) {
        // Each lookup records its view name first so a missing view can be reported.
        String missingId;
        // A break leaves this labelled block and falls through to the throw; only the return at
        // its end skips the throw. Lookups run in field order, so only the first absent view is
        // reported. For example, if isc_live_dialog_text_one is absent, the message ends in
        // "iscLiveDialogTextOne", which is the field name and not the resource name.
        missingId: {
            missingId = "iscLiveDialogCancelBtn";
            TextView iscLiveDialogCancelBtn = rootView.findViewById(R.id.isc_live_dialog_cancel_btn);
            if (iscLiveDialogCancelBtn == null) {
                break missingId;
            }

            missingId = "iscLiveDialogConfirmBtn";
            TextView iscLiveDialogConfirmBtn = rootView.findViewById(R.id.isc_live_dialog_confirm_btn);
            if (iscLiveDialogConfirmBtn == null) {
                break missingId;
            }

            missingId = "iscLiveDialogTextOne";
            TextView iscLiveDialogTextOne = rootView.findViewById(R.id.isc_live_dialog_text_one);
            if (iscLiveDialogTextOne == null) {
                break missingId;
            }

            missingId = "iscLiveDialogTextTwo";
            TextView iscLiveDialogTextTwo = rootView.findViewById(R.id.isc_live_dialog_text_two);
            if (iscLiveDialogTextTwo == null) {
                break missingId;
            }

            missingId = "iscLiveView1";
            View iscLiveView1 = rootView.findViewById(R.id.isc_live_view1);
            if (iscLiveView1 == null) {
                break missingId;
            }

            missingId = "iscLiveView2";
            View iscLiveView2 = rootView.findViewById(R.id.isc_live_view2);
            if (iscLiveView2 == null) {
                break missingId;
            }

            missingId = "iscLiveView4";
            View iscLiveView4 = rootView.findViewById(R.id.isc_live_view4);
            if (iscLiveView4 == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed. The cast still throws
            // ClassCastException if the view given to bind is not a ConstraintLayout.
            return new YuntongIscLiveDialogCutDefinitionBinding((ConstraintLayout) rootView,
                    iscLiveDialogCancelBtn, iscLiveDialogConfirmBtn, iscLiveDialogTextOne, iscLiveDialogTextTwo,
                    iscLiveView1, iscLiveView2, iscLiveView4);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
