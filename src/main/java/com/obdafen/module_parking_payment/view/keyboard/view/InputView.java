/*
 * Lays out eight buttons in a row and treats their texts, read left to right, as the plate number,
 * with one button marked selected as the edit position. A tap on a slot selects it, then calls the
 * slot listener and after it the close listener. getNumber and setNumber work slot by slot, so the
 * number never holds more characters than there are slots.
 */
package com.obdafen.module_parking_payment.view.keyboard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.obdafen.module_parking_payment.databinding.ParkingInputViewBinding;

/**
 * Eight character slots of a plate number (the eighth one for new-energy plates). Tapping a slot
 * selects it and tells the listeners which index is being edited.
 */
public class InputView extends LinearLayout {
    /**
     * Order follows the inflated buttons number0 to number7; an index into this array is the
     * character position.
     */
    private final Button[] slots;
    private int selectedIndex;
    private InputCloseListener inputCloseListener;
    /**
     * Kept apart from inputCloseListener so two parties can hear slot taps; each setter replaces
     * its earlier listener rather than adding one.
     */
    private InputCloseListener slotListener;

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        ParkingInputViewBinding binding = ParkingInputViewBinding.inflate(LayoutInflater.from(context), this);
        slots = new Button[]{binding.number0Button, binding.number1Button, binding.number2Button, binding.number3Button,
                binding.number4Button, binding.number5Button, binding.number6Button, binding.number7Button};
        for (int i = 0; i < slots.length; i++) {
            // A final copy of the loop variable, so each click lambda captures its own slot index.
            final int index = i;
            slots[i].setOnClickListener(v -> {
                // Selection changes before the listeners run, so they see the new index through
                // getSelectedIndex.
                setSelectedIndex(index);
                if (slotListener != null) {
                    slotListener.onInputEvent(index);
                }
                if (inputCloseListener != null) {
                    inputCloseListener.onInputEvent(index);
                }
            });
        }
        // Editing starts at the first slot.
        setSelectedIndex(0);
    }

    /**
     * Empty slots add nothing, so a gap closes up: slots "A", empty, "B" read as "AB".
     */
    public String getNumber() {
        StringBuilder builder = new StringBuilder();
        for (Button slot : slots) {
            builder.append(slot.getText());
        }
        return builder.toString();
    }

    /**
     * One character per slot, the rest blanked; characters past the eighth are dropped. number
     * must not be null.
     */
    public void setNumber(String number) {
        for (int i = 0; i < slots.length; i++) {
            slots[i].setText(i < number.length() ? String.valueOf(number.charAt(i)) : "");
        }
    }

    public int getSlotCount() {
        return slots.length;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * No range check: an index outside 0..7 is stored but leaves no slot marked selected.
     */
    public void setSelectedIndex(int index) {
        selectedIndex = index;
        for (int i = 0; i < slots.length; i++) {
            slots[i].setSelected(i == index);
        }
    }

    public void setOnSlotClickListener(InputCloseListener listener) {
        slotListener = listener;
    }

    public void setInputCloseListener(InputCloseListener listener) {
        inputCloseListener = listener;
    }

    public interface InputCloseListener {
        /**
         * @param index the slot that was tapped
         */
        void onInputEvent(int index);
    }
}
