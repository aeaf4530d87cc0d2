package com.obdafen.module_yuntong.bean;

/**
 * Reply of loadCameraUrl: the stream URL of one camera.
 */
public class IscGetUrlBean {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
