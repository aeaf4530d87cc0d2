/*
 * Holds the root RelativeLayout of item_ai_iot_device_layout_cons and eight children found inside
 * it by id: two ConstraintLayouts, three TextViews and three ImageViews. inflate creates the tree,
 * optionally adds it to a parent, and passes the root to bind. bind checks the eight ids one after
 * another and builds the instance only if all are found, so every public field is non-null once an
 * instance exists.
 */
package com.obdafen.module_smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_smart.R;

/** Binding class for {@link com.obdafen.module_smart.R.layout.item_ai_iot_device_layout_cons} */
public final class ItemAiIotDeviceLayoutConsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView itemIotDeviceAddress;

  @NonNull
  public final ImageView itemIotDeviceImg;

  @NonNull
  public final ConstraintLayout itemIotDeviceLinear;

  @NonNull
  public final TextView itemIotDeviceName;

  @NonNull
  public final ImageView itemIotDeviceOnlineTypeImg;

  @NonNull
  public final TextView itemIotDeviceOnlineTypeText;

  @NonNull
  public final ImageView itemIotDeviceSwitch;

  private ItemAiIotDeviceLayoutConsBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull TextView itemIotDeviceAddress,
      @NonNull ImageView itemIotDeviceImg, @NonNull ConstraintLayout itemIotDeviceLinear,
      @NonNull TextView itemIotDeviceName, @NonNull ImageView itemIotDeviceOnlineTypeImg,
      @NonNull TextView itemIotDeviceOnlineTypeText, @NonNull ImageView itemIotDeviceSwitch) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.itemIotDeviceAddress = itemIotDeviceAddress;
    this.itemIotDeviceImg = itemIotDeviceImg;
    this.itemIotDeviceLinear = itemIotDeviceLinear;
    this.itemIotDeviceName = itemIotDeviceName;
    this.itemIotDeviceOnlineTypeImg = itemIotDeviceOnlineTypeImg;
    this.itemIotDeviceOnlineTypeText = itemIotDeviceOnlineTypeText;
    this.itemIotDeviceSwitch = itemIotDeviceSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiIotDeviceLayoutConsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root without container layout params, which the caller attaches later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiIotDeviceLayoutConsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach, so the root receives layout params suited to
    // parent but only joins it through the addView below. Passing true with a null parent throws.
    View root = inflater.inflate(R.layout.item_ai_iot_device_layout_cons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiIotDeviceLayoutConsBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups follow field order and stop at the first miss. For example, if the first four ids
    // resolve but item_iot_device_name does not, the exception text is "Missing required view with
    // ID: itemIotDeviceName" and the last three ids are never looked up.
    missingId: {
      ConstraintLayout constraintLayout2 = rootView.findViewById(R.id.constraintLayout2);
      if (constraintLayout2 == null) {
        missingId = "constraintLayout2";
        break missingId;
      }
      TextView itemIotDeviceAddress = rootView.findViewById(R.id.item_iot_device_address);
      if (itemIotDeviceAddress == null) {
        missingId = "itemIotDeviceAddress";
        break missingId;
      }
      ImageView itemIotDeviceImg = rootView.findViewById(R.id.item_iot_device_img);
      if (itemIotDeviceImg == null) {
        missingId = "itemIotDeviceImg";
        break missingId;
      }
      ConstraintLayout itemIotDeviceLinear = rootView.findViewById(R.id.item_iot_device_linear);
      if (itemIotDeviceLinear == null) {
        missingId = "itemIotDeviceLinear";
        break missingId;
      }
      TextView itemIotDeviceName = rootView.findViewById(R.id.item_iot_device_name);
      if (itemIotDeviceName == null) {
        missingId = "itemIotDeviceName";
        break missingId;
      }
      ImageView itemIotDeviceOnlineTypeImg = rootView.findViewById(R.id.item_iot_device_online_type_img);
      if (itemIotDeviceOnlineTypeImg == null) {
        missingId = "itemIotDeviceOnlineTypeImg";
        break missingId;
      }
      TextView itemIotDeviceOnlineTypeText = rootView.findViewById(R.id.item_iot_device_online_type_text);
      if (itemIotDeviceOnlineTypeText == null) {
        missingId = "itemIotDeviceOnlineTypeText";
        break missingId;
      }
      ImageView itemIotDeviceSwitch = rootView.findViewById(R.id.item_iot_device_switch);
      if (itemIotDeviceSwitch == null) {
        missingId = "itemIotDeviceSwitch";
        break missingId;
      }
      // The root is cast to RelativeLayout only here, after all eight lookups succeed, so a view
      // of another type passed to bind throws ClassCastException instead of the missing-id
      // exception.
      return new ItemAiIotDeviceLayoutConsBinding((RelativeLayout) rootView, constraintLayout2,
          itemIotDeviceAddress, itemIotDeviceImg, itemIotDeviceLinear, itemIotDeviceName,
          itemIotDeviceOnlineTypeImg, itemIotDeviceOnlineTypeText, itemIotDeviceSwitch);
    }
    // Only a break reaches this line, so missingId is always assigned here. The thrown type is
    // NullPointerException even though the cause is an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
