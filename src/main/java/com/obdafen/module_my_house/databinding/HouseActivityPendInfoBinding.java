/*
 * Holds direct references to the views of the house_activity_pend_info layout. That layout is a
 * LinearLayout root with a RecyclerView, agree and reject buttons, authorizer, project and
 * building text fields, and four option groups (family, nanny, other, tenement), each made of a
 * LinearLayout, a check ImageView and a TextView. Callers either inflate the layout through one of
 * the inflate overloads or pass an already inflated tree to bind. Both paths end in bind, which
 * looks up every required view once and hands them all to the private constructor. After that the
 * instance only stores those references, so they never change for its lifetime.
 */
package com.obdafen.module_my_house.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_my_house.R;

/**
 * Implements ViewBinding so any code that takes a binding can reach the tree through getRoot;
 * every public field is final and was checked non-null in bind, so callers need no null checks on
 * them.
 */
public final class HouseActivityPendInfoBinding implements ViewBinding {
  /**
   * The root of the tree; it is private and reached only through getRoot, and it is typed
   * LinearLayout because bind casts the root view to that type.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView infoRecyclerView;

  @NonNull
  public final Button agreeButton;

  @NonNull
  public final TextView authorizerIdCard;

  @NonNull
  public final TextView authorizerName;

  @NonNull
  public final TextView authorizerPhone;

  @NonNull
  public final TextView authorizerPhoto;

  @NonNull
  public final TextView authorizerType;

  @NonNull
  public final TextView buildName;

  @NonNull
  public final TextView buildUnit;

  @NonNull
  public final ImageView familyCheck;

  @NonNull
  public final LinearLayout familyLayout;

  @NonNull
  public final TextView familyText;

  @NonNull
  public final ImageView nannyCheck;

  @NonNull
  public final LinearLayout nannyLayout;

  @NonNull
  public final TextView nannyText;

  @NonNull
  public final ImageView otherCheck;

  @NonNull
  public final LinearLayout otherLayout;

  @NonNull
  public final TextView otherText;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final Button rejectButton;

  @NonNull
  public final ImageView tenementCheck;

  @NonNull
  public final LinearLayout tenementLayout;

  @NonNull
  public final TextView tenementText;

  /**
   * Private, so the only way to get an instance is through bind, directly or via inflate, which
   * finds every argument in the same tree before construction; arguments are stored as given with
   * no further checks.
   */
  private HouseActivityPendInfoBinding(@NonNull LinearLayout rootLayout,
      @NonNull RecyclerView infoRecyclerView, @NonNull Button agreeButton,
      @NonNull TextView authorizerIdCard, @NonNull TextView authorizerName,
      @NonNull TextView authorizerPhone, @NonNull TextView authorizerPhoto,
      @NonNull TextView authorizerType, @NonNull TextView buildName, @NonNull TextView buildUnit,
      @NonNull ImageView familyCheck, @NonNull LinearLayout familyLayout,
      @NonNull TextView familyText, @NonNull ImageView nannyCheck,
      @NonNull LinearLayout nannyLayout, @NonNull TextView nannyText,
      @NonNull ImageView otherCheck, @NonNull LinearLayout otherLayout,
      @NonNull TextView otherText, @NonNull TextView projectName, @NonNull Button rejectButton,
      @NonNull ImageView tenementCheck, @NonNull LinearLayout tenementLayout,
      @NonNull TextView tenementText) {
    this.rootLayout = rootLayout;
    this.infoRecyclerView = infoRecyclerView;
    this.agreeButton = agreeButton;
    this.authorizerIdCard = authorizerIdCard;
    this.authorizerName = authorizerName;
    this.authorizerPhone = authorizerPhone;
    this.authorizerPhoto = authorizerPhoto;
    this.authorizerType = authorizerType;
    this.buildName = buildName;
    this.buildUnit = buildUnit;
    this.familyCheck = familyCheck;
    this.familyLayout = familyLayout;
    this.familyText = familyText;
    this.nannyCheck = nannyCheck;
    this.nannyLayout = nannyLayout;
    this.nannyText = nannyText;
    this.otherCheck = otherCheck;
    this.otherLayout = otherLayout;
    this.otherText = otherText;
    this.projectName = projectName;
    this.rejectButton = rejectButton;
    this.tenementCheck = tenementCheck;
    this.tenementLayout = tenementLayout;
    this.tenementText = tenementText;
  }

