/*
 * View binding for an entry form layout with 22 child views, two of them ClearEditText fields from
 * the common library. inflate creates the layout and hands its root to bind. bind finds each view
 * by ID in a fixed order and gives up at the first one it cannot find. Only when all 22 are found
 * does it call the private constructor, so every public field of a returned binding refers to a
 * real view.
 */
package com.obdafen.module_face.databinding;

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

import com.obdafen.commonlib.view.editview.ClearEditText;
import com.obdafen.module_face.R;

public final class FaceActivityInfoEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The family, owner and tenant groups each consist of an ImageView, a LinearLayout and a
   * TextView, with their IDs following the same info_entry_ pattern.
   */
  @NonNull
  public final ImageView familyImg;

  @NonNull
  public final LinearLayout familyLinear;

  @NonNull
  public final TextView familyText;

  @NonNull
  public final LinearLayout entryLayout;

  /**
   * nameInput is a plain EditText, while nameEdit and phoneEdit are ClearEditText views; both name
   * fields are looked up, and a missing one fails the whole bind.
   */
  @NonNull
  public final EditText nameInput;

  @NonNull
  public final ClearEditText nameEdit;

  @NonNull
  public final TextView nameTip;

  @NonNull
  public final TextView nameTip2;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final ImageView ownerImg;

  @NonNull
  public final LinearLayout ownerLinear;

  @NonNull
  public final TextView ownerText;

  @NonNull
  public final ClearEditText phoneEdit;

  @NonNull
  public final Button roomBtn;

  @NonNull
  public final TextView roomCheckAll;

  @NonNull
  public final RecyclerView roomRv;

  @NonNull
  public final ImageView tenantImg;

  @NonNull
  public final LinearLayout tenantLinear;

  @NonNull
  public final TextView tenantText;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView userTypeText;

  @NonNull
  public final ImageView leftImg;

  /**
   * Private, so only bind creates instances, and it does so only after all of the null checks have
   * passed.
   */
  private FaceActivityInfoEntryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView familyImg, @NonNull LinearLayout familyLinear,
      @NonNull TextView familyText, @NonNull LinearLayout entryLayout, @NonNull EditText nameInput,
      @NonNull ClearEditText nameEdit, @NonNull TextView nameTip, @NonNull TextView nameTip2,
      @NonNull TextView nameTitle, @NonNull ImageView ownerImg, @NonNull LinearLayout ownerLinear,
      @NonNull TextView ownerText, @NonNull ClearEditText phoneEdit, @NonNull Button roomBtn,
      @NonNull TextView roomCheckAll, @NonNull RecyclerView roomRv, @NonNull ImageView tenantImg,
      @NonNull LinearLayout tenantLinear, @NonNull TextView tenantText,
      @NonNull LinearLayout titleLayout, @NonNull TextView userTypeText,
      @NonNull ImageView leftImg) {
    this.rootView = rootView;
    this.familyImg = familyImg;
    this.familyLinear = familyLinear;
    this.familyText = familyText;
    this.entryLayout = entryLayout;
    this.nameInput = nameInput;
    this.nameEdit = nameEdit;
    this.nameTip = nameTip;
    this.nameTip2 = nameTip2;
    this.nameTitle = nameTitle;
    this.ownerImg = ownerImg;
    this.ownerLinear = ownerLinear;
    this.ownerText = ownerText;
    this.phoneEdit = phoneEdit;
    this.roomBtn = roomBtn;
    this.roomCheckAll = roomCheckAll;
    this.roomRv = roomRv;
    this.tenantImg = tenantImg;
    this.tenantLinear = tenantLinear;
    this.tenantText = tenantText;
    this.titleLayout = titleLayout;
    this.userTypeText = userTypeText;
    this.leftImg = leftImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceActivityInfoEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceActivityInfoEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent is used only for layout parameters; if
    // attachToParent is true, the view is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.face_activity_info_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceActivityInfoEntryBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Before each findViewById, id and missingId are set for that view, so a break leaves
    // missingId holding the name of the first view not found, in lookup order.
    missingId: {
      id = R.id.info_entry_famil_img;
      // The reported names come from the resource IDs, not the field names: a missing familyImg is
      // reported as "infoEntryFamilImg", spelled the way its ID is.
      missingId = "infoEntryFamilImg";
      ImageView familyImg = rootView.findViewById(id);
      if (familyImg == null) {
        break missingId;
      }

      id = R.id.info_entry_family_linear;
      missingId = "infoEntryFamilyLinear";
      LinearLayout familyLinear = rootView.findViewById(id);
      if (familyLinear == null) {
        break missingId;
      }

      id = R.id.info_entry_family_text;
      missingId = "infoEntryFamilyText";
      TextView familyText = rootView.findViewById(id);
      if (familyText == null) {
        break missingId;
      }

      id = R.id.info_entry_layout;
      missingId = "infoEntryLayout";
      LinearLayout entryLayout = rootView.findViewById(id);
      if (entryLayout == null) {
        break missingId;
      }

      id = R.id.info_entry_name;
      missingId = "infoEntryName";
      EditText nameInput = rootView.findViewById(id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.info_entry_name_edit;
      missingId = "infoEntryNameEdit";
      ClearEditText nameEdit = rootView.findViewById(id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.info_entry_name_tip;
      missingId = "infoEntryNameTip";
      TextView nameTip = rootView.findViewById(id);
      if (nameTip == null) {
        break missingId;
      }

      id = R.id.info_entry_name_tip2;
      missingId = "infoEntryNameTip2";
      TextView nameTip2 = rootView.findViewById(id);
      if (nameTip2 == null) {
        break missingId;
      }

      id = R.id.info_entry_name_title;
      missingId = "infoEntryNameTitle";
      TextView nameTitle = rootView.findViewById(id);
      if (nameTitle == null) {
        break missingId;
      }

      id = R.id.info_entry_owner_img;
      missingId = "infoEntryOwnerImg";
      ImageView ownerImg = rootView.findViewById(id);
      if (ownerImg == null) {
        break missingId;
      }

      id = R.id.info_entry_owner_linear;
      missingId = "infoEntryOwnerLinear";
      LinearLayout ownerLinear = rootView.findViewById(id);
      if (ownerLinear == null) {
        break missingId;
      }

      id = R.id.info_entry_owner_text;
      missingId = "infoEntryOwnerText";
      TextView ownerText = rootView.findViewById(id);
      if (ownerText == null) {
        break missingId;
      }

      id = R.id.info_entry_phone_edit;
      missingId = "infoEntryPhoneEdit";
      ClearEditText phoneEdit = rootView.findViewById(id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.info_entry_room_btn;
      missingId = "infoEntryRoomBtn";
      Button roomBtn = rootView.findViewById(id);
      if (roomBtn == null) {
        break missingId;
      }

      id = R.id.info_entry_room_check_all;
      missingId = "infoEntryRoomCheckAll";
      TextView roomCheckAll = rootView.findViewById(id);
      if (roomCheckAll == null) {
        break missingId;
      }

      id = R.id.info_entry_room_rv;
      missingId = "infoEntryRoomRv";
      RecyclerView roomRv = rootView.findViewById(id);
      if (roomRv == null) {
        break missingId;
      }

      id = R.id.info_entry_tenant_img;
      missingId = "infoEntryTenantImg";
      ImageView tenantImg = rootView.findViewById(id);
      if (tenantImg == null) {
        break missingId;
      }

      id = R.id.info_entry_tenant_linear;
      missingId = "infoEntryTenantLinear";
      LinearLayout tenantLinear = rootView.findViewById(id);
      if (tenantLinear == null) {
        break missingId;
      }

      id = R.id.info_entry_tenant_text;
      missingId = "infoEntryTenantText";
      TextView tenantText = rootView.findViewById(id);
      if (tenantText == null) {
        break missingId;
      }

      id = R.id.info_entry_title;
      missingId = "infoEntryTitle";
      LinearLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.info_entry_user_type;
      missingId = "infoEntryUserType";
      TextView userTypeText = rootView.findViewById(id);
      if (userTypeText == null) {
        break missingId;
      }

      // The only ID outside the info_entry_ prefix; if it is missing, the message says "ivLeft",
      // not "leftImg".
      id = R.id.iv_left;
      missingId = "ivLeft";
      ImageView leftImg = rootView.findViewById(id);
      if (leftImg == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Many of them share a type,
      // such as TextView or LinearLayout, so swapping two of those would still compile but would
      // store the wrong views in the fields.
      return new FaceActivityInfoEntryBinding((LinearLayout) rootView, familyImg, familyLinear,
          familyText, entryLayout, nameInput, nameEdit, nameTip, nameTip2, nameTitle, ownerImg,
          ownerLinear, ownerText, phoneEdit, roomBtn, roomCheckAll, roomRv, tenantImg, tenantLinear,
          tenantText, titleLayout, userTypeText, leftImg);
    }
    // Reached only through a break, and names just one view, the first one missing, even if
    // several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
