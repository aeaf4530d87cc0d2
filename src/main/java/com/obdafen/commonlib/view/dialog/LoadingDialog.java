/*
 * Loading dialog whose optional message is stored at construction and placed in the inflated view
 * during onCreate. After that, setMessage updates the text directly once the view exists.
 */
package com.obdafen.commonlib.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obdafen.commonlib.R;
import com.obdafen.commonlib.app.BaseApplication;

/**
 * 加载对话框
 */
public class LoadingDialog extends Dialog {
    private String message;
    private Context context;
    private TextView progressText;

    public LoadingDialog(@NonNull Context context, String message) {
        super(context, R.style.LoadingDialog);
        this.context = context;
        this.message = message;
    }

    protected void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.common_dialog_loading_view, null);
        FrameLayout frameLayout = view.findViewById(R.id.fl_root);
        frameLayout.setBackgroundColor(BaseApplication.getAppResources().getColor(R.color.common_transparent));
        progressText = view.findViewById(R.id.progress_text);
        // An empty or null message keeps the layout's own text.
        if (!TextUtils.isEmpty(message)) {
            progressText.setText(message);
        }
        setContentView(view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView in initView, since Android rejects window features once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        initView();
    }

    public void setMessage(String message) {
        this.message = message;
        // Before onCreate the view is null, so only the field changes and initView applies it
        // later.
        if (progressText != null) {
            progressText.setText(message);
        }
    }
}
