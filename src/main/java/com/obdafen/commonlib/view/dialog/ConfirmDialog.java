/*
 * Shows a title, a message and two buttons in a themed dialog. The texts, colors and listeners are
 * kept in fields and copied onto the views in updateContent. onCreate inflates the layout, looks
 * up the views, fills them and wires the clicks; show refills the views on later shows so that
 * changed fields take effect. Each button, and a back or outside cancel, goes to its listener when
 * one is set; otherwise the dialog just dismisses itself, so a listener is responsible for
 * dismissing.
 */
package com.obdafen.commonlib.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.obdafen.commonlib.R;
import com.obdafen.commonlib.utils.ResourceUtils;

/**
 * 确认信息弹出框
 */
public class ConfirmDialog extends Dialog {

    /**
     * 确认按钮文本
     */
    private String yesText;

    /**
     * 取消按钮文本
     */
    private String noText;

    /**
     * 对话框标题
     */
    private String titleText;

    /**
     * 对话框内容
     */
    private String messageText;

    /**
     * 确认按钮文字颜色
     */
    private int yesTextColor;

    /**
     * 取消按钮文字颜色
     */
    private int noTextColor;

    /**
     * 确认按钮
     */
    private Button yesButton;

    /**
     * 取消按钮
     */
    private Button noButton;

    /**
     * 对话框标题TextView
     */
    private TextView titleView;

    /**
     * 对话框内容TextView
     */
    private TextView messageView;

    /**
     * 确认点击监听器
     */
    private ConfirmListener confirmListener;

    /**
     * 取消点击监听器
     */
    private CancelListener cancelListener;


    /**
     * 是否隐藏左侧按钮
     */
    private boolean hideNoButton;

    /**
     * Only stores the values. The views are filled in onCreate on the first show and again on
     * every later show.
     */
    public ConfirmDialog(Context context, String titleText, String messageText, String yesText,
                         String noText, CancelListener cancelListener, ConfirmListener confirmListener) {
        super(context, R.style.CommonDialog);
        this.titleText = titleText;
        this.messageText = messageText;
        this.yesText = yesText;
        this.noText = noText;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog_common);
        // The views must be found before updateContent and bindListeners, since both dereference
        // them.
        findViews();
        updateContent();
        bindListeners();
    }

    @Override
    public void show() {
        // A null button means onCreate has not run yet. The first super.show triggers onCreate,
        // which fills the views itself.
        if (yesButton != null) {
            updateContent();
        }
        super.show();
    }

    /**
     * 更新对话框内容
     */
    private void updateContent() {
        // A null or empty title hides the title view; a non-empty one is set and made visible
        // again.
        if (!TextUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }
        // A null message or button text keeps whatever the layout supplies, while an empty string
        // is still set.
        if (messageText != null) {
            messageView.setText(messageText);
        }
        if (yesText != null) {
            yesButton.setText(yesText);
        }
        if (noText != null) {
            noButton.setText(noText);
        }
        // Zero means unset and leaves the layout's color; any other value goes through
        // ResourceUtils.getColor first.
        if (yesTextColor != 0) {
            yesButton.setTextColor(ResourceUtils.getColor(yesTextColor));
        }
        if (noTextColor != 0) {
            noButton.setTextColor(ResourceUtils.getColor(noTextColor));
        }
        // This is read only here, so it takes effect on the next show after the flag is set.
        noButton.setVisibility(hideNoButton ? View.GONE : View.VISIBLE);
    }

    /**
     * 绑定监听器
     */
    private void bindListeners() {
        // Two listener instances share one class, which tells the buttons apart by identity.
        yesButton.setOnClickListener(new ButtonClickListener());
        noButton.setOnClickListener(new ButtonClickListener());
        // Back-key and outside-touch cancels go through the same cancel listener as the no button.
        setOnCancelListener(dialog -> {
            if (cancelListener != null) {
                cancelListener.onCancel();
            } else {
                dismiss();
            }
        });
    }

    private void findViews() {
        yesButton = findViewById(R.id.yes);
        noButton = findViewById(R.id.no);
        titleView = findViewById(R.id.title);
        messageView = findViewById(R.id.message);
    }

    /**
     * 显示隐藏取消按钮的对话框
     */
    public void showWithoutNegative() {
        // The flag is never cleared, so every later show of this instance also hides the no
        // button.
        hideNoButton = true;
        show();
    }

    /**
     * 按钮点击监听器
     */
    private class ButtonClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (v == yesButton) {
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                } else {
                    dismiss();
                }
            } else if (v == noButton) {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                } else {
                    dismiss();
                }
            }
        }
    }

    /**
     * 确认点击监听器
     */
    public interface ConfirmListener {
        /**
         * 确认回调
         */
        void onConfirm();
    }

    /**
     * Called for the no button and for a dialog cancel; when it is set, the no button does not
     * dismiss the dialog.
     */
    public interface CancelListener {
        /**
         * 取消回调
         */
        void onCancel();
    }

    /**
     * 设置确认按钮文字颜色
     */
    public ConfirmDialog setYesTextColor(int yesTextColor) {
        // Applied at the next updateContent, which runs on the next show.
        this.yesTextColor = yesTextColor;
        return this;
    }

    /**
     * 设置取消按钮文字颜色
     */
    public ConfirmDialog setNoTextColor(int noTextColor) {
        this.noTextColor = noTextColor;
        return this;
    }

    /**
     * 设置点击外部是否关闭弹窗
     */
    public ConfirmDialog setOutsideCancelable(boolean outsideCancelable) {
        // On Android, passing true here also makes the dialog cancelable.
        setCanceledOnTouchOutside(outsideCancelable);
        return this;
    }

    /**
     * 设置按返回键是否关闭弹窗
     */
    public ConfirmDialog setBackCancelable(boolean cancelable) {
        this.setCancelable(cancelable);
        return this;
    }

}
