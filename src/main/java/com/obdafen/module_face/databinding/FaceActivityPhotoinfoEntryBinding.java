/*
 * Holds typed references to the views of the face_activity_photoinfo_entry layout, so callers
 * reach its buttons, texture view, progress bar and overlay image without repeated lookups. Either
 * inflate overload inflates the layout and hands the root to bind. bind looks up each required
 * child by id and builds an instance only when all eight are present. Every field is final and set
 * once, so an instance always refers to one fixed view tree, and inflating again gives a new tree
 * with a new binding.
 */
package com.obdafen.module_face.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_face.R;
import com.obdafen.module_face.view.AutoFitTextureView;
import com.obdafen.module_face.view.CircleBarView;

public final class FaceActivityPhotoinfoEntryBinding implements ViewBinding {

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FaceActivityPhotoinfoEntryBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Button btnNext,
      @NonNull Button btnRephoto,
      @NonNull Button faceEntrySurfaceviewBtn,
      @NonNull AutoFitTextureView faceTextureView,
      @NonNull LinearLayout llNext,
      @NonNull CircleBarView progressbar,
      @NonNull LinearLayout remindTextLinear,
      @NonNull ImageView transCircle) {
    this.rootLayout = rootLayout;
    this.btnNext = btnNext;
    this.btnRephoto = btnRephoto;
    this.faceEntrySurfaceviewBtn = faceEntrySurfaceviewBtn;
    this.faceTextureView = faceTextureView;
    this.llNext = llNext;
    this.progressbar = progressbar;
    this.remindTextLinear = remindTextLinear;
    this.transCircle = transCircle;
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnRephoto;

  @NonNull
  public final Button faceEntrySurfaceviewBtn;

  @NonNull
  public final AutoFitTextureView faceTextureView;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final CircleBarView progressbar;

  @NonNull
  public final LinearLayout remindTextLinear;

  @NonNull
  public final ImageView transCircle;

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static @NonNull FaceActivityPhotoinfoEntryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  public static @NonNull FaceActivityPhotoinfoEntryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, so attaching is done by hand below, while passing parent
    // still lets the inflater build layout params from it. A true flag with a null parent ends in
    // a NullPointerException at addView.
    View root = inflater.inflate(R.layout.face_activity_photoinfo_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull FaceActivityPhotoinfoEntryBinding bind(@NonNull View rootView) {
    // Name of the first required child view that is missing
    String missingName;

    // The labelled block lets each failed lookup jump straight to the throw with missingName set,
    // so the eight checks stay flat. Lookups run in declaration order and only the first absent
    // view is reported: if btn_next is found but btn_rephoto is not, the message ends with
    // btnRephoto.
    missingId: {
      Button btnNext = rootView.findViewById(R.id.btn_next);
      if (btnNext == null) {
        missingName = "btnNext";
        break missingId;
      }

      Button btnRephoto = rootView.findViewById(R.id.btn_rephoto);
      if (btnRephoto == null) {
        missingName = "btnRephoto";
        break missingId;
      }

      Button faceEntrySurfaceviewBtn = rootView.findViewById(R.id.face_entry_surfaceview_btn);
      if (faceEntrySurfaceviewBtn == null) {
        missingName = "faceEntrySurfaceviewBtn";
        break missingId;
      }

      AutoFitTextureView faceTextureView = rootView.findViewById(R.id.face_texture_view);
      if (faceTextureView == null) {
        missingName = "faceTextureView";
        break missingId;
      }

      LinearLayout llNext = rootView.findViewById(R.id.ll_next);
      if (llNext == null) {
        missingName = "llNext";
        break missingId;
      }

      CircleBarView progressbar = rootView.findViewById(R.id.progressbar);
      if (progressbar == null) {
        missingName = "progressbar";
        break missingId;
      }

      LinearLayout remindTextLinear = rootView.findViewById(R.id.remind_text_linear);
      if (remindTextLinear == null) {
        missingName = "remindTextLinear";
        break missingId;
      }

      ImageView transCircle = rootView.findViewById(R.id.trans_circle);
      if (transCircle == null) {
        missingName = "transCircle";
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new FaceActivityPhotoinfoEntryBinding((ConstraintLayout) rootView,
          btnNext,
          btnRephoto,
          faceEntrySurfaceviewBtn,
          faceTextureView,
          llNext,
          progressbar,
          remindTextLinear,
          transCircle
      );
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
