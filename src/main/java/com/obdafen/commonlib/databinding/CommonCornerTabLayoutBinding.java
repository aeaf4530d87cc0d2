/*
 * Holds typed references to the two text views of the corner tab layout. The inflate overloads
 * build the view tree and pass it to bind, which looks up each child by id and throws if one is
 * absent. bind can also be called on a tree inflated elsewhere.
 */
package com.obdafen.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.R;
import com.obdafen.commonlib.R;

public final class CommonCornerTabLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tabItemRedTv;

  @NonNull
  public final TextView tabItemTv;

  private CommonCornerTabLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tabItemRedTv, @NonNull TextView tabItemTv) {
    this.rootView = rootView;
    this.tabItemRedTv = tabItemRedTv;
    this.tabItemTv = tabItemTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCornerTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCornerTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it. Passing false makes it return
    // the layout's own root rather than parent, which is what bind expects, and the view is then
    // added by hand only when asked.
    View root = inflater.inflate(R.layout.common_corner_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCornerTabLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step sets missingId before its lookup, so a break leaves the name of the first absent
    // view; if tab_item_tv is missing, the exception reads "Missing required view with ID:
    // tabItemTv".
    missingId: {
      missingId = "tabItemRedTv";
      TextView tabItemRedTv = (TextView) rootView.findViewById(R.id.tab_item_red_tv);
      if (tabItemRedTv == null) {
        break missingId;
      }

      missingId = "tabItemTv";
      TextView tabItemTv = (TextView) rootView.findViewById(R.id.tab_item_tv);
      if (tabItemTv == null) {
        break missingId;
      }

      return new CommonCornerTabLayoutBinding((ConstraintLayout) rootView, tabItemRedTv, tabItemTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
