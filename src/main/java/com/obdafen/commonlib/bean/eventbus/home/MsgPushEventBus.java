/*
 * Event object that carries a title and an icon flag; setShowIcon returns this so a flag change
 * can be chained, while setTitle returns nothing.
 */
package com.obdafen.commonlib.bean.eventbus.home;

public class MsgPushEventBus {
    private boolean showIcon;
    private String title;

    /**
     * The msg argument is stored as the title.
     */
    public MsgPushEventBus(boolean showIcon, String msg) {
        this.showIcon = showIcon;
        this.title = msg;
    }

    public String getTitle() {
        return title;
    }

    public boolean isShowIcon() {
        return showIcon;
    }

    public MsgPushEventBus setShowIcon(boolean showIcon) {
        this.showIcon = showIcon;
        return this;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
