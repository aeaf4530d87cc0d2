/*
 * Gives typed access to the twelve child views of the mini-device detail layout: six TextViews,
 * two LinearLayouts, two Buttons, an ImageView and a plain View. Either inflate overload inflates
 * the layout and passes the root to bind, which resolves every child by resource id in a fixed
 * order before calling the private constructor. The first lookup that returns null stops the
 * sequence, and bind throws a NullPointerException carrying that view's binding name, so no partly
 * filled binding is ever returned.
 */
package com.obdafen.module_personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_personal.R;

public final class PersonalActivityMinidevDetailBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView miniDevDetailChangenet;

  @NonNull
  public final TextView miniDevDetailHouse;

  @NonNull
  public final LinearLayout miniDevDetailHouseLl;

  @NonNull
  public final TextView miniDevDetailHouseTitle;

  @NonNull
  public final ImageView miniDevDetailLogo;

  @NonNull
  public final TextView miniDevDetailNet;

  @NonNull
  public final LinearLayout miniDevDetailNetLl;

  @NonNull
  public final TextView miniDevDetailNetTitle;

  @NonNull
  public final Button miniDevDetailNext;

  @NonNull
  public final Button miniDevDetailOfflineRebuild;

  @NonNull
  public final TextView miniDevDetailOfflineTip;

  /**
   * Typed as plain View, so bind accepts any view class under that id; only its presence is
   * checked.
   */
  @NonNull
  public final View miniDevDetailSep;

  /**
   * Only bind calls this, after checking each argument, so every field assigned here is non-null.
   */
  private PersonalActivityMinidevDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView miniDevDetailChangenet, @NonNull TextView miniDevDetailHouse,
      @NonNull LinearLayout miniDevDetailHouseLl, @NonNull TextView miniDevDetailHouseTitle,
      @NonNull ImageView miniDevDetailLogo, @NonNull TextView miniDevDetailNet,
      @NonNull LinearLayout miniDevDetailNetLl, @NonNull TextView miniDevDetailNetTitle,
      @NonNull Button miniDevDetailNext, @NonNull Button miniDevDetailOfflineRebuild,
      @NonNull TextView miniDevDetailOfflineTip, @NonNull View miniDevDetailSep) {
    this.rootView = rootView;
    this.miniDevDetailChangenet = miniDevDetailChangenet;
    this.miniDevDetailHouse = miniDevDetailHouse;
    this.miniDevDetailHouseLl = miniDevDetailHouseLl;
    this.miniDevDetailHouseTitle = miniDevDetailHouseTitle;
    this.miniDevDetailLogo = miniDevDetailLogo;
    this.miniDevDetailNet = miniDevDetailNet;
    this.miniDevDetailNetLl = miniDevDetailNetLl;
    this.miniDevDetailNetTitle = miniDevDetailNetTitle;
    this.miniDevDetailNext = miniDevDetailNext;
    this.miniDevDetailOfflineRebuild = miniDevDetailOfflineRebuild;
    this.miniDevDetailOfflineTip = miniDevDetailOfflineTip;
    this.miniDevDetailSep = miniDevDetailSep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the caller must add the root to a
   * container itself.
   */
  @NonNull
  public static PersonalActivityMinidevDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalActivityMinidevDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater is always turned off; the parent argument only lets it build
    // layout params for the root.
    View root = inflater.inflate(R.layout.personal_activity_minidev_detail, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalActivityMinidevDetailBinding bind(@NonNull View rootView) {
    // On a missing view, missingId holds the binding name of the view that was not found.
    int id;
    String missingId;
    // Labeled block: any null lookup breaks straight to the throw after it, skipping the remaining
    // lookups and the constructor.
    missingId: {
      id = R.id.mini_dev_detail_changenet;
      missingId = "miniDevDetailChangenet";
      TextView miniDevDetailChangenet = rootView.findViewById(id);
      if (miniDevDetailChangenet == null) {
        break missingId;
      }

      id = R.id.mini_dev_detail_house;
      missingId = "miniDevDetailHouse";
      TextView miniDevDetailHouse = rootView.findViewById(id);
      if (miniDevDetailHouse == null) {
        break missingId;
      }

      id = R.id.mini_dev_detail_house_ll;
      missingId = "miniDevDetailHouseLl";
      LinearLayout miniDevDetailHouseLl = rootView.findViewById(id);
      if (miniDevDetailHouseLl == null) {
        break missingId;
      }

      id = R.id.mini_dev_detail_house_title;
      missingId = "miniDevDetailHouseTitle";
      TextView miniDevDetailHouseTitle = rootView.findViewById(id);
      if (miniDevDetailHouseTitle == null) {
        break missingId;
      }

      id = R.id.mini_dev_detail_logo;
      missingId = "miniDevDetailLogo";
      ImageView miniDevDetailLogo = rootView.findViewById(id);
      if (miniDevDetailLogo == null) {
        break missingId;
      }

      id = R.id.mini_dev_detail_net;
      missingId = "miniDevDetailNet";
      TextView miniDevDetailNet = rootView.findViewById(id);
      if (miniDevDetailNet == null) {
        break missingId;
      }

      id = R.id.mini_dev_detail_net_ll;
      missingId = "miniDevDetailNetLl";
      LinearLayout miniDevDetailNetLl = rootView.findViewById(id);
      if (miniDevDetailNetLl == null) {
        break missingId;
      }

      id = R.id.mini_dev_detail_net_title;
      missingId = "miniDevDetailNetTitle";
      TextView miniDevDetailNetTitle = rootView.findViewById(id);
      if (miniDevDetailNetTitle == null) {
        break missingId;
      }

      id = R.id.mini_dev_detail_next;
      missingId = "miniDevDetailNext";
      Button miniDevDetailNext = rootView.findViewById(id);
      if (miniDevDetailNext == null) {
        break missingId;
      }

      id = R.id.mini_dev_detail_offline_rebuild;
      missingId = "miniDevDetailOfflineRebuild";
      Button miniDevDetailOfflineRebuild = rootView.findViewById(id);
      if (miniDevDetailOfflineRebuild == null) {
        break missingId;
      }

      id = R.id.mini_dev_detail_offline_tip;
      missingId = "miniDevDetailOfflineTip";
      TextView miniDevDetailOfflineTip = rootView.findViewById(id);
      if (miniDevDetailOfflineTip == null) {
        break missingId;
      }

      // Last lookup, so a message naming miniDevDetailSep means all eleven earlier views were
      // found.
      id = R.id.mini_dev_detail_sep;
      missingId = "miniDevDetailSep";
      View miniDevDetailSep = rootView.findViewById(id);
      if (miniDevDetailSep == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout fails here with
      // ClassCastException rather than with the missing-view error.
      return new PersonalActivityMinidevDetailBinding((LinearLayout) rootView,
          miniDevDetailChangenet, miniDevDetailHouse, miniDevDetailHouseLl, miniDevDetailHouseTitle,
          miniDevDetailLogo, miniDevDetailNet, miniDevDetailNetLl, miniDevDetailNetTitle,
          miniDevDetailNext, miniDevDetailOfflineRebuild, miniDevDetailOfflineTip,
          miniDevDetailSep);
    }
    // For example, a layout without mini_dev_detail_logo stops after four successful lookups and
    // throws with the message "Missing required view with ID: miniDevDetailLogo".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
