/*
 * Wraps the message_item_estate_notice_text_layout layout, a LinearLayout root with an inner
 * LinearLayout and four TextViews, and exposes those five children as non-null fields. inflate
 * builds the tree and may attach it to a parent. bind then looks up each child id under the root.
 * A binding object exists only when all five lookups succeed and the root is a LinearLayout;
 * otherwise bind throws.
 */
package com.obdafen.module_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_message.R;
import com.obdafen.module_message.R;

public final class MessageItemEstateNoticeTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout estateNoticeTextItem;

  @NonNull
  public final TextView itemNoticeTextContext;

  @NonNull
  public final TextView itemNoticeTextTime;

  @NonNull
  public final TextView itemNoticeTextTitle;

  @NonNull
  public final TextView itemNoticeTextType;

  /**
   * Private, with every argument already checked by bind, so each public field holds a found view.
   */
  private MessageItemEstateNoticeTextLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout estateNoticeTextItem, @NonNull TextView itemNoticeTextContext,
      @NonNull TextView itemNoticeTextTime, @NonNull TextView itemNoticeTextTitle,
      @NonNull TextView itemNoticeTextType) {
    this.rootView = rootView;
    this.estateNoticeTextItem = estateNoticeTextItem;
    this.itemNoticeTextContext = itemNoticeTextContext;
    this.itemNoticeTextTime = itemNoticeTextTime;
    this.itemNoticeTextTitle = itemNoticeTextTitle;
    this.itemNoticeTextType = itemNoticeTextType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemEstateNoticeTextLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemEstateNoticeTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the attach flag is honoured by the explicit addView
    // below, so the view tree handed to bind is the same whether or not it is attached.
    View root = inflater.inflate(R.layout.message_item_estate_notice_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemEstateNoticeTextLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    String missingId;
    // The lookup order is container, then context, time, title and type text. The first id that
    // returns null sets missingId and jumps past the return to the throw.
    missingId: {
      id = R.id.estate_notice_text_item;
      LinearLayout estateNoticeTextItem = (LinearLayout) rootView.findViewById(id);
      if (estateNoticeTextItem == null) {
        missingId = "estateNoticeTextItem";
        break missingId;
      }

      id = R.id.item_notice_text_context;
      TextView itemNoticeTextContext = (TextView) rootView.findViewById(id);
      if (itemNoticeTextContext == null) {
        missingId = "itemNoticeTextContext";
        break missingId;
      }

      id = R.id.item_notice_text_time;
      TextView itemNoticeTextTime = (TextView) rootView.findViewById(id);
      if (itemNoticeTextTime == null) {
        missingId = "itemNoticeTextTime";
        break missingId;
      }

      id = R.id.item_notice_text_title;
      TextView itemNoticeTextTitle = (TextView) rootView.findViewById(id);
      if (itemNoticeTextTitle == null) {
        missingId = "itemNoticeTextTitle";
        break missingId;
      }

      id = R.id.item_notice_text_type;
      TextView itemNoticeTextType = (TextView) rootView.findViewById(id);
      if (itemNoticeTextType == null) {
        missingId = "itemNoticeTextType";
        break missingId;
      }

      // The root is passed separately from estateNoticeTextItem; they are distinct fields even
      // though both are LinearLayouts.
      return new MessageItemEstateNoticeTextLayoutBinding((LinearLayout) rootView,
          estateNoticeTextItem, itemNoticeTextContext, itemNoticeTextTime, itemNoticeTextTitle,
          itemNoticeTextType);
    }
    // For example, if only item_notice_text_type is absent, the first four lookups pass and the
    // message ends in "itemNoticeTextType".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
