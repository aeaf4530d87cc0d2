/*
 * Holds one weather reading as eight String fields with getters and setters. Numeric values such
 * as tmp, max, min, hum and pres stay as text, so callers must parse them before doing arithmetic
 * or comparisons.
 */
package com.obdafen.module_main.bean;

public class WeatherClass {

    /**
     * txt and code are stored independently, and nothing here keeps them consistent with each
     * other.
     */
    private String txt ;
    private String code;
    private String hum;//湿度
    private String pres;
    /**
     * max and min are not checked against each other or against tmp.
     */
    private String max;
    private String min;
    private String tmp;//温度
    private String uv;//紫外线


    public String getCode() {
        return code;
    }

    public String getHum() {
        return hum;
    }

    public String getMax() {
        return max;
    }

    public String getMin() {
        return min;
    }

    public String getPres() {
        return pres;
    }

    public String getTmp() {
        return tmp;
    }

    public String getTxt() {
        return txt;
    }

    public String getUv() {
        return uv;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setHum(String hum) {
        this.hum = hum;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public void setPres(String pres) {
        this.pres = pres;
    }

    public void setTmp(String tmp) {
        this.tmp = tmp;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public void setUv(String uv) {
        this.uv = uv;
    }
}
