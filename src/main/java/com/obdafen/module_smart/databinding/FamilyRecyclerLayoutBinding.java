/*
 * Wraps an inflated family_recycler_layout view tree and exposes its root RelativeLayout plus four
 * child views as typed final fields. Callers either use inflate, which inflates the layout and
 * hands the root to bind, or call bind directly on an existing view. bind looks up each child by
 * id and builds an instance only when all four are found.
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

/** Binding class for {@link com.obdafen.module_smart.R.layout.family_recycler_layout} */
public final class FamilyRecyclerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView familyNameDialog;

  @NonNull
  public final TextView inviteTv;

  @NonNull
  public final ImageView ivDialog;

  @NonNull
  public final RelativeLayout switchFamily;

  private FamilyRecyclerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView familyNameDialog, @NonNull TextView inviteTv, @NonNull ImageView ivDialog,
      @NonNull RelativeLayout switchFamily) {
    this.rootView = rootView;
    this.familyNameDialog = familyNameDialog;
    this.inviteTv = inviteTv;
    this.ivDialog = ivDialog;
    this.switchFamily = switchFamily;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only shapes the root's layout params.
    // Attaching happens in the addView below, which throws if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.family_recycler_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyRecyclerLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order and stop at the first null. For example, with no iv_dialog in the
    // tree, the message ends in ivDialog and switch_family is never searched.
    missingId: {
      TextView familyNameDialog = rootView.findViewById(R.id.family_name_dialog);
      if (familyNameDialog == null) {
        missingId = "familyNameDialog";
        break missingId;
      }
      TextView inviteTv = rootView.findViewById(R.id.invite_tv);
      if (inviteTv == null) {
        missingId = "inviteTv";
        break missingId;
      }
      ImageView ivDialog = rootView.findViewById(R.id.iv_dialog);
      if (ivDialog == null) {
        missingId = "ivDialog";
        break missingId;
      }
      RelativeLayout switchFamily = rootView.findViewById(R.id.switch_family);
      if (switchFamily == null) {
        missingId = "switchFamily";
        break missingId;
      }
      // The cast to RelativeLayout is reached only after every child is found, so a root of
      // another type fails with ClassCastException rather than the missing-id message.
      return new FamilyRecyclerLayoutBinding((RelativeLayout) rootView, familyNameDialog, inviteTv,
          ivDialog, switchFamily);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
