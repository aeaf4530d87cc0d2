/*
 * Builds a typed handle on the personal_activity_about layout. inflate creates the view tree, and
 * bind looks up its nine required child views by resource ID, either returning a binding that
 * holds all of them or throwing. The handle keeps no other state: a caller inflates once, shows
 * getRoot() and then works through the public fields.
 */
package com.obdafen.module_personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.obdafen.module_personal.R;

public final class PersonalActivityAboutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout aboutAgreementAutoLink;
    @NonNull
    public final LinearLayout aboutCheckedNewVersion;
    @NonNull
    public final ImageView aboutIsNewVersion;
    @NonNull
    public final ImageView aboutNewVersionUpdate;
    @NonNull
    public final TextView aboutNotVersion;
    @NonNull
    public final LinearLayout aboutUserAutoLink;
    /**
     * ShapeableImageView is a Material subclass of ImageView. bind assigns the lookup to this
     * exact type, so an element of another type under this ID fails with ClassCastException.
     */
    @NonNull
    public final ShapeableImageView iconAboutLogo;
    @NonNull
    public final TextView iconAboutVersion;
    @NonNull
    public final TextView tvAppName;

    /**
     * Private, so instances come only from bind and every field is a found, non-null view.
     */
    private PersonalActivityAboutBinding(@NonNull LinearLayout rootView,
                                         @NonNull LinearLayout aboutAgreementAutoLink, @NonNull LinearLayout aboutCheckedNewVersion,
                                         @NonNull ImageView aboutIsNewVersion, @NonNull ImageView aboutNewVersionUpdate,
                                         @NonNull TextView aboutNotVersion, @NonNull LinearLayout aboutUserAutoLink,
                                         @NonNull ShapeableImageView iconAboutLogo, @NonNull TextView iconAboutVersion,
                                         @NonNull TextView tvAppName) {
        this.rootView = rootView;
        this.aboutAgreementAutoLink = aboutAgreementAutoLink;
        this.aboutCheckedNewVersion = aboutCheckedNewVersion;
        this.aboutIsNewVersion = aboutIsNewVersion;
        this.aboutNewVersionUpdate = aboutNewVersionUpdate;
        this.aboutNotVersion = aboutNotVersion;
        this.aboutUserAutoLink = aboutUserAutoLink;
        this.iconAboutLogo = iconAboutLogo;
        this.iconAboutVersion = iconAboutVersion;
        this.tvAppName = tvAppName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Required by ViewBinding; returns the exact view that was bound, not a copy.
        return rootView;
    }

    @NonNull
    public static PersonalActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonalActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not handed to the inflater; it gets false, and attaching is done by
        // hand below. With true, LayoutInflater would return the parent instead of the new view,
        // and bind would then be given the wrong root.
        View root = inflater.inflate(R.layout.personal_activity_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonalActivityAboutBinding bind(@NonNull View rootView) {
        int id;
        // name of the view being looked up, reported when it is missing
        String missingId;
        // Every failed lookup breaks out of this block, skipping the constructor and landing on
        // the throw with missingId set to that view's field name.
        missingId:
        {
            id = R.id.about_agreement_autoLink;
            missingId = "aboutAgreementAutoLink";
            // findViewById searches rootView and all its descendants, so a null here means no view
            // anywhere in the tree has this ID.
            LinearLayout aboutAgreementAutoLink = rootView.findViewById(id);
            if (aboutAgreementAutoLink == null) {
                break missingId;
            }

            id = R.id.about_checked_new_version;
            missingId = "aboutCheckedNewVersion";
            LinearLayout aboutCheckedNewVersion = rootView.findViewById(id);
            if (aboutCheckedNewVersion == null) {
                break missingId;
            }

            id = R.id.about_is_new_version;
            missingId = "aboutIsNewVersion";
            ImageView aboutIsNewVersion = rootView.findViewById(id);
            if (aboutIsNewVersion == null) {
                break missingId;
            }

            id = R.id.about_new_version_update;
            missingId = "aboutNewVersionUpdate";
            ImageView aboutNewVersionUpdate = rootView.findViewById(id);
            if (aboutNewVersionUpdate == null) {
                break missingId;
            }

            id = R.id.about_not_version;
            missingId = "aboutNotVersion";
            TextView aboutNotVersion = rootView.findViewById(id);
            if (aboutNotVersion == null) {
                break missingId;
            }

            id = R.id.about_user_autoLink;
            missingId = "aboutUserAutoLink";
            LinearLayout aboutUserAutoLink = rootView.findViewById(id);
            if (aboutUserAutoLink == null) {
                break missingId;
            }

            id = R.id.icon_about_logo;
            missingId = "iconAboutLogo";
            ShapeableImageView iconAboutLogo = rootView.findViewById(id);
            if (iconAboutLogo == null) {
                break missingId;
            }

            id = R.id.icon_about_version;
            missingId = "iconAboutVersion";
            TextView iconAboutVersion = rootView.findViewById(id);
            if (iconAboutVersion == null) {
                break missingId;
            }

            id = R.id.tv_app_name;
            missingId = "tvAppName";
            TextView tvAppName = rootView.findViewById(id);
            if (tvAppName == null) {
                break missingId;
            }

            return new PersonalActivityAboutBinding((LinearLayout) rootView, aboutAgreementAutoLink,
                    aboutCheckedNewVersion, aboutIsNewVersion, aboutNewVersionUpdate, aboutNotVersion,
                    aboutUserAutoLink, iconAboutLogo, iconAboutVersion, tvAppName);
        }
        // For a layout missing R.id.about_not_version the message reads "Missing required view
        // with ID: aboutNotVersion". A missing view is treated as a broken layout, never as an
        // optional one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
