package com.obdafen.module_parking_payment.keyboard;

import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.module_parking_payment.R;
import com.obdafen.module_parking_payment.ui.keyboard.model.PlateType;
import com.obdafen.module_parking_payment.view.keyboard.view.InputView;
import com.obdafen.module_parking_payment.view.keyboard.view.KeyboardStateListener;
import com.obdafen.module_parking_payment.view.keyboard.view.KeyboardView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Joins a plate KeyboardView to an InputView: keys fill the selected slot and move to the next,
 * delete clears it, confirm commits the number. Listeners hear of every change and of the commit.
 */
public class KeyboardConfig {
    /**
     * A province short name, a letter, then five (ordinary) or six (new energy) letters or digits.
     */
    private static final Pattern PLATE = Pattern.compile("^[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}$");

    private final KeyboardView keyboardView;
    private final InputView inputView;
    private final List<KeyboardEventListener> listeners = new ArrayList<>();
    private boolean verifyEnabled = true;
    private boolean switchEnabled = true;
    private boolean defaultHandler;

    private KeyboardConfig(KeyboardView keyboardView, InputView inputView) {
        this.keyboardView = keyboardView;
        this.inputView = inputView;
    }

    public static KeyboardConfig bind(KeyboardView keyboardView, InputView inputView) {
        return new KeyboardConfig(keyboardView, inputView);
    }

    public void init() {
        inputView.setOnSlotClickListener(index -> showKeys());
        keyboardView.addKeyboardChangedListener(new KeyboardStateListener.Adapter() {
            @Override
            public void onTextKey(String text) {
                inputView.setNumber(text);
                inputView.setSelectedIndex(Math.min(inputView.getSelectedIndex() + 1, Math.min(text.length(), inputView.getSlotCount() - 1)));
                showKeys();
                notifyUpdated();
            }

            @Override
            public void onDeleteKey() {
                String number = inputView.getNumber();
                int index = Math.min(inputView.getSelectedIndex(), number.length());
                if (index == number.length() && index > 0) {
                    index--;
                }
                if (index < number.length()) {
                    inputView.setNumber(number.substring(0, index) + number.substring(index + 1));
                }
                inputView.setSelectedIndex(index);
                showKeys();
                notifyUpdated();
            }

            @Override
            public void onConfirmKey() {
                commit();
            }
        });
        showKeys();
    }

    /**
     * With verification on, only a complete plate number is committed.
     */
    public void setVerifyEnabled(boolean enabled) {
        verifyEnabled = enabled;
    }

    /**
     * Whether the keyboard offers the key that swaps province names and letters.
     */
    public void setSwitchEnabled(boolean enabled) {
        switchEnabled = enabled;
        showKeys();
    }

    /**
     * Tells the user by a toast when a number fails verification.
     */
    public void useDefaultHandler() {
        defaultHandler = true;
    }

    /**
     * Puts number into the slots; with selectNext the slot after it is selected for typing on,
     * otherwise the selection stays.
     */
    public void updateNumber(String number, boolean selectNext) {
        String plate = number == null ? "" : number;
        if (plate.length() > inputView.getSlotCount()) {
            plate = plate.substring(0, inputView.getSlotCount());
        }
        inputView.setNumber(plate);
        if (selectNext) {
            inputView.setSelectedIndex(Math.min(plate.length(), inputView.getSlotCount() - 1));
        }
        showKeys();
        notifyUpdated();
    }

    public void addInputListener(KeyboardEventListener listener) {
        listeners.add(listener);
    }

    private void showKeys() {
        String number = inputView.getNumber();
        PlateType type = number.length() >= 7 || inputView.getSelectedIndex() >= 7 ? PlateType.NEW_ENERGY : null;
        keyboardView.updateNumber(number, inputView.getSelectedIndex(), switchEnabled, type);
    }

    private void notifyUpdated() {
        String number = inputView.getNumber();
        for (KeyboardEventListener listener : new ArrayList<>(listeners)) {
            listener.onInputUpdated(number, number.length() == 8);
        }
    }

    private void commit() {
        String number = inputView.getNumber();
        if (verifyEnabled && !PLATE.matcher(number).matches()) {
            if (defaultHandler) {
                ToastUtils.showDefaultToast(BaseApplication.getAppString(R.string.parking_please_input_correct_car_number_to_pay));
            }
            return;
        }
        for (KeyboardEventListener listener : new ArrayList<>(listeners)) {
            listener.onInputCommitted(number, number.length() == 8);
        }
    }
}
