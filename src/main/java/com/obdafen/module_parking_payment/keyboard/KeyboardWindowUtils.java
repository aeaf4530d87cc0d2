/*
 * Adds and removes a custom keyboard inside an activity window's content area through a
 * FrameLayout wrapper with the id keyboard_wrapper_id. attachKeyboard shows and raises a wrapper
 * already in the content. Otherwise it reuses the keyboard's old wrapper or builds a new one and
 * adds it over the content. detachKeyboard removes the wrapper from the window, so the next attach
 * adds it again. attachKeyboard returns true on the add path and false on the reuse path;
 * detachKeyboard returns whether a wrapper was found.
 */
package com.obdafen.module_parking_payment.keyboard;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.obdafen.module_parking_payment.R;
import com.obdafen.module_parking_payment.view.keyboard.view.KeyboardView;

public class KeyboardWindowUtils {

    public static boolean attachKeyboard(Window window, KeyboardView view, boolean shiftForTitle) {
        View contentView = window.getDecorView().findViewById(android.R.id.content);
        FrameLayout wrapper = contentView.findViewById(R.id.keyboard_wrapper_id);
        if (wrapper == null) {
            ViewParent parent = view.getParent();
            // After a detach the keyboard still sits in its old wrapper, so that wrapper is
            // reused; it is taken off any remaining parent, because a view that has a parent
            // cannot be added again.
            if (parent != null && ((View)parent).getId() == R.id.keyboard_wrapper_id && parent instanceof FrameLayout) {
                wrapper = (FrameLayout)parent;
                removeFromParent(wrapper);
            }

            if (wrapper == null) {
                wrapper = createKeyboardWrapper(view.getContext(), view);
            }

            if (contentView instanceof FrameLayout) {
                // The wrapper covers the whole content area and the keyboard sits at its bottom.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.gravity = Gravity.BOTTOM;
                if (shiftForTitle) {
                    // A top margin equal to the first content child's height keeps the wrapper
                    // below that child; if the child is not laid out yet, its height reads 0.
                    params.topMargin = ((ViewGroup)contentView).getChildAt(0).getHeight();
                }

                ((ViewGroup)contentView).addView(wrapper, params);
            }

            return true;
        } else {
            wrapper.setVisibility(View.VISIBLE);
            wrapper.bringToFront();
            return false;
        }
    }

    @NonNull
    private static FrameLayout createKeyboardWrapper(Context context, KeyboardView keyboard) {
        FrameLayout wrapper = new FrameLayout(context);
        wrapper.setId(R.id.keyboard_wrapper_id);
        wrapper.setClipChildren(false);
        wrapper.addView(keyboard, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return wrapper;
    }

    private static void removeFromParent(View view) {
        if (view.getParent() != null) {
            ((ViewGroup)view.getParent()).removeView(view);
        }

    }

    public static boolean detachKeyboard(Window window) {
        View wrapper = window.getDecorView().findViewById(R.id.keyboard_wrapper_id);
        if (wrapper == null) {
            return false;
        } else {
            ((ViewGroup)wrapper.getParent()).removeView(wrapper);
            return true;
        }
    }

}
