/*
 * Binds the password check dialog fragment layout: a scroll container and five text views. The
 * inflate overloads build the tree from the layout resource and pass the root to bind. bind looks
 * each child up by id in field order and returns a binding only when all six are found. The root
 * must be a ConstraintLayout, as bind casts it to that type after the lookups.
 */
package com.obdafen.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.R;
import com.obdafen.commonlib.R;

public final class CommonDialogFragmentPasswordCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by the id main_sv_container and cast to NestedScrollView, so the cast fails if the
   * layout places another scroll view type under that id.
   */
  @NonNull
  public final NestedScrollView mainSvContainer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLaterToSay;

  @NonNull
  public final TextView tvNoMoreRemind;

  @NonNull
  public final TextView tvResetPassword;

  @NonNull
  public final TextView tvTitle;

  private CommonDialogFragmentPasswordCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView mainSvContainer, @NonNull TextView tvContent,
      @NonNull TextView tvLaterToSay, @NonNull TextView tvNoMoreRemind,
      @NonNull TextView tvResetPassword, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mainSvContainer = mainSvContainer;
    this.tvContent = tvContent;
    this.tvLaterToSay = tvLaterToSay;
    this.tvNoMoreRemind = tvNoMoreRemind;
    this.tvResetPassword = tvResetPassword;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogFragmentPasswordCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root comes back with no container layout
    // params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogFragmentPasswordCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the ConstraintLayout
    // root itself, so bind sees the layout root even when a parent is given.
    View root = inflater.inflate(R.layout.common_dialog_fragment_password_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogFragmentPasswordCheckBinding bind(@NonNull View rootView) {
    String missingId;
    // Each name is assigned before its lookup. If, say, tv_no_more_remind is absent after the
    // first three were found, the break skips the last two lookups and the exception names
    // tvNoMoreRemind.
    missingId: {
      missingId = "mainSvContainer";
      NestedScrollView mainSvContainer =
          (NestedScrollView) rootView.findViewById(R.id.main_sv_container);
      if (mainSvContainer == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = (TextView) rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvLaterToSay";
      TextView tvLaterToSay = (TextView) rootView.findViewById(R.id.tv_later_to_say);
      if (tvLaterToSay == null) {
        break missingId;
      }

      missingId = "tvNoMoreRemind";
      TextView tvNoMoreRemind = (TextView) rootView.findViewById(R.id.tv_no_more_remind);
      if (tvNoMoreRemind == null) {
        break missingId;
      }

      missingId = "tvResetPassword";
      TextView tvResetPassword = (TextView) rootView.findViewById(R.id.tv_reset_password);
      if (tvResetPassword == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new CommonDialogFragmentPasswordCheckBinding((ConstraintLayout) rootView,
          mainSvContainer, tvContent, tvLaterToSay, tvNoMoreRemind, tvResetPassword, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
