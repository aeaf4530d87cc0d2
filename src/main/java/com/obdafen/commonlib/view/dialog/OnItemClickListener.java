package com.obdafen.commonlib.view.dialog;

/**
 * An action sheet entry was tapped: o is the sheet, position counts the destructive entries first,
 * then the others; the cancel entry is -1.
 */
public interface OnItemClickListener {
    void onItemClick(Object o, int position);
}
