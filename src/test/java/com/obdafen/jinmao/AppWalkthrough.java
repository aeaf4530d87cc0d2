package com.obdafen.jinmao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app under Robolectric against the backend's stand-in: the launcher (WelcomeActivity), then the steps of
 * -Dapp.steps, comma separated:
 *   tap:TEXT | tap:#id     a finger taps the view with that text or id: touch down and up at its centre, sent through
 *                          its window (the top dialog or popup first, then the screen), so whatever lies on top there
 *                          gets it; a view with no size can't be tapped; a list row not laid out yet is scrolled to;
 *                          else a link with that text inside a text is touched
 *   tap:#outer>#id         tap the view #id (or with a text) inside the view #outer, e.g. a form row's part
 *                          (type:outer>id=TEXT likewise types into the field id inside the view outer)
 *   tap:TARGET@X:Y         tap that spot of the view, X and Y in per cent of its width and height (a star, a wheel's arm)
 *   hold:TARGET            a long press (held past the long-press time), e.g. hold:#isc_video_play_view_1@50:20
 *   slide:TARGET           a finger drags the list row holding TARGET to the left: down at 90% of its width, 12 moves a
 *                          frame apart, up at 10% (a swipe list's row shows its menu; then e.g. tap:删除)
 *   drag:TARGET>TARGET2    a finger presses the row holding TARGET past the long-press time, moves it a frame at a
 *                          time onto the place of the row holding TARGET2 and lets go (a list ordered by dragging);
 *                          each a text or #id
 *   type:id=TEXT           type into the field with that id
 *   enter:id               the keyboard's action key (search, done, ...: the field's imeOptions) on the field id
 *   swipe | swipe:back     next / previous page of the pager on screen
 *   swipe:#id              swipe the pager with that id on to its next page
 *   back                   the back key, down and up, to the window in focus (a dialog, a focusable popup, the screen)
 *   wait:MS                let MS milliseconds pass (the splash, countdowns, the app's double-tap guards)
 *   allow                  allow the permissions the screen on top asked for (else the latest request; the system's
 *                          permission dialog)
 *   pick:FILE              the other app (file or photo picker) the screen on top asked hands back FILE, a path here;
 *                          a crop the app then asks for is done at once by the phone's crop app (cropped as asked)
 *   wifi:SSID              the phone joins the Wi-Fi network SSID (a connectivity broadcast follows)
 *   shake                  the phone is shaken (two accelerometer readings 120 ms apart)
 *   bluetooth:on           the phone's Bluetooth is switched on
 *   js:OBJ.METHOD=A;B;..   the page on screen calls its app bridge OBJ (addJavascriptInterface) with those arguments
 *   push:KEY=MSG;k=v;...   a push notification arrives as JPush delivers it: the NOTIFICATION_RECEIVED broadcast
 *                          with alert MSG and extras {"key":KEY,"msg":MSG,"k":"v",...}, e.g. push:LOGOUT=已在别处登录
 *   im:FROM=TYPE;k=v;...   the other party FROM of a call sends the app an intercom signal: CallTypeBean JSON with
 *                          msgType TYPE (1 call, 2 cancel, 3 hang up, 4 reject, 5 answer, 10 timeout) and fields k
 *   (a comma inside a step is written "\,", e.g. type:edit={"a":1\,"b":2})
 * A video view (TextureView) gets its surface as its screen is drawn, as the phone's display hands it one.
 * It follows started activities, shown dialogs and fragments (going to the phone's home screen ends it), prints each
 * screen's views with ids and texts and the toasts, and saves a PNG of each screen in target/screenshots/. Not a
 * *Test, so a plain `mvn test` skips it:
 *   mvn -q test -Dtest=AppWalkthrough -Dapp.steps="tap:同意,wait:2500"      (-Dapp.log=true shows the app's log)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppWalkthrough {

    @Rule
    public final BackendRule backend = new BackendRule();

    /** A started activity and the request code it was started with (-1: no result wanted). */
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;

        Screen(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
        }

        Activity activity() {
            return controller.get();
        }
    }

    private final Deque<Screen> stack = new ArrayDeque<>();
    /** The permission requests handed to the system and not answered yet, by the activity that asked, oldest first. */
    private final java.util.Map<Activity, IntentForResult> permissionRequests = new java.util.LinkedHashMap<>();
    /** The requests handed to another app (a file or photo picker) and not answered yet, by the activity that asked. */
    private final java.util.Map<Activity, Intent> otherAppRequests = new java.util.LinkedHashMap<>();
    /** The app went to the phone's home screen (the launcher was started). */
    private boolean left;
    private Activity lastActivity;
    private int screens;
    private int toastsSeen;
    private int pushes;

    @Test
    public void run() throws Exception {
        if (Boolean.getBoolean("app.log")) {
            ShadowLog.stream = System.out;
        }
        Application app = RuntimeEnvironment.getApplication();
        // the host plays any sound the app opens (ringtones, the intercom's ring) as 3 s of audio
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(
                source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(3000, 0));
        System.out.println("backend stand-in: " + backend.stub().url());
        // the phone has an accelerometer (the shake-to-open detector listens to it; step shake)
        shadowOf((android.hardware.SensorManager) app.getSystemService(android.content.Context.SENSOR_SERVICE))
                .addSensor(org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_ACCELEROMETER));
        // the phone's crop app, which the app looks up before handing it a picture (it answers at once: cropApp)
        android.content.ComponentName crop = new android.content.ComponentName("com.android.camera", "com.android.camera.CropActivity");
        android.content.IntentFilter cropping = new android.content.IntentFilter("com.android.camera.action.CROP");
        cropping.addCategory(Intent.CATEGORY_DEFAULT);
        cropping.addDataType("image/*");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(crop);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(crop, cropping);
        // a screen's first frame is drawn as it resumes, before an answer from the network arrives (surfaces)
        Class<?> callbacks = Application.ActivityLifecycleCallbacks.class;
        app.registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) java.lang.reflect.Proxy.newProxyInstance(
                callbacks.getClassLoader(), new Class<?>[] {callbacks}, (proxy, method, args) -> {
                    if (method.getName().equals("onActivityPostResumed")) {
                        surfaces(((Activity) args[0]).getWindow().getDecorView());
                    }
                    return null;
                }));
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(launch, -1);
        backend.settle();
        follow();
        if (stack.isEmpty()) {
            System.out.println("=== nothing to show: the launcher did not start");
            return;
        }
        show("start");
        String steps = System.getProperty("app.steps", "").trim();
        for (String step : steps.isEmpty() ? new String[0] : steps.split("(?<!\\\\),")) {
            step = step.trim().replace("\\,", ",");
            System.out.println(">>> " + step);
            if (!perform(step)) {
                System.out.println("    cannot do '" + step + "' here: stop");
                break;
            }
            backend.settle();
            follow();
            if (left) {
                System.out.println("=== the app has gone: the phone's home screen is shown");
                break;
            }
            if (stack.isEmpty()) {
                System.out.println("=== the app has closed");
                break;
            }
            show(step);
        }
    }

    // ---- steps ----

    private boolean perform(String step) throws InterruptedException {
        for (View root : roots()) { // the screen the user acts on has been drawn
            surfaces(root);
        }
        if (step.equals("back")) { // the key goes to the window in focus: a dialog, a focusable popup, else the screen
            Dialog dialog = topDialog();
            View window = dialog != null ? dialog.getWindow().getDecorView()
                    : popup() != null && popup().isFocusable() ? popup().getContentView().getRootView()
                    : top().getWindow().getDecorView();
            long down = SystemClock.uptimeMillis();
            window.dispatchKeyEvent(new KeyEvent(down, down, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            window.dispatchKeyEvent(new KeyEvent(down, SystemClock.uptimeMillis(), KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
            return true;
        }
        if (step.startsWith("enter:")) { // the keyboard's action key (search, done, ...) on the field, as the IME sends it
            View field = find("#" + step.substring(6).trim().replaceFirst("^#", ""));
            if (!(field instanceof EditText)) {
                return false;
            }
            field.requestFocus();
            EditorInfo info = new EditorInfo();
            android.view.inputmethod.InputConnection connection = field.onCreateInputConnection(info);
            if (connection == null) {
                return false;
            }
            connection.performEditorAction(info.imeOptions & EditorInfo.IME_MASK_ACTION);
            return true;
        }
        if (step.startsWith("push:") && step.contains("=")) { // what the JPush SDK broadcasts when a notification arrives
            String[] parts = step.substring(step.indexOf('=') + 1).split(";");
            com.alibaba.fastjson.JSONObject extras = new com.alibaba.fastjson.JSONObject(true);
            extras.put("key", step.substring(5, step.indexOf('=')).trim());
            extras.put("msg", parts[0]);
            for (int i = 1; i < parts.length; i++) {
                extras.put(parts[i].substring(0, parts[i].indexOf('=')).trim(), parts[i].substring(parts[i].indexOf('=') + 1));
            }
            Application app = RuntimeEnvironment.getApplication();
            Intent push = new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED").addCategory(app.getPackageName())
                    .setPackage(app.getPackageName())
                    .putExtra("cn.jpush.android.NOTIFICATION_ID", ++pushes)
                    .putExtra("cn.jpush.android.MSG_ID", String.valueOf(pushes))
                    .putExtra("cn.jpush.android.ALERT", parts[0])
                    .putExtra("cn.jpush.android.EXTRA", extras.toJSONString());
            for (android.content.pm.ResolveInfo receiver : app.getPackageManager().queryBroadcastReceivers(push, 0)) {
                System.out.println("    (push " + extras + " to " + receiver.activityInfo.name.replaceFirst(".*\\.", "") + ")");
            }
            app.sendBroadcast(push);
            return true;
        }
        if (step.startsWith("wait:")) {
            // the app's clock (SystemClock, posted tasks) and the wall clock (System.currentTimeMillis) both move on
            for (long left = Long.parseLong(step.substring(5).trim()); left > 0; left -= 100) {
                Thread.sleep(Math.min(left, 100));
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(left, 100)));
            }
            return true;
        }
        if (step.equals("swipe") || step.equals("swipe:back")) {
            View pager = null;
            for (Iterator<View> it = roots().iterator(); pager == null && it.hasNext(); ) {
                pager = pager(it.next());
            }
            int delta = step.equals("swipe") ? 1 : -1;
            if (pager instanceof ViewPager) {
                ((ViewPager) pager).setCurrentItem(((ViewPager) pager).getCurrentItem() + delta);
            } else if (pager instanceof ViewPager2) {
                ((ViewPager2) pager).setCurrentItem(((ViewPager2) pager).getCurrentItem() + delta);
            }
            return pager != null;
        }
        if (step.startsWith("type:") && step.contains("=")) {
            String id = step.substring(5, step.indexOf('=')).trim().replaceFirst("^#", "");
            int inner = id.indexOf('>');
            View outer = inner > 0 ? find("#" + id.substring(0, inner).trim().replaceFirst("^#", "")) : null;
            View field = inner > 0 ? (outer == null ? null : find(outer, "#" + id.substring(inner + 1).trim().replaceFirst("^#", ""), false))
                    : find("#" + id);
            if (!(field instanceof EditText)) {
                return false;
            }
            field.requestFocus();
            ((EditText) field).setText(step.substring(step.indexOf('=') + 1));
            return true;
        }
        if (step.startsWith("swipe:")) {
            View pager = find(step.substring(6).trim());
            if (!(pager instanceof ViewPager)) {
                return false;
            }
            ((ViewPager) pager).setCurrentItem(((ViewPager) pager).getCurrentItem() + 1);
            return true;
        }
        if (step.equals("shake")) {
            android.hardware.SensorManager sensors = (android.hardware.SensorManager) RuntimeEnvironment.getApplication()
                    .getSystemService(android.content.Context.SENSOR_SERVICE);
            android.hardware.Sensor accelerometer = sensors.getDefaultSensor(android.hardware.Sensor.TYPE_ACCELEROMETER);
            for (float[] values : new float[][] {{0f, 0f, 9.8f}, {60f, 80f, 9.8f}}) {
                Thread.sleep(120);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(120));
                shadowOf(sensors).sendSensorEventToListeners(org.robolectric.shadows.SensorEventBuilder.newBuilder()
                        .setSensor(accelerometer).setValues(values).build());
            }
            return true;
        }
        if (step.equals("bluetooth:on")) {
            shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
            return true;
        }
        if (step.startsWith("js:")) {
            android.webkit.WebView web = null;
            for (Iterator<View> it = roots().iterator(); web == null && it.hasNext(); ) {
                web = webView(it.next());
            }
            String call = step.substring(3).trim();
            String name = call.contains("=") ? call.substring(0, call.indexOf('=')) : call;
            String[] args = call.contains("=") ? call.substring(call.indexOf('=') + 1).split(";", -1) : new String[0];
            int dot = name.indexOf('.');
            Object bridge = web == null || dot < 0 ? null : shadowOf(web).getJavascriptInterface(name.substring(0, dot));
            if (bridge == null) {
                return false;
            }
            for (java.lang.reflect.Method m : bridge.getClass().getMethods()) {
                if (m.getName().equals(name.substring(dot + 1)) && m.getParameterCount() == args.length) {
                    Object[] values = new Object[args.length];
                    for (int i = 0; i < args.length; i++) {
                        values[i] = m.getParameterTypes()[i] == int.class ? (Object) Integer.parseInt(args[i]) : args[i];
                    }
                    try {
                        m.invoke(bridge, values);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                    return true;
                }
            }
            return false;
        }
        if (step.startsWith("wifi:")) {
            android.net.wifi.WifiInfo wifi = org.robolectric.shadows.ShadowWifiInfo.newInstance();
            shadowOf(wifi).setSSID(step.substring(5).trim());
            shadowOf((android.net.wifi.WifiManager) RuntimeEnvironment.getApplication()
                    .getSystemService(android.content.Context.WIFI_SERVICE)).setConnectionInfo(wifi);
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
            return true;
        }
        if (step.equals("allow") && !permissionRequests.isEmpty()) {
            Activity asker = asker(permissionRequests);
            Intent permissionRequest = permissionRequests.get(asker).intent;
            String[] names = permissionRequest.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
            if (names == null) {
                names = permissionRequest.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            }
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
            int[] results = new int[names.length];
            Intent data = new Intent()
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results)
                    .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", names)
                    .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", results);
            // to the asker with its own request code (receiveResult would take the latest alike request's code)
            shadowOf(asker).internalCallDispatchActivityResult("@android:requestPermissions:",
                    permissionRequests.remove(asker).requestCode, Activity.RESULT_OK, data);
            return true;
        }
        if (step.startsWith("pick:") && !otherAppRequests.isEmpty()) {
            Activity asker = asker(otherAppRequests);
            shadowOf(asker).receiveResult(otherAppRequests.remove(asker), Activity.RESULT_OK,
                    new Intent().setData(android.net.Uri.fromFile(new java.io.File(step.substring(5).trim()))));
            return true;
        }
        if (step.startsWith("im:") && step.contains("=")) {
            String[] parts = step.substring(step.indexOf('=') + 1).split(";");
            com.alibaba.fastjson.JSONObject signal = new com.alibaba.fastjson.JSONObject(true);
            signal.put("msgType", Integer.parseInt(parts[0].trim()));
            for (int i = 1; i < parts.length; i++) {
                signal.put(parts[i].substring(0, parts[i].indexOf('=')), parts[i].substring(parts[i].indexOf('=') + 1));
            }
            com.tencent.imsdk.v2.LocalImServer.send(step.substring(3, step.indexOf('=')).trim(),
                    com.tencent.imsdk.v2.V2TIMManager.getInstance().getLoginUser(), signal.toJSONString());
            return true;
        }
        if (step.startsWith("slide:")) { // a finger drags the row to the left across most of its width (its menu opens)
            View row = find(step.substring(6).trim());
            float[] from = row == null ? null : spot(row = row(row), 0.9f, Float.NaN);
            if (from != null) {
                finger(row.getRootView(), from[0], from[1], from[0] - 0.8f * row.getWidth(), from[1], 0, 12);
            }
            return from != null;
        }
        if (step.startsWith("drag:") && step.contains(">")) { // pressed past the long-press time, moved, let go
            String what = step.substring(5);
            View row = find(what.substring(0, what.indexOf('>')).trim());
            View place = find(what.substring(what.indexOf('>') + 1).trim());
            float[] from = row == null || place == null ? null : spot(row = row(row), Float.NaN, Float.NaN);
            float[] to = from == null ? null : spot(place = row(place), Float.NaN, Float.NaN);
            if (to != null) { // onto the other row's place: a quarter of it past its middle, the way the finger goes
                float toX = to[0] + Math.signum(to[0] - from[0]) * place.getWidth() / 4f;
                float toY = to[1] + Math.signum(to[1] - from[1]) * place.getHeight() / 4f;
                finger(row.getRootView(), from[0], from[1], toX, toY, ViewConfiguration.getLongPressTimeout() + 100,
                        Math.max(8, (int) Math.hypot(toX - from[0], toY - from[1]) / 10));
            }
            return to != null;
        }
        if (step.startsWith("tap:") || step.startsWith("hold:")) {
            boolean hold = step.startsWith("hold:");
            String what = step.substring(step.indexOf(':') + 1).trim();
            float[] spot = {Float.NaN, Float.NaN}; // TARGET@X:Y - that spot, in per cent of the view's width and height
            if (what.matches(".*@\\d+(\\.\\d+)?:\\d+(\\.\\d+)?")) {
                String[] at = what.substring(what.lastIndexOf('@') + 1).split(":");
                spot = new float[] {Float.parseFloat(at[0]) / 100, Float.parseFloat(at[1]) / 100};
                what = what.substring(0, what.lastIndexOf('@'));
            }
            int inner = what.indexOf('>');
            View outer = inner > 0 ? find(what.substring(0, inner).trim()) : null;
            View view = inner > 0 ? (outer == null ? null : find(outer, what.substring(inner + 1).trim(), false)) : find(what);
            if (view == null) {
                return !hold && tapLink(what);
            }
            return touch(view, spot[0], spot[1], hold ? ViewConfiguration.getLongPressTimeout() + 100 : 50);
        }
        return false;
    }

    /**
     * A finger on the view: down, held for holdMs, and up at the centre of its part on screen (or at the fractions fx, fy
     * of its width and height), sent through the root of the window it is in, so that whatever lies on top there gets
     * the touch. A view out of sight is scrolled to first, as the user would; one with no size can't be touched.
     */
    private static boolean touch(View view, float fx, float fy, long holdMs) {
        float[] at = spot(view, fx, fy);
        if (at != null) {
            finger(view.getRootView(), at[0], at[1], at[0], at[1], holdMs, 0);
        }
        return at != null;
    }

    /** Where a finger touches the view (as touch), in its window; null where no finger can. */
    private static float[] spot(View view, float fx, float fy) {
        // the user touches the screen once it stands still: a pager settled, a list's scroll ended (at most a second)
        for (int waited = 0; waited < 1000; waited += 16) {
            long next = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis();
            if (next == 0 || next > SystemClock.uptimeMillis() + 20) {
                break;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            System.out.println("    (" + view.getClass().getSimpleName() + " has no size: no finger can touch it)");
            return null;
        }
        Rect visible = new Rect();
        if (!view.getGlobalVisibleRect(visible) || visible.width() < view.getWidth() || visible.height() < view.getHeight()) {
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!view.getGlobalVisibleRect(visible)) {
            System.out.println("    (" + view.getClass().getSimpleName() + " is out of sight)");
            return null;
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = Float.isNaN(fx) ? visible.exactCenterX() : at[0] + fx * view.getWidth();
        float y = Float.isNaN(fy) ? visible.exactCenterY() : at[1] + fy * view.getHeight();
        return new float[] {x, y};
    }

    /** The phone's compositor: a TextureView on screen gets its surface once drawn (Robolectric's drawing makes none). */
    private static void surfaces(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof android.view.TextureView && ((android.view.TextureView) view).getSurfaceTexture() == null) {
            android.view.TextureView texture = (android.view.TextureView) view;
            texture.setSurfaceTexture(new android.graphics.SurfaceTexture(false));
            if (texture.getSurfaceTextureListener() != null) {
                texture.getSurfaceTextureListener().onSurfaceTextureAvailable(texture.getSurfaceTexture(),
                        view.getWidth(), view.getHeight());
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            surfaces(((ViewGroup) view).getChildAt(i));
        }
    }

    /** The list row (a RecyclerView's child) that holds the view, else the view itself. */
    private static View row(View view) {
        View row = view;
        while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row.getParent() instanceof RecyclerView ? row : view;
    }

    /**
     * A finger through the window's root: down at (x, y), held there holdMs, moved in `moves` steps a frame (16 ms)
     * apart to (toX, toY) and lifted there; the screen then settles (the pressed look fades, a list's item click, a row
     * sliding open or back into place).
     */
    private static void finger(View root, float x, float y, float toX, float toY, long holdMs, int moves) {
        // while a finger moves on it the screen draws a frame as the clock passes each frame's time, as a phone's does
        // (a list dragged past its edge asks for a frame after every frame until the finger lets go)
        org.robolectric.shadows.ShadowChoreographer.setPaused(moves > 0);
        long down = SystemClock.uptimeMillis();
        fingerAt(root, down, MotionEvent.ACTION_DOWN, x, y);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMs));
        for (int i = 1; i <= moves; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            fingerAt(root, down, MotionEvent.ACTION_MOVE, x + (toX - x) * i / moves, y + (toY - y) * i / moves);
        }
        fingerAt(root, down, MotionEvent.ACTION_UP, toX, toY);
        org.robolectric.shadows.ShadowChoreographer.setPaused(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(moves == 0 ? ViewConfiguration.getPressedStateDuration() + 20 : 500));
    }

    private static void fingerAt(View root, long down, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        root.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A link inside a text (a ClickableSpan over exactly that text), touched by a finger on its middle. */
    private boolean tapLink(String text) {
        for (View root : roots()) {
            TextView view = linkText(root, text);
            if (view != null && view.getLayout() != null) {
                android.text.Spanned spanned = (android.text.Spanned) view.getText();
                int start = linkStart(spanned, text);
                android.text.Layout layout = view.getLayout();
                int line = layout.getLineForOffset(start);
                float end = layout.getLineForOffset(start + text.length()) == line
                        ? layout.getPrimaryHorizontal(start + text.length()) : layout.getLineRight(line);
                return touch(view, ((layout.getPrimaryHorizontal(start) + end) / 2 + view.getTotalPaddingLeft() - view.getScrollX()) / view.getWidth(),
                        ((layout.getLineTop(line) + layout.getLineBottom(line)) / 2f + view.getTotalPaddingTop() - view.getScrollY()) / view.getHeight(), 50);
            }
        }
        return false;
    }

    private static int linkStart(android.text.Spanned spanned, String text) {
        for (android.text.style.ClickableSpan span : spanned.getSpans(0, spanned.length(), android.text.style.ClickableSpan.class)) {
            if (spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString().equals(text)) {
                return spanned.getSpanStart(span);
            }
        }
        return -1;
    }

    private static TextView linkText(View view, String text) {
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText() instanceof android.text.Spanned
                && view.getGlobalVisibleRect(new Rect()) && linkStart((android.text.Spanned) ((TextView) view).getText(), text) >= 0) {
            return (TextView) view;
        }
        for (int i = 0; view.isShown() && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = linkText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static android.webkit.WebView webView(View view) {
        if (view instanceof android.webkit.WebView) {
            return view.isShown() ? (android.webkit.WebView) view : null;
        }
        for (int i = 0; view.isShown() && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            android.webkit.WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View pager(View view) {
        if (!view.isShown() || view instanceof ViewPager || view instanceof ViewPager2) {
            return view.isShown() ? view : null;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = pager(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * A view by "#id" or by its text, in the top dialog or popup first, then on the screen; one within the screen's
     * bounds first (a pager's other pages hold views with the same ids).
     */
    private View find(String what) {
        for (boolean onScreen : new boolean[] {true, false}) {
            for (View root : roots()) {
                View found = find(root, what, onScreen);
                if (found != null) {
                    return found;
                }
            }
        }
        // a row that a list has not laid out (beyond its edge, e.g. the home's horizontal menu): scroll to each row
        for (View root : roots()) {
            for (RecyclerView list : lists(root, new ArrayList<>())) {
                for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                    list.scrollToPosition(i);
                    list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
                    list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
                    View found = find(list, what, false);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        return null;
    }

    private static List<RecyclerView> lists(View view, List<RecyclerView> into) {
        if (view.isShown() && view instanceof RecyclerView) {
            into.add((RecyclerView) view);
        }
        for (int i = 0; view.isShown() && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            lists(((ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }

    private static View find(View view, String what, boolean onScreen) {
        if (!view.isShown() || (onScreen && !view.getGlobalVisibleRect(new Rect()))) {
            return null;
        }
        boolean match = what.startsWith("#")
                ? view.getId() != View.NO_ID && what.substring(1).equals(idName(view))
                : view instanceof TextView && ((TextView) view).getText().toString().trim().equalsIgnoreCase(what);
        if (match) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group instanceof ViewPager && group.getChildAt(i).getLeft() != group.getScrollX()) {
                    continue; // a page beside the one on screen
                }
                View found = find(group.getChildAt(i), what, onScreen);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // ---- following the app ----

    private void start(Intent intent, int requestCode) {
        // the requests below come from the screen on top (the one the user acts on, or one just started or uncovered)
        if (intent.getComponent() == null && String.valueOf(intent.getAction()).endsWith("REQUEST_PERMISSIONS")) {
            permissionRequests.remove(top());
            permissionRequests.put(top(), new IntentForResult(intent, requestCode));
            System.out.println("    (" + top().getClass().getSimpleName() + " asks for permissions: step allow grants them)");
            return;
        }
        if (Intent.ACTION_MAIN.equals(intent.getAction()) && intent.hasCategory(Intent.CATEGORY_HOME)) {
            left = true;
            return;
        }
        if ("com.android.camera.action.CROP".equals(intent.getAction())) {
            cropApp(top(), intent);
            return;
        }
        if (intent.getComponent() == null) {
            otherAppRequests.remove(top());
            otherAppRequests.put(top(), intent);
            System.out.println("    (handed to another app: " + intent + (intent.getExtras() == null ? "" : " " + intent.getExtras())
                    + "; step pick:FILE answers it)");
            return;
        }
        Class<? extends Activity> type;
        try {
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("    (no such activity in the build: " + intent.getComponent().getClassName() + ")");
            return;
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) { // that screen, if open, comes back to the top
            Screen open = null;
            for (Iterator<Screen> it = stack.iterator(); open == null && it.hasNext(); ) {
                Screen screen = it.next();
                open = screen.activity().getClass() == type && !screen.activity().isFinishing() ? screen : null;
            }
            for (Iterator<Screen> it = stack.iterator(); open != null && it.hasNext(); ) {
                Screen screen = it.next();
                if (screen == open) {
                    break;
                }
                screen.activity().finish();
            }
            if (open != null && (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
                open.controller.newIntent(intent);
                return;
            }
            if (open != null) {
                open.activity().finish(); // a standard screen is made anew
            }
        }
        Screen below = stack.peek();
        if (below != null && !below.activity().isFinishing()) {
            below.controller.pause();
        }
        System.out.println("    start " + type.getSimpleName() + extras(intent));
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        if (below != null && !below.activity().isFinishing()) {
            below.controller.stop();
        }
        stack.push(new Screen(controller, intent, requestCode));
        lastActivity = controller.get();
    }

    /** The request of the screen on top where it has one (the system shows it over that screen), else the latest. */
    private Activity asker(java.util.Map<Activity, ?> requests) {
        Activity latest = null;
        for (Activity asker : requests.keySet()) {
            latest = asker;
        }
        return requests.containsKey(top()) ? top() : latest;
    }

    /**
     * The phone's crop app: it crops the picture the request names (its data) to the aspect asked (aspectX:aspectY, in
     * the middle), scales it to outputX x outputY, writes it to the request's output Uri in its outputFormat (or hands
     * it back as "data" where return-data asks) and answers the asker.
     */
    private static void cropApp(Activity asker, Intent request) {
        android.content.ContentResolver files = asker.getContentResolver();
        Bitmap picture;
        try (java.io.InputStream in = files.openInputStream(request.getData())) {
            picture = android.graphics.BitmapFactory.decodeStream(in);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        android.os.Bundle asked = request.getExtras() == null ? new android.os.Bundle() : request.getExtras();
        int aspectX = asked.getInt("aspectX", picture.getWidth());
        int aspectY = asked.getInt("aspectY", picture.getHeight());
        int width = Math.min(picture.getWidth(), picture.getHeight() * aspectX / aspectY);
        int height = width * aspectY / aspectX;
        Bitmap cropped = Bitmap.createBitmap(picture, (picture.getWidth() - width) / 2, (picture.getHeight() - height) / 2, width, height);
        int outputX = asked.getInt("outputX", 0);
        int outputY = asked.getInt("outputY", 0);
        if (outputX > 0 && outputY > 0 && (asked.getBoolean("scaleUpIfNeeded") || outputX <= width)) {
            cropped = Bitmap.createScaledBitmap(cropped, outputX, outputY, true);
        }
        Intent answer = new Intent();
        android.net.Uri output = asked.getParcelable(android.provider.MediaStore.EXTRA_OUTPUT);
        if (output != null) {
            try (java.io.OutputStream out = "file".equals(output.getScheme())
                    ? new FileOutputStream(output.getPath()) : files.openOutputStream(output)) {
                cropped.compress(Bitmap.CompressFormat.valueOf(asked.getString("outputFormat", "JPEG")), 95, out);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            answer.setData(output);
        }
        if (asked.getBoolean("return-data")) {
            answer.putExtra("data", cropped);
        }
        System.out.println("    (the phone's crop app: " + request.getData() + " cropped to " + cropped.getWidth() + "x"
                + cropped.getHeight() + (output != null ? ", written to " + output : "") + ")");
        shadowOf(asker).receiveResult(request, Activity.RESULT_OK, answer);
    }

    /** Starts the activities the app asked for and closes the finished ones, until the stack stands still. */
    private void follow() {
        for (boolean changed = true; changed; ) {
            changed = false;
            List<IntentForResult> started = new ArrayList<>();
            for (IntentForResult next; lastActivity != null
                    && (next = shadowOf(lastActivity).getNextStartedActivityForResult()) != null; ) {
                started.add(0, next);
            }
            if (lastActivity != null) {
                shadowOf(lastActivity).clearNextStartedActivities(); // the same starts, in Robolectric's second list
            }
            for (IntentForResult next : started) {
                start(next.intent, next.requestCode);
                changed = true;
            }
            for (Iterator<Screen> it = stack.iterator(); it.hasNext(); ) {
                Screen screen = it.next();
                if (!screen.activity().isFinishing() && !screen.activity().isDestroyed()) {
                    continue;
                }
                boolean wasTop = screen == stack.peek();
                it.remove();
                System.out.println("    finish " + screen.activity().getClass().getSimpleName());
                if (wasTop) {
                    screen.controller.pause();
                }
                Screen below = stack.peek();
                if (wasTop && below != null) {
                    if (screen.requestCode >= 0) {
                        shadowOf(below.activity()).receiveResult(screen.intent,
                                shadowOf(screen.activity()).getResultCode(), shadowOf(screen.activity()).getResultIntent());
                    }
                    below.controller.restart().resume();
                }
                if (!screen.activity().isDestroyed()) {
                    if (wasTop) {
                        screen.controller.stop();
                    }
                    screen.controller.destroy();
                }
                changed = true;
                break;
            }
            if (changed) {
                backend.settle();
            }
        }
    }

    private Activity top() {
        return stack.peek().activity();
    }

    private Dialog topDialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    private static PopupWindow popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() ? popup : null;
    }

    /** Where views are looked for, topmost first: the showing dialogs, a showing popup, the screen. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && dialogs.get(i).getWindow() != null) {
                roots.add(dialogs.get(i).getWindow().getDecorView());
            }
        }
        if (popup() != null && popup().getContentView() != null) {
            roots.add(popup().getContentView());
        }
        if (!stack.isEmpty()) {
            roots.add(top().getWindow().getDecorView());
        }
        return roots;
    }

    // ---- printing and screenshots ----

    private void show(String after) throws Exception {
        Activity activity = top();
        String name = (++screens) + "-" + activity.getClass().getSimpleName();
        System.out.println("=== screen " + name + "   (after " + after + ")");
        if (activity instanceof FragmentActivity) {
            StringBuilder names = new StringBuilder();
            fragments(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), names);
            if (names.length() > 0) {
                System.out.println("  fragments:" + names);
            }
        }
        List<View> roots = roots();
        print(roots.get(roots.size() - 1), "  ");
        for (int i = roots.size() - 2; i >= 0; i--) {
            System.out.println("  --- on top: " + (popup() != null
                    && roots.get(i) == popup().getContentView() ? "popup" : "dialog"));
            print(roots.get(i), "  ");
        }
        int shown = ShadowToast.shownToastCount();
        if (shown > toastsSeen) {
            Toast latest = ShadowToast.getLatestToast();
            String text = ShadowToast.getTextOfLatestToast();
            if ((text == null || text.isEmpty()) && latest != null && latest.getView() != null) {
                StringBuilder texts = new StringBuilder();
                texts(latest.getView(), texts);
                text = texts.toString().trim();
            }
            System.out.println("  toast: \"" + text + "\"" + (shown - toastsSeen > 1 ? " (and " + (shown - toastsSeen - 1) + " before it)" : ""));
            toastsSeen = shown;
        }
        System.out.println("  screenshot: " + screenshot(roots, name));
    }

    private static void fragments(List<Fragment> list, StringBuilder names) {
        for (Fragment fragment : list) {
            if (fragment.isAdded()) {
                names.append(' ').append(fragment.getClass().getSimpleName()).append(fragment.isVisible() ? "" : "(hidden)");
                fragments(fragment.getChildFragmentManager().getFragments(), names);
            }
        }
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() == View.NO_ID ? "" : " #" + idName(view);
        String text = "";
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            text = " \"" + textView.getText() + "\"";
            if (view instanceof EditText && textView.getText().length() == 0 && textView.getHint() != null) {
                text += " (hint \"" + textView.getHint() + "\")";
            }
            if (view instanceof CompoundButton) {
                text = (((CompoundButton) view).isChecked() ? " [x]" : " [ ]") + text;
            }
        }
        if (view instanceof android.webkit.WebView) {
            text = " (page " + shadowOf((android.webkit.WebView) view).getLastLoadedUrl() + ")";
        }
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + id + text + (view.isEnabled() ? "" : " (disabled)"));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private static void texts(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append(' ');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return Integer.toHexString(view.getId());
        }
    }

    private static String extras(Intent intent) {
        return intent.getExtras() == null || intent.getExtras().isEmpty() ? "" : " " + new java.util.TreeSet<>(intent.getExtras().keySet());
    }

    /** The screen, with its dialogs and popup drawn on top (centred, the screen dimmed where the window asks). */
    private static File screenshot(List<View> roots, String name) throws Exception {
        View screen = roots.get(roots.size() - 1);
        int width = Math.max(1, screen.getWidth());
        int height = Math.max(1, screen.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        for (int i = roots.size() - 2; i >= 0; i--) {
            View window = roots.get(i);
            if (window.getWidth() == 0 || window.getHeight() == 0) {
                window.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
                window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
            }
            if (window.getLayoutParams() instanceof WindowManager.LayoutParams
                    && (((WindowManager.LayoutParams) window.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb(128, 0, 0, 0));
            }
            canvas.save();
            canvas.translate((width - window.getWidth()) / 2f, (height - window.getHeight()) / 2f);
            window.draw(canvas);
            canvas.restore();
        }
        File out = new File("target/screenshots/" + name + ".png").getAbsoluteFile();
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        return out;
    }
}
