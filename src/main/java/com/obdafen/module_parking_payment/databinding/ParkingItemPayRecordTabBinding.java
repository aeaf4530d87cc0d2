/*
 * Binds parking_item_pay_record_tab, a LinearLayout root with a single TextView named tabItemTv.
 * inflate creates the tree and defers to bind, which finds the TextView and throws if it is
 * absent, so a constructed instance always has both references set.
 */
package com.obdafen.module_parking_payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_parking_payment.R;

public final class ParkingItemPayRecordTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabItemTv;

  private ParkingItemPayRecordTabBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tabItemTv) {
    this.rootView = rootView;
    this.tabItemTv = tabItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkingItemPayRecordTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ width and height attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingItemPayRecordTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; since attaching is handled by addView below, passing
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.parking_item_pay_record_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingItemPayRecordTabBinding bind(@NonNull View rootView) {
    // The first required view that is not found leaves the block; its field name is reported.
    String missingId;
    missingId: {
      missingId = "tabItemTv";
      TextView tabItemTv = rootView.findViewById(R.id.tab_item_tv);
      if (tabItemTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ParkingItemPayRecordTabBinding((LinearLayout) rootView, tabItemTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
