/*
 * Shows a centered dialog with the check-plate layout, where the only wired action is the close
 * icon, which dismisses it. onCreate loads the content view, then binds the icon, then stretches
 * the window to full width with its height fitted to the content.
 */
package com.obdafen.module_parking_payment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.obdafen.module_parking_payment.R;

public class CheckPlateDialog extends Dialog implements View.OnClickListener {

    private ImageView closeButton;

    public CheckPlateDialog(@NonNull Context context) {
        super(context, R.style.CommonDialog);
    }

    private void bindCloseButton() {
        closeButton = findViewById(R.id.iv_close);
        closeButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == closeButton) {
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.parking_dialog_check_plate_number);
        // Must follow setContentView, because findViewById only searches the content already set;
        // called earlier, it would return null and setOnClickListener would throw.
        bindCloseButton();
        initViews();

        getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }

    private void initViews() {

    }
}
