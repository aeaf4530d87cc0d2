/*
 * Binds item_estate_notice_detail_image, whose root is a lone ImageView. bind resolves iv_detail
 * from that root and stores it beside the root.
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

public final class ItemEstateNoticeDetailImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView detailImage;

  /**
   * Both arguments refer to the same ImageView whenever bind succeeds, as the lookup below shows.
   */
  private ItemEstateNoticeDetailImageBinding(@NonNull ImageView rootView,
      @NonNull ImageView detailImage) {
    this.rootView = rootView;
    this.detailImage = detailImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEstateNoticeDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEstateNoticeDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here; the optional addView after inflation keeps the return value the ImageView
    // itself.
    View root = inflater.inflate(R.layout.item_estate_notice_detail_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEstateNoticeDetailImageBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    String missingId;
    missingId: {
      // An ImageView has no children, and View.findViewById matches only the view's own ID. So the
      // lookup succeeds only when the root itself carries iv_detail, and it then returns the root.
      missingId = "ivDetail";
      ImageView detailImage = rootView.findViewById(R.id.iv_detail);
      if (detailImage == null) {
        break missingId;
      }

      // The root must be an ImageView for this cast to pass.
      return new ItemEstateNoticeDetailImageBinding((ImageView) rootView, detailImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
