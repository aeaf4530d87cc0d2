/*
 * View binding for a face entry start layout holding a privacy agreement TextView, a start Button
 * and a LinearLayout. inflate creates the layout and passes its root to bind. bind finds the three
 * views by ID in that order and throws a NullPointerException naming the first one absent, so a
 * binding it returns always holds all three.
 */
package com.obdafen.module_face.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_face.R;

public final class FaceActivityOpenFaceEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView privacyAgreement;

  @NonNull
  public final Button startBtn;

  @NonNull
  public final LinearLayout remindTextLinear;

  private FaceActivityOpenFaceEntryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView privacyAgreement, @NonNull Button startBtn,
      @NonNull LinearLayout remindTextLinear) {
    this.rootView = rootView;
    this.privacyAgreement = privacyAgreement;
    this.startBtn = startBtn;
    this.remindTextLinear = remindTextLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceActivityOpenFaceEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceActivityOpenFaceEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout parameters. A true
    // attachToParent then adds the view by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.face_activity_open_face_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceActivityOpenFaceEntryBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId changes before each lookup, so if the first two views are found but the last is
    // not, the message ends in "remindTextLinear".
    missingId: {
      id = R.id.face_entry_privacy_agreement;
      missingId = "faceEntryPrivacyAgreement";
      TextView privacyAgreement = rootView.findViewById(id);
      if (privacyAgreement == null) {
        break missingId;
      }

      id = R.id.face_entry_start_btn;
      missingId = "faceEntryStartBtn";
      Button startBtn = rootView.findViewById(id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.remind_text_linear;
      missingId = "remindTextLinear";
      LinearLayout remindTextLinear = rootView.findViewById(id);
      if (remindTextLinear == null) {
        break missingId;
      }

      // Succeeds only when the layout root is a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new FaceActivityOpenFaceEntryBinding((LinearLayout) rootView, privacyAgreement,
          startBtn, remindTextLinear);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
