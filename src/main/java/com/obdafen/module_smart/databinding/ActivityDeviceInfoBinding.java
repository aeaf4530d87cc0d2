/*
 * Binds the activity_device_info layout, rooted in a LinearLayout, to nine typed child views.
 * These include the save button, the check image and its row, the address icon, layout and name,
 * the ClearEditText for the device name with its layout, and a RecyclerView. inflate inflates the
 * layout and delegates to bind. bind resolves each ID and builds the binding only if every view
 * exists. Callers read the public final fields directly and use getRoot as the content view.
 */
package com.obdafen.module_smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.view.editview.ClearEditText;
import com.obdafen.module_smart.R;

public final class ActivityDeviceInfoBinding implements ViewBinding {
  /**
   * The root is held privately and cast to LinearLayout in bind, so the layout's outer element has
   * to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button deviceAddressSaveBtn;

  @NonNull
  public final ImageView deviceCommonlyCheck;

  @NonNull
  public final RelativeLayout deviceCommonlyLin;

  @NonNull
  public final ImageView deviceInfoAddressIcon;

  @NonNull
  public final LinearLayout deviceInfoAddressLayout;

  @NonNull
  public final TextView deviceInfoAddressName;

  /**
   * Typed as the common library's ClearEditText, so the view with this ID must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final ClearEditText deviceInfoDeviceName;

  @NonNull
  public final LinearLayout deviceInfoNameLayout;

  /**
   * A plain RecyclerView here, although another binding in this module uses MaxHeightRecyclerView
   * for the same device_settings_room_rv ID; each binding follows its own layout.
   */
  @NonNull
  public final RecyclerView deviceSettingsRoomRv;

  private ActivityDeviceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button deviceAddressSaveBtn, @NonNull ImageView deviceCommonlyCheck,
      @NonNull RelativeLayout deviceCommonlyLin, @NonNull ImageView deviceInfoAddressIcon,
      @NonNull LinearLayout deviceInfoAddressLayout, @NonNull TextView deviceInfoAddressName,
      @NonNull ClearEditText deviceInfoDeviceName, @NonNull LinearLayout deviceInfoNameLayout,
      @NonNull RecyclerView deviceSettingsRoomRv) {
    this.rootView = rootView;
    this.deviceAddressSaveBtn = deviceAddressSaveBtn;
    this.deviceCommonlyCheck = deviceCommonlyCheck;
    this.deviceCommonlyLin = deviceCommonlyLin;
    this.deviceInfoAddressIcon = deviceInfoAddressIcon;
    this.deviceInfoAddressLayout = deviceInfoAddressLayout;
    this.deviceInfoAddressName = deviceInfoAddressName;
    this.deviceInfoDeviceName = deviceInfoDeviceName;
    this.deviceInfoNameLayout = deviceInfoNameLayout;
    this.deviceSettingsRoomRv = deviceSettingsRoomRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind needs; if the inflater
    // attached, it would return the parent instead. Adding to parent afterwards means
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_device_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    String missingId;
    // The labeled block gives a single exit for failures: each null lookup stores its field name
    // and breaks out to the throw below. Lookups follow field order, so for a layout lacking
    // device_info_address_name the first five succeed, missingId becomes deviceInfoAddressName,
    // and the last three IDs are never checked.
    missingId: {
      Button deviceAddressSaveBtn = rootView.findViewById(R.id.device_address_save_btn);
      if (deviceAddressSaveBtn == null) {
        missingId = "deviceAddressSaveBtn";
        break missingId;
      }

      ImageView deviceCommonlyCheck = rootView.findViewById(R.id.device_commonly_check);
      if (deviceCommonlyCheck == null) {
        missingId = "deviceCommonlyCheck";
        break missingId;
      }

      RelativeLayout deviceCommonlyLin = rootView.findViewById(R.id.device_commonly_lin);
      if (deviceCommonlyLin == null) {
        missingId = "deviceCommonlyLin";
        break missingId;
      }

      ImageView deviceInfoAddressIcon = rootView.findViewById(R.id.device_info_address_icon);
      if (deviceInfoAddressIcon == null) {
        missingId = "deviceInfoAddressIcon";
        break missingId;
      }

      LinearLayout deviceInfoAddressLayout = rootView.findViewById(R.id.device_info_address_layout);
      if (deviceInfoAddressLayout == null) {
        missingId = "deviceInfoAddressLayout";
        break missingId;
      }

      TextView deviceInfoAddressName = rootView.findViewById(R.id.device_info_address_name);
      if (deviceInfoAddressName == null) {
        missingId = "deviceInfoAddressName";
        break missingId;
      }

      ClearEditText deviceInfoDeviceName = rootView.findViewById(R.id.device_info_device_name);
      if (deviceInfoDeviceName == null) {
        missingId = "deviceInfoDeviceName";
        break missingId;
      }

      LinearLayout deviceInfoNameLayout = rootView.findViewById(R.id.device_info_name_layout);
      if (deviceInfoNameLayout == null) {
        missingId = "deviceInfoNameLayout";
        break missingId;
      }

      RecyclerView deviceSettingsRoomRv = rootView.findViewById(R.id.device_settings_room_rv);
      if (deviceSettingsRoomRv == null) {
        missingId = "deviceSettingsRoomRv";
        break missingId;
      }

      // Only reached when all nine lookups returned views; the root cast assumes a LinearLayout.
      return new ActivityDeviceInfoBinding((LinearLayout) rootView, deviceAddressSaveBtn,
          deviceCommonlyCheck, deviceCommonlyLin, deviceInfoAddressIcon, deviceInfoAddressLayout,
          deviceInfoAddressName, deviceInfoDeviceName, deviceInfoNameLayout, deviceSettingsRoomRv);
    }
    // Every path here comes from a break, so missingId always holds the name of the first view
    // that was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
