/*
 * Binds a title-bar layout whose root is a ConstraintLayout and exposes seven children: back and
 * right icons, left, title and right texts, an inner ConstraintLayout and a plain divider View.
 * Inflation goes through the two inflate overloads, and both hand the result to bind. Bind fetches
 * the children one by one in the order of its lookups and builds the binding only if none is
 * missing.
 */
package com.obdafen.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.R;

/**
 * View binding for the {@code common_title_bar} layout.
 */
public final class CommonTitleBarBinding implements ViewBinding {
  /**
   * Returned by getRoot, as the ConstraintLayout subtype. It is the same object that bind
   * received.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView rightText;

  /**
   * Looked up by ID like the other children. Since findViewById also matches the view it is called
   * on, this field refers to the root itself if the root carries the title_bar ID.
   */
  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * Typed only as View, so the lookup succeeds for any view class with this ID.
   */
  @NonNull
  public final View divider;

  private CommonTitleBarBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView backIcon,
      @NonNull TextView leftText, @NonNull TextView titleText, @NonNull ImageView rightIcon,
      @NonNull TextView rightText, @NonNull ConstraintLayout titleBar, @NonNull View divider) {
    this.rootLayout = rootLayout;
    this.backIcon = backIcon;
    this.leftText = leftText;
    this.titleText = titleText;
    this.rightIcon = rightIcon;
    this.rightText = rightText;
    this.titleBar = titleBar;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CommonTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params at this point. Adding to it happens
    // separately, and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.common_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleBarBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported when it is missing.
    String missingId;
    // Lookups run top to bottom and stop at the first null. With seven views, a missing v_line is
    // reported only after the six earlier lookups succeed, and the message then names "vLine".
    missingId: {
      missingId = "commonTitleBackIv";
      ImageView backIcon = rootView.findViewById(R.id.common_title_back_iv);
      if (backIcon == null) {
        break missingId;
      }

      missingId = "commonTitleLeftTv";
      TextView leftText = rootView.findViewById(R.id.common_title_left_tv);
      if (leftText == null) {
        break missingId;
      }

      missingId = "commonTitleNameTv";
      TextView titleText = rootView.findViewById(R.id.common_title_name_tv);
      if (titleText == null) {
        break missingId;
      }

      missingId = "commonTitleRightIv";
      ImageView rightIcon = rootView.findViewById(R.id.common_title_right_iv);
      if (rightIcon == null) {
        break missingId;
      }

      missingId = "commonTitleRightTv";
      TextView rightText = rootView.findViewById(R.id.common_title_right_tv);
      if (rightText == null) {
        break missingId;
      }

      missingId = "titleBar";
      ConstraintLayout titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      missingId = "vLine";
      View divider = rootView.findViewById(R.id.v_line);
      if (divider == null) {
        break missingId;
      }

      // All seven references are known non-null here. The cast throws if the root is not a
      // ConstraintLayout.
      return new CommonTitleBarBinding((ConstraintLayout) rootView, backIcon, leftText, titleText,
          rightIcon, rightText, titleBar, divider);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
