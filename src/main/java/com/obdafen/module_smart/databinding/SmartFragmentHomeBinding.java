/*
 * Binds the smart_fragment_home layout, a ConstraintLayout root with eighteen views. These are
 * three text and LinearLayout pairs, three tab line images, a RecyclerView, a NoScrollViewPager,
 * several other images and texts, and two container layouts. Both inflate overloads inflate the
 * layout and pass the root to bind. bind resolves every id in declaration order and calls the
 * private constructor only when none is missing. The class sets no adapters, listeners or text, so
 * callers configure the RecyclerView, the pager and the rest after binding.
 */
package com.obdafen.module_smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_smart.R;
import com.obdafen.module_smart.viewpager.NoScrollViewPager;

public final class SmartFragmentHomeBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. bind casts it to ConstraintLayout, so this layout's top
   * element must have that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addGateway;

  @NonNull
  public final TextView aiCommonlyUsed;

  /**
   * aiCommonlyUsedLinear, aiDeviceLinear and aiRoomLinear are each bound separately from the
   * TextView next to them in field order. Each pair can be reached on its own.
   */
  @NonNull
  public final LinearLayout aiCommonlyUsedLinear;

  @NonNull
  public final TextView aiDeviceId;

  @NonNull
  public final LinearLayout aiDeviceLinear;

  @NonNull
  public final TextView aiRoomId;

  @NonNull
  public final LinearLayout aiRoomLinear;

  @NonNull
  public final TextView familyName;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Typed as RecyclerView so callers can attach an adapter and layout manager directly without
   * casting.
   */
  @NonNull
  public final RecyclerView sceneRecyclerView;

  /**
   * tabLine1 to tabLine3 are three separate ImageView fields, each required by bind. A layout with
   * only two of them fails at the third lookup.
   */
  @NonNull
  public final ImageView tabLine1;

  @NonNull
  public final ImageView tabLine2;

  @NonNull
  public final ImageView tabLine3;

  @NonNull
  public final ImageView topArrowIv;

  @NonNull
  public final TextView tvSceneMore;

  /**
   * Field typed as the module's NoScrollViewPager, so bind's cast fails with ClassCastException if
   * the view_pager id holds another pager class.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  private SmartFragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addGateway, @NonNull TextView aiCommonlyUsed,
      @NonNull LinearLayout aiCommonlyUsedLinear, @NonNull TextView aiDeviceId,
      @NonNull LinearLayout aiDeviceLinear, @NonNull TextView aiRoomId,
      @NonNull LinearLayout aiRoomLinear, @NonNull TextView familyName, @NonNull ImageView iv,
      @NonNull LinearLayout linearLayout, @NonNull RelativeLayout relativeLayout,
      @NonNull RecyclerView sceneRecyclerView, @NonNull ImageView tabLine1,
      @NonNull ImageView tabLine2, @NonNull ImageView tabLine3, @NonNull ImageView topArrowIv,
      @NonNull TextView tvSceneMore, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.addGateway = addGateway;
    this.aiCommonlyUsed = aiCommonlyUsed;
    this.aiCommonlyUsedLinear = aiCommonlyUsedLinear;
    this.aiDeviceId = aiDeviceId;
    this.aiDeviceLinear = aiDeviceLinear;
    this.aiRoomId = aiRoomId;
    this.aiRoomLinear = aiRoomLinear;
    this.familyName = familyName;
    this.iv = iv;
    this.linearLayout = linearLayout;
    this.relativeLayout = relativeLayout;
    this.sceneRecyclerView = sceneRecyclerView;
    this.tabLine1 = tabLine1;
    this.tabLine2 = tabLine2;
    this.tabLine3 = tabLine3;
    this.topArrowIv = topArrowIv;
    this.tvSceneMore = tvSceneMore;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params; the caller must add the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater uses it only to build layout params, and attachment
    // happens through the explicit addView. With attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.smart_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartFragmentHomeBinding bind(@NonNull View rootView) {
    String missingId;
    // Eighteen lookups run in a fixed order, and the first null sets missingId and breaks out. If
    // family_name and view_pager are both absent, the message ends in familyName, and the later
    // lookups never run.
    missingId: {
      ImageView addGateway = (ImageView) rootView.findViewById(R.id.add_gateway);
      if (addGateway == null) {
        missingId = "addGateway";
        break missingId;
      }

      TextView aiCommonlyUsed = (TextView) rootView.findViewById(R.id.ai_commonly_used);
      if (aiCommonlyUsed == null) {
        missingId = "aiCommonlyUsed";
        break missingId;
      }

      LinearLayout aiCommonlyUsedLinear =
          (LinearLayout) rootView.findViewById(R.id.ai_commonly_used_linear);
      if (aiCommonlyUsedLinear == null) {
        missingId = "aiCommonlyUsedLinear";
        break missingId;
      }

      TextView aiDeviceId = (TextView) rootView.findViewById(R.id.ai_device_id);
      if (aiDeviceId == null) {
        missingId = "aiDeviceId";
        break missingId;
      }

      LinearLayout aiDeviceLinear = (LinearLayout) rootView.findViewById(R.id.ai_device_linear);
      if (aiDeviceLinear == null) {
        missingId = "aiDeviceLinear";
        break missingId;
      }

      TextView aiRoomId = (TextView) rootView.findViewById(R.id.ai_room_id);
      if (aiRoomId == null) {
        missingId = "aiRoomId";
        break missingId;
      }

      LinearLayout aiRoomLinear = (LinearLayout) rootView.findViewById(R.id.ai_room_linear);
      if (aiRoomLinear == null) {
        missingId = "aiRoomLinear";
        break missingId;
      }

      TextView familyName = (TextView) rootView.findViewById(R.id.family_name);
      if (familyName == null) {
        missingId = "familyName";
        break missingId;
      }

      ImageView iv = (ImageView) rootView.findViewById(R.id.iv);
      if (iv == null) {
        missingId = "iv";
        break missingId;
      }

      LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.linearLayout);
      if (linearLayout == null) {
        missingId = "linearLayout";
        break missingId;
      }

      RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(R.id.relativeLayout);
      if (relativeLayout == null) {
        missingId = "relativeLayout";
        break missingId;
      }

      // The field name sceneRecyclerView comes from the id scene_recyclerView, and this camel-case
      // name is what the missing-id message reports.
      RecyclerView sceneRecyclerView = (RecyclerView) rootView.findViewById(R.id.scene_recyclerView);
      if (sceneRecyclerView == null) {
        missingId = "sceneRecyclerView";
        break missingId;
      }

      ImageView tabLine1 = (ImageView) rootView.findViewById(R.id.tab_line1);
      if (tabLine1 == null) {
        missingId = "tabLine1";
        break missingId;
      }

      ImageView tabLine2 = (ImageView) rootView.findViewById(R.id.tab_line2);
      if (tabLine2 == null) {
        missingId = "tabLine2";
        break missingId;
      }

      ImageView tabLine3 = (ImageView) rootView.findViewById(R.id.tab_line3);
      if (tabLine3 == null) {
        missingId = "tabLine3";
        break missingId;
      }

      ImageView topArrowIv = (ImageView) rootView.findViewById(R.id.top_arrow_iv);
      if (topArrowIv == null) {
        missingId = "topArrowIv";
        break missingId;
      }

      TextView tvSceneMore = (TextView) rootView.findViewById(R.id.tv_scene_more);
      if (tvSceneMore == null) {
        missingId = "tvSceneMore";
        break missingId;
      }

      // This last lookup gates construction, so a layout without view_pager yields no binding at
      // all.
      NoScrollViewPager viewPager = (NoScrollViewPager) rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        missingId = "viewPager";
        break missingId;
      }

      // Reached only when all eighteen lookups return non-null views, so every public field of the
      // result is non-null.
      return new SmartFragmentHomeBinding((ConstraintLayout) rootView, addGateway, aiCommonlyUsed,
          aiCommonlyUsedLinear, aiDeviceId, aiDeviceLinear, aiRoomId, aiRoomLinear, familyName, iv,
          linearLayout, relativeLayout, sceneRecyclerView, tabLine1, tabLine2, tabLine3, topArrowIv,
          tvSceneMore, viewPager);
    }
    // Reached only by a break, with the message ending in the first missing field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
