/*
 * Checks whether a string is an 11-digit mobile number that starts with 1 followed by a digit from
 * 3 to 9. The instance method also shows a toast through the stored context when the check fails.
 */
package com.obdafen.commonlib.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneValidator {
    private Context context;

    public PhoneValidator(Context context) {
        this.context = context;
    }

    public static boolean isPhoneNumber(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return false;
        }
        // matches() requires the whole string to fit the pattern, so "13000000000" passes while
        // "12000000000" and any 12-digit string fail.
        return phoneNumber.matches("[1][3456789]\\d{9}");
    }


    public boolean validatePhone(String phone) {
        // hasLength runs first and calls isEmpty on the argument, so phone must not be null.
        if (!hasLength(phone, 11) || !isPhoneNumber(phone)) {
            Toast.makeText(context, "手机号输入有误", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * 是否等于规定长度
     */
    public static boolean hasLength(String strings, int length) {
        if (strings.isEmpty()) {
            return false;
        }
        return strings.length() == length;
    }

    /**
     * 正则表达式
     */
    public static boolean matchesRegex(String patternStr, String validateStr) {
        Pattern p;
        Matcher m;
        // The pattern is compiled again on every call.
        p = Pattern.compile(patternStr);
        m = p.matcher(validateStr);
        return m.matches();
    }
}
