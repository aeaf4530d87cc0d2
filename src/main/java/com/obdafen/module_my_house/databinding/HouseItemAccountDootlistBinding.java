/*
 * Binds one house_item_account_dootlist item, whose LinearLayout root holds a TextView and a
 * nested LinearLayout. inflate inflates the item and passes it to bind. bind finds both children
 * by ID and returns a binding, or throws naming the first absent field.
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

public final class HouseItemAccountDootlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView doorlistCheckDoorName;

  /**
   * Found by its own ID inside the tree, separate from the view getRoot returns; findViewById also
   * checks the view it is called on, so it would be the root itself if the root carried this ID.
   */
  @NonNull
  public final LinearLayout itemAccountDoorlist;

  private HouseItemAccountDootlistBinding(@NonNull LinearLayout rootView,
      @NonNull TextView doorlistCheckDoorName, @NonNull LinearLayout itemAccountDoorlist) {
    this.rootView = rootView;
    this.doorlistCheckDoorName = doorlistCheckDoorName;
    this.itemAccountDoorlist = itemAccountDoorlist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseItemAccountDootlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseItemAccountDootlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent, when given, only supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.house_item_account_dootlist, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseItemAccountDootlistBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name.
    int id;
    String missingId;
    // Each missing view breaks out with its name in missingId, skipping the return.
    missingId: {
      id = R.id.doorlist_check_door_name;
      TextView doorlistCheckDoorName = rootView.findViewById(id);
      if (doorlistCheckDoorName == null) {
        missingId = "doorlistCheckDoorName";
        break missingId;
      }

      id = R.id.item_account_doorlist;
      LinearLayout itemAccountDoorlist = rootView.findViewById(id);
      if (itemAccountDoorlist == null) {
        missingId = "itemAccountDoorlist";
        break missingId;
      }

      return new HouseItemAccountDootlistBinding((LinearLayout) rootView, doorlistCheckDoorName,
          itemAccountDoorlist);
    }
    // Example: an item without doorlist_check_door_name throws "Missing required view with ID:
    // doorlistCheckDoorName" and never searches for item_account_doorlist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
