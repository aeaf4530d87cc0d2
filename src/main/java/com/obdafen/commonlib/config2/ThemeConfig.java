/*
 * Holds one process-wide theme map, read from a JSON object in an asset file or in a string, and
 * answers typed lookups for bar colors, back-arrow drawables and flags. Both loaders funnel into
 * parseConfig, which replaces the static config map. Every getter reads through value(), so a
 * lookup before any load, or for an absent key, returns that getter's resource default. Color
 * values are stored without a leading '#'.
 */
package com.obdafen.commonlib.config2;

import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;

import com.obdafen.commonlib.R;
import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.utils.ResourceUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ThemeConfig {

    /**
     * Null until the first parse. Each parse installs a new map, so keys from an earlier load do
     * not survive a reload.
     */
    public static HashMap<String, Object> config;

    public static void loadFromAssets(String filePath) {
        try {
            AssetManager assetManager = BaseApplication.getInstance().getAssets();
            // The asset's lines are concatenated with their line breaks dropped.
            InputStreamReader inputStreamReader = new InputStreamReader(assetManager.open(filePath));
            BufferedReader bf = new BufferedReader(inputStreamReader);
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = bf.readLine()) != null) {
                builder.append(line);
            }
            bf.close();
            inputStreamReader.close();
            String content = builder.toString();
            parseConfig(content);

        } catch (Exception e) {
            // A read failure skips parseConfig, so the existing config is left untouched and the
            // caller gets no signal.
            Log.d("readLocalJson", "readLocalJson: readLocalJson===" + e.getMessage());
            e.printStackTrace();
        }
    }

    public static void loadFromJson(String json) {
        parseConfig(json);
    }

    private static void parseConfig(String jsonString) {
        // The map is replaced before parsing. Malformed JSON therefore leaves an empty map, or
        // only the keys read before the error, and the getters then return their defaults.
        config = new HashMap<>();
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            Iterator iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next().toString();
                if (key.equals("product_key")) {
                    // product_key is stored as its JSONArray. Every other key keeps whatever type
                    // org.json produced, and it is later read only through toString().
                    JSONArray value = (JSONArray) jsonObject.get(key);
                    config.put(key, value);
                } else {
                    Object value = jsonObject.get(key);
                    config.put(key, value);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The configured value of key, or "" while no theme is loaded or the key is absent, so the
     * getters fall back to their defaults.
     */
    private static String value(String key) {
        Object v = config == null ? null : config.get(key);
        return v == null ? "" : v.toString();
    }

    public static boolean isWhiteBackArrow() {
        String result = value("isWhiteBackArrow");
        // An empty value means unset and defaults to true. Otherwise only a case-insensitive
        // "true" yields true, so "yes" gives false.
        return TextUtils.isEmpty(result) ? true : Boolean.parseBoolean(result);
    }

    public static int getNavigationBarColor() {
        int defaultColor = BaseApplication.getAppResources().getColor(R.color.black);
        String colorHex = value("navigationBarColor");
        // A stored "0074FF" becomes "#0074FF". Color.parseColor throws IllegalArgumentException
        // for anything that is not 6 or 8 hex digits, and nothing here catches it.
        return TextUtils.isEmpty(colorHex) ? defaultColor : Color.parseColor("#" + colorHex);
    }

    public static int getTitleBarColor() {
        int defaultColor = BaseApplication.getAppResources().getColor(R.color.common_white);
        String colorHex = value("titleBarColor");
        return TextUtils.isEmpty(colorHex) ? defaultColor : Color.parseColor("#" + colorHex);
    }

    public static int getTitleBarRightTextColor() {
        int defaultColor = BaseApplication.getAppResources().getColor(R.color.common_0074FF);
        String colorHex = value("titleBarRightTextColor");
        return TextUtils.isEmpty(colorHex) ? defaultColor : Color.parseColor("#" + colorHex);
    }

    public static int getTitleBarTitleTextColor() {
        int defaultColor = BaseApplication.getAppResources().getColor(R.color.common_202020);
        String colorHex = value("titleBarTitleTextColor");
        return TextUtils.isEmpty(colorHex) ? defaultColor : Color.parseColor("#" + colorHex);
    }

    public static Drawable getTitleLeftDrawable() {
        String localImageName = value("titleLeftDrawableName");
        if (!TextUtils.isEmpty(localImageName)) {
            // The configured name is resolved by ResourceUtils. With no name set, the bundled
            // common_icon_left drawable is returned.
            return ResourceUtils.getDrawableByName(localImageName);
        } else {
            return ResourceUtils.getResources().getDrawable(R.drawable.common_icon_left);
        }
    }

    public static Drawable getTitleLeftBackgroundDrawable() {
        String localImageName = value("titleLeftBackgroundDrawableName");
        if (!TextUtils.isEmpty(localImageName)) {
            return ResourceUtils.getDrawableByName(localImageName);
        } else {
            return ResourceUtils.getResources().getDrawable(R.drawable.common_app_selector_btn_black_rect);
        }
    }

    public static boolean isUseLocalTheme() {
        String value = value("isUseLocalTheme");
        return TextUtils.isEmpty(value) ? true : Boolean.parseBoolean(value);
    }

}
