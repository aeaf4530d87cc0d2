/*
 * View holder for one row of the remote open-door list, backed by the item_remote_open_door
 * layout. inflate builds the row and bind resolves four child views by id (clRoot, tvName, tvType,
 * tvValidityDay) into final fields, so an adapter can fill a row without repeated lookups. bind
 * either returns a binding with every field non-null or throws, never a partial result.
 */
package com.obdafen.module_trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_trip.R;

public final class ItemRemoteOpenDoorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvValidityDay;

  private ItemRemoteOpenDoorBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clRoot, @NonNull TextView tvName, @NonNull TextView tvType,
      @NonNull TextView tvValidityDay) {
    this.root = root;
    this.clRoot = clRoot;
    this.tvName = tvName;
    this.tvType = tvType;
    this.tvValidityDay = tvValidityDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRemoteOpenDoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemoteOpenDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the root is added to parent afterwards only if
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_remote_open_door, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemoteOpenDoorBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order and each one first records its name in missingId. If tv_type and
    // tv_validity_day were both absent, the exception would name only tvType, because the break
    // stops at the first failure.
    missingId: {
      missingId = "clRoot";
      ConstraintLayout clRoot = rootView.findViewById(R.id.cl_root);
      if (clRoot == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvType";
      TextView tvType = rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      missingId = "tvValidityDay";
      TextView tvValidityDay = rootView.findViewById(R.id.tv_validity_day);
      if (tvValidityDay == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so the layout's top element must be one; clRoot is a
      // separate child found by cl_root and is not the same reference as root.
      return new ItemRemoteOpenDoorBinding((ConstraintLayout) rootView, clRoot, tvName, tvType,
          tvValidityDay);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
