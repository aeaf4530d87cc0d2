/*
 * Takes the guide content as its one argument, which the constructor stores in the fragment
 * arguments. onCreateView reads it back and renders it through Html.fromHtml in a scrolling
 * TextView placed in the layout's container. onCreateView also wires the button to dismiss.
 */
package com.obdafen.module_renovation.view.dialog;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.obdafen.module_renovation.R;
import com.obdafen.module_renovation.databinding.RenovationDialogFragmentRenovationGuideBinding;

/**
 * The renovation guide of the project (the guide's content, as the server keeps it, HTML or
 * plain text), closed by its button.
 */
public class RenovationGuideDialog extends DialogFragment {

    private static final String KEY_CONTENT = "content";

    /**
     * The empty constructor lets the system recreate the fragment, which then finds the content in
     * its saved arguments.
     */
    public RenovationGuideDialog() {
    }

    public RenovationGuideDialog(String content) {
        Bundle args = new Bundle();
        args.putString(KEY_CONTENT, content);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without arguments the content is null and an empty text is shown.
        String content = getArguments() == null ? null : getArguments().getString(KEY_CONTENT);
        RenovationDialogFragmentRenovationGuideBinding binding = RenovationDialogFragmentRenovationGuideBinding.inflate(inflater, container, false);
        TextView contentView = new TextView(getContext());
        contentView.setTextColor(ContextCompat.getColor(requireContext(), R.color.common_202020));
        contentView.setTextSize(14);
        // Plain text passes through fromHtml too, though its line breaks are treated as spaces.
        contentView.setText(Html.fromHtml(content == null ? "" : content));
        ScrollView scrollView = new ScrollView(getContext());
        scrollView.addView(contentView);
        binding.flContainer.addView(scrollView);
        binding.btnIKnow.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
