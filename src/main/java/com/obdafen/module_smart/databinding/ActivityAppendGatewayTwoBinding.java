/*
 * Binds the activity_append_gateway_two layout, rooted in a RelativeLayout, to six typed views:
 * the back image, the list, ll_root, the select-gateway text, the rescan text and the title.
 * inflate inflates the layout and passes its root to bind. bind checks each ID in turn and either
 * returns a binding with every field set or throws naming the first view it could not find.
 */
package com.obdafen.module_smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_smart.R;

public final class ActivityAppendGatewayTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ListView listItem;

  /**
   * A LinearLayout nested inside the RelativeLayout root, distinct from rootView despite its
   * ll_root ID.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView selectGateway;

  @NonNull
  public final TextView tvRescan;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private constructor: bind is the only caller and passes views it has already checked for null.
   */
  private ActivityAppendGatewayTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull ListView listItem, @NonNull LinearLayout llRoot,
      @NonNull TextView selectGateway, @NonNull TextView tvRescan, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.listItem = listItem;
    this.llRoot = llRoot;
    this.selectGateway = selectGateway;
    this.tvRescan = tvRescan;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppendGatewayTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppendGatewayTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns the layout root; attaching afterwards is done by hand,
    // which makes a non-null parent mandatory when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_append_gateway_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppendGatewayTwoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    String missingId;
    // Lookups run in field order, and the first null one sets missingId and breaks to the throw.
    // For example, if tv_rescan were absent, back, listItem, llRoot and selectGateway would be
    // found, then the exception message would end in tvRescan and tvTitle would never be looked
    // up.
    missingId: {
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        missingId = "back";
        break missingId;
      }

      ListView listItem = rootView.findViewById(R.id.list_item);
      if (listItem == null) {
        missingId = "listItem";
        break missingId;
      }

      LinearLayout llRoot = rootView.findViewById(R.id.ll_root);
      if (llRoot == null) {
        missingId = "llRoot";
        break missingId;
      }

      TextView selectGateway = rootView.findViewById(R.id.select_gateway);
      if (selectGateway == null) {
        missingId = "selectGateway";
        break missingId;
      }

      TextView tvRescan = rootView.findViewById(R.id.tv_rescan);
      if (tvRescan == null) {
        missingId = "tvRescan";
        break missingId;
      }

      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // Reached only after all six views were found.
      return new ActivityAppendGatewayTwoBinding((RelativeLayout) rootView, back, listItem, llRoot,
          selectGateway, tvRescan, tvTitle);
    }
    // Always preceded by a break that set missingId.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
