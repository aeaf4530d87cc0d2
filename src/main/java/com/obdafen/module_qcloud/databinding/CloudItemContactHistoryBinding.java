/*
 * Binds the contact-history row layout: a ConstraintLayout root with an inner historyItem layout,
 * an icon, and name and time texts. inflate builds the row, and bind resolves the four views in
 * field-name order, throwing a NullPointerException that names the first one absent.
 */
package com.obdafen.module_qcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_qcloud.R;

public final class CloudItemContactHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout historyItem;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  private CloudItemContactHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout historyItem, @NonNull ImageView icon, @NonNull TextView name,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.historyItem = historyItem;
    this.icon = icon;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudItemContactHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not turned into layout params; the
    // three-argument overload with a parent keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudItemContactHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cloud_item_contact_history, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, where a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudItemContactHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so a missing view can be reported.
    int id;
    String missingId;
    // R.id.icon and R.id.name are also used by CloudItemDoorListTextButtonBinding; each bind
    // searches only its own root, so the shared ids do not clash.
    missingId: {
      id = R.id.history_item;
      missingId = "historyItem";
      ConstraintLayout historyItem = rootView.findViewById(id);
      if (historyItem == null) {
        break missingId;
      }

      id = R.id.icon;
      missingId = "icon";
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      missingId = "name";
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      missingId = "time";
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, otherwise ClassCastException
      // is thrown.
      return new CloudItemContactHistoryBinding((ConstraintLayout) rootView, historyItem, icon,
          name, time);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
