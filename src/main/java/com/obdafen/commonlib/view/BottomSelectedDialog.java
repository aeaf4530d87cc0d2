/*
 * Shows a full-width list of strings at the bottom of the screen as a DialogFragment, with a
 * cancel row under it. show() is the entry point: it puts the list and listener straight into the
 * fields of a new instance and shows it. After that, onCreate sets the style, onCreateView builds
 * a RecyclerView whose anonymous adapter reads those fields, and onStart stretches the window
 * along the bottom edge. A tap on a row dismisses the dialog and then reports the row's adapter
 * position, while the cancel row only dismisses.
 */
package com.obdafen.commonlib.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdafen.commonlib.R;
import com.obdafen.commonlib.databinding.DialogBottomSelecterBinding;
import com.obdafen.commonlib.databinding.ItemBottomSelecterBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of choices at the bottom of the screen with a cancel entry; a tap on a choice closes the
 * list and gives its position to the listener.
 */
public class BottomSelectedDialog extends DialogFragment {
    /**
     * Starts empty, so getItemCount returns zero if show() never supplied a list; show() replaces
     * it with the caller's own list object.
     */
    private List<String> contents = new ArrayList<>();
    private OnContentClickListener listener;

    public interface OnContentClickListener {
        void onItemClick(int position);
    }

    public static BottomSelectedDialog show(FragmentManager manager, List<String> contents, OnContentClickListener listener) {
        BottomSelectedDialog dialog = new BottomSelectedDialog();
        dialog.contents = contents;
        dialog.listener = listener;
        // The simple class name serves as the fragment tag.
        dialog.show(manager, BottomSelectedDialog.class.getSimpleName());
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.CommonDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogBottomSelecterBinding binding = DialogBottomSelecterBinding.inflate(inflater, container, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Only the root of the item binding is kept here, so onBindViewHolder binds the
                // view again to reach its text field.
                return new RecyclerView.ViewHolder(ItemBottomSelecterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ItemBottomSelecterBinding item = ItemBottomSelecterBinding.bind(holder.itemView);
                item.text.setText(contents.get(position));
                // The click listener is set again on each bind and reads getAdapterPosition at tap
                // time, so a reused row reports the index it shows now rather than the one it was
                // first bound for.
                holder.itemView.setOnClickListener(v -> {
                    // Dismiss runs before the callback, so the dialog closes whatever the listener
                    // does.
                    dismiss();
                    if (listener != null) {
                        listener.onItemClick(holder.getAdapterPosition());
                    }
                });
            }

            @Override
            public int getItemCount() {
                return contents.size();
            }
        });
        binding.cancelText.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog can return null, so the window is only changed when both the dialog and its
        // window exist.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            // Done in onStart, once the dialog window exists: the width spans the screen, the
            // height wraps the content and the panel sits at the bottom.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }
}
