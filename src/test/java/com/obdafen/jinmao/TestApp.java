package com.obdafen.jinmao;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The app's Application for Robolectric (robolectric.properties): each test gets a new Application in one process,
 * but ARouter and ProviderManager keep the first one in static fields (ARouter.init runs once per process), so screens
 * started through them would go to that old Application. Their state is reset before the app starts.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        try {
            setStatic("com.alibaba.android.arouter.launcher.ARouter", "hasInit", false);
            setStatic("com.alibaba.android.arouter.launcher._ARouter", "hasInit", false);
            Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
            clear.setAccessible(true);
            clear.invoke(null);
            setStatic("com.obdafen.commonlib.router.ProviderManager", "instance", null);
            // the earlier tests' Applications stay subscribed to the process-wide EventBus (the push notices)
            setStatic("org.greenrobot.eventbus.EventBus", "defaultInstance", null);
            // the intercom's tap guard keeps the last tap's time, and each test's clock starts again at the same value
            setStatic("com.obdafen.qcloudsdk.util.ClickThrottle", "lastClickTime", Long.MAX_VALUE);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // the phone's shared storage is mounted (Robolectric's default: removed); the face camera saves its photo there
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        super.onCreate();
    }

    private static void setStatic(String type, String name, Object value) throws ReflectiveOperationException {
        Field field = Class.forName(type).getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
