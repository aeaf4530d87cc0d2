/*
 * Holds typed references to the views of the smart_name_base_dialog layout: a title, a
 * ClearEditText input, cancel and confirm text views, and two plain views. The inflate overloads
 * inflate that layout and pass its root to bind. bind looks up each child by ID and either returns
 * a fully populated binding or throws, so every public field is non-null once an instance exists.
 * The root view must be a ConstraintLayout, because bind casts it to one.
 */
package com.obdafen.module_smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.view.editview.ClearEditText;
import com.obdafen.module_smart.R;

public final class SmartNameBaseDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final TextView confirmTv;

    @NonNull
    public final ClearEditText infoTv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final View secondView;

    @NonNull
    public final View thirdView;

    private SmartNameBaseDialogBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView cancelTv, @NonNull TextView confirmTv, @NonNull ClearEditText infoTv, @NonNull TextView titleTv, @NonNull View secondView, @NonNull View thirdView) {
        this.rootLayout = rootLayout;
        this.cancelTv = cancelTv;
        this.confirmTv = confirmTv;
        this.infoTv = infoTv;
        this.titleTv = titleTv;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    @NonNull
    public static SmartNameBaseDialogBinding bind(@NonNull View rootView) {
        // Set by whichever lookup fails first. The checks run in a fixed order, so only the first
        // absent ID is reported even when several are missing.
        String missingId;
        TextView cancelTv = rootView.findViewById(R.id.base_dialog_cancel_tv);
        if (cancelTv != null) {
            TextView confirmTv = rootView.findViewById(R.id.base_dialog_confirm_tv);
            if (confirmTv != null) {
                ClearEditText infoTv = rootView.findViewById(R.id.base_dialog_info_tv);
                if (infoTv != null) {
                    TextView titleTv = rootView.findViewById(R.id.base_dialog_title);
                    if (titleTv != null) {
                        View secondView = rootView.findViewById(R.id.view2);
                        if (secondView != null) {
                            View thirdView = rootView.findViewById(R.id.view3);
                            if (thirdView != null) {
                                // Reached only when all six lookups succeed; the cast throws
                                // ClassCastException if the given root is not a ConstraintLayout.
                                return new SmartNameBaseDialogBinding((ConstraintLayout) rootView, cancelTv, confirmTv, infoTv, titleTv, secondView, thirdView);
                            }
                            missingId = "view3";
                        } else {
                            missingId = "view2";
                        }
                    } else {
                        missingId = "baseDialogTitle";
                    }
                } else {
                    missingId = "baseDialogInfoTv";
                }
            } else {
                missingId = "baseDialogConfirmTv";
            }
        } else {
            missingId = "baseDialogCancelTv";
        }
        // For example, a tree that has every earlier view but lacks view2 ends here with the
        // message "Missing required view with ID: view2".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SmartNameBaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmartNameBaseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToParent false, so parent only supplies layout params; attaching is
        // done separately below.
        View root = inflater.inflate(R.layout.smart_name_base_dialog, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
