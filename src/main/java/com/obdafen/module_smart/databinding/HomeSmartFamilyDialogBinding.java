/*
 * Holds the root LinearLayout of home_smart_family_dialog together with three LinearLayout
 * children and one RecyclerView, all found by id. Either inflate overload creates the tree and
 * defers to bind. bind looks up the four children in order and creates the instance only when none
 * is missing; otherwise it throws with the first missing name.
 */
package com.obdafen.module_smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_smart.R;

/** Binding class for {@link com.obdafen.module_smart.R.layout.home_smart_family_dialog} */
public final class HomeSmartFamilyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addFamily;

  @NonNull
  public final LinearLayout dialogLine;

  @NonNull
  public final LinearLayout familyManagement;

  @NonNull
  public final RecyclerView familyRecycler;

  private HomeSmartFamilyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addFamily, @NonNull LinearLayout dialogLine,
      @NonNull LinearLayout familyManagement, @NonNull RecyclerView familyRecycler) {
    this.rootView = rootView;
    this.addFamily = addFamily;
    this.dialogLine = dialogLine;
    this.familyManagement = familyManagement;
    this.familyRecycler = familyRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSmartFamilyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root, with no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSmartFamilyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below, not by the inflater, so parent is only used
    // here for layout params. Passing true with a null parent throws.
    View root = inflater.inflate(R.layout.home_smart_family_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSmartFamilyDialogBinding bind(@NonNull View rootView) {
    String missingId;
    // Each failed lookup records its name and breaks out of this block. For example, with
    // add_family and dialog_line present but family_management absent, the message ends in
    // familyManagement and family_recycler is never looked up.
    missingId: {
      LinearLayout addFamily = rootView.findViewById(R.id.add_family);
      if (addFamily == null) {
        missingId = "addFamily";
        break missingId;
      }
      LinearLayout dialogLine = rootView.findViewById(R.id.dialog_line);
      if (dialogLine == null) {
        missingId = "dialogLine";
        break missingId;
      }
      LinearLayout familyManagement = rootView.findViewById(R.id.family_management);
      if (familyManagement == null) {
        missingId = "familyManagement";
        break missingId;
      }
      RecyclerView familyRecycler = rootView.findViewById(R.id.family_recycler);
      if (familyRecycler == null) {
        missingId = "familyRecycler";
        break missingId;
      }
      return new HomeSmartFamilyDialogBinding((LinearLayout) rootView, addFamily, dialogLine,
          familyManagement, familyRecycler);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
