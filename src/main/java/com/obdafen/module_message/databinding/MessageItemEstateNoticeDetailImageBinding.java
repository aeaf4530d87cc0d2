/*
 * Inflates or wraps the message_item_estate_notice_detail_image layout, whose root is an
 * ImageView, and exposes one more ImageView, ivDetail. inflate calls bind, and bind either returns
 * a binding or throws if iv_detail cannot be found under the root.
 */
package com.obdafen.module_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_message.R;
import com.obdafen.module_message.R;

public final class MessageItemEstateNoticeDetailImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivDetail;

  private MessageItemEstateNoticeDetailImageBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivDetail) {
    this.rootView = rootView;
    this.ivDetail = ivDetail;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemEstateNoticeDetailImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemEstateNoticeDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_item_estate_notice_detail_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemEstateNoticeDetailImageBinding bind(@NonNull View rootView) {
    // findViewById also tests the view it is called on, so if the root ImageView itself carries
    // iv_detail, ivDetail and the root are the same object.
    ImageView ivDetail = (ImageView) rootView.findViewById(R.id.iv_detail);
    if (ivDetail == null) {
      // With only one view to check, the missing name is passed straight to the message instead of
      // going through a labeled block.
      throw new NullPointerException("Missing required view with ID: ".concat("ivDetail"));
    }

    // The root must be an ImageView here; any other view type makes this cast throw
    // ClassCastException.
    return new MessageItemEstateNoticeDetailImageBinding((ImageView) rootView, ivDetail);
  }
}
