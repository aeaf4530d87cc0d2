/*
 * Binds the common_item_tab_x layout: a LinearLayout root with a View found by tab_item_line and a
 * TextView found by tab_item_tv_x. Only bind builds instances, and it throws before construction
 * if either child is missing.
 */
package com.obdafen.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.R;

public final class CommonItemTabXBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This view is looked up by tab_item_line, the same id CommonItemTabBinding uses. The lookup
   * only searches the root passed to bind.
   */
  @NonNull
  public final View tabItemLine;

  @NonNull
  public final TextView tabItemTvX;

  private CommonItemTabXBinding(@NonNull LinearLayout rootView, @NonNull View tabItemLine,
      @NonNull TextView tabItemTvX) {
    this.rootView = rootView;
    this.tabItemLine = tabItemLine;
    this.tabItemTvX = tabItemTvX;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static CommonItemTabXBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself. addView runs only when attachToParent is true,
   * and then needs a non-null parent.
   */
  @NonNull
  public static CommonItemTabXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_item_tab_x, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that has the line view but no tab_item_tv_x fails with ID tabItemTvX. A root that is
   * not a LinearLayout fails at the cast, after both lookups pass.
   */
  @NonNull
  public static CommonItemTabXBinding bind(@NonNull View rootView) {
    // The name of the first required view that is missing ends up in the exception.
    String missingId;
    missingId: {
      missingId = "tabItemLine";
      View tabItemLine = rootView.findViewById(R.id.tab_item_line);
      if (tabItemLine == null) {
        break missingId;
      }

      missingId = "tabItemTvX";
      TextView tabItemTvX = rootView.findViewById(R.id.tab_item_tv_x);
      if (tabItemTvX == null) {
        break missingId;
      }

      return new CommonItemTabXBinding((LinearLayout) rootView, tabItemLine, tabItemTvX);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
