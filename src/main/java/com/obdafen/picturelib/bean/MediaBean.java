/*
 * Serializable wrapper for a single media URL, so it can travel inside Intent extras or Bundles;
 * toString prints the url.
 */
package com.obdafen.picturelib.bean;

import java.io.Serializable;

/**
 * 类描述：
 *
 */

public class MediaBean implements Serializable {

    public String url;

    public MediaBean(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "MediaBean{" +
                "url='" + url + '\'' +
                '}';
    }
}