  /**
   * Returns the exact view that was passed to bind, so an Activity can hand it to setContentView;
   * on the inflate paths it is the freshly inflated layout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, LayoutInflater has nothing to build
   * layout params from, so layout_ attributes on the XML root take no effect until the caller adds
   * the root to a container.
   */
  @NonNull
  public static HouseActivityPendInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then adds the view itself when asked, so the
   * returned root is the layout's own LinearLayout and not the parent; passing parent still lets
   * LayoutInflater create matching layout params. Passing attachToParent true with a null parent
   * throws NullPointerException at parent.addView.
   */
  @NonNull
  public static HouseActivityPendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.house_activity_pend_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required view is missing the exception is
    // thrown while the root is already attached to parent.
    return bind(root);
  }

  /**
   * Looks up the 23 required views one by one in declaration order, using findViewById, which
   * searches rootView itself and all its descendants; the first lookup that returns null stops the
   * search.
   */
  @NonNull
  public static HouseActivityPendInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    // Set just before each lookup, so after a break it names the view that was not found. The
    // names are the layout ids in camel case (cpend_info_rv becomes cpendInfoRv), not the Java
    // field names, so search the layout for the reported id.
    String missingId;
    missingId: {
      id = R.id.cpend_info_rv;
      missingId = "cpendInfoRv";
      // findViewById is generic, so assigning its result to a typed local casts it; a view with
      // this id but a different class throws ClassCastException here instead of reaching the
      // break.
      RecyclerView infoRecyclerView = rootView.findViewById(id);
      if (infoRecyclerView == null) {
        break missingId;
      }

      id = R.id.pend_info_agree_btn;
      missingId = "pendInfoAgreeBtn";
      Button agreeButton = rootView.findViewById(id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.pend_info_authorizer_id_card;
      missingId = "pendInfoAuthorizerIdCard";
      TextView authorizerIdCard = rootView.findViewById(id);
      if (authorizerIdCard == null) {
        break missingId;
      }

      id = R.id.pend_info_authorizer_name;
      missingId = "pendInfoAuthorizerName";
      TextView authorizerName = rootView.findViewById(id);
      if (authorizerName == null) {
        break missingId;
      }

      id = R.id.pend_info_authorizer_phone;
      missingId = "pendInfoAuthorizerPhone";
      TextView authorizerPhone = rootView.findViewById(id);
      if (authorizerPhone == null) {
        break missingId;
      }

      id = R.id.pend_info_authorizer_photo;
      missingId = "pendInfoAuthorizerPhoto";
      TextView authorizerPhoto = rootView.findViewById(id);
      if (authorizerPhoto == null) {
        break missingId;
      }

      id = R.id.pend_info_authorizer_type;
      missingId = "pendInfoAuthorizerType";
      TextView authorizerType = rootView.findViewById(id);
      if (authorizerType == null) {
        break missingId;
      }

      id = R.id.pend_info_build_name;
      missingId = "pendInfoBuildName";
      TextView buildName = rootView.findViewById(id);
      if (buildName == null) {
        break missingId;
      }

      id = R.id.pend_info_build_unit;
      missingId = "pendInfoBuildUnit";
      TextView buildUnit = rootView.findViewById(id);
      if (buildUnit == null) {
        break missingId;
      }

      id = R.id.pend_info_family_check;
      missingId = "pendInfoFamilyCheck";
      ImageView familyCheck = rootView.findViewById(id);
      if (familyCheck == null) {
        break missingId;
      }

      id = R.id.pend_info_family_linear;
      missingId = "pendInfoFamilyLinear";
      LinearLayout familyLayout = rootView.findViewById(id);
      if (familyLayout == null) {
        break missingId;
      }

      id = R.id.pend_info_family_text;
      missingId = "pendInfoFamilyText";
      TextView familyText = rootView.findViewById(id);
      if (familyText == null) {
        break missingId;
      }

      id = R.id.pend_info_nanny_check;
      missingId = "pendInfoNannyCheck";
      ImageView nannyCheck = rootView.findViewById(id);
      if (nannyCheck == null) {
        break missingId;
      }

      id = R.id.pend_info_nanny_linear;
      missingId = "pendInfoNannyLinear";
      LinearLayout nannyLayout = rootView.findViewById(id);
      if (nannyLayout == null) {
        break missingId;
      }

      id = R.id.pend_info_nanny_text;
      missingId = "pendInfoNannyText";
      TextView nannyText = rootView.findViewById(id);
      if (nannyText == null) {
        break missingId;
      }

      id = R.id.pend_info_other_check;
      missingId = "pendInfoOtherCheck";
      ImageView otherCheck = rootView.findViewById(id);
      if (otherCheck == null) {
        break missingId;
      }

      id = R.id.pend_info_other_linear;
      missingId = "pendInfoOtherLinear";
      LinearLayout otherLayout = rootView.findViewById(id);
      if (otherLayout == null) {
        break missingId;
      }

      id = R.id.pend_info_other_text;
      missingId = "pendInfoOtherText";
      TextView otherText = rootView.findViewById(id);
      if (otherText == null) {
        break missingId;
      }

      id = R.id.pend_info_project_name;
      missingId = "pendInfoProjectName";
      TextView projectName = rootView.findViewById(id);
      if (projectName == null) {
        break missingId;
      }

      id = R.id.pend_info_reject_btn;
      missingId = "pendInfoRejectBtn";
      Button rejectButton = rootView.findViewById(id);
      if (rejectButton == null) {
        break missingId;
      }

      id = R.id.pend_info_tenement_check;
      missingId = "pendInfoTenementCheck";
      ImageView tenementCheck = rootView.findViewById(id);
      if (tenementCheck == null) {
        break missingId;
      }

      id = R.id.pend_info_tenement_linear;
      missingId = "pendInfoTenementLinear";
      LinearLayout tenementLayout = rootView.findViewById(id);
      if (tenementLayout == null) {
        break missingId;
      }

      id = R.id.pend_info_tenement_text;
      missingId = "pendInfoTenementText";
      TextView tenementText = rootView.findViewById(id);
      if (tenementText == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; rootView itself must be a LinearLayout, or
      // this cast throws ClassCastException even though every child was found.
      return new HouseActivityPendInfoBinding((LinearLayout) rootView, infoRecyclerView, agreeButton,
          authorizerIdCard, authorizerName, authorizerPhone, authorizerPhoto, authorizerType,
          buildName, buildUnit, familyCheck, familyLayout, familyText, nannyCheck, nannyLayout,
          nannyText, otherCheck, otherLayout, otherText, projectName, rejectButton, tenementCheck,
          tenementLayout, tenementText);
    }
    // Reached only through a break. Example: if the RecyclerView is present but
    // pend_info_agree_btn is not, the message reads "Missing required view with ID:
    // pendInfoAgreeBtn", and none of the later views are looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
