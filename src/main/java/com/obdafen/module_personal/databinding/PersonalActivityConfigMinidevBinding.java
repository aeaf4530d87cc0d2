/*
 * Gives typed access to the views of the personal_activity_config_minidev layout: two EditText
 * inputs, configDevAp and configDevPwd, each with its LinearLayout row, plus a TextView, a Button
 * and a separator View. inflate produces the view tree and always funnels into bind. bind either
 * fills all seven fields or throws before any binding exists.
 */
package com.obdafen.module_personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_personal.R;

public final class PersonalActivityConfigMinidevBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * The binding stores view references only; text typed into configDevAp and configDevPwd is
     * read from the views and never cached here.
     */
    @NonNull
    public final EditText configDevAp;
    @NonNull
    public final LinearLayout configDevApLl;
    @NonNull
    public final TextView configDevHouse;
    @NonNull
    public final EditText configDevPwd;
    @NonNull
    public final LinearLayout configDevPwdLl;
    @NonNull
    public final Button configDevSend;
    @NonNull
    public final View configDevSep;

    /**
     * Takes the views in field-name order, the same order bind looks them up.
     */
    private PersonalActivityConfigMinidevBinding(@NonNull LinearLayout rootView,
                                                 @NonNull EditText configDevAp, @NonNull LinearLayout configDevApLl,
                                                 @NonNull TextView configDevHouse, @NonNull EditText configDevPwd,
                                                 @NonNull LinearLayout configDevPwdLl, @NonNull Button configDevSend,
                                                 @NonNull View configDevSep) {
        this.rootView = rootView;
        this.configDevAp = configDevAp;
        this.configDevApLl = configDevApLl;
        this.configDevHouse = configDevHouse;
        this.configDevPwd = configDevPwd;
        this.configDevPwdLl = configDevPwdLl;
        this.configDevSend = configDevSend;
        this.configDevSep = configDevSep;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonalActivityConfigMinidevBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonalActivityConfigMinidevBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The third inflater argument stays false whatever attachToParent says, so root is this
        // layout's LinearLayout and not the parent, which bind could not use as the root.
        View root = inflater.inflate(R.layout.personal_activity_config_minidev, parent, false);
        // When attachToParent is true the parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonalActivityConfigMinidevBinding bind(@NonNull View rootView) {
        int id;
        // name of the view being looked up, reported when it is missing
        String missingId;
        // Labelled block: a break jumps straight to the throw after it, so no partial binding is
        // ever built.
        missingId:
        {
            id = R.id.config_dev_ap;
            missingId = "configDevAp";
            EditText configDevAp = rootView.findViewById(id);
            if (configDevAp == null) {
                break missingId;
            }

            id = R.id.config_dev_ap_ll;
            missingId = "configDevApLl";
            LinearLayout configDevApLl = rootView.findViewById(id);
            if (configDevApLl == null) {
                break missingId;
            }

            id = R.id.config_dev_house;
            missingId = "configDevHouse";
            TextView configDevHouse = rootView.findViewById(id);
            if (configDevHouse == null) {
                break missingId;
            }

            id = R.id.config_dev_pwd;
            missingId = "configDevPwd";
            EditText configDevPwd = rootView.findViewById(id);
            if (configDevPwd == null) {
                break missingId;
            }

            id = R.id.config_dev_pwd_ll;
            missingId = "configDevPwdLl";
            LinearLayout configDevPwdLl = rootView.findViewById(id);
            if (configDevPwdLl == null) {
                break missingId;
            }

            id = R.id.config_dev_send;
            missingId = "configDevSend";
            Button configDevSend = rootView.findViewById(id);
            if (configDevSend == null) {
                break missingId;
            }

            id = R.id.config_dev_sep;
            missingId = "configDevSep";
            View configDevSep = rootView.findViewById(id);
            if (configDevSep == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout. Given another kind of root,
            // bind fails with ClassCastException even when all seven views exist.
            return new PersonalActivityConfigMinidevBinding((LinearLayout) rootView, configDevAp,
                    configDevApLl, configDevHouse, configDevPwd, configDevPwdLl, configDevSend,
                    configDevSep);
        }
        // A missing R.id.config_dev_send reports "configDevSend", the field name set just before
        // that lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
