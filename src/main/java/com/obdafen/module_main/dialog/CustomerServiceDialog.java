/*
 * Customer-service dialog showing a phone number with call and close controls. onCreate inflates
 * the layout, looks up the views, reads the number from the phone text view and wires the clicks,
 * in that order, because the later steps use the fields set earlier. Tapping call or close, or
 * pressing back, only notifies the caller's listener; what to do next is left to that listener.
 * getPhoneNumber exposes the number read from the layout.
 */
package com.obdafen.module_main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obdafen.module_main.R;

/**
 * <p>
 * Description: 联系客服弹窗.<br>
 */
public class CustomerServiceDialog extends Dialog {
    /**
     * These three fields stay null until onCreate runs.
     */
    TextView callButton;
    TextView phoneText;
    View closeView;

    /**
     * Null until onCreate reads it from the layout's phone text view.
     */
    private String phoneNumber;

    public CustomerServiceDialog(@NonNull Context context) {
        super(context, R.style.CommonDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_dialog_customer_service);
        // Taps outside do not cancel, so closing goes through the close view or the back key.
        setCanceledOnTouchOutside(false);

        bindViews();
        readPhoneNumber();
        bindClickListeners();
    }

    private void bindViews() {
        callButton = findViewById(R.id.tv_call);
        phoneText = findViewById(R.id.tv_phone);
        closeView = findViewById(R.id.v_closed);
    }

    private void bindClickListeners() {
        callButton.setOnClickListener((v) -> {
            // With no listener set, taps on call or close do nothing.
            if (callListener != null) {
                callListener.onCall();
            }
        });
        closeView.setOnClickListener((v) -> {
            if (closeListener != null)
                closeListener.onClose();
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key the close listener runs and super.onKeyDown is skipped, so the dialog's
        // default back handling is not started here. Returning false reports the key as unhandled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (closeListener != null)
                closeListener.onClose();
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    private OnDialogCallListener callListener;
    private OnDialogCloseListener closeListener;

    public void setOnDialogCallListener(OnDialogCallListener listener) {
        this.callListener = listener;
    }

    public void setOnDialogCloseListener(OnDialogCloseListener listener) {
        this.closeListener = listener;
    }

    /**
     * 弹窗关闭事件监听
     */
    public interface OnDialogCloseListener {
        void onClose();
    }

    /**
     * 弹窗呼叫事件监听
     */
    public interface OnDialogCallListener {
        void onCall();
    }

    private void readPhoneNumber() {
        // Takes the trimmed text the layout shows, so the number comes from the layout and not
        // from code.
        this.phoneNumber = phoneText.getText().toString().trim();
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

}
