/*
 * String-only bean for one day of the weather screen's forecast. Its fields repeat HeWeather6's
 * DailyForecastBean one for one and add qlty, the field that AirQuality's per-day forecast
 * carries, so a single row holds both answers for a day. Values stay as the server's text; nothing
 * here parses or checks them.
 */
package com.obdafen.module_main.bean;

/**
 * One row of the weather screen's daily forecast: the day's weather and its air quality.
 */
public class AirForecast {
    /**
     * Only tmp_min, tmp_max, date, cond_code_d and qlty have getters; every other field can be set
     * but not read back through this class.
     */
    private String tmp_min;
    private String tmp_max;
    private String date;
    private String cond_code_d;
    private String cond_code_n;
    private String cond_txt_d;
    private String cond_txt_n;
    private String hum;
    private String pcpn;
    private String pop;
    private String pres;
    private String uv_index;
    private String vis;
    private String wind_deg;
    private String wind_dir;
    private String wind_sc;
    private String wind_spd;
    /**
     * Same name and type as AirQuality.HeWeather6Bean.AirForecastBean.qlty, so that value can be
     * copied across unchanged.
     */
    private String qlty;

    public String getTmp_min() {
        return tmp_min;
    }

    public void setTmp_min(String tmp_min) {
        this.tmp_min = tmp_min;
    }

    public String getTmp_max() {
        return tmp_max;
    }

    public void setTmp_max(String tmp_max) {
        this.tmp_max = tmp_max;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Only the daytime code is readable; cond_code_n has a setter but no getter.
     */
    public String getCond_code_d() {
        return cond_code_d;
    }

    public void setCond_code_d(String cond_code_d) {
        this.cond_code_d = cond_code_d;
    }

    public void setCond_code_n(String cond_code_n) {
        this.cond_code_n = cond_code_n;
    }

    public void setCond_txt_d(String cond_txt_d) {
        this.cond_txt_d = cond_txt_d;
    }

    public void setCond_txt_n(String cond_txt_n) {
        this.cond_txt_n = cond_txt_n;
    }

    public void setHum(String hum) {
        this.hum = hum;
    }

    public void setPcpn(String pcpn) {
        this.pcpn = pcpn;
    }

    public void setPop(String pop) {
        this.pop = pop;
    }

    public void setPres(String pres) {
        this.pres = pres;
    }

    public void setUv_index(String uv_index) {
        this.uv_index = uv_index;
    }

    public void setVis(String vis) {
        this.vis = vis;
    }

    public void setWind_deg(String wind_deg) {
        this.wind_deg = wind_deg;
    }

    public void setWind_dir(String wind_dir) {
        this.wind_dir = wind_dir;
    }

    public void setWind_sc(String wind_sc) {
        this.wind_sc = wind_sc;
    }

    public void setWind_spd(String wind_spd) {
        this.wind_spd = wind_spd;
    }

    public String getQlty() {
        return qlty;
    }

    public void setQlty(String qlty) {
        this.qlty = qlty;
    }
}
