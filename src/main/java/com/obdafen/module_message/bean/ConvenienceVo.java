/*
 * Serializable holder for one convenience news item (theme, creation time, text and images), so it
 * can be passed whole in an intent extra or bundle.
 */
package com.obdafen.module_message.bean;

import java.io.Serializable;

/**
 * 便民新闻
 */
public class ConvenienceVo implements Serializable {

    private String theme;
    /**
     * Kept as the server's text; no date parsing happens here.
     */
    private String createTime;
    private String content;
    /**
     * Image URLs joined by commas.
     */
    private String image;

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
