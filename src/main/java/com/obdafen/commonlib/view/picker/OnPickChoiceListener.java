package com.obdafen.commonlib.view.picker;

/**
 * An entry of a choice list was picked: the entry and its position.
 */
public interface OnPickChoiceListener {
    void onPickChoice(Object item, int position);
}
