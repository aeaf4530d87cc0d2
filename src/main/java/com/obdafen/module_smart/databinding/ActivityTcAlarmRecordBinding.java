/*
 * Holds typed references to the alarm record layout: a ConstraintLayout root with a top bar and a
 * RecyclerView. inflate loads the layout and calls bind, which finds both views by resource ID,
 * wraps the top bar in a TopLayoutBinding and builds the holder; an absent view ends in a
 * NullPointerException naming it.
 */
package com.obdafen.module_smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_smart.R;

public final class ActivityTcAlarmRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TopLayoutBinding, whereas ActivityTcAlarmClassBinding wraps the same
   * single_bit_switch_top ID in DevTopLayoutBinding; the ID alone does not decide which nested
   * binding applies.
   */
  @NonNull
  public final TopLayoutBinding singleBitSwitchTop;

  /**
   * Found under R.id.water_alarm_history_rv; an error names it "waterAlarmHistoryRv".
   */
  @NonNull
  public final RecyclerView historyList;

  private ActivityTcAlarmRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopLayoutBinding singleBitSwitchTop, @NonNull RecyclerView historyList) {
    this.rootView = rootView;
    this.singleBitSwitchTop = singleBitSwitchTop;
    this.historyList = historyList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTcAlarmRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTcAlarmRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_tc_alarm_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTcAlarmRecordBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its name.
    int id;
    String missingId;
    missingId: {
      id = R.id.single_bit_switch_top;
      missingId = "singleBitSwitchTop";
      View singleBitSwitchTop = rootView.findViewById(id);
      if (singleBitSwitchTop == null) {
        break missingId;
      }
      TopLayoutBinding binding_singleBitSwitchTop = TopLayoutBinding.bind(singleBitSwitchTop);

      id = R.id.water_alarm_history_rv;
      missingId = "waterAlarmHistoryRv";
      RecyclerView waterAlarmHistoryRv = rootView.findViewById(id);
      if (waterAlarmHistoryRv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root class throws
      // ClassCastException.
      return new ActivityTcAlarmRecordBinding((ConstraintLayout) rootView,
          binding_singleBitSwitchTop, waterAlarmHistoryRv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
