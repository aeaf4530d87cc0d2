/*
 * A typed view holder for the item_prevent_loss layout: a bell icon, title, content and time
 * texts, and a nested RecyclerView, all under a ConstraintLayout root. inflate creates the layout
 * and forwards it to bind. bind resolves the five ids in order and either returns a binding with
 * every field set or throws, naming the first missing id.
 */
package com.obdafen.module_prevent_loss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_prevent_loss.R;

public final class ItemEvteTecBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bellIcon;

  @NonNull
  public final RecyclerView picsRecycler;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ItemEvteTecBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bellIcon,
      @NonNull RecyclerView picsRecycler, @NonNull TextView content, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bellIcon = bellIcon;
    this.picsRecycler = picsRecycler;
    this.content = content;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params.
   */
  @NonNull
  public static ItemEvteTecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, because addView runs on it otherwise.
   */
  @NonNull
  public static ItemEvteTecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_prevent_loss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Field names and reported ids differ: a missing iv_bell throws "Missing required view with ID:
   * ivBell", though the field is bellIcon. The cast on rootView requires a ConstraintLayout root.
   */
  @NonNull
  public static ItemEvteTecBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "ivBell";
      ImageView bellIcon = rootView.findViewById(R.id.iv_bell);
      if (bellIcon == null) {
        break missingId;
      }

      missingId = "rvPics";
      // Any RecyclerView subclass under rv_pics satisfies this lookup.
      RecyclerView picsRecycler = rootView.findViewById(R.id.rv_pics);
      if (picsRecycler == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView content = rootView.findViewById(R.id.tv_content);
      if (content == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView time = rootView.findViewById(R.id.tv_time);
      if (time == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView title = rootView.findViewById(R.id.tv_title);
      if (title == null) {
        break missingId;
      }

      return new ItemEvteTecBinding((ConstraintLayout) rootView, bellIcon, picsRecycler,
          content, time, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
