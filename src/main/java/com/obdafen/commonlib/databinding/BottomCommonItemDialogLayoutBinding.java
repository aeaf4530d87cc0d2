/*
 * Binds bottom_common_item_dialog_layout, exposing its single TextView under a LinearLayout root.
 * inflate creates the layout and delegates to bind, which throws a NullPointerException naming the
 * text view when its id is not found.
 */
package com.obdafen.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.R;

public final class BottomCommonItemDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView bottomCommonDialogText;

    private BottomCommonItemDialogLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView bottomCommonDialogText) {
        this.rootView = rootView;
        this.bottomCommonDialogText = bottomCommonDialogText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomCommonItemDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomCommonItemDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params during inflation, and attaching is done separately by
        // addView; a null parent with attachToParent true throws there.
        View root = inflater.inflate(R.layout.bottom_common_item_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomCommonItemDialogLayoutBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            missingId = "bottomCommonDialogText";
            TextView bottomCommonDialogText = rootView.findViewById(R.id.bottom_common_dialog_text);
            if (bottomCommonDialogText == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so binding a view of another type throws
            // ClassCastException.
            return new BottomCommonItemDialogLayoutBinding((LinearLayout) rootView,
                    bottomCommonDialogText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
