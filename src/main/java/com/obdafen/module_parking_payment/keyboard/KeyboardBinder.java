/*
 * Mirrors keys pressed on a KeyboardView into a TextView and reports the resulting text to an
 * InputChangeListener. Tapping the field reloads the keyboard with the field's current text at
 * index 0 as a new-energy plate. A text key replaces the field's whole text with the key's string
 * and then forwards it; a delete key forwards the field's text unchanged, and confirm does
 * nothing. setListener must be called before any text or delete key arrives, because forwarding
 * calls the listener with no null check.
 */
package com.obdafen.module_parking_payment.keyboard;

import android.view.View;
import android.widget.TextView;

import com.obdafen.commonlib.utils.LogUtils;
import com.obdafen.module_parking_payment.ui.keyboard.model.PlateType;
import com.obdafen.module_parking_payment.view.keyboard.view.KeyboardStateListener;
import com.obdafen.module_parking_payment.view.keyboard.view.KeyboardView;

public class KeyboardBinder {
    private static final String TAG = "b";
    public KeyboardBinder.InputChangeListener listener;
    private final KeyboardView keyboard;
    private final TextView inputField;

    public KeyboardBinder(KeyboardView keyboard, TextView inputField) {
        this.keyboard = keyboard;
        this.inputField = inputField;
        this.inputField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String plate = KeyboardBinder.this.inputField.getText().toString();
                LogUtils.error(TAG, "点击输入框更新键盘, 号码：" + plate + "，序号：" + 0);
                KeyboardBinder.this.keyboard.updateNumber(plate, 0, false, PlateType.NEW_ENERGY);
            }
        });
        keyboard.addKeyboardChangedListener(this.createKeyboardListener());
    }

    private KeyboardStateListener createKeyboardListener() {
        return new KeyboardStateListener.Adapter() {
            @Override
            public void onTextKey(String text) {
                // setText replaces the field's content, so the field shows exactly the last string
                // the keyboard sent, not an appended character.
                KeyboardBinder.this.inputField.setText(text);
                this.ensureForwardInput();
            }

            @Override
            public void onDeleteKey() {
                // Delete does not edit the field here; it only re-sends the current field text.
                this.ensureForwardInput();
            }

            @Override
            public void onConfirmKey() {
            }

            private void ensureForwardInput() {
                String input = KeyboardBinder.this.inputField.getText().toString();
                KeyboardBinder.this.listener.onInputChanged(input);
            }
        };
    }

    public static KeyboardBinder bind(KeyboardView keyboard, TextView inputField) {
        return new KeyboardBinder(keyboard, inputField);
    }

    public KeyboardBinder setListener(InputChangeListener listener) {
        this.listener = listener;
        return this;
    }

    public interface InputChangeListener {
        void onInputChanged(String input);
    }
}
