/*
 * Wraps the select-photo layout, a RelativeLayout root holding two TextViews found by
 * tv_select_camera and tv_select_gallery. Both inflate overloads end in bind, which looks up each
 * child and only then calls the private constructor, so a binding exists only once both views are
 * found.
 */
package com.obdafen.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.R;

public final class CommonDialogSelectPhotoBinding implements ViewBinding {
  /**
   * This is the same view passed to bind, cast to RelativeLayout and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cameraText;

  @NonNull
  public final TextView galleryText;

  private CommonDialogSelectPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cameraText, @NonNull TextView galleryText) {
    this.rootView = rootView;
    this.cameraText = cameraText;
    this.galleryText = galleryText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is left unattached and gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static CommonDialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so attaching happens only through the addView call
   * below. parent must therefore be non-null whenever attachToParent is true, or that call throws
   * a NullPointerException.
   */
  @NonNull
  public static CommonDialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_dialog_select_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The camera text is checked before the gallery text. If only tv_select_gallery is absent, the
   * message reads "Missing required view with ID: tvSelectGallery". The cast to RelativeLayout
   * runs only after both lookups pass, so a root of another type throws ClassCastException
   * instead.
   */
  @NonNull
  public static CommonDialogSelectPhotoBinding bind(@NonNull View rootView) {
    // The name of the first required view that is missing ends up in the exception.
    String missingId;
    missingId: {
      missingId = "tvSelectCamera";
      TextView cameraText = rootView.findViewById(R.id.tv_select_camera);
      if (cameraText == null) {
        break missingId;
      }

      missingId = "tvSelectGallery";
      TextView galleryText = rootView.findViewById(R.id.tv_select_gallery);
      if (galleryText == null) {
        break missingId;
      }

      return new CommonDialogSelectPhotoBinding((RelativeLayout) rootView, cameraText, galleryText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
