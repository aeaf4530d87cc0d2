/*
 * Binds the outer alert view layout. inflate builds R.layout.layout_alertview, and bind finds the
 * content container and the outermost container, both FrameLayouts, beneath a FrameLayout root.
 * Lookups go content first, then outermost, and the first one absent ends binding with a
 * NullPointerException naming it. findViewById also checks the root itself, so if the root carries
 * outmost_container, outmostContainer is the root.
 */
package com.obdafen.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.R;

public final class LayoutAlertviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final FrameLayout outmostContainer;

  private LayoutAlertviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull FrameLayout outmostContainer) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.outmostContainer = outmostContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root fitting layout params without attaching it. The
    // addView below attaches when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_alertview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertviewBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "contentContainer";
      FrameLayout contentContainer = rootView.findViewById(R.id.content_container);
      if (contentContainer == null) {
        break missingId;
      }

      missingId = "outmostContainer";
      FrameLayout outmostContainer = rootView.findViewById(R.id.outmost_container);
      if (outmostContainer == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root.
      return new LayoutAlertviewBinding((FrameLayout) rootView, contentContainer, outmostContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
