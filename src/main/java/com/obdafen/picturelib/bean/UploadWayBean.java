/*
 * Pairs a display name with a flag string for one upload way. Both are set by the constructor and
 * read through the getters, though the public fields can also be written directly.
 */
package com.obdafen.picturelib.bean;

/**
 * 类描述：上传方式
 */

public class UploadWayBean {

    /**
     * 上传方式
     */
    public String wayName;
    /**
     * 上传方式标识
     */
    public String wayFlag;

    public UploadWayBean(String wayName, String wayFlag) {
        this.wayName = wayName;
        this.wayFlag = wayFlag;
    }

    public String getWayFlag() {
        return wayFlag;
    }

    public String getWayName() {
        return wayName;
    }

}
