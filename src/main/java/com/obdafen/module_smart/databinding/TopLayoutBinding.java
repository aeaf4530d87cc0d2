/*
 * Gives typed access to the views of the top_layout title bar: a back area with its image, main
 * and second titles, a text button, a record image, a divider line and two container layouts. bind
 * resolves each view by ID in a fixed order and returns a binding only when all nine are present;
 * otherwise it throws. The inflate overloads inflate top_layout and delegate to bind. The root
 * view must be a LinearLayout, which getRoot returns.
 */
package com.obdafen.module_smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdafen.module_smart.R;

public final class TopLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout title2Layout;

    @NonNull
    public final LinearLayout titleLayout;

    @NonNull
    public final View titleLine;

    @NonNull
    public final LinearLayout topBackLayout;

    @NonNull
    public final ImageView topBackImg;

    @NonNull
    public final TextView topBtn;

    @NonNull
    public final ImageView topRecord;

    @NonNull
    public final TextView topSecondTitle;

    @NonNull
    public final TextView topTitle;

    private TopLayoutBinding(@NonNull LinearLayout rootLayout, @NonNull RelativeLayout title2Layout, @NonNull LinearLayout titleLayout, @NonNull View titleLine, @NonNull LinearLayout topBackLayout, @NonNull ImageView topBackImg, @NonNull TextView topBtn, @NonNull ImageView topRecord, @NonNull TextView topSecondTitle, @NonNull TextView topTitle) {
        this.rootLayout = rootLayout;
        this.title2Layout = title2Layout;
        this.titleLayout = titleLayout;
        this.titleLine = titleLine;
        this.topBackLayout = topBackLayout;
        this.topBackImg = topBackImg;
        this.topBtn = topBtn;
        this.topRecord = topRecord;
        this.topSecondTitle = topSecondTitle;
        this.topTitle = topTitle;
    }

    @NonNull
    public static TopLayoutBinding bind(@NonNull View rootView) {
        // Names the first missing view. The nested checks stop at the first null, so views after
        // it are never looked up and only that one appears in the message.
        String missingId;
        RelativeLayout title2Layout = rootView.findViewById(R.id.title2_lay);
        if (title2Layout != null) {
            LinearLayout titleLayout = rootView.findViewById(R.id.title_lay);
            if (titleLayout != null) {
                View titleLine = rootView.findViewById(R.id.title_line);
                if (titleLine != null) {
                    LinearLayout topBackLayout = rootView.findViewById(R.id.top_back);
                    if (topBackLayout != null) {
                        ImageView topBackImg = rootView.findViewById(R.id.top_back_img);
                        if (topBackImg != null) {
                            TextView topBtn = rootView.findViewById(R.id.top_btn);
                            if (topBtn != null) {
                                ImageView topRecord = rootView.findViewById(R.id.top_record);
                                if (topRecord != null) {
                                    TextView topSecondTitle = rootView.findViewById(R.id.top_second_title);
                                    if (topSecondTitle != null) {
                                        TextView topTitle = rootView.findViewById(R.id.top_title);
                                        if (topTitle != null) {
                                            // Reached only after all nine lookups succeed; casting
                                            // rootView to LinearLayout throws ClassCastException
                                            // for any other root type.
                                            return new TopLayoutBinding((LinearLayout) rootView, title2Layout, titleLayout, titleLine, topBackLayout, topBackImg, topBtn, topRecord, topSecondTitle, topTitle);
                                        }
                                        missingId = "topTitle";
                                    } else {
                                        missingId = "topSecondTitle";
                                    }
                                } else {
                                    missingId = "topRecord";
                                }
                            } else {
                                missingId = "topBtn";
                            }
                        } else {
                            missingId = "topBackImg";
                        }
                    } else {
                        // The reported names are camel-cased forms of the resource IDs, e.g.
                        // top_back becomes "topBack" and title2_lay becomes "title2Lay".
                        missingId = "topBack";
                    }
                } else {
                    missingId = "titleLine";
                }
            } else {
                missingId = "titleLay";
            }
        } else {
            missingId = "title2Lay";
        }
        // For example, if top_btn is absent but every view checked before it exists, the message
        // is "Missing required view with ID: topBtn".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is passed so the inflater never attaches the view itself; when attaching is
        // requested it happens through addView below, and parent must then be non-null.
        View root = inflater.inflate(R.layout.top_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind validates the freshly inflated tree, so a layout missing any required view throws
        // here.
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
