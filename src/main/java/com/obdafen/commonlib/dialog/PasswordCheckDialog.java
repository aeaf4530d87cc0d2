/*
 * Inflates the dialog layout through view binding and wires its three text views; each tap first
 * dismisses the dialog and then calls the matching listener method, so a listener can open the
 * next screen while this dialog is already closing.
 */
package com.obdafen.commonlib.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.obdafen.commonlib.databinding.CommonDialogFragmentPasswordCheckBinding;

/**
 * Tells a user who logged in with a weak password to change it: change now, later, or don't ask
 * again. Each choice closes the dialog and goes to the listener.
 */
public class PasswordCheckDialog extends DialogFragment {

    public interface OnButtonClickListener {
        void onResetPassword();

        void onLaterToSay();

        void onNoMoreRemind();
    }

    /**
     * Set only through setOnButtonClickListener and kept in a plain field; while it is null, taps
     * just close the dialog.
     */
    private OnButtonClickListener listener;

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        CommonDialogFragmentPasswordCheckBinding binding = CommonDialogFragmentPasswordCheckBinding.inflate(inflater, container, false);
        // Dismiss comes before the callback in all three handlers, so the listener never has to
        // close the dialog itself.
        binding.tvResetPassword.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onResetPassword();
            }
        });
        binding.tvLaterToSay.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onLaterToSay();
            }
        });
        binding.tvNoMoreRemind.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onNoMoreRemind();
            }
        });
        return binding.getRoot();
    }
}
