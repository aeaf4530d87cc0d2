/*
 * Binds the outer-wall list layout, R.layout.cloud_activity_outer_wall_list, the same way as the
 * door-list binding: three child views found by id plus a LinearLayout root, with a
 * NullPointerException naming the first missing view.
 */
package com.obdafen.module_qcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_qcloud.R;

public final class CloudActivityOuterWallListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same id, home_defalut_text, as the door-list layout; findViewById searches only below
   * the root it is given, so each binding finds the view within its own inflated layout.
   */
  @NonNull
  public final TextView homeDefalutText;

  @NonNull
  public final RelativeLayout outerWallConst;

  @NonNull
  public final RecyclerView wallRecyclerView;

  private CloudActivityOuterWallListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView homeDefalutText, @NonNull RelativeLayout outerWallConst,
      @NonNull RecyclerView wallRecyclerView) {
    this.rootView = rootView;
    this.homeDefalutText = homeDefalutText;
    this.outerWallConst = outerWallConst;
    this.wallRecyclerView = wallRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudActivityOuterWallListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudActivityOuterWallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the parent's layout params apply while the
    // root itself is returned; adding it by hand needs a non-null parent.
    View root = inflater.inflate(R.layout.cloud_activity_outer_wall_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudActivityOuterWallListBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.home_defalut_text;
      TextView homeDefalutText = rootView.findViewById(id);
      if (homeDefalutText == null) {
        missingId = "homeDefalutText";
        break missingId;
      }

      id = R.id.outer_wall_const;
      RelativeLayout outerWallConst = rootView.findViewById(id);
      if (outerWallConst == null) {
        missingId = "outerWallConst";
        break missingId;
      }

      id = R.id.wall_recycler_view;
      RecyclerView wallRecyclerView = rootView.findViewById(id);
      if (wallRecyclerView == null) {
        missingId = "wallRecyclerView";
        break missingId;
      }

      return new CloudActivityOuterWallListBinding((LinearLayout) rootView, homeDefalutText,
          outerWallConst, wallRecyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
