package com.obdafen.commonlib.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.obdafen.commonlib.dao.DaoMaster;
import com.obdafen.commonlib.dao.DaoSession;
import com.obdafen.commonlib.view.dialog.PermissionRationaleHelper;
import com.yanzhenjie.permission.Rationale;

/**
 * Base of the app's Application: the process-wide instance, the main-thread handler, app
 * resources, the greenDAO session and the exit flag read by the push receiver.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;
    private static Handler mainHandler;

    private DaoSession daoSession;
    private boolean exit;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Opens the local database (greenDAO) and keeps one session for the whole process.
     */
    protected void initDao(String dbName) {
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
        new PermissionRationaleHelper().showRationale(activity, rationale);
    }
}
