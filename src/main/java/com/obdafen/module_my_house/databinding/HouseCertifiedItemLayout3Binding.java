/*
 * Holds the views of one house_certified_item_layout_3 row: two nested LinearLayouts, two
 * TextViews and an ImageView under a LinearLayout root. inflate creates a fresh tree and forwards
 * it to bind. bind finds each child in turn and returns a binding only when all five exist.
 * Because bind works on any existing tree, a caller can inflate a row once and reuse the binding
 * for every later update of that row.
 */
package com.obdafen.module_my_house.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_my_house.R;

public final class HouseCertifiedItemLayout3Binding implements ViewBinding {
  /**
   * The row's outer LinearLayout; the two LinearLayout fields below are separate views that bind
   * finds by their own IDs.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a LinearLayout, so the layout must use that class at certified_delect_item_layout_3,
   * or the lookup in bind throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout certifiedDelectItemLayout3;

  @NonNull
  public final LinearLayout certifiedRecyclerItem3;

  @NonNull
  public final TextView certifiedRecyclerItemProname3;

  @NonNull
  public final TextView certifiedRecyclerItemRoomcode3;

  /**
   * The only ImageView in the row; the other two leaf children are TextViews.
   */
  @NonNull
  public final ImageView certifiedRecyclerItemStatus3;

  /**
   * Each argument goes into a final field once, and there are no setters, so replacing a view
   * means binding a new tree.
   */
  private HouseCertifiedItemLayout3Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout certifiedDelectItemLayout3,
      @NonNull LinearLayout certifiedRecyclerItem3,
      @NonNull TextView certifiedRecyclerItemProname3,
      @NonNull TextView certifiedRecyclerItemRoomcode3,
      @NonNull ImageView certifiedRecyclerItemStatus3) {
    this.rootView = rootView;
    this.certifiedDelectItemLayout3 = certifiedDelectItemLayout3;
    this.certifiedRecyclerItem3 = certifiedRecyclerItem3;
    this.certifiedRecyclerItemProname3 = certifiedRecyclerItemProname3;
    this.certifiedRecyclerItemRoomcode3 = certifiedRecyclerItemRoomcode3;
    this.certifiedRecyclerItemStatus3 = certifiedRecyclerItemStatus3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseCertifiedItemLayout3Binding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseCertifiedItemLayout3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the row root itself; passing the parent lets the
    // inflater apply its layout params.
    View root = inflater.inflate(R.layout.house_certified_item_layout_3, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseCertifiedItemLayout3Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name.
    int id;
    String missingId;
    // Each failed lookup sets missingId and breaks out of this block, so the successful return
    // inside it is skipped.
    missingId: {
      id = R.id.certified_delect_item_layout_3;
      LinearLayout certifiedDelectItemLayout3 = rootView.findViewById(id);
      if (certifiedDelectItemLayout3 == null) {
        missingId = "certifiedDelectItemLayout3";
        break missingId;
      }

      id = R.id.certified_recycler_item_3;
      LinearLayout certifiedRecyclerItem3 = rootView.findViewById(id);
      if (certifiedRecyclerItem3 == null) {
        missingId = "certifiedRecyclerItem3";
        break missingId;
      }

      id = R.id.certified_recycler_item_proname_3;
      TextView certifiedRecyclerItemProname3 = rootView.findViewById(id);
      if (certifiedRecyclerItemProname3 == null) {
        missingId = "certifiedRecyclerItemProname3";
        break missingId;
      }

      id = R.id.certified_recycler_item_roomcode_3;
      TextView certifiedRecyclerItemRoomcode3 = rootView.findViewById(id);
      if (certifiedRecyclerItemRoomcode3 == null) {
        missingId = "certifiedRecyclerItemRoomcode3";
        break missingId;
      }

      id = R.id.certified_recycler_item_status_3;
      ImageView certifiedRecyclerItemStatus3 = rootView.findViewById(id);
      if (certifiedRecyclerItemStatus3 == null) {
        missingId = "certifiedRecyclerItemStatus3";
        break missingId;
      }

      // All five views exist here; the cast of rootView throws a ClassCastException if the row
      // root is not a LinearLayout.
      return new HouseCertifiedItemLayout3Binding((LinearLayout) rootView,
          certifiedDelectItemLayout3, certifiedRecyclerItem3, certifiedRecyclerItemProname3,
          certifiedRecyclerItemRoomcode3, certifiedRecyclerItemStatus3);
    }
    // Example: with certifiedRecyclerItem3 absent, the first lookup passes and the second breaks,
    // so the message ends with "certifiedRecyclerItem3" even if later views are also missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
