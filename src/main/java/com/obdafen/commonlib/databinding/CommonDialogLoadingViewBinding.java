/*
 * Binds the loading dialog layout: a frame, a progress bar and a text view under a FrameLayout
 * root. The inflate overloads build the tree and pass it to bind, which finds the three children
 * by id and throws, naming the first one not found.
 */
package com.obdafen.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.R;
import com.obdafen.commonlib.R;

public final class CommonDialogLoadingViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by the fl_root id. findViewById also matches the view it is called on, so this is the
   * same object as rootView if the root carries that id.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView progressText;

  private CommonDialogLoadingViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flRoot, @NonNull ProgressBar progress,
      @NonNull TextView progressText) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.progress = progress;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params; the return value is the
    // FrameLayout root, which is attached below only when asked.
    View root = inflater.inflate(R.layout.common_dialog_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogLoadingViewBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // If fl_root is absent the block breaks at once and the exception reads "Missing required
      // view with ID: flRoot".
      missingId = "flRoot";
      FrameLayout flRoot = (FrameLayout) rootView.findViewById(R.id.fl_root);
      if (flRoot == null) {
        break missingId;
      }

      missingId = "progress";
      ProgressBar progress = (ProgressBar) rootView.findViewById(R.id.progress);
      if (progress == null) {
        break missingId;
      }

      missingId = "progressText";
      TextView progressText = (TextView) rootView.findViewById(R.id.progress_text);
      if (progressText == null) {
        break missingId;
      }

      return new CommonDialogLoadingViewBinding((FrameLayout) rootView, flRoot, progress,
          progressText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
