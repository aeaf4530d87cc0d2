/*
 * Wraps one home-screen function tile and exposes its icon and label. inflate builds the tile from
 * its layout resource, attaches it to the parent only when asked, and then delegates to bind. bind
 * looks up both children in order and returns the holder, or stops at the first absent one.
 */
package com.obdafen.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_main.R;
import com.obdafen.module_main.R;

public final class MainItemHomeFunctionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFunc;

  @NonNull
  public final TextView tvFunc;

  private MainItemHomeFunctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFunc, @NonNull TextView tvFunc) {
    this.rootView = rootView;
    this.ivFunc = ivFunc;
    this.tvFunc = tvFunc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemHomeFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemHomeFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that parent only supplies layout params, and parent is then
    // required to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.main_item_home_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemHomeFunctionBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // iv_func is checked first, so a layout missing both views reports ivFunc only.
      ImageView ivFunc = (ImageView) rootView.findViewById(R.id.iv_func);
      if (ivFunc == null) {
        missingId = "ivFunc";
        break missingId;
      }
      TextView tvFunc = (TextView) rootView.findViewById(R.id.tv_func);
      if (tvFunc == null) {
        missingId = "tvFunc";
        break missingId;
      }
      // The layout's top element must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new MainItemHomeFunctionBinding((ConstraintLayout) rootView, ivFunc, tvFunc);
    }
    // The message joins a fixed prefix with the recorded name, giving for example "Missing
    // required view with ID: tvFunc".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
