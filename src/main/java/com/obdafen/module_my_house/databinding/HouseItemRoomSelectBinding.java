/*
 * Binds one house_item_room_select item: two TextViews and a nested LinearLayout under a
 * LinearLayout root. inflate creates the item and calls bind. bind resolves applyRoomIsexituser,
 * applyRoomItem and applyRoomRvItemTv in that order and builds the binding only when all three are
 * found.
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

public final class HouseItemRoomSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required by bind like the other views; removing it from the layout makes every bind of this
   * item throw.
   */
  @NonNull
  public final TextView applyRoomIsexituser;

  @NonNull
  public final LinearLayout applyRoomItem;

  @NonNull
  public final TextView applyRoomRvItemTv;

  /**
   * Private; the three views are stored once and never replaced.
   */
  private HouseItemRoomSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applyRoomIsexituser, @NonNull LinearLayout applyRoomItem,
      @NonNull TextView applyRoomRvItemTv) {
    this.rootView = rootView;
    this.applyRoomIsexituser = applyRoomIsexituser;
    this.applyRoomItem = applyRoomItem;
    this.applyRoomRvItemTv = applyRoomRvItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseItemRoomSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseItemRoomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the item root, not the parent, is returned.
    View root = inflater.inflate(R.layout.house_item_room_select, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseItemRoomSelectBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name.
    int id;
    String missingId;
    // The first failed lookup sets missingId and leaves the block, so later views are not
    // searched.
    missingId: {
      id = R.id.apply_room_isexituser;
      TextView applyRoomIsexituser = rootView.findViewById(id);
      if (applyRoomIsexituser == null) {
        missingId = "applyRoomIsexituser";
        break missingId;
      }

      id = R.id.apply_room_item;
      LinearLayout applyRoomItem = rootView.findViewById(id);
      if (applyRoomItem == null) {
        missingId = "applyRoomItem";
        break missingId;
      }

      id = R.id.apply_room_rv_item_tv;
      TextView applyRoomRvItemTv = rootView.findViewById(id);
      if (applyRoomRvItemTv == null) {
        missingId = "applyRoomRvItemTv";
        break missingId;
      }

      // The cast throws a ClassCastException if the item root is not a LinearLayout.
      return new HouseItemRoomSelectBinding((LinearLayout) rootView, applyRoomIsexituser,
          applyRoomItem, applyRoomRvItemTv);
    }
    // Example: if apply_room_item and apply_room_rv_item_tv are both absent, the message names
    // only applyRoomItem, the earlier of the two.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
