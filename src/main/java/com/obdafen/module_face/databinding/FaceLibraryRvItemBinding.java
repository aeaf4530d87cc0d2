/*
 * Binds the face_library_rv_item layout, rooted in a LinearLayout, to typed fields for a circular
 * icon from the common library, an inner LinearLayout, four text views and one ImageView. inflate
 * inflates the layout under an optional parent and passes the root to bind, which resolves the
 * seven children in declaration order. An instance exists only when every lookup succeeded, so
 * callers can use each public field without null checks. The fields are final, so the holder keeps
 * pointing at the tree it was built from.
 */
package com.obdafen.module_face.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.view.imageview.CircleImageView;
import com.obdafen.module_face.R;

public final class FaceLibraryRvItemBinding implements ViewBinding {

  private FaceLibraryRvItemBinding(@NonNull LinearLayout rootLayout,
      @NonNull CircleImageView faceLibraryIcon,
      @NonNull LinearLayout faceLibraryLinear,
      @NonNull TextView faceLibraryUserName,
      @NonNull TextView faceLibraryUserType,
      @NonNull ImageView ivManager,
      @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootLayout = rootLayout;
    this.faceLibraryIcon = faceLibraryIcon;
    this.faceLibraryLinear = faceLibraryLinear;
    this.faceLibraryUserName = faceLibraryUserName;
    this.faceLibraryUserType = faceLibraryUserType;
    this.ivManager = ivManager;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final CircleImageView faceLibraryIcon;

  @NonNull
  public final LinearLayout faceLibraryLinear;

  @NonNull
  public final TextView faceLibraryUserName;

  @NonNull
  public final TextView faceLibraryUserType;

  @NonNull
  public final ImageView ivManager;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @Override
  public @NonNull LinearLayout getRoot() {
    return rootLayout;
  }

  public static @NonNull FaceLibraryRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull FaceLibraryRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the parent, when given, only supplies layout params.
    // A true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.face_library_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull FaceLibraryRvItemBinding bind(@NonNull View rootView) {
    // Name of the first required child view that is missing
    String missingName;

    // On the first null lookup the block is left with missingName set, so later views are not
    // searched. For example, a layout holding every view but tv_time reaches the throw with a
    // message ending in tvTime.
    missingId: {
      // The lookup result is assigned to CircleImageView without a type check, so a view of
      // another class under face_library_icon fails with ClassCastException.
      CircleImageView faceLibraryIcon = rootView.findViewById(R.id.face_library_icon);
      if (faceLibraryIcon == null) {
        missingName = "faceLibraryIcon";
        break missingId;
      }

      LinearLayout faceLibraryLinear = rootView.findViewById(R.id.face_library_linear);
      if (faceLibraryLinear == null) {
        missingName = "faceLibraryLinear";
        break missingId;
      }

      TextView faceLibraryUserName = rootView.findViewById(R.id.face_library_user_name);
      if (faceLibraryUserName == null) {
        missingName = "faceLibraryUserName";
        break missingId;
      }

      TextView faceLibraryUserType = rootView.findViewById(R.id.face_library_user_type);
      if (faceLibraryUserType == null) {
        missingName = "faceLibraryUserType";
        break missingId;
      }

      ImageView ivManager = rootView.findViewById(R.id.iv_manager);
      if (ivManager == null) {
        missingName = "ivManager";
        break missingId;
      }

      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        missingName = "tvName";
        break missingId;
      }

      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        missingName = "tvTime";
        break missingId;
      }

      // The root cast throws ClassCastException if the view is not a LinearLayout.
      return new FaceLibraryRvItemBinding((LinearLayout) rootView,
          faceLibraryIcon,
          faceLibraryLinear,
          faceLibraryUserName,
          faceLibraryUserType,
          ivManager,
          tvName,
          tvTime
      );
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
