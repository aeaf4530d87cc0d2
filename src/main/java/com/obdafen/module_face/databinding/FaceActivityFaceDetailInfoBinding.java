/*
 * View binding for a face detail layout. inflate builds the layout and passes its root to bind,
 * which looks up a CircleImageView and a RecyclerView by ID and stores them in final fields. bind
 * throws if either view is absent, so a binding it returns always holds both views.
 */
package com.obdafen.module_face.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.view.imageview.CircleImageView;
import com.obdafen.module_face.R;

public final class FaceActivityFaceDetailInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView faceDetailImg;

  @NonNull
  public final RecyclerView faceDetailProjectRv;

  private FaceActivityFaceDetailInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView faceDetailImg, @NonNull RecyclerView faceDetailProjectRv) {
    this.rootView = rootView;
    this.faceDetailImg = faceDetailImg;
    this.faceDetailProjectRv = faceDetailProjectRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceActivityFaceDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceActivityFaceDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false here, so parent only supplies layout parameters.
    // Attaching is done by hand afterwards, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.face_activity_face_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceActivityFaceDetailInfoBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup records its ID name in missingId first, so breaking out of the block leaves the
    // name of the first view not found; if only the RecyclerView is absent, the message ends in
    // "faceDetailProjectRv".
    missingId: {
      id = R.id.face_detail_img;
      missingId = "faceDetailImg";
      CircleImageView faceDetailImg = rootView.findViewById(id);
      if (faceDetailImg == null) {
        break missingId;
      }

      id = R.id.face_detail_project_rv;
      missingId = "faceDetailProjectRv";
      RecyclerView faceDetailProjectRv = rootView.findViewById(id);
      if (faceDetailProjectRv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new FaceActivityFaceDetailInfoBinding((LinearLayout) rootView, faceDetailImg,
          faceDetailProjectRv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
