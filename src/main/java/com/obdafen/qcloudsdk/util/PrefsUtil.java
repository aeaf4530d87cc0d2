/*
 * Reads and writes the intercom SDK's settings in one private SharedPreferences file, which each
 * call opens afresh through prefs. putValue picks the typed setter from the value's runtime class,
 * and a key must later be read with the getter of that same type. Serializable objects go through
 * Java serialization and then Base64 without line breaks into a string entry, and getSerializable
 * reverses both steps.
 */
package com.obdafen.qcloudsdk.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Settings of the intercom SDK, kept in its own preferences file; Serializable values are stored as
 * Base64 text.
 */
public class PrefsUtil {
    /**
     * Every method reads and writes this one file, so all keys share one namespace.
     */
    private static final String FILE = "cloud_sdk_prefs";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void putValue(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        // Anything that is not an Integer, Boolean, Long or Float, including null and Double, is
        // stored as String.valueOf text, so null becomes the text "null".
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        // apply() updates the in-memory values at once and writes the file in the background, so a
        // read right after this sees the new value.
        editor.apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putSerializable(Context context, String key, Serializable value) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            out.close();
            prefs(context).edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)).apply();
        } catch (Exception e) {
            // If serialization fails, for example on a field that is not Serializable, nothing is
            // stored and any old entry for the key stays.
            e.printStackTrace();
        }
    }

    public static Serializable getSerializable(Context context, String key) {
        String text = prefs(context).getString(key, null);
        // A missing key and a text that fails to decode or deserialize both return null, so
        // callers can't tell the two cases apart.
        if (text == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)))) {
            return (Serializable) in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
