/*
 * Bottom-anchored comment input dialog. onCreateDialog builds a Dialog from the comment layout,
 * fetches the edit text, the "n/300" counter and the send button, fills in any draft given to the
 * constructor, focuses the field and raises the keyboard. A TextWatcher then keeps the counter and
 * the send button state in step with the text. Send reports the text through onSend and dismisses;
 * cancel and dismiss each pass the current text to onDraftSaved, so a dismiss after sending also
 * reports the sent text as the draft.
 */
package com.obdafen.module_message.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.module_message.R;
import com.obdafen.module_message.R;
import com.obdafen.module_message.R;
import com.obdafen.module_message.R;
import com.obdafen.module_message.R;

public class CommentDialogFragment extends DialogFragment implements View.OnClickListener {

    private EditText etComment;
    private TextView remarkTextCount;
    private TextView sendButton;
    private InputMethodManager inputMethodManager;
    private String hint;
    private CommentListener listener;
    private String initialComment;

    /**
     * Draft text to show on open; null leaves the field as the layout defines it, while "" shows
     * an empty field with send disabled.
     */
    public CommentDialogFragment(String initialComment) {
        this.initialComment = initialComment;
    }

    /**
     * The framework recreates fragments through this constructor, and then initialComment stays
     * null.
     */
    public CommentDialogFragment() {
    }

    /**
     * Keeps the counter at the full text length, so typing "hi" shows "2/300". It enables send
     * while the text held from beforeTextChanged is non-empty.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        private CharSequence lastText;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            lastText = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            remarkTextCount.setText(etComment.getText().toString().length() + "/300");
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (lastText.length() > 0) {
                sendButton.setEnabled(true);
                sendButton.setClickable(true);
                sendButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                sendButton.setBackground(BaseApplication.getAppDrawable(R.drawable.moment_btn_24_0074ff));
            } else {
                sendButton.setEnabled(false);
                sendButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                sendButton.setBackground(BaseApplication.getAppDrawable(R.drawable.moment_btn_24_9f9f9f));
            }
        }
    };

    /**
     * setText here runs before the watcher is attached, so the button state is set directly. For
     * example, draft "abc" puts the cursor at 3, shows "3/300" and enables the blue send button.
     */
    private void fillInitialText() {
        if (initialComment != null) {
            etComment.setText(initialComment);
            etComment.setSelection(initialComment.length());
            remarkTextCount.setText(initialComment.length() + "/300");

            if (initialComment.length() == 0) {
                sendButton.setEnabled(false);
                sendButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                sendButton.setBackground(BaseApplication.getAppDrawable(R.drawable.moment_btn_24_9f9f9f));
            } else {
                sendButton.setEnabled(true);
                sendButton.setClickable(true);
                sendButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                sendButton.setBackground(BaseApplication.getAppDrawable(R.drawable.moment_btn_24_0074ff));
            }
        }
    }

    /**
     * showSoftInput can fail before the window is laid out, so it is retried on every global
     * layout. The listener is removed only after a call reports the keyboard shown.
     */
    private void focusAndShowKeyboard() {
        etComment.setFocusable(true);
        etComment.setFocusableInTouchMode(true);
        etComment.requestFocus();
        etComment.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    boolean isOpen = inputMethodManager.showSoftInput(etComment, 0);
                    if (isOpen) {
                        etComment.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            }
        });
    }

    /**
     * Cancelling also dismisses the dialog, so onDismiss reports the same text again.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        // A dialog restored after recreation has no listener, so the draft then goes nowhere.
        if (listener != null) {
            listener.onDraftSaved(etComment.getText().toString());
        }
        super.onCancel(dialog);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (listener != null) {
            listener.onDraftSaved(etComment.getText().toString());
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onClick(View v) {
        // Any other clicked view is ignored. The listener is told before dismiss, so onSend runs
        // before the onDraftSaved from onDismiss.
        if (v.getId() == R.id.tv_send) {
            if (listener != null) {
                listener.onSend(etComment.getText().toString());
            }
            dismiss();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.CommonDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.moments_dialog_fragment_comment_layout);
        // A tap outside cancels the dialog, which goes through onCancel and saves the draft.
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();

        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Pins the window to the bottom edge at full screen width.
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }

        // These lookups need setContentView to have run first, or they return null.
        etComment = dialog.findViewById(R.id.et_comment);
        remarkTextCount = dialog.findViewById(R.id.remark_text_count);
        sendButton = dialog.findViewById(R.id.tv_send);
        // Starts the counter from the layout's own text, and fillInitialText overwrites it when a
        // draft exists.
        remarkTextCount.setText(etComment.getText().toString().length() + "/300");
        fillInitialText();
        focusAndShowKeyboard();

        if (!TextUtils.isEmpty(hint)) {
            etComment.setHint(hint);
        }

        etComment.addTextChangedListener(textWatcher);
        // While the text can scroll, the parent is kept from intercepting the gesture until
        // ACTION_UP. Returning false lets the EditText still handle the touch itself.
        etComment.setOnTouchListener((v, event) -> {
            if (v.getId() == R.id.et_comment && isTextScrollable(etComment)) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
            return false;
        });

        sendButton.setOnClickListener(this);

        return dialog;
    }

    /**
     * The scroll range is the text layout height minus the visible content height. With text 600px
     * high, view 400px and paddings 20+20, the range is 240, so at scrollY 0 the check 0 < 239
     * gives true. Text shorter than the view gives a range of zero or less, which yields false.
     */
    private boolean isTextScrollable(EditText editText) {
        int scrollY = editText.getScrollY();
        int scrollRange = editText.getLayout().getHeight() - (editText.getHeight()
                - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());
        if (scrollRange == 0) {
            return false;
        }
        return scrollY > 0 || scrollY < scrollRange - 1;
    }

    /**
     * Must be called before the dialog sends or closes; with no listener the text is dropped.
     */
    public void setListener(CommentListener listener) {
        this.listener = listener;
    }

    public interface CommentListener {
        void onSend(String comment);
        void onDraftSaved(String draftComment);
    }
}
