/*
 * Binds common_base_header_activity: a content LinearLayout plus an included top layout, which is
 * wrapped in its own CommonTopLayoutBinding. bind finds baseContent first, then the include's root
 * by common_include, and hands that root to CommonTopLayoutBinding.bind. Callers therefore reach
 * the header's views through commonInclude.
 */
package com.obdafen.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.R;

public final class CommonBaseHeaderActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout baseContent;

    /**
     * A nested binding for the included layout, not a View; the included view itself is available
     * through its getRoot.
     */
    @NonNull
    public final CommonTopLayoutBinding commonInclude;

    private CommonBaseHeaderActivityBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout baseContent, @NonNull CommonTopLayoutBinding commonInclude) {
        this.rootView = rootView;
        this.baseContent = baseContent;
        this.commonInclude = commonInclude;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonBaseHeaderActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonBaseHeaderActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, and attaching happens only through addView; a null
        // parent with attachToParent true throws there.
        View root = inflater.inflate(R.layout.common_base_header_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonBaseHeaderActivityBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            missingId = "baseContent";
            LinearLayout baseContent = rootView.findViewById(R.id.base_content);
            if (baseContent == null) {
                break missingId;
            }
            missingId = "commonInclude";
            // Looked up as a plain View because the included layout decides its type; it is
            // wrapped in a binding below.
            View commonInclude = rootView.findViewById(R.id.common_include);
            if (commonInclude == null) {
                break missingId;
            }
            // The include is wrapped only after both lookups have succeeded, so a missing
            // baseContent is reported before any check on the header.
            CommonTopLayoutBinding binding_commonInclude = CommonTopLayoutBinding.bind(commonInclude);
            return new CommonBaseHeaderActivityBinding((LinearLayout) rootView, baseContent,
                    binding_commonInclude);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
