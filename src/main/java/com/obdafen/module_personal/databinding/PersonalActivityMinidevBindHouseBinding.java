/*
 * Gives typed access to the device-house binding layout: a commit Button and a RecyclerView.
 * inflate creates the layout and delegates to bind, which looks up the button first and the list
 * second, and builds the binding only when both are found. A missing view ends bind with a
 * NullPointerException naming it, so a returned binding never holds a null field.
 */
package com.obdafen.module_personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_personal.R;

public final class PersonalActivityMinidevBindHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button devBindCommit;

  @NonNull
  public final RecyclerView devBindHouseRv;

  private PersonalActivityMinidevBindHouseBinding(@NonNull LinearLayout rootView,
      @NonNull Button devBindCommit, @NonNull RecyclerView devBindHouseRv) {
    this.rootView = rootView;
    this.devBindCommit = devBindCommit;
    this.devBindHouseRv = devBindHouseRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalActivityMinidevBindHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalActivityMinidevBindHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personal_activity_minidev_bind_house, parent, false);
    // A non-null parent is required whenever attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalActivityMinidevBindHouseBinding bind(@NonNull View rootView) {
    // On a missing view, missingId holds the binding name of the view that was not found.
    int id;
    String missingId;
    missingId: {
      id = R.id.dev_bind_commit;
      missingId = "devBindCommit";
      Button devBindCommit = rootView.findViewById(id);
      if (devBindCommit == null) {
        break missingId;
      }

      // This step is reached only when the button was found, so a message naming devBindHouseRv
      // means the button exists and only the list is absent.
      id = R.id.dev_bind_house_rv;
      missingId = "devBindHouseRv";
      RecyclerView devBindHouseRv = rootView.findViewById(id);
      if (devBindHouseRv == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be a LinearLayout or a ClassCastException
      // follows.
      return new PersonalActivityMinidevBindHouseBinding((LinearLayout) rootView, devBindCommit,
          devBindHouseRv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
