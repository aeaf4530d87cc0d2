/*
 * Connects one custom KeyboardView to an InputView in an activity's window. attachTo must run
 * first: it creates the KeyboardConfig session and registers a listener so that an input event
 * hides the system keyboard and attaches the custom one. showKeyboard, hideKeyboard, hideFrom and
 * getSession all throw IllegalStateException until that session exists.
 */
package com.obdafen.module_parking_payment.keyboard;

import android.app.Activity;
import android.content.Context;
import android.view.Window;

import com.obdafen.commonlib.utils.KeyboardUtils;
import com.obdafen.module_parking_payment.view.keyboard.view.InputView;
import com.obdafen.module_parking_payment.view.keyboard.view.KeyboardView;

public class InputKeyboardMediator {
    private final KeyboardView keyboardView;
    private KeyboardConfig session;
    /**
     * Only ever set to false in this class, so attachKeyboard never adds the top margin.
     */
    private boolean shiftForTitle = false;

    public InputKeyboardMediator(Context context) {
        this.keyboardView = new KeyboardView(context);
    }

    public void attachTo(InputView inputView, Activity act) {
        this.shiftForTitle = false;
        this.bindInput(inputView, act.getWindow());
    }

    public void showKeyboard(Window window) {
        this.requireSession();
        KeyboardWindowUtils.attachKeyboard(window, this.keyboardView, this.shiftForTitle);
    }

    private void bindInput(InputView inputView, Window window) {
        // Only the first InputView gets bound; a later attachTo with another view leaves the
        // session and listener unchanged.
        if (this.session == null) {
            this.session = KeyboardConfig.bind(this.keyboardView, inputView);
            this.session.init();
            inputView.setInputCloseListener(new InputView.InputCloseListener() {
                @Override
                public void onInputEvent(int index) {
                    // The system soft keyboard is hidden first so it and the custom keyboard do
                    // not show at once.
                    KeyboardUtils.hideKeyboard(inputView);
                    InputKeyboardMediator.this.showKeyboard(window);
                }
            });
        }
    }

    private KeyboardConfig requireSession() {
        if (this.session == null) {
            throw new IllegalStateException("Try attach() first");
        } else {
            return this.session;
        }
    }

    public KeyboardConfig getSession() {
        return this.requireSession();
    }

    public void hideFrom(Activity act) {
        this.hideKeyboard(act.getWindow());
    }

    public void hideKeyboard(Window window) {
        this.requireSession();
        KeyboardWindowUtils.detachKeyboard(window);
    }
}
