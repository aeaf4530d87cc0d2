/*
 * Binds the activity_add_gateway_success layout to typed fields. inflate inflates the layout and
 * passes its root to bind. bind looks up each required child by ID and hands them all to the
 * private constructor, so every field of a returned binding is non-null. getRoot returns the
 * ConstraintLayout root for use as the activity's content view.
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
import com.obdafen.module_smart.util.MaxHeightRecyclerView;

public final class ActivityAddGatewaySuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addDeviceSuccessImg;

  @NonNull
  public final TextView addGatewayBt;

  @NonNull
  public final RelativeLayout deviceAddSuccessNameLinear;

  @NonNull
  public final TextView deviceAddSuccessText;

  @NonNull
  public final TextView deviceAddress;

  @NonNull
  public final TextView deviceName;

  /**
   * Declared as the module's MaxHeightRecyclerView, so the view with this ID must be that class or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaxHeightRecyclerView deviceSettingsRoomRv;

  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityAddGatewaySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addDeviceSuccessImg, @NonNull TextView addGatewayBt,
      @NonNull RelativeLayout deviceAddSuccessNameLinear,
      @NonNull TextView deviceAddSuccessText, @NonNull TextView deviceAddress,
      @NonNull TextView deviceName, @NonNull MaxHeightRecyclerView deviceSettingsRoomRv,
      @NonNull RelativeLayout relativeLayout2) {
    this.rootView = rootView;
    this.addDeviceSuccessImg = addDeviceSuccessImg;
    this.addGatewayBt = addGatewayBt;
    this.deviceAddSuccessNameLinear = deviceAddSuccessNameLinear;
    this.deviceAddSuccessText = deviceAddSuccessText;
    this.deviceAddress = deviceAddress;
    this.deviceName = deviceName;
    this.deviceSettingsRoomRv = deviceSettingsRoomRv;
    this.relativeLayout2 = relativeLayout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddGatewaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root is not given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddGatewaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, then the root is added by hand; this way bind
    // gets the layout's own root rather than the parent. Passing attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_add_gateway_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddGatewaySuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    String missingId;
    // Each lookup that finds nothing records its field name and breaks out of this labeled block
    // to the throw below. The lookups run in field order, so only the first missing view is
    // reported; for example, a layout without device_name fails with the message ending in
    // deviceName.
    missingId: {
      ImageView addDeviceSuccessImg = rootView.findViewById(R.id.add_device_success_img);
      if (addDeviceSuccessImg == null) {
        missingId = "addDeviceSuccessImg";
        break missingId;
      }

      TextView addGatewayBt = rootView.findViewById(R.id.add_gateway_bt);
      if (addGatewayBt == null) {
        missingId = "addGatewayBt";
        break missingId;
      }

      RelativeLayout deviceAddSuccessNameLinear = rootView.findViewById(R.id.device_add_success_name_linear);
      if (deviceAddSuccessNameLinear == null) {
        missingId = "deviceAddSuccessNameLinear";
        break missingId;
      }

      TextView deviceAddSuccessText = rootView.findViewById(R.id.device_add_success_text);
      if (deviceAddSuccessText == null) {
        missingId = "deviceAddSuccessText";
        break missingId;
      }

      TextView deviceAddress = rootView.findViewById(R.id.device_address);
      if (deviceAddress == null) {
        missingId = "deviceAddress";
        break missingId;
      }

      TextView deviceName = rootView.findViewById(R.id.device_name);
      if (deviceName == null) {
        missingId = "deviceName";
        break missingId;
      }

      MaxHeightRecyclerView deviceSettingsRoomRv = rootView.findViewById(R.id.device_settings_room_rv);
      if (deviceSettingsRoomRv == null) {
        missingId = "deviceSettingsRoomRv";
        break missingId;
      }

      RelativeLayout relativeLayout2 = rootView.findViewById(R.id.relativeLayout2);
      if (relativeLayout2 == null) {
        missingId = "relativeLayout2";
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new ActivityAddGatewaySuccessBinding((ConstraintLayout) rootView, addDeviceSuccessImg,
          addGatewayBt, deviceAddSuccessNameLinear, deviceAddSuccessText, deviceAddress, deviceName,
          deviceSettingsRoomRv, relativeLayout2);
    }
    // Only reachable through a break above, so missingId has always been assigned here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
