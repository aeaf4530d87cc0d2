/*
 * newInstance stores the listener and turns off cancelling, so only the two buttons close the
 * dialog. Confirm dismisses and then calls onAgree; cancel dismisses and finishes the host
 * activity without calling the listener.
 */
package com.obdafen.commonlib.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.obdafen.commonlib.databinding.CommonDialogFragmentProtocolBinding;

/**
 * The user agreement and privacy consent asked on first start. Agreeing hands on to the listener;
 * declining closes the app's screen, since nothing may run without consent.
 */
public class ProtocolDialog extends DialogFragment {

    public interface OnAgreeListener {
        void onAgree();
    }

    private OnAgreeListener listener;

    public static ProtocolDialog newInstance(OnAgreeListener listener) {
        ProtocolDialog dialog = new ProtocolDialog();
        dialog.listener = listener;
        // Back presses and taps outside are ignored, so the user has to choose agree or decline.
        dialog.setCancelable(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        CommonDialogFragmentProtocolBinding binding = CommonDialogFragmentProtocolBinding.inflate(inflater, container, false);
        binding.btnConfirm.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onAgree();
            }
        });
        binding.btnCancel.setOnClickListener(v -> {
            dismiss();
            // Declining gives the listener no call; the caller sees it only as its activity
            // ending.
            requireActivity().finish();
        });
        return binding.getRoot();
    }
}
