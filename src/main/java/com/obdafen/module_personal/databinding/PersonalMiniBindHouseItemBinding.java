/*
 * Gives typed access to the four views of the personal_mini_bind_house_item layout, whose root is
 * a LinearLayout. A caller can either inflate the layout through inflate, which hands the new root
 * to bind, or pass an already inflated row straight to bind. bind looks up each child by id and
 * fails at once if one is absent, so every public field of a returned instance is non-null.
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

public final class PersonalMiniBindHouseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final LinearLayout rvItem;

  private PersonalMiniBindHouseItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView info, @NonNull TextView roomName, @NonNull LinearLayout rvItem) {
    this.rootView = rootView;
    this.image = image;
    this.info = info;
    this.roomName = roomName;
    this.rvItem = rvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static PersonalMiniBindHouseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it. The parent
   * goes to the inflater with attach false so its layout params apply, and the view is added
   * separately afterwards.
   */
  @NonNull
  public static PersonalMiniBindHouseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personal_mini_bind_house_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and missingId is set before each one, so a break reports the first
   * absent view by its id in camel case. For example, a missing mini_room_item_img gives
   * "miniRoomItemImg", not the field name image. The root must be a LinearLayout or the cast
   * fails.
   */
  @NonNull
  public static PersonalMiniBindHouseItemBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "miniRoomItemImg";
      ImageView image = rootView.findViewById(R.id.mini_room_item_img);
      if (image == null) {
        break missingId;
      }

      missingId = "miniRoomItemInfo";
      TextView info = rootView.findViewById(R.id.mini_room_item_info);
      if (info == null) {
        break missingId;
      }

      missingId = "miniRoomItemRoomname";
      TextView roomName = rootView.findViewById(R.id.mini_room_item_roomname);
      if (roomName == null) {
        break missingId;
      }

      missingId = "miniRoomRvItem";
      LinearLayout rvItem = rootView.findViewById(R.id.mini_room_rv_item);
      if (rvItem == null) {
        break missingId;
      }

      return new PersonalMiniBindHouseItemBinding((LinearLayout) rootView, image, info, roomName,
          rvItem);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
