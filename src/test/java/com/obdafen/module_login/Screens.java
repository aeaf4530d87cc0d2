package com.obdafen.module_login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.f.params.HttpClient;
import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.utils.AesUtils;
import com.obdafen.jinmao.BackendRule;
import com.obdafen.module_login.api.LoginApi;

import okhttp3.Dispatcher;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** What the login and main screens' tests do on a screen: type, tap, and wait for the app and the backend stand-in. */
public final class Screens {

    private Screens() {
    }

    /** Runs what the app posted, also its requests and the stand-in's answers, until nothing more happens. */
    public static void settle(BackendRule backend) {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 10_000;
        for (int quiet = 0; quiet < 6 && System.currentTimeMillis() < end; ) {
            Dispatcher calls = HttpClient.getClient().dispatcher();
            boolean ran = !main.isIdle() || backend.stub().busy() || calls.runningCallsCount() + calls.queuedCallsCount() > 0;
            main.idle();
            quiet = ran ? 0 : quiet + 1;
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    public static void tap(View root, int id, BackendRule backend) {
        root.findViewById(id).performClick();
        settle(backend);
    }

    /** Logs in through LoginApi and keeps the login as the password screen does. */
    public static void login(BackendRule backend, String phone, String password) {
        LoginStateHelper.logout();
        LoginApi.login(phone, AesUtils.encryptAes(password, "AES_KEY_16_BYTES"), new HttpHandler<String>() {
            @Override
            public void onSuccess(ServerTip tip, String body) {
                LoginStateHelper.saveLoginResponse(body);
            }
        });
        settle(backend);
    }

    /** Taps "yes" of the confirm dialog on top. */
    public static void confirm(BackendRule backend) {
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        settle(backend);
    }

    /** The next screen the app started, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
