/*
 * Binds a LinearLayout-rooted layout to two TextViews and an ImageView. bind looks the three views
 * up by ID, builds the binding only when all exist and otherwise throws naming the first missing
 * field. The inflate overloads just inflate the layout, attach it when asked and call bind.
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

public final class PersonalListitemGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Cast to TextView in bind, so the view under group_item_btn must be a TextView or a subclass of
   * it.
   */
  @NonNull
  public final TextView groupItemBtn;

  @NonNull
  public final ImageView groupItemIndicator;

  @NonNull
  public final TextView groupItemName;

  private PersonalListitemGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView groupItemBtn, @NonNull ImageView groupItemIndicator,
      @NonNull TextView groupItemName) {
    this.rootView = rootView;
    this.groupItemBtn = groupItemBtn;
    this.groupItemIndicator = groupItemIndicator;
    this.groupItemName = groupItemName;
  }

  /**
   * Returns the root passed to bind, typed as LinearLayout rather than View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalListitemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalListitemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching below keeps root as the layout's own top view, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.personal_listitem_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalListitemGroupBinding bind(@NonNull View rootView) {
    // Each lookup records the field name to report if that view is missing.
    String missingId;
    // group_item_btn is checked first, so if every ID were missing the message would name
    // groupItemBtn.
    missingId: {
      missingId = "groupItemBtn";
      TextView groupItemBtn = (TextView) rootView.findViewById(R.id.group_item_btn);
      if (groupItemBtn == null) {
        break missingId;
      }

      missingId = "groupItemIndicator";
      ImageView groupItemIndicator = (ImageView) rootView.findViewById(R.id.group_item_indicator);
      if (groupItemIndicator == null) {
        break missingId;
      }

      missingId = "groupItemName";
      TextView groupItemName = (TextView) rootView.findViewById(R.id.group_item_name);
      if (groupItemName == null) {
        break missingId;
      }

      return new PersonalListitemGroupBinding((LinearLayout) rootView, groupItemBtn,
          groupItemIndicator, groupItemName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
