/*
 * Holds typed references to the activity_room_details layout under a LinearLayout root. It covers
 * two image views, a room image, an empty-device text, an add-icon text, a device RecyclerView, an
 * icon layout with its title, and a name-info layout with name and title texts. inflate creates
 * the tree and passes it to bind, which resolves all eleven children by ID in a fixed order before
 * the private constructor stores them. Any single missing view makes bind throw, so a returned
 * binding never carries a null field.
 */
package com.obdafen.module_smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_smart.R;

public final class ActivityRoomDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.imageView, the same ID the family details binding resolves for its image
   * field.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView noAddDevice;

  @NonNull
  public final TextView roomAddIconText;

  @NonNull
  public final ImageView roomImage;

  @NonNull
  public final RecyclerView deviceRecycler;

  @NonNull
  public final ConstraintLayout iconLayout;

  @NonNull
  public final TextView iconTitle;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout nameInfo;

  @NonNull
  public final TextView nameTitle;

  private ActivityRoomDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView imageView1, @NonNull TextView noAddDevice,
      @NonNull TextView roomAddIconText, @NonNull ImageView roomImage,
      @NonNull RecyclerView deviceRecycler, @NonNull ConstraintLayout iconLayout,
      @NonNull TextView iconTitle, @NonNull TextView name, @NonNull ConstraintLayout nameInfo,
      @NonNull TextView nameTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageView1 = imageView1;
    this.noAddDevice = noAddDevice;
    this.roomAddIconText = roomAddIconText;
    this.roomImage = roomImage;
    this.deviceRecycler = deviceRecycler;
    this.iconLayout = iconLayout;
    this.iconTitle = iconTitle;
    this.name = name;
    this.nameInfo = nameInfo;
    this.nameTitle = nameTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, never to the inflater, so attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_room_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records the binding name reported if that view is missing.
    int id;
    String missingId;
    missingId: {
      // This order decides which name the error reports. With both imageView and roomImage absent,
      // the message names imageView because it is checked first.
      id = R.id.imageView;
      missingId = "imageView";
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView1;
      missingId = "imageView1";
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.no_add_device;
      missingId = "noAddDevice";
      TextView noAddDevice = rootView.findViewById(id);
      if (noAddDevice == null) {
        break missingId;
      }

      // roomAddIconText is looked up as room_add_icon_tv and reported as roomAddIconTv on failure.
      // deviceRecycler, iconLayout, iconTitle, name, nameInfo and nameTitle below are likewise
      // reported by their ID-derived names, not their field names.
      id = R.id.room_add_icon_tv;
      missingId = "roomAddIconTv";
      TextView roomAddIconText = rootView.findViewById(id);
      if (roomAddIconText == null) {
        break missingId;
      }

      id = R.id.room_image;
      missingId = "roomImage";
      ImageView roomImage = rootView.findViewById(id);
      if (roomImage == null) {
        break missingId;
      }

      id = R.id.room_manage_device_rv;
      missingId = "roomManageDeviceRv";
      RecyclerView deviceRecycler = rootView.findViewById(id);
      if (deviceRecycler == null) {
        break missingId;
      }

      id = R.id.room_manage_icon_layout;
      missingId = "roomManageIconLayout";
      ConstraintLayout iconLayout = rootView.findViewById(id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.room_manage_icon_title;
      missingId = "roomManageIconTitle";
      TextView iconTitle = rootView.findViewById(id);
      if (iconTitle == null) {
        break missingId;
      }

      id = R.id.room_manage_name;
      missingId = "roomManageName";
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // room_manage_name_info is also the ID the family details binding uses for its nameInfo
      // container.
      id = R.id.room_manage_name_info;
      missingId = "roomManageNameInfo";
      ConstraintLayout nameInfo = rootView.findViewById(id);
      if (nameInfo == null) {
        break missingId;
      }

      id = R.id.room_manage_name_title;
      missingId = "roomManageNameTitle";
      TextView nameTitle = rootView.findViewById(id);
      if (nameTitle == null) {
        break missingId;
      }

      // Arguments are matched by position only. Several neighbours share a type, such as name and
      // nameTitle as TextView, so swapping them would still compile and silently mix the views.
      // The root cast throws ClassCastException unless the layout root is a LinearLayout.
      return new ActivityRoomDetailsBinding((LinearLayout) rootView, imageView, imageView1,
          noAddDevice, roomAddIconText, roomImage, deviceRecycler, iconLayout, iconTitle, name,
          nameInfo, nameTitle);
    }
    // Reached only through a break, when missingId holds the first view not found, for example
    // "Missing required view with ID: roomImage".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
