package com.obdafen.jinmao;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.Consts;
import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.config.AppConfig;
import com.obdafen.commonlib.config2.AppInitializer;
import com.obdafen.commonlib.config2.ThemeConfig;
import com.obdafen.commonlib.utils.PreferenceUtils;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.tencent.mmkv.MMKV;

import java.util.HashSet;
import java.util.Set;

/**
 * The app's process start: settings, router, key-value store, local database, theme and log; the
 * outside SDKs only once the user has accepted the privacy terms (WelcomeActivity asks).
 */
public class App extends BaseApplication {

    /** ARouter's tables, generated at build time by arouter-compiler (module "app") and by arouter-api itself. */
    private static final String[] ROUTE_TABLES = {
            Consts.ROUTE_ROOT_PAKCAGE + ".ARouter$$Root$$arouterapi",
            Consts.ROUTE_ROOT_PAKCAGE + ".ARouter$$Providers$$arouterapi",
            Consts.ROUTE_ROOT_PAKCAGE + ".ARouter$$Root$$app",
            Consts.ROUTE_ROOT_PAKCAGE + ".ARouter$$Providers$$app",
            Consts.ROUTE_ROOT_PAKCAGE + ".ARouter$$Interceptors$$app",
    };

    @Override
    public void onCreate() {
        super.onCreate();
        AppConfig config = AppConfig.getInstance();
        Logger.addLogAdapter(new AndroidLogAdapter() {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return config.debug;
            }
        });
        registerRouteTables();
        ARouter.init(this);
        MMKV.initialize(this);
        initDao("jinmao.db");
        ThemeConfig.loadFromAssets("theme_config.json");
        if (!PreferenceUtils.getBoolean(this, "firstProtocol", true)) {
            AppInitializer.initSdks();
        }
    }

    /**
     * ARouter finds its tables by scanning the APK's dex files, unless the list of table classes
     * for this app version is already in its cache: the app writes that list itself, so ARouter
     * reads the tables without a scan.
     */
    private void registerRouteTables() {
        Set<String> tables = new HashSet<>();
        for (String name : ROUTE_TABLES) {
            try {
                Class.forName(name);
                tables.add(name);
            } catch (ClassNotFoundException e) {
                // a table the build did not generate (no interceptor, say)
            }
        }
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, MODE_PRIVATE).edit()
                    .putStringSet(Consts.AROUTER_SP_KEY_MAP, tables)
                    .putString(Consts.LAST_VERSION_NAME, info.versionName)
                    .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
                    .commit();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
