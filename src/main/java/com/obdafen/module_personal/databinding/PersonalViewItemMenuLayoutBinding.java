/*
 * Gives typed access to the seven views of personal_view_item_menu_layout under a LinearLayout
 * root: title and right-hand texts, an icon, a more image, a circular right image, a bottom line
 * and an inner LinearLayout. inflate creates the layout and passes it to bind, which resolves
 * every id and throws if one is missing, so a returned binding never holds a null field.
 * CustItemMenuView inflates the same layout but looks its views up itself instead of using this
 * class.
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

import com.obdafen.commonlib.view.imageview.CircleImageView;
import com.obdafen.module_personal.R;

public final class PersonalViewItemMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final CircleImageView ivRight;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private PersonalViewItemMenuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomLine, @NonNull ImageView ivIcon, @NonNull ImageView ivMore,
      @NonNull CircleImageView ivRight, @NonNull LinearLayout menuLayout,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.ivIcon = ivIcon;
    this.ivMore = ivMore;
    this.ivRight = ivRight;
    this.menuLayout = menuLayout;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets default layout params and stays detached.
   */
  @NonNull
  public static PersonalViewItemMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws from addView. Otherwise the parent only
   * supplies layout params until the view is added here.
   */
  @NonNull
  public static PersonalViewItemMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personal_view_item_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is checked in declaration order, and the first absent one ends the block via break.
   * The message uses the id's camel-case name, which can differ from the field: a missing ll_menu
   * is reported as "llMenu", though the field is menuLayout.
   */
  @NonNull
  public static PersonalViewItemMenuLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "bottomLine";
      // bottomLine is typed as a plain View, so any widget type with this id satisfies the lookup.
      View bottomLine = rootView.findViewById(R.id.bottom_line);
      if (bottomLine == null) {
        break missingId;
      }

      missingId = "ivIcon";
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      missingId = "ivMore";
      ImageView ivMore = rootView.findViewById(R.id.iv_more);
      if (ivMore == null) {
        break missingId;
      }

      missingId = "ivRight";
      // The generic findViewById result is cast to the commonlib CircleImageView here, so a
      // different widget type under iv_right throws ClassCastException.
      CircleImageView ivRight = rootView.findViewById(R.id.iv_right);
      if (ivRight == null) {
        break missingId;
      }

      missingId = "llMenu";
      LinearLayout menuLayout = rootView.findViewById(R.id.ll_menu);
      if (menuLayout == null) {
        break missingId;
      }

      missingId = "tvRight";
      TextView tvRight = rootView.findViewById(R.id.tv_right);
      if (tvRight == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new PersonalViewItemMenuLayoutBinding((LinearLayout) rootView, bottomLine, ivIcon,
          ivMore, ivRight, menuLayout, tvRight, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
