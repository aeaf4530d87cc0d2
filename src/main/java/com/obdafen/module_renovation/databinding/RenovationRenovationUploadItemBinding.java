/*
 * Wraps the upload item layout: a LinearLayout root holding one FileTextView with the id
 * tv_renovation_file, exposed as fileText. Every inflate path ends in bind, which looks the child
 * up once and fails at once if the layout lacks it.
 */
package com.obdafen.module_renovation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_renovation.R;
import com.obdafen.module_renovation.R;
import com.obdafen.module_renovation.view.FileTextView;

public final class RenovationRenovationUploadItemBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FileTextView fileText;

  private RenovationRenovationUploadItemBinding(@NonNull LinearLayout rootView,
      @NonNull FileTextView fileText) {
    this.rootView = rootView;
    this.fileText = fileText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenovationRenovationUploadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenovationRenovationUploadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so bind always receives the item root
    // and not the parent.
    View root = inflater.inflate(R.layout.renovation_renovation_upload_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenovationRenovationUploadItemBinding bind(@NonNull View rootView) {
    // findViewById searches the root and its descendants. A null result becomes an exception
    // naming the view, so fileText is never null once the binding exists.
    FileTextView fileText = (FileTextView) rootView.findViewById(R.id.tv_renovation_file);
    if (fileText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvRenovationFile"));
    }
    return new RenovationRenovationUploadItemBinding((LinearLayout) rootView, fileText);
  }
}
