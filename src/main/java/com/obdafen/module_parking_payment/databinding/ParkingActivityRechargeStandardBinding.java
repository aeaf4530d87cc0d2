/*
 * Binds the standard recharge layout to typed fields for a FrameLayout, a ViewStub and a
 * ProgressBar under a LinearLayout root. inflate builds the tree and defers to bind, which looks
 * up the three children by id and throws on the first one it cannot find.
 */
package com.obdafen.module_parking_payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_parking_payment.R;

/**
 * 停车充值界面
 */
public final class ParkingActivityRechargeStandardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  /**
   * Holds the stub itself. Once the stub is inflated it is removed from the hierarchy, so this
   * field no longer points at a view on screen.
   */
  @NonNull
  public final ViewStub viewstubWebviewError;

  @NonNull
  public final ProgressBar webviewPb;

  private ParkingActivityRechargeStandardBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull ViewStub viewstubWebviewError,
      @NonNull ProgressBar webviewPb) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.viewstubWebviewError = viewstubWebviewError;
    this.webviewPb = webviewPb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkingActivityRechargeStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingActivityRechargeStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses parent for layout params. Attaching happens
    // below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.parking_activity_recharge_standard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingActivityRechargeStandardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    String missingId;
    // A failed lookup sets the field name and jumps to the throw, so only the first absent view is
    // named. For example, the message is Missing required view with ID: webviewPb when the two
    // earlier views exist.
    missingId: {
      id = R.id.content_layout;
      FrameLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        missingId = "contentLayout";
        break missingId;
      }

      id = R.id.viewstub_webview_error;
      ViewStub viewstubWebviewError = rootView.findViewById(id);
      if (viewstubWebviewError == null) {
        missingId = "viewstubWebviewError";
        break missingId;
      }

      id = R.id.webview_pb;
      ProgressBar webviewPb = rootView.findViewById(id);
      if (webviewPb == null) {
        missingId = "webviewPb";
        break missingId;
      }

      return new ParkingActivityRechargeStandardBinding((LinearLayout) rootView, contentLayout,
          viewstubWebviewError, webviewPb);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
