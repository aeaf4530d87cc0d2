/*
 * Binds the base picker-view layout, a FrameLayout root with two FrameLayouts found by
 * content_container and outmost_container. inflate produces the root, and bind checks both
 * containers before storing them alongside it.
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

public final class CommonLayoutBasepickerviewBinding implements ViewBinding {
  /**
   * This is the view passed to bind. It is kept separate from outmostContainer, which is looked up
   * by id rather than taken as the root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final FrameLayout outmostContainer;

  private CommonLayoutBasepickerviewBinding(@NonNull FrameLayout rootView,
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

  /**
   * No parent is given, so the inflated root stays detached.
   */
  @NonNull
  public static CommonLayoutBasepickerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; otherwise addView is called on it
   * directly.
   */
  @NonNull
  public static CommonLayoutBasepickerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_layout_basepickerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * content_container is checked before outmost_container. If content_container is absent, the
   * message ends with contentContainer and outmost_container is never searched.
   */
  @NonNull
  public static CommonLayoutBasepickerviewBinding bind(@NonNull View rootView) {
    // The name of the first required view that is missing ends up in the exception.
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

      // The cast to FrameLayout comes after both lookups, so a root of another type throws
      // ClassCastException only when both containers exist.
      return new CommonLayoutBasepickerviewBinding((FrameLayout) rootView, contentContainer,
          outmostContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
