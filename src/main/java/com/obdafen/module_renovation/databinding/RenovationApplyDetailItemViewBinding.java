/*
 * Binds the renovation_apply_detail_item_view layout, a LinearLayout that holds two TextViews, one
 * named as a key and one as a value. inflate creates the views, optionally adds the root to a
 * parent, and returns the result of bind. bind finds both text views or throws, and then wraps
 * them together with the root.
 */
package com.obdafen.module_renovation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_renovation.R;

public final class RenovationApplyDetailItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView renovationItemKey;

  @NonNull
  public final TextView renovationItemValue;

  private RenovationApplyDetailItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView renovationItemKey, @NonNull TextView renovationItemValue) {
    this.rootView = rootView;
    this.renovationItemKey = renovationItemKey;
    this.renovationItemValue = renovationItemValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenovationApplyDetailItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the item root is returned unattached and without parent-built layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenovationApplyDetailItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item's own root. The parent only supplies
    // layout parameters, and attaching happens through addView when requested.
    View root = inflater.inflate(R.layout.renovation_apply_detail_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenovationApplyDetailItemViewBinding bind(@NonNull View rootView) {
    // Name of the view being looked up; reported if it is missing.
    String missingId;
    // renovation_item_key is checked before renovation_item_value, so if both are absent the error
    // names renovationItemKey.
    missingId: {
      missingId = "renovationItemKey";
      TextView renovationItemKey = rootView.findViewById(R.id.renovation_item_key);
      if (renovationItemKey == null) {
        break missingId;
      }

      missingId = "renovationItemValue";
      TextView renovationItemValue = rootView.findViewById(R.id.renovation_item_value);
      if (renovationItemValue == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, because the cast has no check of its own.
      return new RenovationApplyDetailItemViewBinding((LinearLayout) rootView, renovationItemKey,
          renovationItemValue);
    }
    // Reached only through a break, with missingId holding the name of the view that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
