/*
 * Wraps one URL string in a Serializable object.
 */
package com.obdafen.commonlib.bean;

import java.io.Serializable;

public class FileUrl implements Serializable {

    public String url;

    public String getUrl() {
        return url;
    }

    /**
     * Returns this so calls can be chained, as in new FileUrl().setUrl(u).
     */
    public FileUrl setUrl(String url) {
        this.url = url;
        return this;
    }
}
