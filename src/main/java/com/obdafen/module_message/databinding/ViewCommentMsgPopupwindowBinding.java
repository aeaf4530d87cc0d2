package com.obdafen.module_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_message.R;
import com.obdafen.module_message.R;

/**
 * A view binding for the {@code view_comment_msg_popupwindow} layout resource.
 */
public final class ViewCommentMsgPopupwindowBinding implements ViewBinding {
  /**
   * Root of view_comment_msg_popupwindow. It must be a ConstraintLayout, because bind casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSeeDynamic;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlSeeDynamic;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSeeDynamic;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineOne;

  /**
   * All eleven child views are required. The constructor is reached only after bind has found each
   * one, so none of these fields is ever null.
   */
  private ViewCommentMsgPopupwindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivComment, @NonNull ImageView ivDelete, @NonNull ImageView ivSeeDynamic,
      @NonNull RelativeLayout rlComment, @NonNull RelativeLayout rlDelete,
      @NonNull RelativeLayout rlSeeDynamic, @NonNull TextView tvComment,
      @NonNull TextView tvDelete, @NonNull TextView tvSeeDynamic, @NonNull View viewLine,
      @NonNull View viewLineOne) {
    this.rootView = rootView;
    this.ivComment = ivComment;
    this.ivDelete = ivDelete;
    this.ivSeeDynamic = ivSeeDynamic;
    this.rlComment = rlComment;
    this.rlDelete = rlDelete;
    this.rlSeeDynamic = rlSeeDynamic;
    this.tvComment = tvComment;
    this.tvDelete = tvDelete;
    this.tvSeeDynamic = tvSeeDynamic;
    this.viewLine = viewLine;
    this.viewLineOne = viewLineOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate and bind viewBinding for {@link ViewCommentMsgPopupwindowBinding}.
   * When <code>attachToParent</code> is <code>true</code>, the inflated view is added to
   * <code>parent</code>, which then must not be <code>NULL</code>; otherwise, this will
   * result in a NullPointerException.
   * @param inflater The LayoutInflater object that can be used to inflate
   * any views in the layout.
   * @param parent The view group that these ViewBinding should be attached to
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   * parent view group. If false, parent is only used to create the
   * correct subclass of LayoutParams for the root view in the XML.
   */
  @NonNull
  public static ViewCommentMsgPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third inflate argument is always false, so the returned View is the inflated root even
    // when a parent is given. Attaching is done only by the addView below.
    View rootView = inflater.inflate(R.layout.view_comment_msg_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Inflate and bind viewBinding for {@link ViewCommentMsgPopupwindowBinding}.
   * The LayoutInflater used to inflate the XML layout.<br/>
   * Call this inflate method will NOT attach the inflated hierarchy into any view
   * group(<code>root</code> in {@link ViewCommentMsgPopupwindowBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   * is <code>NULL</code> by default).<br/>
   * @param inflater The LayoutInflater object that can be used to inflate
   * any views in the layout.
   * @return The new ViewBinding of type ViewCommentMsgPopupwindowBinding that holds a reference on the
   * inflated XML layout into corresponding Java classes.
   */
  @NonNull
  public static ViewCommentMsgPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The root therefore gets no LayoutParams from
    // inflation; whoever shows it, such as a popup, supplies them.
    return inflate(inflater, null, false);
  }

  /**
   * Bind the viewBinding class
   * {@link ViewCommentMsgPopupwindowBinding} to an inflated view hierarchy,
   * specifically the {@code view_comment_msg_popupwindow} layout resource.
   * @param rootView The view hierarchy to bind the corresponding views data in,
   * usually inflated via {@link ViewCommentMsgPopupwindowBinding#inflate(LayoutInflater)} and any of
   * the overload methods.
   * @return A new viewBinding of type ViewCommentMsgPopupwindowBinding that holds an inflated
   * view hierarchy.
   * @throws NullPointerException if any required views are missing in the provided view hierarchy
   */
  @NonNull
  public static ViewCommentMsgPopupwindowBinding bind(@NonNull View rootView) {
    // Reports the binding field name of the first view that is missing.
    String missingId;
    // Lookups follow declaration order. missingId is set before each lookup, so the exception
    // names the first absent view only. For example, if both rl_delete and tv_delete are missing,
    // only "rlDelete" is reported.
    missingId: {
      missingId = "ivComment";
      ImageView ivComment = rootView.findViewById(R.id.iv_comment);
      if (ivComment == null) {
        break missingId;
      }

      missingId = "ivDelete";
      ImageView ivDelete = rootView.findViewById(R.id.iv_delete);
      if (ivDelete == null) {
        break missingId;
      }

      missingId = "ivSeeDynamic";
      ImageView ivSeeDynamic = rootView.findViewById(R.id.iv_see_dynamic);
      if (ivSeeDynamic == null) {
        break missingId;
      }

      missingId = "rlComment";
      RelativeLayout rlComment = rootView.findViewById(R.id.rl_comment);
      if (rlComment == null) {
        break missingId;
      }

      missingId = "rlDelete";
      RelativeLayout rlDelete = rootView.findViewById(R.id.rl_delete);
      if (rlDelete == null) {
        break missingId;
      }

      missingId = "rlSeeDynamic";
      RelativeLayout rlSeeDynamic = rootView.findViewById(R.id.rl_see_dynamic);
      if (rlSeeDynamic == null) {
        break missingId;
      }

      missingId = "tvComment";
      TextView tvComment = rootView.findViewById(R.id.tv_comment);
      if (tvComment == null) {
        break missingId;
      }

      missingId = "tvDelete";
      TextView tvDelete = rootView.findViewById(R.id.tv_delete);
      if (tvDelete == null) {
        break missingId;
      }

      missingId = "tvSeeDynamic";
      TextView tvSeeDynamic = rootView.findViewById(R.id.tv_see_dynamic);
      if (tvSeeDynamic == null) {
        break missingId;
      }

      missingId = "viewLine";
      // view_line and view_line_one are fetched as plain View, so any view type with those ids
      // satisfies the binding.
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      missingId = "viewLineOne";
      View viewLineOne = rootView.findViewById(R.id.view_line_one);
      if (viewLineOne == null) {
        break missingId;
      }

      // This point is reached only when every lookup above succeeded. A non-ConstraintLayout root
      // still fails here with ClassCastException.
      return new ViewCommentMsgPopupwindowBinding((ConstraintLayout) rootView, ivComment, ivDelete,
          ivSeeDynamic, rlComment, rlDelete, rlSeeDynamic, tvComment, tvDelete, tvSeeDynamic,
          viewLine, viewLineOne);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
