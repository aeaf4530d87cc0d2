package com.obdafen.module_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_message.R;
import com.obdafen.module_message.R;

/**
 * A view binding for the {@code moments_dialog_fragment_comment_layout} layout resource.
 */
public final class MomentsDialogFragmentCommentLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout root must be one, or a
   * ClassCastException follows.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEt;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final TextView remarkTextCount;

  @NonNull
  public final TextView tvSend;

  private MomentsDialogFragmentCommentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEt, @NonNull EditText etComment,
      @NonNull TextView remarkTextCount, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.clEt = clEt;
    this.etComment = etComment;
    this.remarkTextCount = remarkTextCount;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate and bind viewBinding for {@link MomentsDialogFragmentCommentLayoutBinding}.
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
  public static MomentsDialogFragmentCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false, so the return value is the inflated root,
    // not parent. The addView below does the attaching instead.
    View rootView = inflater.inflate(R.layout.moments_dialog_fragment_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Inflate and bind viewBinding for {@link MomentsDialogFragmentCommentLayoutBinding}.
   * The LayoutInflater used to inflate the XML layout.<br/>
   * Call this inflate method will NOT attach the inflated hierarchy into any view
   * group(<code>root</code> in {@link MomentsDialogFragmentCommentLayoutBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   * is <code>NULL</code> by default).<br/>
   * @param inflater The LayoutInflater object that can be used to inflate
   * any views in the layout.
   * @return The new ViewBinding of type MomentsDialogFragmentCommentLayoutBinding that holds a reference on the
   * inflated XML layout into corresponding Java classes.
   */
  @NonNull
  public static MomentsDialogFragmentCommentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes have no parent to build LayoutParams from.
    // Callers needing them must use the three-argument overload.
    return inflate(inflater, null, false);
  }

  /**
   * Bind the viewBinding class
   * {@link MomentsDialogFragmentCommentLayoutBinding} to an inflated view hierarchy,
   * specifically the {@code moments_dialog_fragment_comment_layout} layout resource.
   * @param rootView The view hierarchy to bind the corresponding views data in,
   * usually inflated via {@link MomentsDialogFragmentCommentLayoutBinding#inflate(LayoutInflater)} and any of
   * the overload methods.
   * @return A new viewBinding of type MomentsDialogFragmentCommentLayoutBinding that holds an inflated
   * view hierarchy.
   * @throws NullPointerException if any required views are missing in the provided view hierarchy
   */
  @NonNull
  public static MomentsDialogFragmentCommentLayoutBinding bind(@NonNull View rootView) {
    // Reports the binding field name of the first view that is missing.
    String missingId;
    // Lookups run in field order and stop at the first missing view. Only that view's field name
    // reaches the exception message; views after it are never looked up.
    missingId: {
      missingId = "clEt";
      // clEt and etComment are separate lookups from rootView, so each id must be unique within
      // the layout. findViewById returns the first match.
      ConstraintLayout clEt = rootView.findViewById(R.id.cl_et);
      if (clEt == null) {
        break missingId;
      }

      missingId = "etComment";
      EditText etComment = rootView.findViewById(R.id.et_comment);
      if (etComment == null) {
        break missingId;
      }

      missingId = "remarkTextCount";
      TextView remarkTextCount = rootView.findViewById(R.id.remark_text_count);
      if (remarkTextCount == null) {
        break missingId;
      }

      missingId = "tvSend";
      TextView tvSend = rootView.findViewById(R.id.tv_send);
      if (tvSend == null) {
        break missingId;
      }

      // The constructor is private, so bind is the only way to build this binding. Every field is
      // therefore known to be non-null.
      return new MomentsDialogFragmentCommentLayoutBinding((ConstraintLayout) rootView, clEt,
          etComment, remarkTextCount, tvSend);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
