/*
 * A centered tip dialog with confirm and cancel buttons. The constructor inflates the layout and
 * wires both buttons to dismiss, and onCreate sizes the window. The setters change the texts and
 * the confirm action, and each returns this so calls can be chained before show.
 */
package com.obdafen.module_yuntong.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obdafen.commonlib.utils.ResourceUtils;
import com.obdafen.module_yuntong.R;

public class TipDialog extends Dialog {

    private TextView titleTv,tipTv,confirmBtn,cancelBtn;

    public TipDialog(@NonNull Context context) {
        super(context, com.obdafen.commonlib.R.style.BaseDialogStyle);
        View view = View.inflate(getContext(), R.layout.yuntong_dialog_base_tip, null);
        setContentView(view);

        titleTv = view.findViewById(R.id.dialog_title_tv);
        tipTv = view.findViewById(R.id.dialog_tip_tv);
        cancelBtn = view.findViewById(R.id.dialog_cancel_btn);
        // Both buttons close the dialog by default. setConfirmListener replaces only the confirm
        // action.
        confirmBtn = view.findViewById(R.id.dialog_confirm_btn);

        confirmBtn.setOnClickListener(v -> {
            dismiss();
        });

        cancelBtn.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs each time the dialog is created, fixing the window at 270 by 135 dp converted to
        // pixels, centered.
        setWindowSize();
    }

    public void setWindowSize() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ResourceUtils.dp2px(270.0F);
        lp.height = ResourceUtils.dp2px(135.0F);
        dialogWindow.setAttributes(lp);
    }

    /**
     * Because it takes a String, this overload is chosen over Dialog's setTitle(CharSequence) for
     * String arguments. It writes to the layout's own title view, not the window title.
     */
    public TipDialog setTitle(String name) {
        this.titleTv.setText(name);
        return this;
    }

    public TipDialog setTip(String name) {
        this.tipTv.setText(name);
        return this;
    }

    /**
     * The new listener replaces the default dismiss, so it must call dismiss itself if the dialog
     * should close.
     */
    public TipDialog setConfirmListener(View.OnClickListener listener) {
        confirmBtn.setOnClickListener(listener);
        return this;
    }

}
