/*
 * Binds the face_dialog_delete_bottom_layout layout to typed fields for its cancel and delete text
 * views and a plain View named viewLine. inflate inflates the layout under an optional parent and
 * passes the root to bind. bind resolves the three children in order and either returns a fully
 * populated instance or throws.
 */
package com.obdafen.module_face.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_face.R;

public final class FaceDialogDeleteBottomLayoutBinding implements ViewBinding {

  private FaceDialogDeleteBottomLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView tvCancel,
      @NonNull TextView tvDelete,
      @NonNull View viewLine) {
    this.rootLayout = rootLayout;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.viewLine = viewLine;
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final View viewLine;

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static @NonNull FaceDialogDeleteBottomLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull FaceDialogDeleteBottomLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater, so the parent must be
    // non-null when it is true.
    View root = inflater.inflate(R.layout.face_dialog_delete_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull FaceDialogDeleteBottomLayoutBinding bind(@NonNull View rootView) {
    // Name of the first required child view that is missing
    String missingName;

    // Breaking out of this block skips the return and reaches the throw with missingName holding
    // the first of tvCancel, tvDelete and viewLine that was not found.
    missingId: {
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        missingName = "tvCancel";
        break missingId;
      }

      TextView tvDelete = rootView.findViewById(R.id.tv_delete);
      if (tvDelete == null) {
        missingName = "tvDelete";
        break missingId;
      }

      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        missingName = "viewLine";
        break missingId;
      }

      // The root cast fails with ClassCastException if the view is not a ConstraintLayout.
      return new FaceDialogDeleteBottomLayoutBinding((ConstraintLayout) rootView,
          tvCancel,
          tvDelete,
          viewLine
      );
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
