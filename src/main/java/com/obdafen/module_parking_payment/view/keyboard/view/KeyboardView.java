/*
 * Rebuilds its button rows from scratch whenever its state changes, showing province rows for the
 * first character and digit-letter rows otherwise. A caller passes the current number and edit
 * index through updateNumber; a text key builds the whole new number and hands it to every
 * listener, while delete and confirm only notify listeners and leave the number to them. The view
 * keeps no edits of its own: the next updateNumber call is what moves it on.
 */
package com.obdafen.module_parking_payment.view.keyboard.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.obdafen.module_parking_payment.R;
import com.obdafen.module_parking_payment.ui.keyboard.model.PlateType;

import java.util.ArrayList;
import java.util.List;

/**
 * Plate keyboard: province short names for the first character, digits and letters (no I or O)
 * for the others, plus delete and confirm keys. A switch key, when shown, swaps the two key sets.
 */
public class KeyboardView extends LinearLayout {
    /**
     * Each string is one row, one character per key; the last row holds a single key.
     */
    private static final String[] PROVINCE_ROWS = {"京津沪渝冀豫云辽黑湘", "皖鲁新苏浙赣鄂桂甘晋", "蒙陕吉闽贵粤青藏川宁", "琼"};
    private static final String[] CHAR_ROWS = {"1234567890", "QWERTYUP", "ASDFGHJKL", "ZXCVBNM"};

    private final List<KeyboardStateListener> listeners = new ArrayList<>();
    private String number = "";
    /**
     * Edit position, clamped by updateNumber to 0..number.length(), so it may point one past the
     * end to append.
     */
    private int index;
    private boolean showSwitch;
    /**
     * True from the start, so a fresh view shows the province keys.
     */
    private boolean provinceKeys = true;
    private PlateType type;

    public KeyboardView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(ContextCompat.getColor(context, R.color.parking_8DA8CA));
        buildKeys();
    }

    /**
     * Shows the keys for editing the character at index of number. A new-energy plate may grow to
     * eight characters, any other to seven.
     */
    public void updateNumber(String number, int index, boolean showSwitch, PlateType type) {
        this.number = number == null ? "" : number;
        // Example: number "京A123" with index 9 clamps to 5, the append position; a negative index
        // becomes 0.
        this.index = Math.max(0, Math.min(index, this.number.length()));
        this.showSwitch = showSwitch;
        this.type = type;
        // The key set follows the index on every update, overriding any earlier toggle of the
        // switch key.
        this.provinceKeys = this.index == 0;
        buildKeys();
    }

    public void addKeyboardChangedListener(KeyboardStateListener listener) {
        listeners.add(listener);
    }

    private void buildKeys() {
        // Every rebuild drops all rows and buttons, so each key's click action is created anew.
        removeAllViews();
        for (String row : provinceKeys ? PROVINCE_ROWS : CHAR_ROWS) {
            LinearLayout rowLayout = newRow();
            for (int i = 0; i < row.length(); i++) {
                String key = String.valueOf(row.charAt(i));
                addKey(rowLayout, key, () -> onText(key));
            }
        }
        LinearLayout controls = newRow();
        if (showSwitch) {
            // Flips the key set and redraws without telling listeners; the next updateNumber sets
            // it again from the index.
            addKey(controls, provinceKeys ? "ABC" : "省", () -> {
                provinceKeys = !provinceKeys;
                buildKeys();
            });
        }
        addKey(controls, getContext().getString(R.string.common_delete), () -> {
            // Iterates a copy, so a listener that adds listeners during the callback does not
            // cause a ConcurrentModificationException.
            for (KeyboardStateListener listener : new ArrayList<>(listeners)) {
                listener.onDeleteKey();
            }
        });
        addKey(controls, getContext().getString(R.string.common_confirm), () -> {
            for (KeyboardStateListener listener : new ArrayList<>(listeners)) {
                listener.onConfirmKey();
            }
        });
    }

    private void onText(String key) {
        // An ordinary plate stops at seven characters, a new-energy one at eight.
        int maxLength = type == PlateType.NEW_ENERGY ? 8 : 7;
        StringBuilder builder = new StringBuilder(number);
        // Inside the number the key overwrites: "京A123" at index 2 with "B" gives "京AB23". At the
        // end it appends, and at the limit the key is ignored, e.g. type null with seven
        // characters at index 7 returns without notifying.
        if (index < builder.length()) {
            builder.replace(index, index + 1, key);
        } else if (builder.length() < maxLength) {
            builder.append(key);
        } else {
            return;
        }
        String text = builder.toString();
        for (KeyboardStateListener listener : new ArrayList<>(listeners)) {
            listener.onTextKey(text);
        }
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private void addKey(LinearLayout row, String text, Runnable action) {
        Button key = new Button(getContext());
        key.setText(text);
        key.setAllCaps(false);
        key.setMinWidth(0);
        key.setMinimumWidth(0);
        key.setPadding(0, 0, 0, 0);
        key.setTextColor(ContextCompat.getColor(getContext(), R.color.parking_pwk_keyboard_key_text));
        key.setOnClickListener(v -> action.run());
        // Width 0 with weight 1 shares the row equally among its keys.
        row.addView(key, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }
}
