/*
 * Binds message_activity_message_monments, pairing a PropertyTabLayout with a ViewPager under a
 * LinearLayout. bind resolves the tab strip and then the pager and keeps both, so callers can work
 * with the two views together.
 */
package com.obdafen.module_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.obdafen.module_message.R;
import com.obdafen.module_message.view.PropertyTabLayout;

public final class MessageActivityMessageMonmentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PropertyTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Both views are required; the constructor is reached only after each lookup returns non-null.
   */
  private MessageActivityMessageMonmentsBinding(@NonNull LinearLayout rootView,
      @NonNull PropertyTabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageActivityMessageMonmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageActivityMessageMonmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root; when attachToParent is true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.message_activity_message_monments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageActivityMessageMonmentsBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    String missingId;
    missingId: {
      // The tab layout is searched first, so a layout missing both views reports "tabLayout".
      missingId = "tabLayout";
      PropertyTabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = "viewPager";
      // This ID is written in camel case in the layout (R.id.viewPager), unlike the underscored
      // IDs elsewhere, so renaming it must keep that form.
      ViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // The top element must be a LinearLayout or the cast throws.
      return new MessageActivityMessageMonmentsBinding((LinearLayout) rootView, tabLayout,
          viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
