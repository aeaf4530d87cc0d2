/*
 * Turns a JSON text whose root is an array into a list, building each element into the given class
 * with a Gson instance shared across calls.
 */
package com.obdafen.module_message.json;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class JsonArrayParser {

    /**
     * Created once and reused by every call instead of building a Gson per element.
     */
    private static Gson gson = new Gson();

    /**
     * 将json字符串解析成List集合
     */
    public static <T> List<T> parseJsonArray(String json, Class<T> classType) {
        List<T> dataList = new ArrayList<>();
        // getAsJsonArray throws IllegalStateException when the parsed root is an object or
        // primitive rather than an array.
        JsonParser jsonParser = new JsonParser();
        // 获得根节点json数组
        JsonArray array = jsonParser.parse(json).getAsJsonArray();
        // 循环遍历
        for (JsonElement jsonElement : array) {
            // 将json元素解析成classType的实例
            dataList.add(gson.fromJson(jsonElement, classType));
        }
        // Elements keep their array order, and an empty JSON array gives an empty, modifiable
        // list.
        return dataList;
    }

}
