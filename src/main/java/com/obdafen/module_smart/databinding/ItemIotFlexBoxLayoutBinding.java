/*
 * Binds the item_iot_flex_box_layout layout, whose root is a LinearLayout, to an inner
 * LinearLayout and a TextView. inflate creates the tree and passes it to bind. bind finds both
 * children by id and either returns the binding or throws a NullPointerException naming the
 * missing one.
 */
package com.obdafen.module_smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_smart.R;

public final class ItemIotFlexBoxLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView itemText;

  /**
   * Only bind calls this, after confirming that neither lookup returned null.
   */
  private ItemIotFlexBoxLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayout, @NonNull TextView itemText) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIotFlexBoxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIotFlexBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only gives the root layout params. attachToParent true
    // then adds the root itself and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_iot_flex_box_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIotFlexBoxLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the binding name of its view, reported if that view is missing.
    String missingId;
    // A null lookup breaks to the throw. If item_ll is absent, the message reports itemLl even
    // when item_tv is missing too.
    missingId: {
      missingId = "itemLl";
      LinearLayout itemLayout = rootView.findViewById(R.id.item_ll);
      if (itemLayout == null) {
        break missingId;
      }

      missingId = "itemTv";
      TextView itemText = rootView.findViewById(R.id.item_tv);
      if (itemText == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException.
      return new ItemIotFlexBoxLayoutBinding((LinearLayout) rootView, itemLayout, itemText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
