/*
 * Binds the face_info_entry_rv_item layout, whose root is a LinearLayout, to typed fields for an
 * image, two text views and an inner LinearLayout. Both inflate overloads lead into bind, which
 * resolves the four children in a fixed order. It builds a holder with final fields only when none
 * is missing.
 */
package com.obdafen.module_face.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_face.R;

public final class FaceInfoEntryRvItemBinding implements ViewBinding {

  /**
   * Private, because bind is the only caller and runs it only after every lookup has returned
   * non-null.
   */
  private FaceInfoEntryRvItemBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView infoEntryItemImg,
      @NonNull TextView infoEntryItemProname,
      @NonNull TextView infoEntryItemRoomname,
      @NonNull LinearLayout roomRvItem) {
    this.rootLayout = rootLayout;
    this.infoEntryItemImg = infoEntryItemImg;
    this.infoEntryItemProname = infoEntryItemProname;
    this.infoEntryItemRoomname = infoEntryItemRoomname;
    this.roomRvItem = roomRvItem;
  }

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView infoEntryItemImg;

  @NonNull
  public final TextView infoEntryItemProname;

  @NonNull
  public final TextView infoEntryItemRoomname;

  @NonNull
  public final LinearLayout roomRvItem;

  @Override
  public @NonNull LinearLayout getRoot() {
    return rootLayout;
  }

  public static @NonNull FaceInfoEntryRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with false gives the root layout params from that parent without adding it.
   * True adds the root through addView and needs a non-null parent.
   */
  public static @NonNull FaceInfoEntryRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.face_info_entry_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull FaceInfoEntryRvItemBinding bind(@NonNull View rootView) {
    // Name of the first required child view that is missing
    String missingName;

    // Each failed lookup sets missingName and breaks here, so the four checks stay flat. For
    // example, a view lacking info_entry_item_proname ends with a message naming
    // infoEntryItemProname, even though infoEntryItemImg was found.
    missingId: {
      ImageView infoEntryItemImg = rootView.findViewById(R.id.info_entry_item_img);
      if (infoEntryItemImg == null) {
        missingName = "infoEntryItemImg";
        break missingId;
      }

      TextView infoEntryItemProname = rootView.findViewById(R.id.info_entry_item_proname);
      if (infoEntryItemProname == null) {
        missingName = "infoEntryItemProname";
        break missingId;
      }

      TextView infoEntryItemRoomname = rootView.findViewById(R.id.info_entry_item_roomname);
      if (infoEntryItemRoomname == null) {
        missingName = "infoEntryItemRoomname";
        break missingId;
      }

      LinearLayout roomRvItem = rootView.findViewById(R.id.room_rv_item);
      if (roomRvItem == null) {
        missingName = "roomRvItem";
        break missingId;
      }

      // The root must itself be a LinearLayout, or the cast throws ClassCastException.
      return new FaceInfoEntryRvItemBinding((LinearLayout) rootView,
          infoEntryItemImg,
          infoEntryItemProname,
          infoEntryItemRoomname,
          roomRvItem
      );
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
