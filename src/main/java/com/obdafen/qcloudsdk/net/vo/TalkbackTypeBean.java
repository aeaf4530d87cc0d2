/*
 * Holds one int talkback type, 0 until set. The setter returns the bean for chaining.
 */
package com.obdafen.qcloudsdk.net.vo;

/**
 * Describe : 对讲类型
 */

public class TalkbackTypeBean {

    private int talkbackType;

    public int getTalkbackType() {
        return talkbackType;
    }

    public TalkbackTypeBean setTalkbackType(int talkbackType) {
        this.talkbackType = talkbackType;
        return this;
    }
}
