package com.obdafen.jinmao;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backendstub.BackendStub;
import backendstub.Store;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the backend's stand-in (stubs/backendstub) on 127.0.0.1 for one test, with a fresh store from its seed,
 * and points the app's settings (AppConfig) at it: {@code @Rule public BackendRule backend = new BackendRule();}
 * After a tap that asks the backend, {@code backend.settle()} lets the answer arrive.
 */
public class BackendRule extends ExternalResource {

    private static final Pattern URL = Pattern.compile("(?i)(https?|wss?)://[^/]*(.*)");

    /**
     * The port of the first stand-in in this class loader; later tests' stand-ins take it again, since classes that
     * copy AppConfig at class init (FileUploader, ApiConfig, ServerConfig) keep the address they read first.
     */
    private static int port;

    private BackendStub stub;

    public BackendStub stub() {
        return stub;
    }

    public Store store() {
        return stub.store;
    }

    /** Runs what the app posted to the main thread, also the stand-in's answers, until nothing more happens. */
    public void settle() {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 15_000;
        for (int quiet = 0; quiet < 8 && System.currentTimeMillis() < end; ) {
            okhttp3.Dispatcher calls = com.obdafen.commonlib.f.params.HttpClient.getClient().dispatcher();
            boolean ran = !main.isIdle() || stub.busy() || calls.runningCallsCount() + calls.queuedCallsCount() > 0;
            main.idle();
            quiet = ran ? 0 : quiet + 1;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Override
    protected void before() throws Throwable {
        stub = BackendStub.start(Integer.getInteger("backend.port", port));
        port = stub.port();
        pointSettingsAt(stub.port());
        for (java.util.Map.Entry<String, String> setting : stub.settings.entrySet()) {
            Object config = Class.forName("com.obdafen.commonlib.config.AppConfig").getMethod("getInstance").invoke(null);
            config.getClass().getField(setting.getKey()).set(config, setting.getValue());
        }
    }

    @Override
    protected void after() {
        stub.stop();
    }

    /** Every address among AppConfig's settings (http, https, ws, wss) gets this machine's stand-in as host; its path stays. */
    static void pointSettingsAt(int port) throws Exception {
        Class<?> type;
        try {
            type = Class.forName("com.obdafen.commonlib.config.AppConfig");
        } catch (ClassNotFoundException e) {
            System.out.println("AppConfig is not in the build yet: settings not pointed at the stand-in");
            return;
        }
        Object config = type.getMethod("getInstance").invoke(null);
        for (Field field : type.getFields()) {
            if (field.getType() != String.class || Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            Matcher m = URL.matcher(String.valueOf(field.get(config)));
            if (m.matches()) {
                String scheme = m.group(1).toLowerCase().startsWith("ws") ? "ws" : "http";
                field.set(config, scheme + "://127.0.0.1:" + port + m.group(2));
            }
        }
    }
}
