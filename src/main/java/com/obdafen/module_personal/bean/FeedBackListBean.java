package com.obdafen.module_personal.bean;

import java.util.ArrayList;

/**
 * One entry of the feedback list: what was sent, when, the property's reply and the pictures.
 */
public class FeedBackListBean {
    private String title;
    private String time;
    private String reply;
    private ArrayList<String> pics;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public ArrayList<String> getPics() {
        return pics;
    }

    public void setPics(ArrayList<String> pics) {
        this.pics = pics;
    }
}
