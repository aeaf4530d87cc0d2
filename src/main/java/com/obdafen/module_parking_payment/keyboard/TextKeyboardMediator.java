/*
 * Does what InputKeyboardMediator does, but for a plain TextView. attachTo binds the field once
 * through KeyboardBinder, and touching the field hides the system keyboard and attaches the custom
 * KeyboardView to the window. The show, hide and getSession methods throw IllegalStateException
 * until attachTo has run, and callers get text changes through getSession().setListener.
 */
package com.obdafen.module_parking_payment.keyboard;

import android.app.Activity;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.obdafen.commonlib.utils.KeyboardUtils;
import com.obdafen.module_parking_payment.view.keyboard.view.KeyboardView;

public class TextKeyboardMediator {
    private final KeyboardView keyboardView;
    private KeyboardBinder session;
    private boolean shiftForTitle = false;

    public TextKeyboardMediator(Context context) {
        keyboardView = new KeyboardView(context);
    }

    public KeyboardBinder getSession() {
        return this.requireSession();
    }

    public void showKeyboard(Window window) {
        this.requireSession();
        KeyboardWindowUtils.attachKeyboard(window, this.keyboardView, this.shiftForTitle);
    }

    public void hideFrom(Activity act) {
        this.hideKeyboard(act.getWindow());
    }

    private KeyboardBinder requireSession() {
        if (this.session == null) {
            throw new IllegalStateException("Try attach() first");
        } else {
            return this.session;
        }
    }

    public void hideKeyboard(Window window) {
        this.requireSession();
        KeyboardWindowUtils.detachKeyboard(window);
    }

    public void attachTo(TextView input, Activity act) {
        this.shiftForTitle = false;
        this.bindInput(input, act.getWindow());
    }

    private void bindInput(TextView input, Window window) {
        // Only the first attachTo binds; a later call with another TextView gives that view no
        // touch listener.
        if (this.session == null) {
            this.session = KeyboardBinder.bind(this.keyboardView, input);
            input.setOnTouchListener((v, event) -> {
                KeyboardUtils.hideKeyboard(v);
                TextKeyboardMediator.this.showKeyboard(window);
                // Returning false leaves the touch unconsumed, so the click listener that
                // KeyboardBinder set on the field still fires and reloads the keyboard with the
                // field's text.
                return false;
            });

        }
    }


}
