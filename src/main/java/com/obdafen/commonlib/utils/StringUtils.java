/*
 * Static helpers grouped by task: empty checks, coloured and sized spans, plate formatting, comma
 * lists, an input filter and installed-app checks. Strings and colours are resolved through
 * BaseApplication instead of a passed context, so those helpers need no Context argument.
 */
package com.obdafen.commonlib.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.obdafen.commonlib.app.BaseApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Text helpers shared by the screens. Several screens call the same helper under another name;
 * those names hand on to one method each.
 */
public class StringUtils {

    /**
     * TextUtils.isEmpty is true for null or "", and false for " ".
     */
    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isEmptyText(String text) {
        return isEmpty(text);
    }

    public static boolean isEmptyList(Collection<?> list) {
        return isEmpty(list);
    }

    public static boolean isListEmpty(Collection<?> list) {
        return isEmpty(list);
    }

    public static String getString(int resId) {
        return BaseApplication.getAppString(resId);
    }

    /**
     * The text drawn in the colour resource colorRes.
     */
    public static SpannableString getColoredText(String text, int colorRes) {
        SpannableString span = new SpannableString(text == null ? "" : text);
        // colorRes is a colour resource id, not a colour value; the span covers the whole text
        // and, being exclusive at both ends, doesn't spread to text inserted at its edges.
        span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(BaseApplication.getInstance(), colorRes)), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    public static SpannableString getColorText(String text, int colorRes) {
        return getColoredText(text, colorRes);
    }

    public static SpannableString colorText(String text, int colorRes) {
        return getColoredText(text, colorRes);
    }

    /**
     * The text drawn at sizePx pixels.
     */
    public static SpannableString toSizeSpan(String text, int sizePx) {
        SpannableString span = new SpannableString(text == null ? "" : text);
        // The size is in pixels, since this AbsoluteSizeSpan constructor doesn't use
        // density-independent units.
        span.setSpan(new AbsoluteSizeSpan(sizePx), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * A plate number as shown on the plate: region and letter, a dot, then the rest ("粤B·12345").
     */
    public static String formatPlateNumber(String plate) {
        // Returned unchanged when empty, two characters or shorter, or already dotted, so
        // formatting twice doesn't add a second dot; "粤B" stays "粤B".
        if (isEmpty(plate) || plate.length() <= 2 || plate.indexOf('·') >= 0) {
            return plate;
        }
        return plate.substring(0, 2) + "·" + plate.substring(2);
    }

    public static String formatCarNumber(String plate) {
        return formatPlateNumber(plate);
    }

    /**
     * A comma separated list (image urls) as a list; empty parts are left out.
     */
    public static List<String> split(String text) {
        List<String> list = new ArrayList<>();
        if (isEmpty(text)) {
            return list;
        }
        // String.split drops trailing empty parts and the loop skips blank ones: " a, ,b," gives
        // ["a", "b"].
        for (String part : Arrays.asList(text.split(","))) {
            if (!part.trim().isEmpty()) {
                list.add(part.trim());
            }
        }
        return list;
    }

    public static List<String> splitToList(String text) {
        return split(text);
    }

    public static List<String> stringToList(String text) {
        return split(text);
    }

    /**
     * Keeps spaces and emoji out of the field.
     */
    public static void filterInput(EditText editText) {
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            String in = source.subSequence(start, end).toString();
            String out = EmojiUtils.removeEmoji(in.replaceAll("\\s", ""));
            // Null tells Android to keep the typed text as it is; otherwise the cleaned text
            // replaces it, so pasting "a b" inserts "ab".
            return in.equals(out) ? null : out;
        };
        // Added after the existing filters, so a length limit set earlier still applies; each call
        // appends one more filter.
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = Arrays.copyOf(old, old.length + 1);
        filters[old.length] = filter;
        editText.setFilters(filters);
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that isn't installed; on
            // Android 11 and later, a package this app can't see reads the same way.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isWechatInstalled(Context context) {
        return isAppInstalled(context, "com.tencent.mm");
    }

    public static boolean isWeChatInstalled(Context context) {
        return isWechatInstalled(context);
    }

    public static boolean isQqInstalled(Context context) {
        return isAppInstalled(context, "com.tencent.mobileqq");
    }
}
