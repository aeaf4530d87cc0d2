/*
 * Binds the item_pic layout, a FrameLayout holding one ShapeableImageView. inflate creates the
 * layout and calls bind, which returns a binding only when the iv view is found.
 */
package com.obdafen.module_prevent_loss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.obdafen.module_prevent_loss.R;

public final class ItemPicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView image;

  private ItemPicBinding(@NonNull FrameLayout rootView, @NonNull ShapeableImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Throws from addView if attachToParent is true and parent is null. Otherwise the parent only
   * supplies layout params.
   */
  @NonNull
  public static ItemPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There is only one lookup, so a failure always reports "iv". A root that is not a FrameLayout
   * fails the cast.
   */
  @NonNull
  public static ItemPicBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "iv";
      ShapeableImageView image = rootView.findViewById(R.id.iv);
      if (image == null) {
        break missingId;
      }

      return new ItemPicBinding((FrameLayout) rootView, image);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
