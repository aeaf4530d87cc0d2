/*
 * Asks for a new name in a dialog with a title, a text field and cancel and confirm buttons.
 * Confirm only calls its listener, which reads getInput and decides whether to dismiss. Cancel
 * calls its listener and then closes the dialog only if setAutoDismiss(true) was set.
 */
package com.obdafen.module_smart.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.obdafen.module_smart.databinding.SmartNameBaseDialogBinding;

/**
 * 改名对话框：标题、输入框、取消/确定
 */
public class RenameDialog extends Dialog {

    public interface OnRenameConfirmListener {
        void onConfirm();
    }

    public interface OnRenameCancelListener {
        void dismissDialogs();
    }

    private final SmartNameBaseDialogBinding binding;
    /**
     * False until setAutoDismiss(true); while it is false, the cancel button closes nothing by
     * itself.
     */
    private boolean autoDismiss;
    private OnRenameConfirmListener confirmListener;
    private OnRenameCancelListener cancelListener;

    public RenameDialog(Context context, int type) {
        super(context);
        binding = SmartNameBaseDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.confirmTv.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        });
        binding.cancelTv.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.dismissDialogs();
            }
            if (autoDismiss) {
                dismiss();
            }
        });
    }

    public void setTitle(String title) {
        binding.titleTv.setText(title);
    }

    public void setHint(String hint) {
        binding.infoTv.setHint(hint);
    }

    public void setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
    }

    public void setOnRenameConfirmListener(OnRenameConfirmListener listener) {
        this.confirmListener = listener;
    }

    public void setOnRenameCancelListener(OnRenameCancelListener listener) {
        this.cancelListener = listener;
    }

    public String getInput() {
        // Never null: a field with no text gives an empty string, so callers can test isEmpty
        // directly.
        return binding.infoTv.getText() == null ? "" : binding.infoTv.getText().toString();
    }
}
