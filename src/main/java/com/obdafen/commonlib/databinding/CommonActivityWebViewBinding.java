/*
 * Binds common_activity_web_view: a content FrameLayout, a ViewStub for an error view and a
 * ProgressBar, all under a LinearLayout root. Both inflate overloads pass the inflated root to
 * bind. bind looks the three views up in that order and throws a NullPointerException naming the
 * first one missing.
 */
package com.obdafen.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.R;

public final class CommonActivityWebViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout contentLayout;

    /**
     * Holds the stub itself; once the stub is inflated, Android replaces it in the hierarchy, and
     * this field no longer refers to a displayed view.
     */
    @NonNull
    public final ViewStub viewstubWebviewError;

    @NonNull
    public final ProgressBar webviewPb;

    private CommonActivityWebViewBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout contentLayout, @NonNull ViewStub viewstubWebviewError,
            @NonNull ProgressBar webviewPb) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.viewstubWebviewError = viewstubWebviewError;
        this.webviewPb = webviewPb;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, and attaching happens only through addView; a null
        // parent with attachToParent true throws there.
        View root = inflater.inflate(R.layout.common_activity_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonActivityWebViewBinding bind(@NonNull View rootView) {
        // missingId is reassigned before each lookup, so when several views are absent, the order
        // of the checks decides which name is reported.
        String missingId;
        missingId: {
            missingId = "contentLayout";
            FrameLayout contentLayout = rootView.findViewById(R.id.content_layout);
            if (contentLayout == null) {
                break missingId;
            }
            missingId = "viewstubWebviewError";
            ViewStub viewstubWebviewError = rootView.findViewById(R.id.viewstub_webview_error);
            if (viewstubWebviewError == null) {
                break missingId;
            }
            missingId = "webviewPb";
            ProgressBar webviewPb = rootView.findViewById(R.id.webview_pb);
            if (webviewPb == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so binding a view of another type throws
            // ClassCastException.
            return new CommonActivityWebViewBinding((LinearLayout) rootView, contentLayout,
                    viewstubWebviewError, webviewPb);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
