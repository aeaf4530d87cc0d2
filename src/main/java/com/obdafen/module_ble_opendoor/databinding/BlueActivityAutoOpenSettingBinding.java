/*
 * Gives typed access to the views of the blue_activity_auto_open_setting layout. Either inflate
 * overload builds the tree and hands it to bind. bind checks three required children by id and
 * wraps them with the root LinearLayout in one instance whose fields never change. A missing child
 * makes bind throw, so no instance exists with a null field.
 */
package com.obdafen.module_ble_opendoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_ble_opendoor.R;

public final class BlueActivityAutoOpenSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView switchIcon;

  @NonNull
  public final LinearLayout switchLayout;

  @NonNull
  public final TextView switchText;

  private BlueActivityAutoOpenSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView switchIcon, @NonNull LinearLayout switchLayout,
      @NonNull TextView switchText) {
    this.rootView = rootView;
    this.switchIcon = switchIcon;
    this.switchLayout = switchLayout;
    this.switchText = switchText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlueActivityAutoOpenSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlueActivityAutoOpenSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then calls addView itself, so the value passed to bind is
    // always the layout root and never the parent.
    View root = inflater.inflate(R.layout.blue_activity_auto_open_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlueActivityAutoOpenSettingBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The first null lookup breaks out of the block and skips the return, so only that view is
    // named in the exception.
    missingId: {
      id = R.id.iv_switch;
      ImageView switchIcon = rootView.findViewById(id);
      if (switchIcon == null) {
        // The name reported is built from the layout id, not from the Java field, so a missing
        // iv_switch reports "ivSwitch" and not "switchIcon".
        missingId = "ivSwitch";
        break missingId;
      }

      id = R.id.ll_switch;
      LinearLayout switchLayout = rootView.findViewById(id);
      if (switchLayout == null) {
        missingId = "llSwitch";
        break missingId;
      }

      id = R.id.tv_switch;
      TextView switchText = rootView.findViewById(id);
      if (switchText == null) {
        missingId = "tvSwitch";
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new BlueActivityAutoOpenSettingBinding((LinearLayout) rootView, switchIcon,
          switchLayout, switchText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
