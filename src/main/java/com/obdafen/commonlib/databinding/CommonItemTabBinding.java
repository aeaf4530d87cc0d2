/*
 * Binds a tab-item layout whose LinearLayout root holds a View found by tab_item_line and a
 * TextView found by tab_item_tv. Inflation and binding both end in bind, which either returns an
 * instance with every field set or throws.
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

public final class CommonItemTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so no subclass methods are available on it without a cast.
   */
  @NonNull
  public final View tabItemLine;

  @NonNull
  public final TextView tabItemTv;

  private CommonItemTabBinding(@NonNull LinearLayout rootView, @NonNull View tabItemLine,
      @NonNull TextView tabItemTv) {
    this.rootView = rootView;
    this.tabItemLine = tabItemLine;
    this.tabItemTv = tabItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the caller to decide where the tab root goes.
   */
  @NonNull
  public static CommonItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters and, when attachToParent is true, receives the root through
   * addView. In that case it must be non-null.
   */
  @NonNull
  public static CommonItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_item_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * tab_item_line is checked before tab_item_tv, so if both are absent the exception names
   * tabItemLine.
   */
  @NonNull
  public static CommonItemTabBinding bind(@NonNull View rootView) {
    // The name of the first required view that is missing ends up in the exception.
    String missingId;
    missingId: {
      missingId = "tabItemLine";
      View tabItemLine = rootView.findViewById(R.id.tab_item_line);
      if (tabItemLine == null) {
        break missingId;
      }

      missingId = "tabItemTv";
      TextView tabItemTv = rootView.findViewById(R.id.tab_item_tv);
      if (tabItemTv == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after both lookups pass.
      return new CommonItemTabBinding((LinearLayout) rootView, tabItemLine, tabItemTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
