/*
 * Shows the satisfaction layout as a centred, full-width dialog and forwards each of its six
 * buttons to a separate optional callback. Each button's lambda reads its listener field at click
 * time, so a setter called after show() still takes effect. Outside touches are ignored, while the
 * close button and a cancel, such as the back key, both reach cancelListener.
 */
package com.obdafen.module_qcloud.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.obdafen.module_qcloud.R;
import com.obdafen.module_qcloud.databinding.CloudDialogSatisfactionLayoutBinding;

/**
 * First step of the satisfaction rating: five ratings from very satisfied to very dissatisfied,
 * and a close button (the back key closes it the same way).
 */
public class RatingChoiceDialog extends Dialog {
    private OnChoiceClickListener superPraiseListener;
    private OnChoiceClickListener praiseListener;
    private OnChoiceClickListener generalListener;
    private OnChoiceClickListener badListener;
    private OnChoiceClickListener veryBadListener;
    private OnChoiceClickListener cancelListener;

    public RatingChoiceDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CloudDialogSatisfactionLayoutBinding binding = CloudDialogSatisfactionLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window dialogWindow = getWindow();
        // getWindow can return null, so the centring and width are applied only when a window
        // exists.
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.CENTER;
            // MATCH_PARENT makes the dialog span the screen width, and the height is left as the
            // theme and layout set it.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
        }
        setCanceledOnTouchOutside(false);
        binding.dialogSuperPraise.setOnClickListener(v -> click(superPraiseListener));
        binding.dialogPraise.setOnClickListener(v -> click(praiseListener));
        binding.dialogGeneral.setOnClickListener(v -> click(generalListener));
        binding.dialogBad.setOnClickListener(v -> click(badListener));
        binding.dialogVeryBad.setOnClickListener(v -> click(veryBadListener));
        // The close button only calls cancelListener and does not dismiss the dialog itself;
        // closing it is up to that callback.
        binding.dialogClose.setOnClickListener(v -> click(cancelListener));
        // A cancel, for example from the back key, closes the dialog and also reports through
        // cancelListener.
        setOnCancelListener(d -> click(cancelListener));
    }

    /**
     * A choice whose listener was never set does nothing when tapped.
     */
    private void click(OnChoiceClickListener listener) {
        if (listener != null) {
            listener.onClick();
        }
    }

    public void setOnSuperPraiseClickListener(OnChoiceClickListener listener) {
        this.superPraiseListener = listener;
    }

    public void setOnPraiseClickListener(OnChoiceClickListener listener) {
        this.praiseListener = listener;
    }

    public void setOnGeneralClickListener(OnChoiceClickListener listener) {
        this.generalListener = listener;
    }

    public void setOnBadClickListener(OnChoiceClickListener listener) {
        this.badListener = listener;
    }

    public void setOnVeryBadClickListener(OnChoiceClickListener listener) {
        this.veryBadListener = listener;
    }

    public void setOnCancelClickListener(OnChoiceClickListener listener) {
        this.cancelListener = listener;
    }

    /**
     * The callback carries no arguments; which rating was chosen follows from which setter
     * registered it.
     */
    public interface OnChoiceClickListener {
        void onClick();
    }
}
