/*
 * Holds references to the two image views and the FileTextView of one uploaded-file item layout.
 * inflate builds the layout and passes its root to bind. bind resolves the three views in order
 * and returns a binding holding all of them, or throws an exception naming the first view that is
 * absent. The root has to be a LinearLayout for bind's cast to succeed.
 */
package com.obdafen.module_renovation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_renovation.R;
import com.obdafen.module_renovation.view.FileTextView;

public final class RenovationItemRenovationUploadFileBinding implements ViewBinding {
  /**
   * Root returned by getRoot; file, hook and fileName are views found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView file;

  @NonNull
  public final ImageView hook;

  @NonNull
  public final FileTextView fileName;

  private RenovationItemRenovationUploadFileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView file, @NonNull ImageView hook, @NonNull FileTextView fileName) {
    this.rootView = rootView;
    this.file = file;
    this.hook = hook;
    this.fileName = fileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenovationItemRenovationUploadFileBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds the item without a parent, so its root stays unattached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenovationItemRenovationUploadFileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root if it is non-null; the root is added to it
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.renovation_item_renovation_upload_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenovationItemRenovationUploadFileBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so the exception reports the first missing one.
    String missingId;
    // A failed lookup leaves this labeled block at once, so the return runs only after all three
    // views have been found.
    missingId: {
      missingId = "renovationIvFile";
      ImageView file = rootView.findViewById(R.id.renovation_iv_file);
      if (file == null) {
        break missingId;
      }

      missingId = "renovationIvHook";
      ImageView hook = rootView.findViewById(R.id.renovation_iv_hook);
      if (hook == null) {
        break missingId;
      }

      missingId = "renovationTvFileName";
      FileTextView fileName = rootView.findViewById(R.id.renovation_tv_file_name);
      if (fileName == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout's root has another type.
      return new RenovationItemRenovationUploadFileBinding((LinearLayout) rootView, file, hook,
          fileName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
