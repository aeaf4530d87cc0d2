/*
 * Keeps the process-wide Application instance and a main-looper Handler that the static helpers
 * use for resources, strings, drawables and posting work to the UI thread. It also holds the
 * greenDAO session and the exit flag. As an EventBus subscriber, it turns push notices carried in
 * an Envelope into a RLogoutDialogActivity launch. The instance and handler are set in onCreate,
 * so every static helper here needs onCreate to have run first.
 */
package com.obdafen.commonlib.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.obdafen.commonlib.base.BaseWebViewActivity;
import com.obdafen.commonlib.bean.notifation.NotificationDialogBean;
import com.obdafen.commonlib.bean.notifation.NotificationInfo;
import com.obdafen.commonlib.config.AppConfig;
import com.obdafen.commonlib.dao.DaoMaster;
import com.obdafen.commonlib.dao.DaoSession;
import com.obdafen.commonlib.event.Envelope;
import com.obdafen.commonlib.view.dialog.PermissionRationaleHelper;
import com.yanzhenjie.permission.Rationale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the app's Application: the process-wide instance, the main-thread handler, app
 * resources, the greenDAO session, the exit flag read by the push receiver and the dialogs of its notices.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;
    private static Handler mainHandler;

    /**
     * Null until initDao has run, so getDaoSession answers null before that.
     */
    private DaoSession daoSession;
    /**
     * Set through setExit; LoginStateHelper.saveLoginResponse sets it back to false after a new
     * login.
     */
    private boolean exit;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        mainHandler = new Handler(Looper.getMainLooper());
        // Registers this object so that onPushNotice receives posted Envelope events on the main
        // thread.
        EventBus.getDefault().register(this);
    }

    /**
     * The push receiver's notices (JPushCustomReceiver): LOGOUT (5), a questionnaire (1) and a community activity (2),
     * each shown as the dialog NotificationDialogBean describes over the screen on top (RLogoutDialogActivity).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPushNotice(Envelope envelope) {
        // Envelopes whose payload is not a NotificationInfo, including a null payload, are
        // ignored.
        if (!(envelope.getPayload() instanceof NotificationInfo)) {
            return;
        }
        NotificationDialogBean notice = new NotificationDialogBean();
        NotificationInfo info = (NotificationInfo) envelope.getPayload();
        // The start comes from the Application context rather than an Activity, so Android
        // requires FLAG_ACTIVITY_NEW_TASK.
        Intent intent = new Intent(this, RLogoutDialogActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        switch (envelope.getCode()) {
            case 5:
                notice.setLogOut(info, notice);
                break;
            case 1:
                notice.setQuestionnaireInvestigation(info, notice);
                // The page is questionUrl with the questionnaire id appended as a query, e.g. id 7
                // gives questionUrl + "?questionnaireId=7".
                intent.putExtra(BaseWebViewActivity.KEY_URL, AppConfig.getInstance().questionUrl + "?questionnaireId=" + info.getQuestionnaireId());
                break;
            case 2:
                notice.setActive(info, notice);
                break;
            // Any other code returns before startActivity, so no dialog screen opens.
            default:
                return;
        }
        // The filled bean rides as the KEY_NOTICE extra, which the dialog screen reads back with
        // getSerializableExtra.
        startActivity(intent.putExtra(RLogoutDialogActivity.KEY_NOTICE, notice));
    }

    /**
     * Opens the local database (greenDAO) and keeps one session for the whole process.
     */
    protected void initDao(String dbName) {
        // getWritableDb opens the database file named dbName, creating it if it is absent.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, dbName, null);
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    public boolean isExit() {
        return exit;
    }

    public void setExit(boolean exit) {
        this.exit = exit;
    }

    public static Resources getAppResources() {
        return instance.getResources();
    }

    public static String getAppString(int resId) {
        return instance.getString(resId);
    }

    /**
     * Same result as getAppString.
     */
    public static String getResString(int resId) {
        return getAppString(resId);
    }

    public static String getAppFormattedString(int resId, Object... args) {
        return instance.getString(resId, args);
    }

    public static Drawable getAppDrawable(int resId) {
        return ContextCompat.getDrawable(instance, resId);
    }

    public static void postToMain(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public static void postToMainDelayed(Runnable runnable, long delayMillis) {
        mainHandler.postDelayed(runnable, delayMillis);
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        // When the package is not found, the version name is empty text and the version code below
        // is 0.
        return info == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Explains a refused permission before it is asked again (the rationale dialog of the screen).
     */
    public static void requestPermission(Activity activity, Rationale rationale) {
        // Only shows the rationale on the activity through a new PermissionRationaleHelper;
        // nothing else happens here.
        new PermissionRationaleHelper().showRationale(activity, rationale);
    }
}
