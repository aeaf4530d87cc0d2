/*
 * Wraps the message_item_estate_notice_image_layout layout, a LinearLayout root holding a
 * LinearLayout and an ImageView, and exposes both children as non-null fields. inflate builds the
 * view tree and hands it to bind. bind searches the two ids in a fixed order and either builds the
 * binding or throws naming the first one it did not find.
 */
package com.obdafen.module_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_message.R;
import com.obdafen.module_message.R;

public final class MessageItemEstateNoticeImageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout estateNoticeImgItem;

  @NonNull
  public final ImageView itemNoticeImageView;

  /**
   * Takes already-checked views; only bind calls it, so neither field is ever null.
   */
  private MessageItemEstateNoticeImageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout estateNoticeImgItem, @NonNull ImageView itemNoticeImageView) {
    this.rootView = rootView;
    this.estateNoticeImgItem = estateNoticeImgItem;
    this.itemNoticeImageView = itemNoticeImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemEstateNoticeImageLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemEstateNoticeImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so that adding to the parent happens in one place, the step below, and
    // only when asked.
    View root = inflater.inflate(R.layout.message_item_estate_notice_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemEstateNoticeImageLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.estate_notice_img_item;
      LinearLayout estateNoticeImgItem = (LinearLayout) rootView.findViewById(id);
      if (estateNoticeImgItem == null) {
        missingId = "estateNoticeImgItem";
        break missingId;
      }

      id = R.id.item_notice_image_view;
      ImageView itemNoticeImageView = (ImageView) rootView.findViewById(id);
      if (itemNoticeImageView == null) {
        missingId = "itemNoticeImageView";
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException even
      // though both children were found.
      return new MessageItemEstateNoticeImageLayoutBinding((LinearLayout) rootView,
          estateNoticeImgItem, itemNoticeImageView);
    }
    // If estate_notice_img_item is present but item_notice_image_view is not, the message ends in
    // "itemNoticeImageView"; if both are missing, only "estateNoticeImgItem" is named, since that
    // lookup comes first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
