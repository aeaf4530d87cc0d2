/*
 * Binds the item_iot_scene_control_layout_cons layout, whose root is a LinearLayout, to a nested
 * LinearLayout, an ImageView and a TextView for one scene control entry. The inflate overloads
 * produce the view tree and pass it to bind. bind resolves the three children in a fixed order and
 * returns the binding, or throws a NullPointerException naming the first child that is missing.
 */
package com.obdafen.module_smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_smart.R;

public final class ItemIotSceneControlLayoutConsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout sceneControl;

  @NonNull
  public final ImageView sceneControlImg;

  @NonNull
  public final TextView sceneControlName;

  /**
   * Private; bind calls it only after all three children were found, so none of the fields is
   * null.
   */
  private ItemIotSceneControlLayoutConsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout sceneControl, @NonNull ImageView sceneControlImg,
      @NonNull TextView sceneControlName) {
    this.rootView = rootView;
    this.sceneControl = sceneControl;
    this.sceneControlImg = sceneControlImg;
    this.sceneControlName = sceneControlName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIotSceneControlLayoutConsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIotSceneControlLayoutConsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always leaves the root unattached and uses the parent only for layout params. A
    // true attachToParent then calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_iot_scene_control_layout_cons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIotSceneControlLayoutConsBinding bind(@NonNull View rootView) {
    // Each lookup records the binding name of its view, reported if that view is missing.
    String missingId;
    // Order is container, image, name. If item_iot_scene_control_img is missing while the
    // container is present, the message ends in itemIotSceneControlImg, whatever the state of the
    // name view.
    missingId: {
      missingId = "itemIotSceneControl";
      LinearLayout sceneControl = rootView.findViewById(R.id.item_iot_scene_control);
      if (sceneControl == null) {
        break missingId;
      }

      missingId = "itemIotSceneControlImg";
      ImageView sceneControlImg = rootView.findViewById(R.id.item_iot_scene_control_img);
      if (sceneControlImg == null) {
        break missingId;
      }

      missingId = "itemIotSceneControlName";
      TextView sceneControlName = rootView.findViewById(R.id.item_iot_scene_control_name);
      if (sceneControlName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException even when every
      // child lookup succeeded.
      return new ItemIotSceneControlLayoutConsBinding((LinearLayout) rootView, sceneControl, sceneControlImg, sceneControlName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
