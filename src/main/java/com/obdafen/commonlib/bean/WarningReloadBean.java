/*
 * Bundles a type, a page index, a reload flag, an index and a change-type flag into one object
 * that is built with chained setters, each returning this. index is public as well as having
 * accessors, so it can change without setIndex being called.
 */
package com.obdafen.commonlib.bean;

public class WarningReloadBean {
    private int type;
    private int pageIndex;
    private boolean reload;
    public int index;
    private boolean changeType;

    public int getIndex() {
        return index;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getType() {
        return type;
    }

    public boolean isChangeType() {
        return changeType;
    }

    public boolean isReload() {
        return reload;
    }

    public WarningReloadBean setChangeType(boolean changeType) {
        this.changeType = changeType;
        return this;
    }

    public WarningReloadBean setIndex(int index) {
        this.index = index;
        return this;
    }

    public WarningReloadBean setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        return this;
    }

    public WarningReloadBean setReload(boolean reload) {
        this.reload = reload;
        return this;
    }

    public WarningReloadBean setType(int type) {
        this.type = type;
        return this;
    }
}
