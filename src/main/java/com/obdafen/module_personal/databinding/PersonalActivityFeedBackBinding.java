/*
 * Holds direct references to the views of the feedback layout, so callers can reach them without
 * repeated lookups. Either inflate overload builds the layout and hands its root to bind. bind
 * finds each of twelve required child views by resource id and only then calls the private
 * constructor; if any lookup fails, bind throws instead of returning. The root LinearLayout stays
 * private behind getRoot, while the child views are public final fields fixed at construction.
 */
package com.obdafen.module_personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_personal.R;
import com.obdafen.picturelib.view.AutoUploadView;

public final class PersonalActivityFeedBackBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to LinearLayout, so a root of any other type fails
   * with ClassCastException before this field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox abnormalLogin;

  @NonNull
  public final LinearLayout abnormalLoginLinear;

  @NonNull
  public final EditText feedBackAddInfoEdit;

  @NonNull
  public final Button feedBackSubmit;

  @NonNull
  public final TextView inputWordNumber;

  @NonNull
  public final CheckBox other;

  @NonNull
  public final LinearLayout otherLinear;

  @NonNull
  public final CheckBox problemsOfUse;

  @NonNull
  public final LinearLayout problemsOfUseLinear;

  @NonNull
  public final CheckBox prodectRecommend;

  @NonNull
  public final LinearLayout prodectRecommendLinear;

  /**
   * bind looks this view up last, so it is reported as missing only when all eleven earlier
   * lookups succeeded.
   */
  @NonNull
  public final AutoUploadView viewAutoUpload;

  /**
   * Private, so bind is the only way to build an instance, and every argument stored here has
   * already passed bind's null check.
   */
  private PersonalActivityFeedBackBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox abnormalLogin, @NonNull LinearLayout abnormalLoginLinear,
      @NonNull EditText feedBackAddInfoEdit, @NonNull Button feedBackSubmit,
      @NonNull TextView inputWordNumber, @NonNull CheckBox other, @NonNull LinearLayout otherLinear,
      @NonNull CheckBox problemsOfUse, @NonNull LinearLayout problemsOfUseLinear,
      @NonNull CheckBox prodectRecommend, @NonNull LinearLayout prodectRecommendLinear,
      @NonNull AutoUploadView viewAutoUpload) {
    this.rootView = rootView;
    this.abnormalLogin = abnormalLogin;
    this.abnormalLoginLinear = abnormalLoginLinear;
    this.feedBackAddInfoEdit = feedBackAddInfoEdit;
    this.feedBackSubmit = feedBackSubmit;
    this.inputWordNumber = inputWordNumber;
    this.other = other;
    this.otherLinear = otherLinear;
    this.problemsOfUse = problemsOfUse;
    this.problemsOfUseLinear = problemsOfUseLinear;
    this.prodectRecommend = prodectRecommend;
    this.prodectRecommendLinear = prodectRecommendLinear;
    this.viewAutoUpload = viewAutoUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent the inflater has no container
   * from which to build layout params for the root.
   */
  @NonNull
  public static PersonalActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. The inflater
    // is never asked to attach; attaching is done by hand below.
    View root = inflater.inflate(R.layout.personal_activity_feed_back, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException, so callers
    // that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids; findViewById also matches rootView
   * itself.
   */
  @NonNull
  public static PersonalActivityFeedBackBinding bind(@NonNull View rootView) {
    // On a missing view, missingId holds the binding name of the view that was not found.
    int id;
    String missingId;
    // Each lookup sets id and missingId first, then breaks out of this labeled block on a null
    // result, skipping the constructor call and falling through to the throw. Lookups run in field
    // order, so the first absent view is the one named.
    missingId: {
      id = R.id.abnormal_login;
      missingId = "abnormalLogin";
      CheckBox abnormalLogin = rootView.findViewById(id);
      if (abnormalLogin == null) {
        break missingId;
      }

      id = R.id.abnormal_login_linear;
      missingId = "abnormalLoginLinear";
      LinearLayout abnormalLoginLinear = rootView.findViewById(id);
      if (abnormalLoginLinear == null) {
        break missingId;
      }

      id = R.id.feed_back_add_info_edit;
      missingId = "feedBackAddInfoEdit";
      EditText feedBackAddInfoEdit = rootView.findViewById(id);
      if (feedBackAddInfoEdit == null) {
        break missingId;
      }

      id = R.id.feed_back_submit;
      missingId = "feedBackSubmit";
      Button feedBackSubmit = rootView.findViewById(id);
      if (feedBackSubmit == null) {
        break missingId;
      }

      id = R.id.input_word_number;
      missingId = "inputWordNumber";
      TextView inputWordNumber = rootView.findViewById(id);
      if (inputWordNumber == null) {
        break missingId;
      }

      id = R.id.other;
      missingId = "other";
      CheckBox other = rootView.findViewById(id);
      if (other == null) {
        break missingId;
      }

      id = R.id.other_linear;
      missingId = "otherLinear";
      LinearLayout otherLinear = rootView.findViewById(id);
      if (otherLinear == null) {
        break missingId;
      }

      id = R.id.problems_of_use;
      missingId = "problemsOfUse";
      CheckBox problemsOfUse = rootView.findViewById(id);
      if (problemsOfUse == null) {
        break missingId;
      }

      id = R.id.problems_of_use_linear;
      missingId = "problemsOfUseLinear";
      LinearLayout problemsOfUseLinear = rootView.findViewById(id);
      if (problemsOfUseLinear == null) {
        break missingId;
      }

      id = R.id.prodect_recommend;
      missingId = "prodectRecommend";
      CheckBox prodectRecommend = rootView.findViewById(id);
      if (prodectRecommend == null) {
        break missingId;
      }

      id = R.id.prodect_recommend_linear;
      missingId = "prodectRecommendLinear";
      LinearLayout prodectRecommendLinear = rootView.findViewById(id);
      if (prodectRecommendLinear == null) {
        break missingId;
      }

      id = R.id.view_auto_upload;
      missingId = "viewAutoUpload";
      AutoUploadView viewAutoUpload = rootView.findViewById(id);
      if (viewAutoUpload == null) {
        break missingId;
      }

      return new PersonalActivityFeedBackBinding((LinearLayout) rootView, abnormalLogin,
          abnormalLoginLinear, feedBackAddInfoEdit, feedBackSubmit, inputWordNumber, other,
          otherLinear, problemsOfUse, problemsOfUseLinear, prodectRecommend,
          prodectRecommendLinear, viewAutoUpload);
    }
    // The message is the fixed prefix plus the binding name. For example, when feed_back_submit is
    // absent it reads "Missing required view with ID: feedBackSubmit", though the three lookups
    // before it succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
