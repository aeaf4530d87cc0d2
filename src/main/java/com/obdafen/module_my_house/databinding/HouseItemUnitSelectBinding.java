/*
 * Binds the house_item_unit_select layout, whose root is a LinearLayout holding the
 * apply_unit_item LinearLayout and the apply_unit_rv_item_tv TextView, to typed fields. Both
 * inflate overloads end in bind, which looks each view up by ID once, so callers read the fields
 * instead of calling findViewById.
 */
package com.obdafen.module_my_house.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_my_house.R;

public final class HouseItemUnitSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout applyUnitItem;

  @NonNull
  public final TextView applyUnitRvItemTv;

  private HouseItemUnitSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout applyUnitItem, @NonNull TextView applyUnitRvItemTv) {
    this.rootView = rootView;
    this.applyUnitItem = applyUnitItem;
    this.applyUnitRvItemTv = applyUnitRvItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseItemUnitSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseItemUnitSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and then adds the view by hand, so the result is the
    // layout root rather than the parent. Passing attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.house_item_unit_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseItemUnitSelectBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block stores the field name of the first view not found and breaks out to the
    // throw. Reaching the return means both views were found.
    missingId: {
      LinearLayout applyUnitItem = rootView.findViewById(R.id.apply_unit_item);
      if (applyUnitItem == null) {
        missingId = "applyUnitItem";
        break missingId;
      }

      TextView applyUnitRvItemTv = rootView.findViewById(R.id.apply_unit_rv_item_tv);
      if (applyUnitRvItemTv == null) {
        missingId = "applyUnitRvItemTv";
        break missingId;
      }

      // The cast assumes rootView is this layout's LinearLayout root.
      return new HouseItemUnitSelectBinding((LinearLayout) rootView, applyUnitItem,
          applyUnitRvItemTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
