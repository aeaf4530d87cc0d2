/*
 * Binds the outer-door list layout. inflate builds R.layout.cloud_activity_outer_door_list, and
 * bind finds its TextView, RelativeLayout and RecyclerView by id and stores them with the
 * LinearLayout root. A missing view stops binding with a NullPointerException naming that field.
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

public final class CloudActivityOuterDoorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homeDefalutText;

  @NonNull
  public final RelativeLayout outerDoorConst;

  @NonNull
  public final RecyclerView recyclerView;

  private CloudActivityOuterDoorListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView homeDefalutText, @NonNull RelativeLayout outerDoorConst,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.homeDefalutText = homeDefalutText;
    this.outerDoorConst = outerDoorConst;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudActivityOuterDoorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudActivityOuterDoorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params while
    // returning the root itself. It is added to parent only when attachToParent is true, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.cloud_activity_outer_door_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudActivityOuterDoorListBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.home_defalut_text;
      TextView homeDefalutText = rootView.findViewById(id);
      if (homeDefalutText == null) {
        missingId = "homeDefalutText";
        break missingId;
      }

      id = R.id.outer_door_const;
      RelativeLayout outerDoorConst = rootView.findViewById(id);
      if (outerDoorConst == null) {
        missingId = "outerDoorConst";
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      return new CloudActivityOuterDoorListBinding((LinearLayout) rootView, homeDefalutText,
          outerDoorConst, recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
