/*
 * Shows the second step of the rating flow: three preset message options, a comment box, and two
 * submit buttons, one for a real-name rating and one for an anonymous one. The host sets the
 * rating and the listeners. onCreate then finds the views, fills the three texts for that rating,
 * and wires each view to forward its click to the matching listener. Listeners are read at click
 * time, so they may be set before or after show. setRating must come before the first show and
 * setSelectedMessage after it, since the views exist only once onCreate has run.
 */
package com.obdafen.module_qcloud.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obdafen.commonlib.view.editview.ClearEditText;
import com.obdafen.module_qcloud.R;

public class SatisfactionSubmitDialog extends Dialog {

    /**
     * Filled by findViews in onCreate and null until then.
     */
    ImageView closeIcon;
    TextView message1View;
    TextView message2View;
    TextView message3View;
    ClearEditText commentInput;
    TextView realNameButton;
    TextView anonymousButton;

    private CloseListener closeListener;
    private Message1ClickListener message1Listener;
    private Message2ClickListener message2Listener;
    private Message3ClickListener message3Listener;
    private SubmitListener submitListener;
    /**
     * 1 to 5, chosen in the previous dialog; picks which message texts showMessages loads.
     */
    private int rating;

    public SatisfactionSubmitDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
    }

    /**
     * Each handler checks its listener when clicked, so a tap does nothing while that listener is
     * unset.
     */
    private void bindListeners() {

        closeIcon.setOnClickListener((v) -> {
            if (closeListener != null) {
                closeListener.onClick();
            }
        });

        message1View.setOnClickListener((v) -> {
            if (message1Listener != null) {
                message1Listener.onClick();
            }
        });

        message2View.setOnClickListener((v) -> {
            if (message2Listener != null) {
                message2Listener.onClick();
            }

        });

        message3View.setOnClickListener((v) -> {
            if (message3Listener != null) {
                message3Listener.onClick();
            }
        });

        realNameButton.setOnClickListener((v -> {
            if (submitListener != null) {
                // 0 marks a real-name rating; the comment is read as it stands at the moment of
                // the tap.
                submitListener.onSubmit(0, commentInput.getText().toString());
            }
        }));

        anonymousButton.setOnClickListener((v -> {
            if (submitListener != null) {
                // 1 marks an anonymous rating, with the same comment text.
                submitListener.onSubmit(1, commentInput.getText().toString());
            }
        }));

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cloud_dialog_satisfaction_submit_layout);

        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            // Centers the dialog and stretches it to the full window width.
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.CENTER;

            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
        }
        // Touching outside does not close it; the back key still can, since the dialog stays
        // cancelable.
        setCanceledOnTouchOutside(false);

        // Views are found first because showMessages and bindListeners both use them.
        findViews();
        showMessages();
        bindListeners();
    }


    public void setOnDialogSubmitCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    private void showMessages() {
        // A rating outside 1 to 5 leaves the texts from the layout unchanged.
        if (rating==1) {
            message1View.setText(R.string.cloud_dialog_super_praise_message1);
            message2View.setText(R.string.cloud_dialog_super_praise_message2);
            message3View.setText(R.string.cloud_dialog_super_praise_message3);
        } else if(rating==2){
            message1View.setText(R.string.cloud_dialog_praise_message1);
            message2View.setText(R.string.cloud_dialog_praise_message2);
            message3View.setText(R.string.cloud_dialog_praise_message3);
        } else if (rating==3) {
            message1View.setText(R.string.cloud_dialog_general_message1);
            message2View.setText(R.string.cloud_dialog_general_message2);
            message3View.setText(R.string.cloud_dialog_general_message3);
        } else if (rating==4) {
            message1View.setText(R.string.cloud_dialog_bad_message1);
            message2View.setText(R.string.cloud_dialog_bad_message2);
            message3View.setText(R.string.cloud_dialog_bad_message3);
        } else if(rating==5){
            message1View.setText(R.string.cloud_dialog_very_bad_message1);
            message2View.setText(R.string.cloud_dialog_very_bad_message2);
            message3View.setText(R.string.cloud_dialog_very_bad_message3);
        }
    }

    /**
     * 查找视图
     */
    private void findViews() {
        closeIcon=findViewById(R.id.dialog_submit_close);
        message1View=findViewById(R.id.dialog_message_1);
        message2View=findViewById(R.id.dialog_message_2);
        message3View=findViewById(R.id.dialog_message_3);
        commentInput=findViewById(R.id.et_comment);
        realNameButton=findViewById(R.id.dialog_message_real_name);
        anonymousButton=findViewById(R.id.dialog_message_anonymity);
    }

    public void setSelectedMessage(int position) {
        // Selects exactly one of the three options; any other position leaves all three as they
        // were.
        if (position == 1) {
            message1View.setSelected(true);
            message2View.setSelected(false);
            message3View.setSelected(false);
        } else if (position == 2) {
            message1View.setSelected(false);
            message2View.setSelected(true);
            message3View.setSelected(false);
        } else if (position == 3) {
            message1View.setSelected(false);
            message2View.setSelected(false);
            message3View.setSelected(true);
        }
    }

    public void setRating(int i) {
        this.rating =i;
    }

    public void setMessage1Listener(Message1ClickListener listener) {
        this.message1Listener = listener;
    }

    public void setMessage2Listener(Message2ClickListener listener) {
        this.message2Listener = listener;
    }

    public void setMessage3Listener(Message3ClickListener listener) {
        this.message3Listener = listener;
    }

    public void setSubmitListener(SubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    /**
     * Separate single-method callbacks for the close icon and each message option let the host
     * attach one lambda per view.
     */
    public interface CloseListener {

        void onClick();

    }

    public interface Message1ClickListener {

        void onClick();

    }

    public interface Message2ClickListener {

        void onClick();

    }

    public interface Message3ClickListener {

        void onClick();

    }

    public interface SubmitListener {

        /**
         * 提交
         * @param anonymous  0: 实名   1: 匿名
         * @param comment 评价内容
         */
        void onSubmit(int anonymous, String comment);
    }
}
