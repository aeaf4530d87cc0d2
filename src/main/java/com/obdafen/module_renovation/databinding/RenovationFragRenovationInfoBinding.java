/*
 * Binds the renovation_frag_renovation_info layout, a LinearLayout root with three Buttons, a
 * ClearEditText, a RecyclerView and a TextView. inflate creates the views and passes the root to
 * bind. bind looks up each child by ID and stops at the first missing one with a
 * NullPointerException naming it. Otherwise it stores all six children in final fields through the
 * private constructor.
 */
package com.obdafen.module_renovation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.view.editview.ClearEditText;
import com.obdafen.module_renovation.R;

public final class RenovationFragRenovationInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPre;

  @NonNull
  public final ClearEditText postContentEt;

  /**
   * Found through R.id.recycler_view, the same ID that RenovationActivityApplyDetailBinding binds.
   * Each lookup is limited to its own binding's root, so each binding gets the view in its own
   * layout.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView remarkTextCount;

  @NonNull
  public final Button renovationBtnAdd;

  private RenovationFragRenovationInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNext, @NonNull Button btnPre, @NonNull ClearEditText postContentEt,
      @NonNull RecyclerView recyclerView, @NonNull TextView remarkTextCount,
      @NonNull Button renovationBtnAdd) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPre = btnPre;
    this.postContentEt = postContentEt;
    this.recyclerView = recyclerView;
    this.remarkTextCount = remarkTextCount;
    this.renovationBtnAdd = renovationBtnAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenovationFragRenovationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root is neither attached nor given
    // layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenovationFragRenovationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return this layout's root; the optional addView below
    // handles attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.renovation_frag_renovation_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenovationFragRenovationInfoBinding bind(@NonNull View rootView) {
    // Name of the view being looked up; reported if it is missing.
    String missingId;
    // Lookups run in the order btnNext, btnPre, postContentEt, recyclerView, remarkTextCount,
    // renovationBtnAdd. If btn_next is present and btn_pre is missing, the message ends in btnPre
    // and the later four IDs are never searched.
    missingId: {
      missingId = "btnNext";
      Button btnNext = rootView.findViewById(R.id.btn_next);
      if (btnNext == null) {
        break missingId;
      }

      missingId = "btnPre";
      Button btnPre = rootView.findViewById(R.id.btn_pre);
      if (btnPre == null) {
        break missingId;
      }

      missingId = "postContentEt";
      ClearEditText postContentEt = rootView.findViewById(R.id.post_content_et);
      if (postContentEt == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "remarkTextCount";
      TextView remarkTextCount = rootView.findViewById(R.id.remark_text_count);
      if (remarkTextCount == null) {
        break missingId;
      }

      missingId = "renovationBtnAdd";
      Button renovationBtnAdd = rootView.findViewById(R.id.renovation_btn_add);
      if (renovationBtnAdd == null) {
        break missingId;
      }

      // The unchecked cast assumes the layout's root element is a LinearLayout; a different root
      // raises ClassCastException here.
      return new RenovationFragRenovationInfoBinding((LinearLayout) rootView, btnNext, btnPre,
          postContentEt, recyclerView, remarkTextCount, renovationBtnAdd);
    }
    // Concatenates the fixed prefix with missingId, which at this point always holds the name of
    // the view whose lookup just returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
