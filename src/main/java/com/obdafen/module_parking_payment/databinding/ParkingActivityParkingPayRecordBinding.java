/*
 * Exposes the views of the parking pay record layout: a RecyclerView, a SmartRefreshLayout, a
 * ClearEditText and a TextView. inflate builds the tree from parking_activity_parking_pay_record
 * and passes it to bind, which finds recycler_view, refresh_layout, search_et and tv_month in that
 * order and throws at the first absent one, so a returned instance has every field set.
 */
package com.obdafen.module_parking_payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obdafen.commonlib.view.editview.ClearEditText;
import com.obdafen.module_parking_payment.R;

public final class ParkingActivityParkingPayRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ClearEditText searchEt;

  /**
   * Plain TextView found at tv_month; any TextView subclass satisfies the lookup.
   */
  @NonNull
  public final TextView tvMonth;

  private ParkingActivityParkingPayRecordBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ClearEditText searchEt, @NonNull TextView tvMonth) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchEt = searchEt;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ParkingActivityParkingPayRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment happens after inflation via parent.addView, so attachToParent true with a null
   * parent throws there.
   */
  @NonNull
  public static ParkingActivityParkingPayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parking_activity_parking_pay_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * missingId is set before each lookup: with the first three found and tv_month absent, the
   * exception message ends in tvMonth.
   */
  @NonNull
  public static ParkingActivityParkingPayRecordBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.recycler_view;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_et;
      missingId = "searchEt";
      ClearEditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.tv_month;
      missingId = "tvMonth";
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      // The root cast is unchecked; a rootView that is not a ConstraintLayout throws
      // ClassCastException after all four lookups passed.
      return new ParkingActivityParkingPayRecordBinding((ConstraintLayout) rootView, recyclerView,
          refreshLayout, searchEt, tvMonth);
    }
    // Thrown as NullPointerException whichever view is absent; only the appended name tells the
    // cases apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
