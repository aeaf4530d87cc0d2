package com.obdafen.module_parking_payment.view.keyboard.view;

/**
 * Key presses of the plate KeyboardView.
 */
public interface KeyboardStateListener {

    /**
     * @param text the whole plate number after the key was applied at the edited index
     */
    void onTextKey(String text);

    void onDeleteKey();

    void onConfirmKey();

    /**
     * Empty implementation, so a listener overrides only what it needs.
     */
    class Adapter implements KeyboardStateListener {
        @Override
        public void onTextKey(String text) {
        }

        @Override
        public void onDeleteKey() {
        }

        @Override
        public void onConfirmKey() {
        }
    }
}
