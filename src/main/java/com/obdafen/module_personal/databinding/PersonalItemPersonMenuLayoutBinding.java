/*
 * Binds a LinearLayout-rooted layout to eight typed views: two plain Views, three ImageViews, an
 * inner LinearLayout and two TextViews. The inflate overloads build the tree and pass its root to
 * bind, which checks all eight IDs in alphabetical field order and throws on the first absent one.
 * The private constructor is reached only from bind, so every field of an instance is non-null.
 */
package com.obdafen.module_personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_personal.R;

public final class PersonalItemPersonMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bottomLine and bottomView are plain Views, so bind assigns them without a cast.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order matches the lookup order in bind. Swapping two same-typed arguments, such as
   * tvRight and tvTitle, would still compile but would mix up the views.
   */
  private PersonalItemPersonMenuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomLine, @NonNull View bottomView, @NonNull ImageView itemIcon,
      @NonNull ImageView ivRightArrow, @NonNull ImageView ivSwitch, @NonNull LinearLayout llMenu,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.bottomView = bottomView;
    this.itemIcon = itemIcon;
    this.ivRightArrow = ivRightArrow;
    this.ivSwitch = ivSwitch;
    this.llMenu = llMenu;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalItemPersonMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalItemPersonMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent only for its layout parameters; adding it to parent is
    // left to the check below.
    View root = inflater.inflate(R.layout.personal_item_person_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalItemPersonMenuLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the field name to report if that view is missing.
    String missingId;
    // A failed lookup ends the block early. With ll_menu missing, the later tv_right and tv_title
    // lookups never run and the message names llMenu.
    missingId: {
      missingId = "bottomLine";
      View bottomLine = rootView.findViewById(R.id.bottom_line);
      if (bottomLine == null) {
        break missingId;
      }

      missingId = "bottomView";
      View bottomView = rootView.findViewById(R.id.bottom_view);
      if (bottomView == null) {
        break missingId;
      }

      missingId = "itemIcon";
      ImageView itemIcon = (ImageView) rootView.findViewById(R.id.item_icon);
      if (itemIcon == null) {
        break missingId;
      }

      missingId = "ivRightArrow";
      ImageView ivRightArrow = (ImageView) rootView.findViewById(R.id.iv_right_arrow);
      if (ivRightArrow == null) {
        break missingId;
      }

      missingId = "ivSwitch";
      ImageView ivSwitch = (ImageView) rootView.findViewById(R.id.iv_switch);
      if (ivSwitch == null) {
        break missingId;
      }

      missingId = "llMenu";
      LinearLayout llMenu = (LinearLayout) rootView.findViewById(R.id.ll_menu);
      if (llMenu == null) {
        break missingId;
      }

      missingId = "tvRight";
      TextView tvRight = (TextView) rootView.findViewById(R.id.tv_right);
      if (tvRight == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // All eight lookups have succeeded here. The cast assumes the root is a LinearLayout and
      // throws ClassCastException otherwise.
      return new PersonalItemPersonMenuLayoutBinding((LinearLayout) rootView, bottomLine,
          bottomView, itemIcon, ivRightArrow, ivSwitch, llMenu, tvRight, tvTitle);
    }
    // concat builds the message from the last name written to missingId, which is the field whose
    // lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
