/*
 * Maps the weather server's air answer for fastjson: a list with one entry per location, each
 * holding a status string and the per-day air forecast.
 */
package com.obdafen.module_main.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * The weather server's "air" answer (HeWeather s6): the air-quality forecast per location.
 */
public class AirQuality {
    /**
     * This is a fastjson key override, while HeWeather6 uses Gson's SerializedName, so each class
     * maps its upper-case key only under its own library.
     */
    @JSONField(name = "HeWeather6")
    private List<HeWeather6Bean> heWeather6;

    public List<HeWeather6Bean> getHeWeather6() {
        return heWeather6;
    }

    public void setHeWeather6(List<HeWeather6Bean> heWeather6) {
        this.heWeather6 = heWeather6;
    }

    public static class HeWeather6Bean {
        /**
         * Kept as the server's text; nothing in this class checks it before air_forecast is read.
         */
        private String status;
        /**
         * The lower-case underscore names equal the JSON keys, so no annotation is needed.
         */
        private List<AirForecastBean> air_forecast;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<AirForecastBean> getAir_forecast() {
            return air_forecast;
        }

        public void setAir_forecast(List<AirForecastBean> air_forecast) {
            this.air_forecast = air_forecast;
        }

        /** One day of the air-quality forecast. */
        public static class AirForecastBean {
            private String date;
            private String qlty;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getQlty() {
                return qlty;
            }

            public void setQlty(String qlty) {
                this.qlty = qlty;
            }
        }
    }
}
