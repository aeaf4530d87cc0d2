/*
 * Asks for a phone number in a dialog whose field takes phone input. Confirm hides any earlier
 * error line and then calls the confirm listener, which may read getInput and call setErrorTip to
 * show an error inside the dialog. Confirm never closes the dialog. Cancel calls its listener and
 * closes the dialog only after setAutoDismiss(true).
 */
package com.obdafen.module_smart.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;

import com.obdafen.module_smart.databinding.RemoveFamilyBaseDialogBinding;

/**
 * 输入对话框(移交家庭：输入对方手机号)，可在框内提示输入错误
 */
public class InputDialog extends Dialog {

    public interface OnTransferConfirmListener {
        void onConfirm();
    }

    public interface OnTransferCancelListener {
        void dismissDialogs();
    }

    private final RemoveFamilyBaseDialogBinding binding;
    /**
     * False by default, so cancel leaves the dialog open unless the caller dismisses it.
     */
    private boolean autoDismiss;
    private OnTransferConfirmListener confirmListener;
    private OnTransferCancelListener cancelListener;

    public InputDialog(Context context, int type) {
        super(context);
        binding = RemoveFamilyBaseDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.baseDialogInfoTv.setInputType(InputType.TYPE_CLASS_PHONE);
        // The error line starts hidden and takes no space until setErrorTip shows it.
        binding.dialogPrompt.setVisibility(View.GONE);
        binding.baseDialogConfirmTv.setOnClickListener(v -> {
            // Hidden before the listener runs, so a setErrorTip call made from the listener shows
            // the new message.
            binding.dialogPrompt.setVisibility(View.GONE);
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        });
        binding.baseDialogCancelTv.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.dismissDialogs();
            }
            if (autoDismiss) {
                dismiss();
            }
        });
    }

    public void setTitle(String title) {
        binding.baseDialogTitle.setText(title);
    }

    public void setHint(String hint) {
        binding.baseDialogInfoTv.setHint(hint);
    }

    public void setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
    }

    public void setOnTransferConfirmListener(OnTransferConfirmListener listener) {
        this.confirmListener = listener;
    }

    public void setOnTransferCancelListener(OnTransferCancelListener listener) {
        this.cancelListener = listener;
    }

    public String getInput() {
        // Gives an empty string instead of null when the field has no text.
        return binding.baseDialogInfoTv.getText() == null ? "" : binding.baseDialogInfoTv.getText().toString();
    }

    public void setErrorTip(String tip) {
        binding.dialogPrompt.setText(tip);
        binding.dialogPrompt.setVisibility(View.VISIBLE);
    }
}
