/*
 * Wraps the activity_scene_all_device layout: a device count text, a save text, a title text, an
 * XTabLayout and a ViewPager under a LinearLayout root. inflate creates the tree and passes it to
 * bind. bind finds the five children by ID in a fixed order and throws NullPointerException naming
 * the first one absent. This class stores the tab layout and pager side by side but does not
 * connect them.
 */
package com.obdafen.module_smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.obdafen.module_smart.R;

public final class ActivitySceneAllDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deviceCount;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager viewPager;

  private ActivitySceneAllDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deviceCount, @NonNull TextView saveText, @NonNull XTabLayout tabLayout,
      @NonNull TextView title, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.deviceCount = deviceCount;
    this.saveText = saveText;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySceneAllDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneAllDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater; the addView below does it, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scene_all_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneAllDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records the binding name reported if that view is missing.
    int id;
    String missingId;
    missingId: {
      // deviceCount is found under device_nub and reported as deviceNub. saveText, tabLayout,
      // title and viewPager are likewise reported by their ID names saveTv, tab, tv and viewPage.
      id = R.id.device_nub;
      missingId = "deviceNub";
      TextView deviceCount = rootView.findViewById(id);
      if (deviceCount == null) {
        break missingId;
      }

      id = R.id.save_tv;
      missingId = "saveTv";
      TextView saveText = rootView.findViewById(id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.tab;
      missingId = "tab";
      // findViewById is generic, so this assignment compiles for any view. If the view under this
      // ID has another type, a ClassCastException is thrown here instead of the missing-view
      // error.
      XTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv;
      missingId = "tv";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewPage;
      missingId = "viewPage";
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException
      // follows after all five lookups pass.
      return new ActivitySceneAllDeviceBinding((LinearLayout) rootView, deviceCount, saveText,
          tabLayout, title, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
