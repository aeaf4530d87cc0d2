/*
 * Models the video-habit response, pairing a VideoHabitBean with a list of DataBean streams;
 * IscApi.loadVideoHabit asks for this type in its callback.
 */
package com.obdafen.module_yuntong.bean;

import java.util.List;

public class IscPlayerBean {

    private VideoHabitBean videoHabit;
    private List<DataBean> data;

    public VideoHabitBean getVideoHabit() {
        return videoHabit;
    }

    public void setVideoHabit(VideoHabitBean videoHabit) {
        this.videoHabit = videoHabit;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Holds two int values that default to 0 when unset; nothing here checks their range.
     */
    public static class VideoHabitBean {

        private int playNumber;
        private int videoIndexNumber;

        public int getPlayNumber() {
            return playNumber;
        }

        public void setPlayNumber(int playNumber) {
            this.playNumber = playNumber;
        }

        public int getVideoIndexNumber() {
            return videoIndexNumber;
        }

        public void setVideoIndexNumber(int videoIndexNumber) {
            this.videoIndexNumber = videoIndexNumber;
        }
    }

    /**
     * Carries index_code and name like IscBean.ListBean, but its url is a String where ListBean's
     * is an Object, so copying ListBean's url into this field needs a cast.
     */
    public static class DataBean {

        private String index_code;
        private String name;
        private String url;

        public String getIndex_code() {
            return index_code;
        }

        public void setIndex_code(String index_code) {
            this.index_code = index_code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
