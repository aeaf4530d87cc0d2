/*
 * Binds the item_iot_device_layout_s1 layout, whose root is a RelativeLayout, to typed references
 * for its ten child views: device name and address texts, device and online-status images,
 * online-status text, a switch image, two nested RelativeLayouts and two more text views. Either
 * inflate overload builds the view tree and passes it to bind. bind looks up every child by id and
 * then either returns a fully populated binding or throws an exception naming the first child it
 * could not find. Callers read the views from the final fields and update them directly.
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
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_smart.R;

public final class ItemIotDeviceLayoutS1Binding implements ViewBinding {
  /**
   * The inflated layout root, exposed only through getRoot so callers can attach it to a container
   * or hand it to a list holder.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deviceAddress;

  @NonNull
  public final ImageView deviceImg;

  @NonNull
  public final RelativeLayout deviceLinear;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final ImageView onlineTypeImg;

  @NonNull
  public final TextView onlineTypeText;

  @NonNull
  public final ImageView deviceSwitch;

  @NonNull
  public final TextView notCurrentlySupported;

  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final TextView tvCanNotSelect;

  /**
   * Private, so only bind calls this, and only after every lookup has returned a non-null view; no
   * field of a constructed binding is ever null.
   */
  private ItemIotDeviceLayoutS1Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView deviceAddress, @NonNull ImageView deviceImg,
      @NonNull RelativeLayout deviceLinear, @NonNull TextView deviceName,
      @NonNull ImageView onlineTypeImg, @NonNull TextView onlineTypeText,
      @NonNull ImageView deviceSwitch, @NonNull TextView notCurrentlySupported,
      @NonNull RelativeLayout relativeContainer, @NonNull TextView tvCanNotSelect) {
    this.rootView = rootView;
    this.deviceAddress = deviceAddress;
    this.deviceImg = deviceImg;
    this.deviceLinear = deviceLinear;
    this.deviceName = deviceName;
    this.onlineTypeImg = onlineTypeImg;
    this.onlineTypeText = onlineTypeText;
    this.deviceSwitch = deviceSwitch;
    this.notCurrentlySupported = notCurrentlySupported;
    this.relativeContainer = relativeContainer;
    this.tvCanNotSelect = tvCanNotSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ItemIotDeviceLayoutS1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIotDeviceLayoutS1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the parent only supplies the root's layout params and
    // attaching happens separately below. If attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_iot_device_layout_s1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIotDeviceLayoutS1Binding bind(@NonNull View rootView) {
    // Each lookup records the binding name of its view, reported if that view is missing.
    String missingId;
    // A null lookup breaks out of this labeled block straight to the throw, so lookups run in this
    // order and the first missing view sets the message. For example, if both item_iot_device_img
    // and tv_can_not_select are absent, the exception names itemIotDeviceImg.
    missingId: {
      missingId = "itemIotDeviceAddress";
      TextView deviceAddress = rootView.findViewById(R.id.item_iot_device_address);
      if (deviceAddress == null) {
        break missingId;
      }

      missingId = "itemIotDeviceImg";
      ImageView deviceImg = rootView.findViewById(R.id.item_iot_device_img);
      if (deviceImg == null) {
        break missingId;
      }

      missingId = "itemIotDeviceLinear";
      RelativeLayout deviceLinear = rootView.findViewById(R.id.item_iot_device_linear);
      if (deviceLinear == null) {
        break missingId;
      }

      missingId = "itemIotDeviceName";
      TextView deviceName = rootView.findViewById(R.id.item_iot_device_name);
      if (deviceName == null) {
        break missingId;
      }

      missingId = "itemIotDeviceOnlineTypeImg";
      ImageView onlineTypeImg = rootView.findViewById(R.id.item_iot_device_online_type_img);
      if (onlineTypeImg == null) {
        break missingId;
      }

      missingId = "itemIotDeviceOnlineTypeText";
      TextView onlineTypeText = rootView.findViewById(R.id.item_iot_device_online_type_text);
      if (onlineTypeText == null) {
        break missingId;
      }

      missingId = "itemIotDeviceSwitch";
      ImageView deviceSwitch = rootView.findViewById(R.id.item_iot_device_switch);
      if (deviceSwitch == null) {
        break missingId;
      }

      missingId = "notCurrentlySupported";
      TextView notCurrentlySupported = rootView.findViewById(R.id.not_currently_supported);
      if (notCurrentlySupported == null) {
        break missingId;
      }

      missingId = "relative";
      RelativeLayout relativeContainer = rootView.findViewById(R.id.relative);
      if (relativeContainer == null) {
        break missingId;
      }

      missingId = "tvCanNotSelect";
      TextView tvCanNotSelect = rootView.findViewById(R.id.tv_can_not_select);
      if (tvCanNotSelect == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here even when all ten children were found.
      return new ItemIotDeviceLayoutS1Binding((RelativeLayout) rootView, deviceAddress, deviceImg,
          deviceLinear, deviceName, onlineTypeImg, onlineTypeText, deviceSwitch,
          notCurrentlySupported, relativeContainer, tvCanNotSelect);
    }
    // Reached only through a break, so missingId holds the name that was set just before the
    // failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
