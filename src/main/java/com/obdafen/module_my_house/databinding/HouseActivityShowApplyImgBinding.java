/*
 * Holds the single required ImageView of the house_activity_show_apply_img layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate that layout, optionally add it to a parent, and
 * pass it to bind. bind checks that the image is present and builds the instance, or throws
 * NullPointerException naming it.
 */
package com.obdafen.module_my_house.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_my_house.R;

public final class HouseActivityShowApplyImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView applyImage;

  private HouseActivityShowApplyImgBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView applyImage) {
    this.rootLayout = rootLayout;
    this.applyImage = applyImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HouseActivityShowApplyImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseActivityShowApplyImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.house_activity_show_apply_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseActivityShowApplyImgBinding bind(@NonNull View rootView) {
    // findViewById also matches rootView itself; the result is cast to ImageView by assignment, so
    // a view with this id but another class throws ClassCastException.
    int id;
    String missingId;
    missingId: {
      id = R.id.show_apply_img;
      missingId = "showApplyImg";
      ImageView applyImage = rootView.findViewById(id);
      if (applyImage == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, unlike the LinearLayout roots of the other
      // bindings here, or this cast throws ClassCastException.
      return new HouseActivityShowApplyImgBinding((ConstraintLayout) rootView, applyImage);
    }
    // The only possible message is "Missing required view with ID: showApplyImg", since there is
    // just one lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
