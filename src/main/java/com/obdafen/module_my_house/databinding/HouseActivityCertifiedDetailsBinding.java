/*
 * Binds the house_activity_certified_details layout, which holds a button, eight text views and a
 * RecyclerView, to typed fields on one object. Both inflate overloads inflate that layout and pass
 * the root to bind. bind looks up the ten views in a fixed order and either hands them to the
 * private constructor or throws, naming the first view it could not find. Callers then use getRoot
 * for the tree and the public fields for its parts.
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

public final class HouseActivityCertifiedDetailsBinding implements ViewBinding {
  /**
   * Root passed to bind, cast to LinearLayout; it is returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are final and set only from lookups that bind checked for null, so a caller
   * can use them without its own null checks.
   */
  @NonNull
  public final Button authorHouseBtn;

  @NonNull
  public final TextView certifiedDetailsAuthorizerIdCard;

  @NonNull
  public final TextView certifiedDetailsAuthorizerName;

  @NonNull
  public final TextView certifiedDetailsAuthorizerPhone;

  @NonNull
  public final TextView certifiedDetailsAuthorizerPhoto;

  @NonNull
  public final TextView certifiedDetailsAuthorizerType;

  @NonNull
  public final TextView certifiedDetailsBuildName;

  @NonNull
  public final TextView certifiedDetailsBuildUnit;

  @NonNull
  public final TextView certifiedDetailsProjectName;

  @NonNull
  public final RecyclerView certifiedDetailsRv;

  /**
   * Private constructor, called only from bind after all ten lookups have succeeded, so no
   * partially bound instance can exist.
   */
  private HouseActivityCertifiedDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button authorHouseBtn, @NonNull TextView certifiedDetailsAuthorizerIdCard,
      @NonNull TextView certifiedDetailsAuthorizerName,
      @NonNull TextView certifiedDetailsAuthorizerPhone,
      @NonNull TextView certifiedDetailsAuthorizerPhoto,
      @NonNull TextView certifiedDetailsAuthorizerType, @NonNull TextView certifiedDetailsBuildName,
      @NonNull TextView certifiedDetailsBuildUnit, @NonNull TextView certifiedDetailsProjectName,
      @NonNull RecyclerView certifiedDetailsRv) {
    this.rootView = rootView;
    this.authorHouseBtn = authorHouseBtn;
    this.certifiedDetailsAuthorizerIdCard = certifiedDetailsAuthorizerIdCard;
    this.certifiedDetailsAuthorizerName = certifiedDetailsAuthorizerName;
    this.certifiedDetailsAuthorizerPhone = certifiedDetailsAuthorizerPhone;
    this.certifiedDetailsAuthorizerPhoto = certifiedDetailsAuthorizerPhoto;
    this.certifiedDetailsAuthorizerType = certifiedDetailsAuthorizerType;
    this.certifiedDetailsBuildName = certifiedDetailsBuildName;
    this.certifiedDetailsBuildUnit = certifiedDetailsBuildUnit;
    this.certifiedDetailsProjectName = certifiedDetailsProjectName;
    this.certifiedDetailsRv = certifiedDetailsRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseActivityCertifiedDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add the returned root somewhere
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseActivityCertifiedDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root; attaching, when
    // asked for, is done separately by addView.
    View root = inflater.inflate(R.layout.house_activity_certified_details, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs bind on both paths, so a missing id surfaces as an exception at inflation time.
    return bind(root);
  }

  @NonNull
  public static HouseActivityCertifiedDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first, so a break reports which view is missing.
    String missingId;
    // A break from any check jumps past the return to the throw; for example, with
    // certified_details_build_unit absent, seven lookups succeed, missingId is
    // "certifiedDetailsBuildUnit", and the exception carries that name.
    missingId: {
      missingId = "authorHouseBtn";
      Button authorHouseBtn = rootView.findViewById(R.id.author_house_btn);
      if (authorHouseBtn == null) {
        break missingId;
      }

      missingId = "certifiedDetailsAuthorizerIdCard";
      TextView certifiedDetailsAuthorizerIdCard =
          rootView.findViewById(R.id.certified_details_authorizer_id_card);
      if (certifiedDetailsAuthorizerIdCard == null) {
        break missingId;
      }

      missingId = "certifiedDetailsAuthorizerName";
      TextView certifiedDetailsAuthorizerName =
          rootView.findViewById(R.id.certified_details_authorizer_name);
      if (certifiedDetailsAuthorizerName == null) {
        break missingId;
      }

      missingId = "certifiedDetailsAuthorizerPhone";
      TextView certifiedDetailsAuthorizerPhone =
          rootView.findViewById(R.id.certified_details_authorizer_phone);
      if (certifiedDetailsAuthorizerPhone == null) {
        break missingId;
      }

      missingId = "certifiedDetailsAuthorizerPhoto";
      TextView certifiedDetailsAuthorizerPhoto =
          rootView.findViewById(R.id.certified_details_authorizer_photo);
      if (certifiedDetailsAuthorizerPhoto == null) {
        break missingId;
      }

      missingId = "certifiedDetailsAuthorizerType";
      TextView certifiedDetailsAuthorizerType =
          rootView.findViewById(R.id.certified_details_authorizer_type);
      if (certifiedDetailsAuthorizerType == null) {
        break missingId;
      }

      missingId = "certifiedDetailsBuildName";
      TextView certifiedDetailsBuildName = rootView.findViewById(R.id.certified_details_build_name);
      if (certifiedDetailsBuildName == null) {
        break missingId;
      }

      missingId = "certifiedDetailsBuildUnit";
      TextView certifiedDetailsBuildUnit = rootView.findViewById(R.id.certified_details_build_unit);
      if (certifiedDetailsBuildUnit == null) {
        break missingId;
      }

      missingId = "certifiedDetailsProjectName";
      TextView certifiedDetailsProjectName =
          rootView.findViewById(R.id.certified_details_project_name);
      if (certifiedDetailsProjectName == null) {
        break missingId;
      }

      missingId = "certifiedDetailsRv";
      RecyclerView certifiedDetailsRv = rootView.findViewById(R.id.certified_details_rv);
      if (certifiedDetailsRv == null) {
        break missingId;
      }

      // Only reached when every lookup found its view; the LinearLayout cast fails with
      // ClassCastException if the bound root is some other view type.
      return new HouseActivityCertifiedDetailsBinding((LinearLayout) rootView, authorHouseBtn,
          certifiedDetailsAuthorizerIdCard, certifiedDetailsAuthorizerName,
          certifiedDetailsAuthorizerPhone, certifiedDetailsAuthorizerPhoto,
          certifiedDetailsAuthorizerType, certifiedDetailsBuildName, certifiedDetailsBuildUnit,
          certifiedDetailsProjectName, certifiedDetailsRv);
    }
    // The message ends with the last name recorded before the break, which is the first view in
    // lookup order that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
