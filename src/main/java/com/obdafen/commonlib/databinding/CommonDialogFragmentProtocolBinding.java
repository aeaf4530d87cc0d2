/*
 * Binds the protocol dialog fragment layout: two buttons, a scroll container, and title and
 * content text views. inflate builds the tree and hands it to bind. bind resolves the five
 * children by id in field order and throws on the first absent one, so a returned binding has
 * every field set.
 */
package com.obdafen.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.R;
import com.obdafen.commonlib.R;

public final class CommonDialogFragmentProtocolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final NestedScrollView svContainer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private CommonDialogFragmentProtocolBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnConfirm, @NonNull NestedScrollView svContainer,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.svContainer = svContainer;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogFragmentProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching, so the root comes
    // back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogFragmentProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root instead of parent, and bind
    // later casts that root to ConstraintLayout.
    View root = inflater.inflate(R.layout.common_dialog_fragment_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogFragmentProtocolBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups stop at the first null; when btn_confirm is missing, for example, the message ends
    // in btnConfirm and the container and text views are never looked up.
    missingId: {
      missingId = "btnCancel";
      Button btnCancel = (Button) rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      missingId = "btnConfirm";
      Button btnConfirm = (Button) rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        break missingId;
      }

      missingId = "svContainer";
      NestedScrollView svContainer = (NestedScrollView) rootView.findViewById(R.id.sv_container);
      if (svContainer == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = (TextView) rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // A view of another type under one of these ids fails at its cast above with
      // ClassCastException, before this line is reached.
      return new CommonDialogFragmentProtocolBinding((ConstraintLayout) rootView, btnCancel,
          btnConfirm, svContainer, tvContent, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
