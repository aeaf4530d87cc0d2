package com.obdafen.module_parking_payment.ui.keyboard.model;

/**
 * Kind of plate the keyboard edits. A new-energy plate has eight characters; without a type the
 * keyboard edits an ordinary seven-character plate.
 */
public enum PlateType {
    NEW_ENERGY
}
