/*
 * Wraps Gson to serialise any object to JSON and to turn a JSON array string into a typed list,
 * one element at a time.
 */
package com.obdafen.commonlib.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Json转换的封装
 *
 */

public class GsonUtils {

    private static final Gson GSON = new Gson();

    /**
     * 获得Json字符串
     *
     * @param src
     * @return
     */
    public static String toJson(Object src) {
        return GSON.toJson(src);
    }


    /**
     * 将json内容转化成对象列表
     *
     * @param json
     * @param cls
     * @param <T>
     * @return
     */
    public static <T> List<T> fromJsonArray(String json, Class<T> cls) {
        List<T> mList = new ArrayList<T>();
        // Text that does not parse as a JSON array throws; an empty array yields an empty list.
        JsonArray array = new JsonParser().parse(json).getAsJsonArray();
        Gson gson = new Gson();
        for (final JsonElement elem : array) {
            mList.add(gson.fromJson(elem, cls));
        }
        return mList;
    }
}
