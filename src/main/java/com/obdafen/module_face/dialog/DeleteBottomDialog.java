/*
 * Shows a bottom-anchored, non-cancelable dialog with a delete button and a cancel button.
 * onCreateDialog builds the Dialog from its layout, pins the window to the bottom edge at full
 * width, and then calls setupViews to wire both buttons. Cancel dismisses the dialog, and delete
 * forwards the click to the listener registered through setOnDeleteClickListener. The listener
 * field is read only when the click happens, so it can be set before or after the dialog is shown.
 */
package com.obdafen.module_face.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.module_face.R;

public class DeleteBottomDialog extends DialogFragment {
    private TextView tvDelete;
    private TextView tvCancel;

    private OnDeleteClickListener deleteClickListener;

    @SuppressLint("ClickableViewAccessibility")
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // requestWindowFeature has to run before setContentView, because the platform rejects
        // window feature requests once content has been added.
        Dialog dialog = new Dialog(getActivity(), R.style.CommonDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.face_dialog_delete_bottom_layout);
        // Outside touches and the back key must both be ignored, so the only ways out are the two
        // buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // DialogFragment copies its own cancelable flag onto the dialog it hosts. If only the
        // dialog's flag were set, the fragment's default of true would replace it.
        setCancelable(false);
        Window window = dialog.getWindow();
        // The window is checked for null before its layout parameters are changed; without a
        // window, the dialog keeps its theme's default placement.
        if (window != null) {
            WindowManager.LayoutParams windowParams = window.getAttributes();
            windowParams.gravity = Gravity.BOTTOM;
            windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(windowParams);
        }
        // The views are looked up on the dialog itself, so this call must come after
        // setContentView, or findViewById would return null.
        setupViews(dialog);
        return dialog;
    }

    private void setupViews(Dialog dialog) {
        tvDelete = dialog.findViewById(R.id.tv_delete);
        tvCancel = dialog.findViewById(R.id.tv_cancel);
        tvDelete.setText(BaseApplication.getAppString(R.string.common_delete));

        // Cancel only dismisses the dialog and does not notify the listener.
        tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking delete leaves the dialog open, so dismissing it is up to the listener.
                // With no listener set, the click does nothing.
                if (deleteClickListener != null) {
                    deleteClickListener.onDeleteClick(v);
                }
            }
        });
    }

    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        deleteClickListener = listener;
    }

    public interface OnDeleteClickListener {
        void onDeleteClick(View v);
    }
}
