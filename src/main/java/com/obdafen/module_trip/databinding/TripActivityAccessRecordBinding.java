/*
 * View binding for the trip_activity_access_record screen. It exposes one child,
 * accessRecordWebView, typed as a LinearLayout, which bind finds by id; the activity can then
 * place its content inside it. inflate and bind share one path, so either way a missing id ends in
 * a NullPointerException that carries the field name.
 */
package com.obdafen.module_trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_trip.R;

public final class TripActivityAccessRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout accessRecordWebView;

  private TripActivityAccessRecordBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout accessRecordWebView) {
    this.root = root;
    this.accessRecordWebView = accessRecordWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TripActivityAccessRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripActivityAccessRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView; the one-argument inflate avoids
    // this by passing null and false.
    View root = inflater.inflate(R.layout.trip_activity_access_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripActivityAccessRecordBinding bind(@NonNull View rootView) {
    String missingId;
    // With a single lookup, the labeled block can only ever report accessRecordWebView as missing.
    missingId: {
      missingId = "accessRecordWebView";
      LinearLayout accessRecordWebView = rootView.findViewById(R.id.access_record_web_view);
      if (accessRecordWebView == null) {
        break missingId;
      }

      // Both the root and the child must be LinearLayouts; the root cast throws ClassCastException
      // if the layout's top element is some other type.
      return new TripActivityAccessRecordBinding((LinearLayout) rootView, accessRecordWebView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
