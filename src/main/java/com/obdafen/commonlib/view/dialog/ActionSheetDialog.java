/*
 * Builds an action sheet from plain views instead of a dialog window. The constructor inflates an
 * outer layer, puts the sheet at the bottom of its content container and fills it, and show() and
 * dismiss() add that layer to the activity's content view or remove it. The title, message and
 * header hide when they are empty, and destructive and other entries share one list. A tap on an
 * entry or on the cancel text goes through onEntry, which closes the sheet before reporting; a tap
 * on the outer layer closes it without reporting, and only while cancelable.
 */
package com.obdafen.commonlib.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;

import com.obdafen.commonlib.R;
import com.obdafen.commonlib.databinding.LayoutAlertviewActionsheetBinding;
import com.obdafen.commonlib.databinding.LayoutAlertviewBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A sheet of choices over the bottom of the screen: title and message, the destructive entries,
 * the other entries and a cancel entry. A tap on an entry closes the sheet and tells the listener.
 */
public class ActionSheetDialog {
    /**
     * Position reported for the cancel text; list entries are numbered from 0.
     */
    public static final int CANCEL_POSITION = -1;

    /**
     * The constructor takes a Style but never reads it.
     */
    public enum Style {
        ActionSheet
    }

    private final ViewGroup decorView;
    private final LayoutAlertviewBinding rootBinding;
    private final OnItemClickListener listener;
    private boolean cancelable = true;

    public ActionSheetDialog(String title, String msg, String cancel, String[] destructive, String[] others,
                             Context context, Style style, OnItemClickListener listener) {
        this.listener = listener;
        // The context must be an Activity, or the cast throws ClassCastException.
        decorView = ((Activity) context).findViewById(android.R.id.content);
        LayoutInflater inflater = LayoutInflater.from(context);
        // decorView is passed only to supply layout params; the root stays unattached until
        // show().
        rootBinding = LayoutAlertviewBinding.inflate(inflater, decorView, false);
        LayoutAlertviewActionsheetBinding sheet = LayoutAlertviewActionsheetBinding.inflate(inflater, rootBinding.contentContainer, false);
        rootBinding.contentContainer.addView(sheet.getRoot(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        sheet.titleText.setText(title);
        sheet.titleText.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        sheet.messageText.setText(msg);
        sheet.messageText.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
        // The header hides only when both the title and the message are empty.
        sheet.alertHeader.setVisibility(TextUtils.isEmpty(title) && TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
        List<String> entries = new ArrayList<>();
        if (destructive != null) {
            // Destructive entries come first, so destructive {A} and others {B, C} give the
            // positions A=0, B=1, C=2.
            entries.addAll(Arrays.asList(destructive));
        }
        if (others != null) {
            entries.addAll(Arrays.asList(others));
        }
        sheet.alertButtonList.setAdapter(new ArrayAdapter<>(context, R.layout.item_alertbutton, R.id.tvAlert, entries));
        sheet.alertButtonList.setOnItemClickListener((parent, view, position, id) -> onEntry(position));
        sheet.cancelText.setText(cancel);
        sheet.cancelText.setVisibility(TextUtils.isEmpty(cancel) ? View.GONE : View.VISIBLE);
        sheet.cancelText.setOnClickListener(v -> onEntry(CANCEL_POSITION));
        // A tap on the outer layer closes the sheet without calling the listener.
        rootBinding.outmostContainer.setOnClickListener(v -> {
            if (cancelable) {
                dismiss();
            }
        });
        // The sheet consumes its own taps, so they never reach the outer layer's click listener
        // and close the sheet.
        sheet.getRoot().setClickable(true);
    }

    /**
     * Closes first, then passes this sheet as the listener's first argument.
     */
    private void onEntry(int position) {
        dismiss();
        if (listener != null) {
            listener.onItemClick(this, position);
        }
    }

    /**
     * Whether a tap beside the sheet closes it.
     */
    public ActionSheetDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public void show() {
        if (!isShowing()) {
            decorView.addView(rootBinding.getRoot());
        }
    }

    /**
     * Showing is judged by whether the root has a parent, which keeps repeated show() and
     * dismiss() calls harmless and stops addView from getting a view that is already attached.
     */
    public boolean isShowing() {
        return rootBinding.getRoot().getParent() != null;
    }

    public void dismiss() {
        if (isShowing()) {
            decorView.removeView(rootBinding.getRoot());
        }
    }
}
