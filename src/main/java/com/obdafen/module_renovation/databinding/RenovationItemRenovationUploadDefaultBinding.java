/*
 * Wraps the default-picture item layout, exposing its picture container and image view. inflate
 * builds the layout and hands the root to bind. bind finds both views by id and returns a binding,
 * or throws, naming the first missing one. Unlike the other item layouts, this one's root and
 * container are RelativeLayouts.
 */
package com.obdafen.module_renovation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_renovation.R;

public final class RenovationItemRenovationUploadDefaultBinding implements ViewBinding {
  /**
   * Root returned by getRoot, a RelativeLayout; picContainer is a separate RelativeLayout found
   * under it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout picContainer;

  @NonNull
  public final ImageView defaultPic;

  private RenovationItemRenovationUploadDefaultBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout picContainer, @NonNull ImageView defaultPic) {
    this.rootView = rootView;
    this.picContainer = picContainer;
    this.defaultPic = defaultPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenovationItemRenovationUploadDefaultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates the tree without a parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenovationItemRenovationUploadDefaultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params; attachment happens next and only
    // on request.
    View root = inflater.inflate(R.layout.renovation_item_renovation_upload_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenovationItemRenovationUploadDefaultBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so the exception reports the first missing one.
    String missingId;
    // A null from either lookup breaks to the throw, so a binding is returned only when both views
    // are found.
    missingId: {
      missingId = "propertyRlPic";
      RelativeLayout picContainer = rootView.findViewById(R.id.property_rl_pic);
      if (picContainer == null) {
        break missingId;
      }

      missingId = "renovationIvDefaultPic";
      ImageView defaultPic = rootView.findViewById(R.id.renovation_iv_default_pic);
      if (defaultPic == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new RenovationItemRenovationUploadDefaultBinding((RelativeLayout) rootView,
          picContainer, defaultPic);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
