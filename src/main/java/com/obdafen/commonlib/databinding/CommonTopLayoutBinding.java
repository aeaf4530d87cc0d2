/*
 * Wraps a top-bar layout whose LinearLayout root holds nine tracked children: back and record
 * containers with their icons, a title container, a divider, an action text and two title texts.
 * The inflate overloads create the tree and delegate to bind, which can also wrap an existing
 * tree. Bind resolves the children in a fixed order and returns a binding only when every one is
 * found. Otherwise it throws naming the first gap, so callers never see a partly bound instance.
 */
package com.obdafen.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.R;

/**
 * View binding for the {@code common_top_layout} layout.
 */
public final class CommonTopLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It is the same view passed into bind.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView recordIcon;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Declared as plain View, so any widget with the title_line ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final ImageView backIcon;

  /**
   * Typed as TextView even though the field name suggests a button. A Button carrying this ID
   * still matches, because Button extends TextView.
   */
  @NonNull
  public final TextView actionButton;

  @NonNull
  public final LinearLayout recordLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private CommonTopLayoutBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView recordIcon,
      @NonNull RelativeLayout titleLayout, @NonNull View divider,
      @NonNull LinearLayout backLayout, @NonNull ImageView backIcon, @NonNull TextView actionButton,
      @NonNull LinearLayout recordLayout, @NonNull TextView subtitleText,
      @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.recordIcon = recordIcon;
    this.titleLayout = titleLayout;
    this.divider = divider;
    this.backLayout = backLayout;
    this.backIcon = backIcon;
    this.actionButton = actionButton;
    this.recordLayout = recordLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CommonTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, addView is called on parent, which
    // must then be non-null.
    View root = inflater.inflate(R.layout.common_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTopLayoutBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported when it is missing.
    String missingId;
    // Each missingId assignment precedes its lookup, so the name at the throw is the first null
    // result. For example, if only top_title is missing, the eight earlier lookups succeed and the
    // exception ends in "topTitle".
    missingId: {
      missingId = "ivRecord";
      ImageView recordIcon = rootView.findViewById(R.id.iv_record);
      if (recordIcon == null) {
        break missingId;
      }

      missingId = "title2Lay";
      RelativeLayout titleLayout = rootView.findViewById(R.id.title2_lay);
      if (titleLayout == null) {
        break missingId;
      }

      missingId = "titleLine";
      View divider = rootView.findViewById(R.id.title_line);
      if (divider == null) {
        break missingId;
      }

      missingId = "topBack";
      // findViewById walks the root's subtree. If several descendants share an ID, this returns
      // whichever one the view hierarchy finds first.
      LinearLayout backLayout = rootView.findViewById(R.id.top_back);
      if (backLayout == null) {
        break missingId;
      }

      missingId = "topBackImg";
      ImageView backIcon = rootView.findViewById(R.id.top_back_img);
      if (backIcon == null) {
        break missingId;
      }

      missingId = "topBtn";
      TextView actionButton = rootView.findViewById(R.id.top_btn);
      if (actionButton == null) {
        break missingId;
      }

      missingId = "topRecord";
      LinearLayout recordLayout = rootView.findViewById(R.id.top_record);
      if (recordLayout == null) {
        break missingId;
      }

      missingId = "topSecondTitle";
      TextView subtitleText = rootView.findViewById(R.id.top_second_title);
      if (subtitleText == null) {
        break missingId;
      }

      missingId = "topTitle";
      TextView titleText = rootView.findViewById(R.id.top_title);
      if (titleText == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order, because several
      // parameters share a type and a swap would still compile. The cast requires a LinearLayout
      // root.
      return new CommonTopLayoutBinding((LinearLayout) rootView, recordIcon, titleLayout, divider,
          backLayout, backIcon, actionButton, recordLayout, subtitleText, titleText);
    }
    // Only reached through a break, so missingId is always set here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
