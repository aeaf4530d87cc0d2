/*
 * Wraps the message_item_estate_notice_text_image_layout layout and exposes four children: an
 * inner LinearLayout, an ImageView and two TextViews. The flow is the same as the other bindings
 * here. inflate builds the tree, optionally adds it to a parent, then calls bind. bind finds each
 * id in order and throws on the first gap. The root must be a LinearLayout, because bind casts it
 * to one.
 */
package com.obdafen.module_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_message.R;
import com.obdafen.module_message.R;

public final class MessageItemEstateNoticeTextImageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout estateNoticeImgTextItem;

  @NonNull
  public final ImageView itemNoticeImg;

  @NonNull
  public final TextView itemNoticeImgTime;

  @NonNull
  public final TextView itemNoticeImgTitle;

  private MessageItemEstateNoticeTextImageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout estateNoticeImgTextItem, @NonNull ImageView itemNoticeImg,
      @NonNull TextView itemNoticeImgTime, @NonNull TextView itemNoticeImgTitle) {
    this.rootView = rootView;
    this.estateNoticeImgTextItem = estateNoticeImgTextItem;
    this.itemNoticeImg = itemNoticeImg;
    this.itemNoticeImgTime = itemNoticeImgTime;
    this.itemNoticeImgTitle = itemNoticeImgTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemEstateNoticeTextImageLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemEstateNoticeTextImageLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the LayoutParams of the inflated root here; it is not
    // attached yet.
    View root = inflater.inflate(R.layout.message_item_estate_notice_text_image_layout, parent,
        false);
    // A true flag with a null parent throws NullPointerException at addView, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemEstateNoticeTextImageLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      // Lookups run in the order estate_notice_img_text_item, item_notice_img,
      // item_notice_img_time, item_notice_img_title. Reordering them changes which name is
      // reported when more than one view is missing.
      id = R.id.estate_notice_img_text_item;
      LinearLayout estateNoticeImgTextItem = (LinearLayout) rootView.findViewById(id);
      if (estateNoticeImgTextItem == null) {
        missingId = "estateNoticeImgTextItem";
        break missingId;
      }

      id = R.id.item_notice_img;
      ImageView itemNoticeImg = (ImageView) rootView.findViewById(id);
      if (itemNoticeImg == null) {
        missingId = "itemNoticeImg";
        break missingId;
      }

      id = R.id.item_notice_img_time;
      TextView itemNoticeImgTime = (TextView) rootView.findViewById(id);
      if (itemNoticeImgTime == null) {
        missingId = "itemNoticeImgTime";
        break missingId;
      }

      id = R.id.item_notice_img_title;
      TextView itemNoticeImgTitle = (TextView) rootView.findViewById(id);
      if (itemNoticeImgTitle == null) {
        missingId = "itemNoticeImgTitle";
        break missingId;
      }

      // All four children were found; the cast of the root is the last check that can still fail.
      return new MessageItemEstateNoticeTextImageLayoutBinding((LinearLayout) rootView,
          estateNoticeImgTextItem, itemNoticeImg, itemNoticeImgTime, itemNoticeImgTitle);
    }
    // The text is built with concat, so for a missing item_notice_img_time the message is "Missing
    // required view with ID: itemNoticeImgTime".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
