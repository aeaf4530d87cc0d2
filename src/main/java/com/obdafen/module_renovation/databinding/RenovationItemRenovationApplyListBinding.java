/*
 * Holds references to the action button and the five text fields of one apply-list item layout.
 * inflate creates the layout tree and passes its root to bind. bind looks up six views in a fixed
 * order and either returns a binding that holds all of them or throws, naming the first absent
 * view. A RecyclerView adapter or other caller fills the fields after binding. The message uses
 * the strings recorded in bind, such as "renovationCheckApply" for checkApply, not the field
 * names.
 */
package com.obdafen.module_renovation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_renovation.R;

public final class RenovationItemRenovationApplyListBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the six public fields are views found under it by bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button checkApply;

  @NonNull
  public final TextView explain;

  @NonNull
  public final TextView renovationType;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView roomName;

  private RenovationItemRenovationApplyListBinding(@NonNull LinearLayout rootView,
      @NonNull Button checkApply, @NonNull TextView explain, @NonNull TextView renovationType,
      @NonNull TextView time, @NonNull TextView status,@NonNull TextView roomName) {
    this.rootView = rootView;
    this.checkApply = checkApply;
    this.explain = explain;
    this.renovationType = renovationType;
    this.time = time;
    this.status = status;
    this.roomName = roomName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenovationItemRenovationApplyListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds an unattached item view; with a null parent, the root gets no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenovationItemRenovationApplyListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false keeps the parent's layout params for the root while
    // leaving it detached; a list adapter would normally pass false here and let the list attach
    // the row.
    View root = inflater.inflate(R.layout.renovation_item_renovation_apply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenovationItemRenovationApplyListBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so the exception reports the first missing one.
    String missingId;
    // Each failed lookup breaks out of this labeled block to the throw, so the return is reached
    // only when all six views exist.
    missingId: {
      missingId = "renovationCheckApply";
      Button checkApply = rootView.findViewById(R.id.renovation_check_apply);
      if (checkApply == null) {
        break missingId;
      }

      missingId = "renovationTvExplain";
      TextView explain = rootView.findViewById(R.id.renovation_tv_explain);
      if (explain == null) {
        break missingId;
      }

      missingId = "renovationTvRenovationType";
      TextView renovationType = rootView.findViewById(R.id.renovation_tv_renovation_type);
      if (renovationType == null) {
        break missingId;
      }

      missingId = "renovationTvTime";
      TextView time = rootView.findViewById(R.id.renovation_tv_time);
      if (time == null) {
        break missingId;
      }

      missingId = "tvRenovationStatus";
      TextView status = rootView.findViewById(R.id.tv_renovation_status);
      if (status == null) {
        break missingId;
      }

      // "tvRoomName" is checked last, so it appears in the message only when the five views before
      // it were all found.
      missingId = "tvRoomName";
      TextView roomName = rootView.findViewById(R.id.tv_room_name);

      if (roomName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another root type fails here with
      // ClassCastException.
      return new RenovationItemRenovationApplyListBinding((LinearLayout) rootView, checkApply,
          explain, renovationType, time, status,roomName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
