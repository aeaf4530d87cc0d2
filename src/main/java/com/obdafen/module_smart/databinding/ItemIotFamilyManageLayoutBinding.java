/*
 * Binds the item_iot_family_manage_layout layout, rooted at a RelativeLayout, to typed references
 * for a family name text, a family info text and two nested RelativeLayouts. The inflate overloads
 * build the view tree and pass it to bind. bind checks each child in turn and either returns a
 * filled binding or throws a NullPointerException naming the first missing child.
 */
package com.obdafen.module_smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_smart.R;

public final class ItemIotFamilyManageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView familyInfo;

  @NonNull
  public final RelativeLayout familyManage;

  @NonNull
  public final TextView familyName;

  @NonNull
  public final RelativeLayout linearContainer;

  /**
   * Private and reached only from bind once all four lookups have succeeded, so every field is
   * non-null.
   */
  private ItemIotFamilyManageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView familyInfo, @NonNull RelativeLayout familyManage,
      @NonNull TextView familyName, @NonNull RelativeLayout linearContainer) {
    this.rootView = rootView;
    this.familyInfo = familyInfo;
    this.familyManage = familyManage;
    this.familyName = familyName;
    this.linearContainer = linearContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIotFamilyManageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIotFamilyManageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. Passing attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_iot_family_manage_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIotFamilyManageLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the binding name of its view, reported if that view is missing.
    String missingId;
    // Lookups run info, manage, name, linear. If item_family_name is missing while the two before
    // it are present, the message ends in itemFamilyName.
    missingId: {
      missingId = "itemFamilyInfo";
      TextView familyInfo = rootView.findViewById(R.id.item_family_info);
      if (familyInfo == null) {
        break missingId;
      }

      missingId = "itemFamilyManage";
      RelativeLayout familyManage = rootView.findViewById(R.id.item_family_manage);
      if (familyManage == null) {
        break missingId;
      }

      missingId = "itemFamilyName";
      TextView familyName = rootView.findViewById(R.id.item_family_name);
      if (familyName == null) {
        break missingId;
      }

      missingId = "linear";
      RelativeLayout linearContainer = rootView.findViewById(R.id.linear);
      if (linearContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      return new ItemIotFamilyManageLayoutBinding((RelativeLayout) rootView, familyInfo,
          familyManage, familyName, linearContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
