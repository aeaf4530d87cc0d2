/*
 * Wraps the views of the house_activity_build_select layout in one object, so callers reach them
 * through typed fields instead of repeated lookups. Both inflate methods inflate the layout and
 * then call bind, and callers that already hold an inflated root can call bind directly. bind
 * looks up thirteen child views by resource id in a fixed order, then either builds the binding or
 * throws an exception that names the first view it could not find. An instance holds only final
 * references, so it stays tied to the one view tree it was built from.
 */
package com.obdafen.module_my_house.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obdafen.module_my_house.R;
import com.obdafen.module_my_house.R;

public final class HouseActivityBuildSelectBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable only through getRoot; bind casts it to LinearLayout, so a
   * root of any other type fails before an instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the constructor from a lookup that bind has already
   * checked for null, so none of them is null on a built instance.
   */
  @NonNull
  public final ImageView animationIv;

  @NonNull
  public final ImageView animationIv2;

  @NonNull
  public final ImageView animationIv3;

  @NonNull
  public final TextView buildSelectBuildName;

  @NonNull
  public final TextView buildSelectProjectName;

  @NonNull
  public final RecyclerView buildSelectRv;

  @NonNull
  public final SmartRefreshLayout buildSelectRvRefreshLayout;

  @NonNull
  public final TextView buildSelectText;

  @NonNull
  public final TextView buildSelectUnitName;

  @NonNull
  public final RecyclerView roomSelectRv;

  @NonNull
  public final SmartRefreshLayout roomSelectRvRefreshLayout;

  @NonNull
  public final RecyclerView unitSelectRv;

  @NonNull
  public final SmartRefreshLayout unitSelectRvRefreshLayout;

  /**
   * Private, so bind is the only path to an instance, and bind calls it only after every lookup
   * succeeds.
   */
  private HouseActivityBuildSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView animationIv, @NonNull ImageView animationIv2,
      @NonNull ImageView animationIv3, @NonNull TextView buildSelectBuildName,
      @NonNull TextView buildSelectProjectName, @NonNull RecyclerView buildSelectRv,
      @NonNull SmartRefreshLayout buildSelectRvRefreshLayout, @NonNull TextView buildSelectText,
      @NonNull TextView buildSelectUnitName, @NonNull RecyclerView roomSelectRv,
      @NonNull SmartRefreshLayout roomSelectRvRefreshLayout, @NonNull RecyclerView unitSelectRv,
      @NonNull SmartRefreshLayout unitSelectRvRefreshLayout) {
    this.rootView = rootView;
    this.animationIv = animationIv;
    this.animationIv2 = animationIv2;
    this.animationIv3 = animationIv3;
    this.buildSelectBuildName = buildSelectBuildName;
    this.buildSelectProjectName = buildSelectProjectName;
    this.buildSelectRv = buildSelectRv;
    this.buildSelectRvRefreshLayout = buildSelectRvRefreshLayout;
    this.buildSelectText = buildSelectText;
    this.buildSelectUnitName = buildSelectUnitName;
    this.roomSelectRv = roomSelectRv;
    this.roomSelectRvRefreshLayout = roomSelectRvRefreshLayout;
    this.unitSelectRv = unitSelectRv;
    this.unitSelectRvRefreshLayout = unitSelectRvRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and false, so the returned root is left unattached for the caller to place.
   */
  @NonNull
  public static HouseActivityBuildSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseActivityBuildSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the new root
    // rather than the parent; the parent, if given, only supplies layout params before addView
    // attaches the root.
    View root = inflater.inflate(R.layout.house_activity_build_select, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout that lacks any required id fails at inflation time
    // rather than at first use.
    return bind(root);
  }

  @NonNull
  public static HouseActivityBuildSelectBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first, so a break reports which view is missing.
    String missingId;
    // Any break skips the return below and lands on the throw, with missingId holding the last
    // name written; for example, if build_select_rv is absent, the first five lookups pass,
    // missingId is "buildSelectRv", and the exception reports that name.
    missingId: {
      missingId = "animationIV";
      ImageView animationIv = rootView.findViewById(R.id.animationIV);
      if (animationIv == null) {
        break missingId;
      }

      missingId = "animationIV2";
      ImageView animationIv2 = rootView.findViewById(R.id.animationIV2);
      if (animationIv2 == null) {
        break missingId;
      }

      missingId = "animationIV3";
      ImageView animationIv3 = rootView.findViewById(R.id.animationIV3);
      if (animationIv3 == null) {
        break missingId;
      }

      missingId = "buildSelectBuildName";
      TextView buildSelectBuildName = rootView.findViewById(R.id.build_select_build_name);
      if (buildSelectBuildName == null) {
        break missingId;
      }

      missingId = "buildSelectProjectName";
      TextView buildSelectProjectName = rootView.findViewById(R.id.build_select_project_name);
      if (buildSelectProjectName == null) {
        break missingId;
      }

      missingId = "buildSelectRv";
      RecyclerView buildSelectRv = rootView.findViewById(R.id.build_select_rv);
      if (buildSelectRv == null) {
        break missingId;
      }

      missingId = "buildSelectRvRefreshLayout";
      SmartRefreshLayout buildSelectRvRefreshLayout =
          rootView.findViewById(R.id.build_select_rv_refresh_layout);
      if (buildSelectRvRefreshLayout == null) {
        break missingId;
      }

      missingId = "buildSelectText";
      TextView buildSelectText = rootView.findViewById(R.id.build_select_text);
      if (buildSelectText == null) {
        break missingId;
      }

      missingId = "buildSelectUnitName";
      TextView buildSelectUnitName = rootView.findViewById(R.id.build_select_unit_name);
      if (buildSelectUnitName == null) {
        break missingId;
      }

      missingId = "roomSelectRv";
      RecyclerView roomSelectRv = rootView.findViewById(R.id.room_select_rv);
      if (roomSelectRv == null) {
        break missingId;
      }

      missingId = "roomSelectRvRefreshLayout";
      SmartRefreshLayout roomSelectRvRefreshLayout =
          rootView.findViewById(R.id.room_select_rv_refresh_layout);
      if (roomSelectRvRefreshLayout == null) {
        break missingId;
      }

      missingId = "unitSelectRv";
      RecyclerView unitSelectRv = rootView.findViewById(R.id.unit_select_rv);
      if (unitSelectRv == null) {
        break missingId;
      }

      missingId = "unitSelectRvRefreshLayout";
      SmartRefreshLayout unitSelectRvRefreshLayout =
          rootView.findViewById(R.id.unit_select_rv_refresh_layout);
      if (unitSelectRvRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the cast needs rootView itself
      // to be a LinearLayout, or it throws ClassCastException.
      return new HouseActivityBuildSelectBinding((LinearLayout) rootView, animationIv, animationIv2,
          animationIv3, buildSelectBuildName, buildSelectProjectName, buildSelectRv,
          buildSelectRvRefreshLayout, buildSelectText, buildSelectUnitName, roomSelectRv,
          roomSelectRvRefreshLayout, unitSelectRv, unitSelectRvRefreshLayout);
    }
    // Reports the recorded string, such as "animationIV", which is not always spelled like the
    // matching field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
