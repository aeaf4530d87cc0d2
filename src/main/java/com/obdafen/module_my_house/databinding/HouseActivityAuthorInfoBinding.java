/*
 * View binding for the authorization form. inflate builds house_activity_author_info, and bind
 * looks up all twenty-two required child views in a fixed order, stopping at the first one not
 * found and throwing with its camel-case id. A successful bind returns an object whose public
 * final fields are never null, so screens can use them directly. The root view must be a
 * LinearLayout, which the final cast assumes.
 */
package com.obdafen.module_my_house.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_my_house.R;

/**
 * Binds R.layout.house_activity_author_info: the room granted, the member's name and phone, the
 * four relation options, the door list and the submit button.
 */
public final class HouseActivityAuthorInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * TextView with id authorizer_project_name, the first view looked up.
   */
  @NonNull
  public final TextView projectLabel;

  /**
   * Holds the TextView with id authorizer_build_name.
   */
  @NonNull
  public final TextView nameLabel;

  /**
   * Holds the TextView with id authorizer_unit_name.
   */
  @NonNull
  public final TextView roomLabel;

  /**
   * Editable field with id authorizer_name; phoneInput below is the one with id authorizer_phone.
   */
  @NonNull
  public final EditText ownerNameInput;

  @NonNull
  public final EditText phoneInput;

  /**
   * TextView with id authorizer_type.
   */
  @NonNull
  public final TextView relationLabel;

  /**
   * Each of the four relation options (family, tenement, nanny and other in the ids) is bound as
   * three views: an ImageView with id user_type_*_check, a TextView user_type_*_text and a
   * LinearLayout user_type_*_linear.
   */
  @NonNull
  public final ImageView familyIcon;

  @NonNull
  public final TextView familyText;

  @NonNull
  public final LinearLayout familyOption;

  /**
   * The tenant fields bind the ids spelled tenement.
   */
  @NonNull
  public final ImageView tenantIcon;

  @NonNull
  public final TextView tenantText;

  @NonNull
  public final LinearLayout tenantOption;

  @NonNull
  public final ImageView nannyIcon;

  @NonNull
  public final TextView nannyText;

  @NonNull
  public final LinearLayout nannyOption;

  @NonNull
  public final ImageView otherIcon;

  @NonNull
  public final TextView otherText;

  @NonNull
  public final LinearLayout otherOption;

  /**
   * RecyclerView with id authorizer_rv; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Button with id authorizer_house_btn.
   */
  @NonNull
  public final Button submitButton;

  /**
   * TextView with id authorizer_id_card, bound as a plain TextView rather than an input.
   */
  @NonNull
  public final TextView cardNumberView;

  /**
   * TextView with id authorizer_photo, the last view looked up.
   */
  @NonNull
  public final TextView photoStatusView;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private HouseActivityAuthorInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView projectLabel,
      @NonNull TextView nameLabel,
      @NonNull TextView roomLabel,
      @NonNull EditText ownerNameInput,
      @NonNull EditText phoneInput,
      @NonNull TextView relationLabel,
      @NonNull ImageView familyIcon,
      @NonNull TextView familyText,
      @NonNull LinearLayout familyOption,
      @NonNull ImageView tenantIcon,
      @NonNull TextView tenantText,
      @NonNull LinearLayout tenantOption,
      @NonNull ImageView nannyIcon,
      @NonNull TextView nannyText,
      @NonNull LinearLayout nannyOption,
      @NonNull ImageView otherIcon,
      @NonNull TextView otherText,
      @NonNull LinearLayout otherOption,
      @NonNull RecyclerView recyclerView,
      @NonNull Button submitButton,
      @NonNull TextView cardNumberView,
      @NonNull TextView photoStatusView) {
    this.rootView = rootView;
    this.projectLabel = projectLabel;
    this.nameLabel = nameLabel;
    this.roomLabel = roomLabel;
    this.ownerNameInput = ownerNameInput;
    this.phoneInput = phoneInput;
    this.relationLabel = relationLabel;
    this.familyIcon = familyIcon;
    this.familyText = familyText;
    this.familyOption = familyOption;
    this.tenantIcon = tenantIcon;
    this.tenantText = tenantText;
    this.tenantOption = tenantOption;
    this.nannyIcon = nannyIcon;
    this.nannyText = nannyText;
    this.nannyOption = nannyOption;
    this.otherIcon = otherIcon;
    this.otherText = otherText;
    this.otherOption = otherOption;
    this.recyclerView = recyclerView;
    this.submitButton = submitButton;
    this.cardNumberView = cardNumberView;
    this.photoStatusView = photoStatusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same LinearLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static HouseActivityAuthorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout parameters and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseActivityAuthorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; when attachToParent is true, the root is added to
    // the parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.house_activity_author_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run on the new root, so a layout missing any id throws before the caller sees
    // the binding.
    return bind(root);
  }

  @NonNull
  public static HouseActivityAuthorInfoBinding bind(@NonNull View rootView) {
    String missingId;
    // Labelled block: each failed lookup breaks out to the throw below, and missingId, set just
    // before each lookup, names that view.
    missingId: {
      missingId = "authorizerProjectName";
      TextView projectLabel = rootView.findViewById(R.id.authorizer_project_name);
      if (projectLabel == null) {
        break missingId;
      }

      missingId = "authorizerBuildName";
      // The camel-case id and the field name differ here and for roomLabel; the field keeps
      // whatever view the id finds.
      TextView nameLabel = rootView.findViewById(R.id.authorizer_build_name);
      if (nameLabel == null) {
        break missingId;
      }

      missingId = "authorizerUnitName";
      TextView roomLabel = rootView.findViewById(R.id.authorizer_unit_name);
      if (roomLabel == null) {
        break missingId;
      }

      missingId = "authorizerName";
      EditText ownerNameInput = rootView.findViewById(R.id.authorizer_name);
      if (ownerNameInput == null) {
        break missingId;
      }

      missingId = "authorizerPhone";
      EditText phoneInput = rootView.findViewById(R.id.authorizer_phone);
      if (phoneInput == null) {
        break missingId;
      }

      missingId = "authorizerType";
      TextView relationLabel = rootView.findViewById(R.id.authorizer_type);
      if (relationLabel == null) {
        break missingId;
      }

      // The option views are looked up icon, text, container for family, then for tenement, nanny
      // and other; the first missing one is the one reported.
      missingId = "userTypeFamilyCheck";
      ImageView familyIcon = rootView.findViewById(R.id.user_type_family_check);
      if (familyIcon == null) {
        break missingId;
      }

      missingId = "userTypeFamilyText";
      TextView familyText = rootView.findViewById(R.id.user_type_family_text);
      if (familyText == null) {
        break missingId;
      }

      missingId = "userTypeFamilyLinear";
      LinearLayout familyOption = rootView.findViewById(R.id.user_type_family_linear);
      if (familyOption == null) {
        break missingId;
      }

      missingId = "userTypeTenementCheck";
      ImageView tenantIcon = rootView.findViewById(R.id.user_type_tenement_check);
      if (tenantIcon == null) {
        break missingId;
      }

      missingId = "userTypeTenementText";
      TextView tenantText = rootView.findViewById(R.id.user_type_tenement_text);
      if (tenantText == null) {
        break missingId;
      }

      missingId = "userTypeTenementLinear";
      LinearLayout tenantOption = rootView.findViewById(R.id.user_type_tenement_linear);
      if (tenantOption == null) {
        break missingId;
      }

      missingId = "userTypeNannyCheck";
      ImageView nannyIcon = rootView.findViewById(R.id.user_type_nanny_check);
      if (nannyIcon == null) {
        break missingId;
      }

      missingId = "userTypeNannyText";
      TextView nannyText = rootView.findViewById(R.id.user_type_nanny_text);
      if (nannyText == null) {
        break missingId;
      }

      missingId = "userTypeNannyLinear";
      LinearLayout nannyOption = rootView.findViewById(R.id.user_type_nanny_linear);
      if (nannyOption == null) {
        break missingId;
      }

      missingId = "userTypeOtherCheck";
      ImageView otherIcon = rootView.findViewById(R.id.user_type_other_check);
      if (otherIcon == null) {
        break missingId;
      }

      missingId = "userTypeOtherText";
      TextView otherText = rootView.findViewById(R.id.user_type_other_text);
      if (otherText == null) {
        break missingId;
      }

      missingId = "userTypeOtherLinear";
      LinearLayout otherOption = rootView.findViewById(R.id.user_type_other_linear);
      if (otherOption == null) {
        break missingId;
      }

      missingId = "authorizerRv";
      RecyclerView recyclerView = rootView.findViewById(R.id.authorizer_rv);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "authorizerHouseBtn";
      Button submitButton = rootView.findViewById(R.id.authorizer_house_btn);
      if (submitButton == null) {
        break missingId;
      }

      missingId = "authorizerIdCard";
      TextView cardNumberView = rootView.findViewById(R.id.authorizer_id_card);
      if (cardNumberView == null) {
        break missingId;
      }

      missingId = "authorizerPhoto";
      TextView photoStatusView = rootView.findViewById(R.id.authorizer_photo);
      if (photoStatusView == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list; many arguments share a
      // type, so a swap would still compile.
      return new HouseActivityAuthorInfoBinding((LinearLayout) rootView, projectLabel, nameLabel,
          roomLabel, ownerNameInput, phoneInput, relationLabel, familyIcon, familyText, familyOption,
          tenantIcon, tenantText, tenantOption, nannyIcon, nannyText, nannyOption, otherIcon, otherText,
          otherOption, recyclerView, submitButton, cardNumberView, photoStatusView);
    }
    // Runs only after a break; for example, a layout without authorizer_photo yields "Missing
    // required view with ID: authorizerPhoto".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
