/*
 * Binds the vertical alert layout, whose root is itself a ListView. inflate builds
 * R.layout.layout_alertview_alert_vertical, and bind looks up the list with ID
 * alertButtonListView. With one view to find, bind checks it directly instead of tracking a name
 * through a labeled block. It throws a NullPointerException naming alertButtonListView when that
 * view is absent.
 */
package com.obdafen.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.R;

public final class LayoutAlertviewAlertVerticalBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  @NonNull
  public final ListView alertButtonList;

  private LayoutAlertviewAlertVerticalBinding(@NonNull ListView rootView,
      @NonNull ListView alertButtonList) {
    this.rootView = rootView;
    this.alertButtonList = alertButtonList;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertviewAlertVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertviewAlertVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_alertview_alert_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertviewAlertVerticalBinding bind(@NonNull View rootView) {
    // findViewById also matches the view it is called on, so if the root carries this ID both
    // fields refer to the same ListView.
    ListView alertButtonList = rootView.findViewById(R.id.alertButtonListView);
    if (alertButtonList == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("alertButtonListView"));
    }

    return new LayoutAlertviewAlertVerticalBinding((ListView) rootView, alertButtonList);
  }
}
