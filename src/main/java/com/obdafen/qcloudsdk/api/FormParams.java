/*
 * Collects string form fields for HttpUtils to encode into a request body. put stores a value only
 * after checkType accepts it. A non-null String always matches String.class, while a null value
 * makes getClass() throw, which put catches and prints, so that key is not stored.
 */
package com.obdafen.qcloudsdk.api;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class FormParams {
    /**
     * HashMap keeps no order, so field order in the body is unspecified; putting a key again
     * replaces its value.
     */
    private Map<String, String> params = new HashMap<>();

    Class[] allowedTypes = new Class[]{
            Integer.class,Long.class,Short.class,
            Float.class,Double.class,
            String.class,
            JSONArray.class, JSONObject.class,
            File.class
    };

    public void put(String key, String value) {
        try {
            if (checkType(value)) {
                params.put(key, value);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public Map<String, String> getParams() {
        return params;
    }

    public boolean checkType(String  value) throws Exception {
        Class clz = value.getClass();
        for (Class c : allowedTypes) {
            if (clz == c) {
                return true;
            }

        }
        throw new Exception("param "+value+" is not allowed.");
    }
}
