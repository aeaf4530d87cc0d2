package com.obdafen.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.R;
import com.obdafen.commonlib.R;
import com.obdafen.commonlib.status.MultipleStateView;

public final class CommonViewTitleMultipleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final MultipleStateView multipleStateView;

  private CommonViewTitleMultipleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flRoot, @NonNull LinearLayout llRoot,
      @NonNull MultipleStateView multipleStateView) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.llRoot = llRoot;
    this.multipleStateView = multipleStateView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewTitleMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonViewTitleMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflater returns the layout's root rather than the parent; a
    // true flag later needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.common_view_title_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout because of the cast at construction.
   */
  @NonNull
  public static CommonViewTitleMultipleBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId names each view just before its lookup, so a null result breaks out with that
    // name. With fl_root found but ll_root absent, the message ends in "llRoot" and the state view
    // is not searched.
    missingId: {
      missingId = "flRoot";
      FrameLayout flRoot = rootView.findViewById(R.id.fl_root);
      if (flRoot == null) {
        break missingId;
      }

      missingId = "llRoot";
      LinearLayout llRoot = rootView.findViewById(R.id.ll_root);
      if (llRoot == null) {
        break missingId;
      }

      missingId = "multipleStateView";
      MultipleStateView multipleStateView = rootView.findViewById(R.id.multiple_state_view);
      if (multipleStateView == null) {
        break missingId;
      }

      return new CommonViewTitleMultipleBinding((FrameLayout) rootView, flRoot, llRoot,
          multipleStateView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
