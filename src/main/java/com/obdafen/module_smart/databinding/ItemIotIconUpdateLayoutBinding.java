/*
 * Binds the item_iot_icon_update_layout layout, rooted at a RelativeLayout, to its two ImageViews,
 * an update icon and a selection icon. inflate builds the tree and hands it to bind. bind resolves
 * both images by id and either returns the binding or throws a NullPointerException naming the
 * first image it could not find.
 */
package com.obdafen.module_smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_smart.R;

public final class ItemIotIconUpdateLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView updateIcon;

  @NonNull
  public final ImageView selectIcon;

  /**
   * Private; bind calls it only once both images are known to be non-null.
   */
  private ItemIotIconUpdateLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView updateIcon, @NonNull ImageView selectIcon) {
    this.rootView = rootView;
    this.updateIcon = updateIcon;
    this.selectIcon = selectIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIotIconUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIotIconUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to the parent afterwards only when asked, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_iot_icon_update_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIotIconUpdateLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the binding name of its view, reported if that view is missing.
    String missingId;
    // item_iot_update_icon is checked before select_icon, so when both are missing the message
    // names itemIotUpdateIcon.
    missingId: {
      missingId = "itemIotUpdateIcon";
      ImageView updateIcon = rootView.findViewById(R.id.item_iot_update_icon);
      if (updateIcon == null) {
        break missingId;
      }

      missingId = "selectIcon";
      ImageView selectIcon = rootView.findViewById(R.id.select_icon);
      if (selectIcon == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException.
      return new ItemIotIconUpdateLayoutBinding((RelativeLayout) rootView, updateIcon, selectIcon);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
