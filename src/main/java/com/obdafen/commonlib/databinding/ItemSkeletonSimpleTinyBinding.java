/*
 * Binds a small skeleton placeholder layout. inflate builds R.layout.item_skeleton_simple_tiny,
 * and bind collects three child views by ID under a ConstraintLayout root. The three fields are
 * typed as plain View, so callers get only View methods and no narrower widget type is checked.
 * Views are looked up in the order content, time, title, and the first one absent aborts with a
 * NullPointerException.
 */
package com.obdafen.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.R;

public final class ItemSkeletonSimpleTinyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View contentView;

  @NonNull
  public final View timeView;

  @NonNull
  public final View titleView;

  private ItemSkeletonSimpleTinyBinding(@NonNull ConstraintLayout rootView,
      @NonNull View contentView, @NonNull View timeView, @NonNull View titleView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.timeView = timeView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkeletonSimpleTinyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkeletonSimpleTinyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the next step adds the view to it, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_skeleton_simple_tiny, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonSimpleTinyBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "tvContent";
      View contentView = rootView.findViewById(R.id.tv_content);
      if (contentView == null) {
        break missingId;
      }

      missingId = "tvTime";
      View timeView = rootView.findViewById(R.id.tv_time);
      if (timeView == null) {
        break missingId;
      }

      // The reported name is tvTitle while the lookup uses R.id.tv_title, so the error message
      // carries this camel-case name, not the resource name.
      missingId = "tvTitle";
      View titleView = rootView.findViewById(R.id.tv_title);
      if (titleView == null) {
        break missingId;
      }

      return new ItemSkeletonSimpleTinyBinding((ConstraintLayout) rootView, contentView, timeView,
          titleView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
