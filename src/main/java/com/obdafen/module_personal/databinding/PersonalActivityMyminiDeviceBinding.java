/*
 * Gives typed access to the mini-device list layout: two RelativeLayout containers, a Button, two
 * TextViews, a RecyclerView and an ImageView. inflate builds the layout and hands the root to
 * bind, which resolves the seven children by resource id in a fixed order and only then calls the
 * private constructor. A child that cannot be found makes bind throw NullPointerException with
 * that child's binding name.
 */
package com.obdafen.module_personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_personal.R;

public final class PersonalActivityMyminiDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind requires both this container and miniDevExist to be present in the layout at once;
   * neither lookup is optional.
   */
  @NonNull
  public final RelativeLayout miniDevEmpty;

  @NonNull
  public final RelativeLayout miniDevExist;

  @NonNull
  public final Button miniDevExistBtn;

  @NonNull
  public final TextView miniDevExistBuilding;

  @NonNull
  public final RecyclerView miniDevExistRv;

  @NonNull
  public final ImageView miniDevLogo;

  @NonNull
  public final TextView tvAdd;

  /**
   * Private constructor; bind is its only caller and passes only views it has checked for null.
   */
  private PersonalActivityMyminiDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout miniDevEmpty, @NonNull RelativeLayout miniDevExist,
      @NonNull Button miniDevExistBtn, @NonNull TextView miniDevExistBuilding,
      @NonNull RecyclerView miniDevExistRv, @NonNull ImageView miniDevLogo,
      @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.miniDevEmpty = miniDevEmpty;
    this.miniDevExist = miniDevExist;
    this.miniDevExistBtn = miniDevExistBtn;
    this.miniDevExistBuilding = miniDevExistBuilding;
    this.miniDevExistRv = miniDevExistRv;
    this.miniDevLogo = miniDevLogo;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment, so the caller decides where the returned root is placed.
   */
  @NonNull
  public static PersonalActivityMyminiDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalActivityMyminiDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching; the manual attach below is the only place the
    // root is added to the parent.
    View root = inflater.inflate(R.layout.personal_activity_mymini_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalActivityMyminiDeviceBinding bind(@NonNull View rootView) {
    // On a missing view, missingId holds the binding name of the view that was not found.
    int id;
    String missingId;
    // Each step records id and binding name before findViewById, so on a break the throw below
    // reports the name of the view that failed.
    missingId: {
      id = R.id.mini_dev_empty;
      missingId = "miniDevEmpty";
      RelativeLayout miniDevEmpty = rootView.findViewById(id);
      if (miniDevEmpty == null) {
        break missingId;
      }

      id = R.id.mini_dev_exist;
      missingId = "miniDevExist";
      RelativeLayout miniDevExist = rootView.findViewById(id);
      if (miniDevExist == null) {
        break missingId;
      }

      id = R.id.mini_dev_exist_btn;
      missingId = "miniDevExistBtn";
      Button miniDevExistBtn = rootView.findViewById(id);
      if (miniDevExistBtn == null) {
        break missingId;
      }

      id = R.id.mini_dev_exist_building;
      missingId = "miniDevExistBuilding";
      TextView miniDevExistBuilding = rootView.findViewById(id);
      if (miniDevExistBuilding == null) {
        break missingId;
      }

      id = R.id.mini_dev_exist_rv;
      missingId = "miniDevExistRv";
      RecyclerView miniDevExistRv = rootView.findViewById(id);
      if (miniDevExistRv == null) {
        break missingId;
      }

      id = R.id.mini_dev_logo;
      missingId = "miniDevLogo";
      ImageView miniDevLogo = rootView.findViewById(id);
      if (miniDevLogo == null) {
        break missingId;
      }

      // Checked last, so a message naming tvAdd means the six views before it were all found.
      id = R.id.tv_add;
      missingId = "tvAdd";
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout without a check, so a different root type throws
      // ClassCastException.
      return new PersonalActivityMyminiDeviceBinding((LinearLayout) rootView, miniDevEmpty,
          miniDevExist, miniDevExistBtn, miniDevExistBuilding, miniDevExistRv, miniDevLogo, tvAdd);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
