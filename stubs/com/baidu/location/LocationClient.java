/*
 * Plain stand-in for the Baidu location SDK (com.baidu.location), which no registry serves: the
 * device's position is a device service and is not rebuilt. start() delivers one fix, on the main
 * thread, to every registered listener. Its place comes from settings: the system properties
 * location.province, location.city, location.latitude and location.longitude, by default
 * 广东省 / 深圳市 (the app's own default city) at 22.543, 114.058.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {
    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        main.post(() -> {
            BDLocation location = new BDLocation(
                    System.getProperty("location.province", "广东省"),
                    System.getProperty("location.city", "深圳市"),
                    Double.parseDouble(System.getProperty("location.latitude", "22.543")),
                    Double.parseDouble(System.getProperty("location.longitude", "114.058")));
            for (BDAbstractLocationListener listener : listeners) {
                listener.onReceiveLocation(location);
            }
        });
    }

    /** Stops the client: a fix not yet delivered is dropped. */
    public void stop() {
        main.removeCallbacksAndMessages(null);
    }
}
