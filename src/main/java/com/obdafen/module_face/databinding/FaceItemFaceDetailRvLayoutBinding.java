/*
 * Binds the face_item_face_detail_rv_layout layout, a ConstraintLayout root with one required text
 * view. inflate passes the inflated root to bind, which looks up that single view and either
 * returns the holder or throws.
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

public final class FaceItemFaceDetailRvLayoutBinding implements ViewBinding {

  private FaceItemFaceDetailRvLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView faceDetailProjectName) {
    this.rootLayout = rootLayout;
    this.faceDetailProjectName = faceDetailProjectName;
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView faceDetailProjectName;

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static @NonNull FaceItemFaceDetailRvLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull FaceItemFaceDetailRvLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true the root is added through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.face_item_face_detail_rv_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull FaceItemFaceDetailRvLayoutBinding bind(@NonNull View rootView) {
    // With only one view to check, no labelled block is needed: a null lookup throws at once with
    // the field name in the message.
    TextView faceDetailProjectName = rootView.findViewById(R.id.face_detail_project_name);
    if (faceDetailProjectName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("faceDetailProjectName"));
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new FaceItemFaceDetailRvLayoutBinding((ConstraintLayout) rootView,
        faceDetailProjectName
    );
  }
}
