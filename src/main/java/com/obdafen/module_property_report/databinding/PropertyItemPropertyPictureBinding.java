/*
 * Ties the property_item_property_picture layout to a ConstraintLayout root holding an
 * RCRelativeLayout and two ImageView fields. inflate reads the resource, and bind finds the three
 * views by id, returning a holder only when all are present.
 */
package com.obdafen.module_property_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_property_report.R;
import com.obdafen.module_property_report.R;
import com.obdafen.picturelib.view.imageview.RCRelativeLayout;

public final class PropertyItemPropertyPictureBinding implements ViewBinding {
  /**
   * The root type is ConstraintLayout, so getRoot returns that type and bind's cast requires it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCRelativeLayout cvVideo;

  /**
   * ivPicture and videoPlay are both ImageView and differ only by id, iv_picture and video_play.
   */
  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView videoPlay;

  private PropertyItemPropertyPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCRelativeLayout cvVideo, @NonNull ImageView ivPicture,
      @NonNull ImageView videoPlay) {
    this.rootView = rootView;
    this.cvVideo = cvVideo;
    this.ivPicture = ivPicture;
    this.videoPlay = videoPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyItemPropertyPictureBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyItemPropertyPictureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the root comes back detached unless
    // attachToParent adds it.
    View root = inflater.inflate(R.layout.property_item_property_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyItemPropertyPictureBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // With cv_video missing, missingId is "cvVideo" and neither image view is searched; with only
    // video_play missing, the message names videoPlay.
    missingId: {
      id = R.id.cv_video;
      missingId = "cvVideo";
      RCRelativeLayout cvVideo = rootView.findViewById(id);
      if (cvVideo == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      missingId = "ivPicture";
      ImageView ivPicture = rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.video_play;
      missingId = "videoPlay";
      ImageView videoPlay = rootView.findViewById(id);
      if (videoPlay == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout, even when all
      // three views exist.
      return new PropertyItemPropertyPictureBinding((ConstraintLayout) rootView, cvVideo, ivPicture,
          videoPlay);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
