/*
 * Binds the house_activity_granted layout, which holds text views, a cancel button and a
 * RecyclerView, to typed fields. Both inflate overloads inflate the layout and then call bind.
 * bind finds the ten views by id in a fixed order and either constructs the binding or throws,
 * naming the first view that is absent.
 */
package com.obdafen.module_my_house.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_my_house.R;
import com.obdafen.module_my_house.R;

public final class HouseActivityGrantedBinding implements ViewBinding {
  /**
   * Root of the bound tree, cast to LinearLayout in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and comes from a lookup that bind checked for null, so a built
   * instance never exposes a null view.
   */
  @NonNull
  public final TextView grantedAuthorizerIdCard;

  @NonNull
  public final TextView grantedAuthorizerName;

  @NonNull
  public final TextView grantedAuthorizerPhone;

  @NonNull
  public final TextView grantedAuthorizerPhoto;

  @NonNull
  public final TextView grantedAuthorizerType;

  @NonNull
  public final TextView grantedBuildName;

  @NonNull
  public final Button grantedCancelBtn;

  @NonNull
  public final TextView grantedProjectName;

  @NonNull
  public final RecyclerView grantedRv;

  @NonNull
  public final TextView grantedUnitName;

  /**
   * Private; bind is its only caller, and it calls it only once all ten views have been found.
   */
  private HouseActivityGrantedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView grantedAuthorizerIdCard, @NonNull TextView grantedAuthorizerName,
      @NonNull TextView grantedAuthorizerPhone, @NonNull TextView grantedAuthorizerPhoto,
      @NonNull TextView grantedAuthorizerType, @NonNull TextView grantedBuildName,
      @NonNull Button grantedCancelBtn, @NonNull TextView grantedProjectName,
      @NonNull RecyclerView grantedRv, @NonNull TextView grantedUnitName) {
    this.rootView = rootView;
    this.grantedAuthorizerIdCard = grantedAuthorizerIdCard;
    this.grantedAuthorizerName = grantedAuthorizerName;
    this.grantedAuthorizerPhone = grantedAuthorizerPhone;
    this.grantedAuthorizerPhoto = grantedAuthorizerPhoto;
    this.grantedAuthorizerType = grantedAuthorizerType;
    this.grantedBuildName = grantedBuildName;
    this.grantedCancelBtn = grantedCancelBtn;
    this.grantedProjectName = grantedProjectName;
    this.grantedRv = grantedRv;
    this.grantedUnitName = grantedUnitName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseActivityGrantedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the new root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseActivityGrantedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the result is the layout's root, not the parent;
    // any attaching happens through addView below.
    View root = inflater.inflate(R.layout.house_activity_granted, parent, false);
    // A null parent combined with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on every inflate, so a layout missing one of the ids fails immediately.
    return bind(root);
  }

  @NonNull
  public static HouseActivityGrantedBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first, so a break reports which view is missing.
    String missingId;
    // Each break leaves the block early and reaches the throw; for example, if granted_cancel_btn
    // is missing, six lookups pass, missingId is "grantedCancelBtn", and that name ends the
    // message.
    missingId: {
      missingId = "grantedAuthorizerIdCard";
      TextView grantedAuthorizerIdCard = rootView.findViewById(R.id.granted_authorizer_id_card);
      if (grantedAuthorizerIdCard == null) {
        break missingId;
      }

      missingId = "grantedAuthorizerName";
      TextView grantedAuthorizerName = rootView.findViewById(R.id.granted_authorizer_name);
      if (grantedAuthorizerName == null) {
        break missingId;
      }

      missingId = "grantedAuthorizerPhone";
      TextView grantedAuthorizerPhone = rootView.findViewById(R.id.granted_authorizer_phone);
      if (grantedAuthorizerPhone == null) {
        break missingId;
      }

      missingId = "grantedAuthorizerPhoto";
      TextView grantedAuthorizerPhoto = rootView.findViewById(R.id.granted_authorizer_photo);
      if (grantedAuthorizerPhoto == null) {
        break missingId;
      }

      missingId = "grantedAuthorizerType";
      TextView grantedAuthorizerType = rootView.findViewById(R.id.granted_authorizer_type);
      if (grantedAuthorizerType == null) {
        break missingId;
      }

      missingId = "grantedBuildName";
      TextView grantedBuildName = rootView.findViewById(R.id.granted_build_name);
      if (grantedBuildName == null) {
        break missingId;
      }

      missingId = "grantedCancelBtn";
      Button grantedCancelBtn = rootView.findViewById(R.id.granted_cancel_btn);
      if (grantedCancelBtn == null) {
        break missingId;
      }

      missingId = "grantedProjectName";
      TextView grantedProjectName = rootView.findViewById(R.id.granted_project_name);
      if (grantedProjectName == null) {
        break missingId;
      }

      missingId = "grantedRv";
      RecyclerView grantedRv = rootView.findViewById(R.id.granted_rv);
      if (grantedRv == null) {
        break missingId;
      }

      missingId = "grantedUnitName";
      TextView grantedUnitName = rootView.findViewById(R.id.granted_unit_name);
      if (grantedUnitName == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; rootView must itself be a LinearLayout, or the
      // cast throws ClassCastException.
      return new HouseActivityGrantedBinding((LinearLayout) rootView, grantedAuthorizerIdCard,
          grantedAuthorizerName, grantedAuthorizerPhone, grantedAuthorizerPhoto,
          grantedAuthorizerType, grantedBuildName, grantedCancelBtn, grantedProjectName, grantedRv,
          grantedUnitName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
