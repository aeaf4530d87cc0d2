/*
 * Process-wide singleton that holds the call-page strategy and the registered CallListener
 * objects. The holder class creates the instance on the first getInstance call. Listeners are kept
 * in registration order and may repeat. getListeners returns a copy, so the list a caller walks is
 * unaffected if a listener unregisters meanwhile.
 */
package com.obdafen.qcloudsdk.callmanager;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取当前存在的呼入呼出界面状态,可以知道是否响应呼入界面.
 * 以及获取当前呼入呼出界面是否便利.
 */
public class CloudTalkPageManager {
    private CloudTalkPageManager() {
    }

    /**
     * 策略
     * normalStrategy:正常策略,只要有任何一个Acitvity在显示，即不响应新的拨号呼入操作
     * overlayStrategy:覆盖策略,直接用新的拨号呼入页面直接覆盖老的，不统计之前的页面.
     */
    private int strategy = 2;
    public static final int normalStrategy = 2;  //正常策略,只要有任何一个Acitvity在显示，即不响应新的拨号呼入页面。
    public static final int overlayStrategy = 3; //覆盖策略,直接用新的拨号呼入页面直接覆盖老的，不统计之前的页面.

    public void setStrategy(int strategy) {
        Log.i("CloudTalkPageManager", "setStrategy:" + strategy);
        // Only 3 selects the overlay strategy; any other value, e.g. 0 or 5, falls back to normal
        // (2).
        if (overlayStrategy == strategy) {
            this.strategy = overlayStrategy;
        } else {
            this.strategy = normalStrategy;
        }
    }

    public int getStrategy() {
        return strategy;
    }

    /**
     * 静态内部类，实现单例模式
     */
    private static class SingletonHolder {
        private final static CloudTalkPageManager instance = new CloudTalkPageManager();
    }

    public static CloudTalkPageManager getInstance() {
        return SingletonHolder.instance;
    }

    private final List<CallListener> listeners = new ArrayList<>();

    public void removeListener(CallListener listener) {
        // Removes only the first entry equal to the listener, so one added twice must be removed
        // twice.
        listeners.remove(listener);
    }

    public void addListener(CallListener listener) {
        listeners.add(listener);
    }

    public List<CallListener> getListeners() {
        return new ArrayList<>(listeners);
    }

}
