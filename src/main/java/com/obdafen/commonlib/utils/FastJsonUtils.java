/*
 * Parses a JSON string into an instance of the given class with fastjson, logging and returning
 * null on parse errors.
 */
package com.obdafen.commonlib.utils;

import com.alibaba.fastjson.JSON;

public class FastJsonUtils {

    /**
     * 直接把json字符串转成 实体类
     *
     * @param json
     * @param <T>
     * @return
     */
    public static <T> T parseJson(String json, Class<T> clazz) {
        // Text not starting with { or [ is returned as-is only when clazz accepts a String,
        // otherwise null; a null json throws.
        if (!json.startsWith("{") && !json.startsWith("[")) {//不是json格式直接返回
            return clazz.isInstance(json) ? clazz.cast(json) : null;
        } else {
            try {
                return JSON.parseObject(json, clazz);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.error("JsonError", "Json解析错误. " + e.toString());
                LogUtils.error("JsonError", "json =  " + json);
                return null;
            }
        }
    }
}
