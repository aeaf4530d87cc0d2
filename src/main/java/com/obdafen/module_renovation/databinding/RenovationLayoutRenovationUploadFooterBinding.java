/*
 * Wraps the upload footer layout, a LinearLayout root with no child views looked up. Both inflate
 * overloads end in bind, which only checks the view for null and casts it.
 */
package com.obdafen.module_renovation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_renovation.R;

public final class RenovationLayoutRenovationUploadFooterBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  private RenovationLayoutRenovationUploadFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenovationLayoutRenovationUploadFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenovationLayoutRenovationUploadFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand afterwards, so the returned root is
    // always the inflated view and not the parent. Passing attachToParent as true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.renovation_layout_renovation_upload_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenovationLayoutRenovationUploadFooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a LinearLayout.
    return new RenovationLayoutRenovationUploadFooterBinding((LinearLayout) rootView);
  }
}
