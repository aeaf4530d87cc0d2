/*
 * Turns the message_fragment_message_center layout into an object whose final fields hold eight of
 * its child views, with the outer ConstraintLayout available through getRoot. Both inflate
 * overloads inflate the layout and then call bind. bind looks up each child id under the given
 * root and builds the object only if every lookup succeeds. Because the constructor is private,
 * the fields can only be filled by bind, so a caller never receives an instance with a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_message.R;
import com.obdafen.module_message.R;

public final class MessageFragmentMessageCenterBinding implements ViewBinding {
  /**
   * The outermost view of the layout, kept private and returned by getRoot; bind casts it to
   * ConstraintLayout, so any other root type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEstateNotice;

  @NonNull
  public final ImageView ivExpressNotice;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ConstraintLayout llEstate;

  @NonNull
  public final ConstraintLayout llExpress;

  @NonNull
  public final RecyclerView messageRecyclerView;

  @NonNull
  public final TextView tvEstateNotice;

  @NonNull
  public final TextView tvExpressNotice;

  /**
   * Private so that bind is the only caller, which keeps the non-null guarantee on every field.
   */
  private MessageFragmentMessageCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEstateNotice, @NonNull ImageView ivExpressNotice,
      @NonNull LinearLayout llContent, @NonNull ConstraintLayout llEstate,
      @NonNull ConstraintLayout llExpress, @NonNull RecyclerView messageRecyclerView,
      @NonNull TextView tvEstateNotice, @NonNull TextView tvExpressNotice) {
    this.rootView = rootView;
    this.ivEstateNotice = ivEstateNotice;
    this.ivExpressNotice = ivExpressNotice;
    this.llContent = llContent;
    this.llEstate = llEstate;
    this.llExpress = llExpress;
    this.messageRecyclerView = messageRecyclerView;
    this.tvEstateNotice = tvEstateNotice;
    this.tvExpressNotice = tvExpressNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so the inflated root gets no LayoutParams from a container and
   * stays detached until the caller adds it.
   */
  @NonNull
  public static MessageFragmentMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageFragmentMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams suited to it, but attach is
    // always false here; attaching happens in the next step so that bind runs on the same root
    // either way.
    View root = inflater.inflate(R.layout.message_fragment_message_center, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageFragmentMessageCenterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    String missingId;
    // A break from this labeled block skips the return and lands on the throw below, so the block
    // ends only by returning a binding or by jumping out with missingId set.
    missingId: {
      id = R.id.iv_estate_notice;
      ImageView ivEstateNotice = (ImageView) rootView.findViewById(id);
      if (ivEstateNotice == null) {
        missingId = "ivEstateNotice";
        break missingId;
      }

      id = R.id.iv_express_notice;
      ImageView ivExpressNotice = (ImageView) rootView.findViewById(id);
      if (ivExpressNotice == null) {
        missingId = "ivExpressNotice";
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        missingId = "llContent";
        break missingId;
      }

      id = R.id.ll_estate;
      ConstraintLayout llEstate = (ConstraintLayout) rootView.findViewById(id);
      if (llEstate == null) {
        missingId = "llEstate";
        break missingId;
      }

      id = R.id.ll_express;
      ConstraintLayout llExpress = (ConstraintLayout) rootView.findViewById(id);
      if (llExpress == null) {
        missingId = "llExpress";
        break missingId;
      }

      id = R.id.message_recycler_view;
      RecyclerView messageRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (messageRecyclerView == null) {
        missingId = "messageRecyclerView";
        break missingId;
      }

      id = R.id.tv_estate_notice;
      TextView tvEstateNotice = (TextView) rootView.findViewById(id);
      if (tvEstateNotice == null) {
        missingId = "tvEstateNotice";
        break missingId;
      }

      id = R.id.tv_express_notice;
      TextView tvExpressNotice = (TextView) rootView.findViewById(id);
      if (tvExpressNotice == null) {
        missingId = "tvExpressNotice";
        break missingId;
      }

      // Reached only after all eight lookups found a view; the root itself is not looked up, it is
      // cast.
      return new MessageFragmentMessageCenterBinding((ConstraintLayout) rootView, ivEstateNotice,
          ivExpressNotice, llContent, llEstate, llExpress, messageRecyclerView, tvEstateNotice,
          tvExpressNotice);
    }
    // The message carries the field name, not the resource name: if ll_content is absent, it reads
    // "Missing required view with ID: llContent". When several views are missing, only the first
    // in lookup order is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
