/*
 * View binding for a face library layout holding a Button and a RecyclerView. inflate creates the
 * layout and passes its root to bind, which finds both views by ID and throws if either one is
 * absent.
 */
package com.obdafen.module_face.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_face.R;

public final class FaceActivityFaceLibraryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button faceLibraryBtn;

  @NonNull
  public final RecyclerView faceLibraryRv;

  private FaceActivityFaceLibraryBinding(@NonNull LinearLayout rootView,
      @NonNull Button faceLibraryBtn, @NonNull RecyclerView faceLibraryRv) {
    this.rootView = rootView;
    this.faceLibraryBtn = faceLibraryBtn;
    this.faceLibraryRv = faceLibraryRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceActivityFaceLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceActivityFaceLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself; parent is attached by hand
    // and must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.face_activity_face_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceActivityFaceLibraryBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId is set before each lookup, so a break reports the first absent view, for example
    // "faceLibraryBtn" even when both views are absent.
    missingId: {
      id = R.id.face_library_btn;
      missingId = "faceLibraryBtn";
      Button faceLibraryBtn = rootView.findViewById(id);
      if (faceLibraryBtn == null) {
        break missingId;
      }

      id = R.id.face_library_rv;
      missingId = "faceLibraryRv";
      RecyclerView faceLibraryRv = rootView.findViewById(id);
      if (faceLibraryRv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new FaceActivityFaceLibraryBinding((LinearLayout) rootView, faceLibraryBtn,
          faceLibraryRv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
