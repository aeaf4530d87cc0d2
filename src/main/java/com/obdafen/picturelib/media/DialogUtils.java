/*
 * Shows blocking alert dialogs with a single positive button, in the manner of a one-button
 * confirm prompt, and forwards the button press to an optional click listener.
 */
package com.obdafen.picturelib.media;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

public class DialogUtils {
    /**
     * Uses the fixed confirm label as the button text and delegates to showDialog.
     */
    public static void showConfirmDialog(Context activity,String text, View.OnClickListener clickListener) {
        showDialog(activity,text, "确定", clickListener);
    }

    public static void showDialog(Context activity,String text, String btnText, View.OnClickListener clickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setCancelable(false);
        // Appending an empty string turns a null text into the literal "null", so the builder
        // never gets a null message.
        builder.setMessage(text + "");
        builder.setPositiveButton(btnText + "", (dialogInterface, i) -> {
            if (clickListener != null) {
                // The listener gets a null view, so it must not read the view argument.
                clickListener.onClick(null);
            }
        });
        builder.show();
    }
}
