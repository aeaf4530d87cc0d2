/*
 * Holds typed references to the views of the alarm class layout, whose root is a ConstraintLayout.
 * The inflate overloads load the layout and pass its root to bind. bind finds seven views by
 * resource ID in order, wraps the included top bar in a DevTopLayoutBinding and hands everything
 * to the private constructor. Several field names differ from their IDs: closeHistoryButton comes
 * from water_alarm_close_history, historyLayout from water_alarm_history_relate, historyList from
 * water_alarm_history_rv, refreshLayout from smart_refresh, waterIcon from water and mainLayout
 * from linearLayout.
 */
package com.obdafen.module_smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obdafen.module_smart.R;

public final class ActivityTcAlarmClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button closeHistoryButton;

  @NonNull
  public final RelativeLayout historyLayout;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView waterIcon;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final DevTopLayoutBinding singleBitSwitchTop;

  /**
   * Parameter order differs from the field declaration order; bind passes its arguments in this
   * parameter order, and since every parameter has a distinct type a misordered call fails to
   * compile.
   */
  private ActivityTcAlarmClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout mainLayout, @NonNull DevTopLayoutBinding singleBitSwitchTop,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView waterIcon,
      @NonNull Button closeHistoryButton, @NonNull RelativeLayout historyLayout,
      @NonNull RecyclerView historyList) {
    this.rootView = rootView;
    this.closeHistoryButton = closeHistoryButton;
    this.historyLayout = historyLayout;
    this.historyList = historyList;
    this.refreshLayout = refreshLayout;
    this.waterIcon = waterIcon;
    this.mainLayout = mainLayout;
    this.singleBitSwitchTop = singleBitSwitchTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTcAlarmClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTcAlarmClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and added only on request, so a true
    // attachToParent needs a non-null parent, otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_tc_alarm_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTcAlarmClassBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its name.
    int id;
    String missingId;
    missingId: {
      // Failure example: if R.id.smart_refresh is absent, linearLayout and the top bar have
      // already been found, the remaining four lookups are skipped, and the exception names
      // "smartRefresh", not the field name refreshLayout.
      id = R.id.linearLayout;
      missingId = "linearLayout";
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.single_bit_switch_top;
      missingId = "singleBitSwitchTop";
      View singleBitSwitchTop = rootView.findViewById(id);
      if (singleBitSwitchTop == null) {
        break missingId;
      }
      // Wrapped only after the null check, so the nested bind receives a found view.
      DevTopLayoutBinding singleBitSwitchTopBinding = DevTopLayoutBinding.bind(singleBitSwitchTop);

      id = R.id.smart_refresh;
      missingId = "smartRefresh";
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.water;
      missingId = "water";
      ImageView water = rootView.findViewById(id);
      if (water == null) {
        break missingId;
      }

      id = R.id.water_alarm_close_history;
      missingId = "waterAlarmCloseHistory";
      Button waterAlarmCloseHistory = rootView.findViewById(id);
      if (waterAlarmCloseHistory == null) {
        break missingId;
      }

      id = R.id.water_alarm_history_relate;
      missingId = "waterAlarmHistoryRelate";
      RelativeLayout waterAlarmHistoryRelate = rootView.findViewById(id);
      if (waterAlarmHistoryRelate == null) {
        break missingId;
      }

      id = R.id.water_alarm_history_rv;
      missingId = "waterAlarmHistoryRv";
      RecyclerView waterAlarmHistoryRv = rootView.findViewById(id);
      if (waterAlarmHistoryRv == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast assumes the layout's root element
      // is a ConstraintLayout, and any other root class throws ClassCastException.
      return new ActivityTcAlarmClassBinding((ConstraintLayout) rootView, linearLayout,
          singleBitSwitchTopBinding, smartRefresh, water, waterAlarmCloseHistory,
          waterAlarmHistoryRelate, waterAlarmHistoryRv);
    }
    // Reachable only through a break, so the message carries the name set just before the lookup
    // that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
