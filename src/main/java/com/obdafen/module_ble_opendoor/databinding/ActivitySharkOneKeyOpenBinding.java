/*
 * Gives typed access to the views of the activity_shark_one_key_open layout. Either inflate
 * overload builds the tree and passes it to bind. bind finds three required children by id and
 * wraps them, along with the root LinearLayout, in one immutable instance. If any child is
 * missing, bind throws before an instance is created, so every public field is non-null once you
 * hold a binding.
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

public final class ActivitySharkOneKeyOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView openDoorSuccess;

  @NonNull
  public final ImageView opendoorImg;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it has
   * already checked are non-null.
   */
  private ActivitySharkOneKeyOpenBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deviceName, @NonNull TextView openDoorSuccess,
      @NonNull ImageView opendoorImg) {
    this.rootView = rootView;
    this.deviceName = deviceName;
    this.openDoorSuccess = openDoorSuccess;
    this.opendoorImg = opendoorImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySharkOneKeyOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharkOneKeyOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, then adds the view itself when asked. This keeps
    // the return value as the layout root instead of the parent that LayoutInflater returns when
    // it attaches.
    View root = inflater.inflate(R.layout.activity_shark_one_key_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharkOneKeyOpenBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Labelled block: any lookup that comes back null records a name and breaks out, skipping the
    // return so that the throw below runs. Lookups run in order, so the first missing view is the
    // one reported; for example, if device_name is found but open_door_success is not, the message
    // ends with "openDoorSuccess".
    missingId: {
      id = R.id.device_name;
      TextView deviceName = rootView.findViewById(id);
      if (deviceName == null) {
        missingId = "deviceName";
        break missingId;
      }

      id = R.id.open_door_success;
      TextView openDoorSuccess = rootView.findViewById(id);
      if (openDoorSuccess == null) {
        missingId = "openDoorSuccess";
        break missingId;
      }

      id = R.id.opendoor_img;
      ImageView opendoorImg = rootView.findViewById(id);
      if (opendoorImg == null) {
        missingId = "opendoorImg";
        break missingId;
      }

      // Casts the root to LinearLayout, so a layout whose root is another type fails here with a
      // ClassCastException.
      return new ActivitySharkOneKeyOpenBinding((LinearLayout) rootView, deviceName,
          openDoorSuccess, opendoorImg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
