/*
 * Binds a LinearLayout-rooted layout to an inner LinearLayout, a TextView and an ImageView. Both
 * inflate overloads delegate to bind, which resolves the three IDs in turn. It returns a binding
 * only when all three are found and otherwise throws with the missing field's name.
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

public final class PersonalListitemChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout childItem;

  @NonNull
  public final TextView childItemName;

  @NonNull
  public final ImageView childItemSwitch;

  /**
   * Private and only called from bind, after each view has been null-checked.
   */
  private PersonalListitemChildBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout childItem, @NonNull TextView childItemName,
      @NonNull ImageView childItemSwitch) {
    this.rootView = rootView;
    this.childItem = childItem;
    this.childItemName = childItemName;
    this.childItemSwitch = childItemSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalListitemChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the returned root belongs to no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalListitemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personal_listitem_child, parent, false);
    if (attachToParent) {
      // Requires a non-null parent here; a null parent with attachToParent true makes addView
      // throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalListitemChildBinding bind(@NonNull View rootView) {
    // Each lookup records the field name to report if that view is missing.
    String missingId;
    // The labeled block replaces nested ifs: a failed lookup breaks to the single throw. For
    // example, a missing child_item_switch gives "Missing required view with ID: childItemSwitch".
    missingId: {
      missingId = "childItem";
      LinearLayout childItem = (LinearLayout) rootView.findViewById(R.id.child_item);
      if (childItem == null) {
        break missingId;
      }

      missingId = "childItemName";
      TextView childItemName = (TextView) rootView.findViewById(R.id.child_item_name);
      if (childItemName == null) {
        break missingId;
      }

      missingId = "childItemSwitch";
      ImageView childItemSwitch = (ImageView) rootView.findViewById(R.id.child_item_switch);
      if (childItemSwitch == null) {
        break missingId;
      }

      return new PersonalListitemChildBinding((LinearLayout) rootView, childItem, childItemName,
          childItemSwitch);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
