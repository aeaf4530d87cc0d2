/*
 * Binds the alert layout that holds two ViewStubs, one named horizontal and one vertical, under a
 * LinearLayout root. inflate builds R.layout.layout_alertview_alert, and bind finds both stubs and
 * stores them. A ViewStub removes itself from its parent when inflated. bind must therefore run on
 * a tree where neither stub has been inflated yet, or the lookup fails with a NullPointerException
 * naming the missing stub. After a stub is inflated, the stored field still points at the stub,
 * not at the view that replaced it.
 */
package com.obdafen.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.R;

public final class LayoutAlertviewAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewStub horizontalStub;

  @NonNull
  public final ViewStub verticalStub;

  private LayoutAlertviewAlertBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub horizontalStub, @NonNull ViewStub verticalStub) {
    this.rootView = rootView;
    this.horizontalStub = horizontalStub;
    this.verticalStub = verticalStub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertviewAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertviewAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_alertview_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertviewAlertBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "viewStubHorizontal";
      // This stub is looked up first, so if both stubs are gone the error names
      // viewStubHorizontal.
      ViewStub horizontalStub = rootView.findViewById(R.id.viewStubHorizontal);
      if (horizontalStub == null) {
        break missingId;
      }

      missingId = "viewStubVertical";
      ViewStub verticalStub = rootView.findViewById(R.id.viewStubVertical);
      if (verticalStub == null) {
        break missingId;
      }

      return new LayoutAlertviewAlertBinding((LinearLayout) rootView, horizontalStub, verticalStub);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
