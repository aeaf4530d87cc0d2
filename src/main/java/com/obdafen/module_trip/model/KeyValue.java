/*
 * Holds a fixed key and a changeable value, both starting as empty strings; setValue returns this
 * for chaining.
 */
package com.obdafen.module_trip.model;

public class KeyValue {
    private String value = "";
    private String key = "";

    public KeyValue(String key){
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }

    public KeyValue setValue(String value){
        this.value = value;
        return this;
    }

}
