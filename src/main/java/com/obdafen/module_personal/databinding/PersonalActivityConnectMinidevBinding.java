/*
 * Gives typed access to the personal_activity_connect_minidev layout: condevAp and condevPwd
 * TextViews, each in a LinearLayout row, plus copyCondevPwd, a condevPwdNext Button, a separator
 * and a miniDevLogo image. inflate builds the tree and hands it to bind. bind checks the eight
 * child views in field-name order and either returns a binding with all of them or throws
 * NullPointerException naming the first one absent.
 */
package com.obdafen.module_personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_personal.R;

public final class PersonalActivityConnectMinidevBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, the one method ViewBinding requires.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView condevAp;
    @NonNull
    public final LinearLayout condevApLl;
    @NonNull
    public final TextView condevPwd;
    @NonNull
    public final LinearLayout condevPwdLl;
    @NonNull
    public final Button condevPwdNext;
    @NonNull
    public final View condevSep;
    @NonNull
    public final TextView copyCondevPwd;
    @NonNull
    public final ImageView miniDevLogo;

    /**
     * Assignment only; the checks that make these references non-null have already run in bind.
     */
    private PersonalActivityConnectMinidevBinding(@NonNull LinearLayout rootView,
                                                  @NonNull TextView condevAp, @NonNull LinearLayout condevApLl,
                                                  @NonNull TextView condevPwd, @NonNull LinearLayout condevPwdLl,
                                                  @NonNull Button condevPwdNext, @NonNull View condevSep,
                                                  @NonNull TextView copyCondevPwd, @NonNull ImageView miniDevLogo) {
        this.rootView = rootView;
        this.condevAp = condevAp;
        this.condevApLl = condevApLl;
        this.condevPwd = condevPwd;
        this.condevPwdLl = condevPwdLl;
        this.condevPwdNext = condevPwdNext;
        this.condevSep = condevSep;
        this.copyCondevPwd = copyCondevPwd;
        this.miniDevLogo = miniDevLogo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonalActivityConnectMinidevBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment: the root comes back unattached, with no layout parameters
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonalActivityConnectMinidevBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate with true would return the parent instead of the new view; passing false and
        // calling addView keeps root pointing at this layout's LinearLayout for bind.
        View root = inflater.inflate(R.layout.personal_activity_connect_minidev, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonalActivityConnectMinidevBinding bind(@NonNull View rootView) {
        int id;
        // name of the view being looked up, reported when it is missing
        String missingId;
        // Each step sets missingId, looks the view up and leaves the block on null. The block
        // never simply runs off its end, because its last statement returns.
        missingId:
        {
            id = R.id.condev_ap;
            missingId = "condevAp";
            // Typed by assignment: if the view with this ID is not a TextView, the assignment
            // throws ClassCastException rather than taking the null path.
            TextView condevAp = rootView.findViewById(id);
            if (condevAp == null) {
                break missingId;
            }

            id = R.id.condev_ap_ll;
            missingId = "condevApLl";
            LinearLayout condevApLl = rootView.findViewById(id);
            if (condevApLl == null) {
                break missingId;
            }

            id = R.id.condev_pwd;
            missingId = "condevPwd";
            TextView condevPwd = rootView.findViewById(id);
            if (condevPwd == null) {
                break missingId;
            }

            id = R.id.condev_pwd_ll;
            missingId = "condevPwdLl";
            LinearLayout condevPwdLl = rootView.findViewById(id);
            if (condevPwdLl == null) {
                break missingId;
            }

            id = R.id.condev_pwd_next;
            missingId = "condevPwdNext";
            Button condevPwdNext = rootView.findViewById(id);
            if (condevPwdNext == null) {
                break missingId;
            }

            id = R.id.condev_sep;
            missingId = "condevSep";
            View condevSep = rootView.findViewById(id);
            if (condevSep == null) {
                break missingId;
            }

            id = R.id.copy_condev_pwd;
            missingId = "copyCondevPwd";
            TextView copyCondevPwd = rootView.findViewById(id);
            if (copyCondevPwd == null) {
                break missingId;
            }

            id = R.id.mini_dev_logo;
            missingId = "miniDevLogo";
            ImageView miniDevLogo = rootView.findViewById(id);
            if (miniDevLogo == null) {
                break missingId;
            }

            // All eight lookups passed, so every @NonNull field of the new binding is set.
            return new PersonalActivityConnectMinidevBinding((LinearLayout) rootView, condevAp,
                    condevApLl, condevPwd, condevPwdLl, condevPwdNext, condevSep, copyCondevPwd,
                    miniDevLogo);
        }
        // For a layout with no R.id.mini_dev_logo this throws "Missing required view with ID:
        // miniDevLogo". If copy_condev_pwd is missing too, copyCondevPwd is reported instead,
        // because it is looked up first.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
