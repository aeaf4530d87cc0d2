/*
 * Binds the yuntong_isc_layout_empty_search layout, whose root is a ConstraintLayout holding one
 * TextView, to a typed field. inflate builds the tree and calls bind, which finds that TextView by
 * R.id.empty_tv.
 */
package com.obdafen.module_yuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_yuntong.R;

public final class YuntongIscLayoutEmptySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyText;

  private YuntongIscLayoutEmptySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YuntongIscLayoutEmptySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YuntongIscLayoutEmptySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yuntong_isc_layout_empty_search, parent, false);
    // parent must be non-null when attachToParent is true; otherwise the root is returned
    // unattached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YuntongIscLayoutEmptySearchBinding bind(@NonNull View rootView) {
    // With a single view there is no labelled block. The lookup either yields the TextView or
    // throws at once, naming emptyTv, which differs from the field name emptyText.
    TextView emptyText = rootView.findViewById(R.id.empty_tv);
    if (emptyText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("emptyTv"));
    }
    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new YuntongIscLayoutEmptySearchBinding((ConstraintLayout) rootView, emptyText);
  }
}
