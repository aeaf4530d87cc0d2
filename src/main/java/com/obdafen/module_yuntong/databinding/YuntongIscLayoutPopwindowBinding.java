/*
 * Binds the yuntong_isc_layout_popwindow layout, a ConstraintLayout with HD and SD TextViews and a
 * plain View, to typed fields. inflate builds the tree and passes its root to bind. bind finds the
 * three children in the order HD, SD, view and reports the first one that is absent.
 */
package com.obdafen.module_yuntong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_yuntong.R;

public final class YuntongIscLayoutPopwindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView definitionHd;

  @NonNull
  public final TextView definitionSd;

  @NonNull
  public final View definitionView;

  private YuntongIscLayoutPopwindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView definitionHd, @NonNull TextView definitionSd,
      @NonNull View definitionView) {
    this.rootView = rootView;
    this.definitionHd = definitionHd;
    this.definitionSd = definitionSd;
    this.definitionView = definitionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YuntongIscLayoutPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YuntongIscLayoutPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that parent only supplies layout params. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.yuntong_isc_layout_popwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YuntongIscLayoutPopwindowBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so the exception reports the first missing one.
    String missingId;
    missingId: {
      missingId = "iscDefinitionHd";
      TextView definitionHd = rootView.findViewById(R.id.isc_definition_hd);
      if (definitionHd == null) {
        break missingId;
      }

      missingId = "iscDefinitionSd";
      TextView definitionSd = rootView.findViewById(R.id.isc_definition_sd);
      if (definitionSd == null) {
        break missingId;
      }

      missingId = "iscDefinitionView";
      View definitionView = rootView.findViewById(R.id.isc_definition_view);
      if (definitionView == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null. The root cast needs a
      // ConstraintLayout.
      return new YuntongIscLayoutPopwindowBinding((ConstraintLayout) rootView, definitionHd,
          definitionSd, definitionView);
    }
    // For example, a tree that has the HD label but not the SD label breaks at the second check,
    // and the message ends in iscDefinitionSd.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
