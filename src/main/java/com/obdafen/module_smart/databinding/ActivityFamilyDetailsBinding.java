/*
 * Holds typed references to the views of the activity_family_details layout: a device list, a name
 * text with its title, an image and a name-info container, all under a LinearLayout root. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up each child by ID and
 * throws on the first one that is absent. The constructor is private, so every instance comes from
 * a complete lookup and no public field is null.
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

public final class ActivityFamilyDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView deviceRv;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout nameInfo;

  private ActivityFamilyDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView deviceRv, @NonNull TextView name, @NonNull TextView nameTitle,
      @NonNull ImageView image, @NonNull ConstraintLayout nameInfo) {
    this.rootView = rootView;
    this.deviceRv = deviceRv;
    this.name = name;
    this.nameTitle = nameTitle;
    this.image = image;
    this.nameInfo = nameInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it. Attaching is
    // always left to the addView call below, so a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_family_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records the binding name reported if that view is missing.
    int id;
    String missingId;
    // Lookups run in this order and the first absent view ends the block. If both the name and the
    // image are missing, the error names only familyDetailsName.
    missingId: {
      id = R.id.family_details_device_rv;
      missingId = "familyDetailsDeviceRv";
      RecyclerView deviceRv = rootView.findViewById(id);
      if (deviceRv == null) {
        break missingId;
      }

      id = R.id.family_details_name;
      missingId = "familyDetailsName";
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.family_details_name_title;
      missingId = "familyDetailsNameTitle";
      TextView nameTitle = rootView.findViewById(id);
      if (nameTitle == null) {
        break missingId;
      }

      id = R.id.imageView;
      missingId = "imageView";
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The name-info container is found under room_manage_name_info, the same ID the room details
      // binding uses. The error text uses that ID's name rather than the field name nameInfo.
      id = R.id.room_manage_name_info;
      missingId = "roomManageNameInfo";
      ConstraintLayout nameInfo = rootView.findViewById(id);
      if (nameInfo == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityFamilyDetailsBinding((LinearLayout) rootView, deviceRv, name, nameTitle,
          image, nameInfo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
