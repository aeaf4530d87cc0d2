/*
 * Gson model of the weather server's weather answer: a list with one HeWeather6Bean per location,
 * each holding a status, the current conditions, the daily forecast and the hourly forecast. The
 * outer classes have only getters because Gson writes the private fields directly. HourlyBean
 * alone also has setters, and it is the element type WeatherHourRvAdapter shows.
 */
package com.obdafen.module_main.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The weather server's "weather" answer (HeWeather s6): now, the daily forecast and the hours, per
 * location.
 */
public class HeWeather6 {
    /**
     * Maps the upper-case JSON key to this lower-camel field; without it Gson would look for a key
     * named heWeather6.
     */
    @SerializedName("HeWeather6")
    private List<HeWeather6Bean> heWeather6;

    public List<HeWeather6Bean> getHeWeather6() {
        return heWeather6;
    }

    public static class HeWeather6Bean {
        /**
         * Returned as received; no method here checks it, so readers decide whether now and the
         * lists are usable.
         */
        private String status;
        /**
         * Gson leaves any of now, daily_forecast and hourly null when its key is missing from the
         * JSON.
         */
        private NowBean now;
        private List<DailyForecastBean> daily_forecast;
        private List<HourlyBean> hourly;

        public String getStatus() {
            return status;
        }

        public NowBean getNow() {
            return now;
        }

        public List<DailyForecastBean> getDaily_forecast() {
            return daily_forecast;
        }

        public List<HourlyBean> getHourly() {
            return hourly;
        }

        /**
         * Current conditions: tmp and cond_code as strings, the same two keys HourlyBean has.
         */
        public static class NowBean {
            private String tmp;
            private String cond_code;

            public String getTmp() {
                return tmp;
            }

            public String getCond_code() {
                return cond_code;
            }
        }

        /**
         * One forecast day. Field names equal the JSON keys and every value stays a string, so
         * whoever reads a number such as tmp_min must parse it.
         */
        public static class DailyForecastBean {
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

            public String getTmp_min() {
                return tmp_min;
            }

            public String getTmp_max() {
                return tmp_max;
            }

            public String getDate() {
                return date;
            }

            public String getCond_code_d() {
                return cond_code_d;
            }

            public String getCond_code_n() {
                return cond_code_n;
            }

            public String getCond_txt_d() {
                return cond_txt_d;
            }

            public String getCond_txt_n() {
                return cond_txt_n;
            }

            public String getHum() {
                return hum;
            }

            public String getPcpn() {
                return pcpn;
            }

            public String getPop() {
                return pop;
            }

            public String getPres() {
                return pres;
            }

            public String getUv_index() {
                return uv_index;
            }

            public String getVis() {
                return vis;
            }

            public String getWind_deg() {
                return wind_deg;
            }

            public String getWind_dir() {
                return wind_dir;
            }

            public String getWind_sc() {
                return wind_sc;
            }

            public String getWind_spd() {
                return wind_spd;
            }
        }

        /**
         * One hour: WeatherHourRvAdapter reads cond_code for the icon, time for the label and tmp
         * before a ℃ sign, and it handles null codes and times itself.
         */
        public static class HourlyBean {
            private String cond_code;
            private String tmp;
            private String time;

            public String getCond_code() {
                return cond_code;
            }

            public void setCond_code(String cond_code) {
                this.cond_code = cond_code;
            }

            public String getTmp() {
                return tmp;
            }

            public void setTmp(String tmp) {
                this.tmp = tmp;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}
