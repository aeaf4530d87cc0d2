package com.obdafen.commonlib.f.params;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class RequestParams {
    private Map<String, String> stringParams = new TreeMap<String, String>();
    private Map<String, File> fileParams = new HashMap<>();

    /**
     * The allowed parameter data types.
     */

    Class[] allowedTypes =
            new Class[]{Integer.class, Long.class, Short.class,
                    Float.class, Double.class, String.class, JSONArray.class, JSON.class, File.class};

    /**
     * Adds a key/value string pair to the request.
     * @param key   the key name for the new param.
     * @param value the value string for the new param.
     */

    public void addStringParam(String key, String value) {
        try {
            if (this.isAllowedType(value)) {
                this.stringParams.put(key, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the current String parameters.
     * @return the string parameters
     */

    public Map<String, String> getStringParams() {
        return this.stringParams;
    }


    /**
     * Adds a key/file pair to the request.
     * @param key  the key name for the new param.
     * @param file the file entry for the new param.
     */

    public void addFileParam(String key, File file) {
        try {
            if (this.isAllowedType(file)) {
                this.fileParams.put(key, file);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the current file parameters.
     * @return the file parameters
     */

    public Map<String, File> getFileParams() {
        return this.fileParams;
    }

    /**
     * Returns true if the provided param data type is among the allowed ones, otherwise throws.
     * @param param the param to be checked.
     * @return boolean - true when the data type of <b>param</b> is allowed.
     */

    public boolean isAllowedType(String param) throws Exception {
        Class type = param.getClass();

        for (Class allowedType : allowedTypes) {
            if (type == allowedType) {
                return true;
            }
        }

        throw new Exception("param " + param + " is not allowed.");
    }

    public boolean isAllowedType(File file) throws Exception {
        Class type = file.getClass();

        for (Class allowedType : allowedTypes) {
            if (type == allowedType) {
                return true;
            }
        }

        throw new Exception("param " + file + " is not allowed.");
    }
}
