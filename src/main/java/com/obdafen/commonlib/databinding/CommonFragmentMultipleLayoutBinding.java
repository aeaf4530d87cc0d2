/*
 * Binds a fragment layout whose FrameLayout root holds a second FrameLayout, two LinearLayouts and
 * a MultipleStateView. Each inflate path ends in bind, which resolves the four children by id and
 * only then builds the instance, so every public field is set once construction returns.
 */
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
import com.obdafen.commonlib.status.MultipleStateView;

public final class CommonFragmentMultipleLayoutBinding implements ViewBinding {
  /**
   * This field is kept apart from rootFrame: it is whatever view was passed to bind, while
   * rootFrame is found by the fl_root id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final LinearLayout rootLinear;

  @NonNull
  public final MultipleStateView stateView;

  @NonNull
  public final LinearLayout topLinear;

  private CommonFragmentMultipleLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootFrame, @NonNull LinearLayout rootLinear,
      @NonNull MultipleStateView stateView, @NonNull LinearLayout topLinear) {
    this.rootView = rootView;
    this.rootFrame = rootFrame;
    this.rootLinear = rootLinear;
    this.stateView = stateView;
    this.topLinear = topLinear;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFragmentMultipleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent without attaching, then added to parent here only when
   * asked. parent may be null only if attachToParent is false.
   */
  @NonNull
  public static CommonFragmentMultipleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_fragment_multiple_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order fl_root, ll_root, ll_top, multiple_state_view. For example, a layout
   * lacking both ll_top and multiple_state_view throws with ID llTop, because the search stops at
   * the first gap.
   */
  @NonNull
  public static CommonFragmentMultipleLayoutBinding bind(@NonNull View rootView) {
    // The name of the first required view that is missing ends up in the exception.
    String missingId;
    missingId: {
      missingId = "flRoot";
      FrameLayout rootFrame = rootView.findViewById(R.id.fl_root);
      if (rootFrame == null) {
        break missingId;
      }

      missingId = "llRoot";
      LinearLayout rootLinear = rootView.findViewById(R.id.ll_root);
      if (rootLinear == null) {
        break missingId;
      }

      missingId = "llTop";
      LinearLayout topLinear = rootView.findViewById(R.id.ll_top);
      if (topLinear == null) {
        break missingId;
      }

      missingId = "multipleStateView";
      MultipleStateView stateView = rootView.findViewById(R.id.multiple_state_view);
      if (stateView == null) {
        break missingId;
      }

      // The constructor takes stateView before topLinear, unlike the lookup order, so arguments
      // are matched by position, not by the order they were found.
      return new CommonFragmentMultipleLayoutBinding((FrameLayout) rootView, rootFrame, rootLinear,
          stateView, topLinear);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
