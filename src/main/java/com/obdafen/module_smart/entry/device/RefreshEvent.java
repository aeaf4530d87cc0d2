/*
 * Refresh signal that carries a flag plus an optional tag and value. The three constructors fill
 * one, two or all three fields and leave the rest null, and every field is read-only afterwards.
 */
package com.obdafen.module_smart.entry.device;

public class RefreshEvent {
    private boolean refresh;
    private String value;
    private String tag;


    public RefreshEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public String getTag() {
        return tag;
    }

    public RefreshEvent(boolean refresh, String tag) {
        this.refresh = refresh;
        this.tag = tag;
    }

    public RefreshEvent(boolean refresh, String tag, String value) {
        this.refresh = refresh;
        this.tag = tag;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
