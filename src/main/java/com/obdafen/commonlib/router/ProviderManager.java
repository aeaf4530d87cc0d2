/*
 * Keeps one process-wide instance that lazily creates and caches three ARouter service providers.
 * Each provider is fetched through ProviderFactory by a fixed route path when first requested. A
 * null result from the factory is stored as null, so later calls repeat the lookup until one
 * succeeds. Fragments are never cached: getFragment navigates anew on every call.
 */
package com.obdafen.commonlib.router;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obdafen.commonlib.base.BaseFragment;
import com.obdafen.commonlib.router.app.IAppProvider;
import com.obdafen.commonlib.router.yzprovider.IBleOpenDoorProvider;
import com.obdafen.commonlib.router.yzprovider.IQCloudProvider;

/**
 * IProvider 的管理者
 */
public class ProviderManager {

    private static ProviderManager instance;

    private ProviderManager() {//避免构造方法被外部调用
    }

    /**
     * Double-checked locking creates the single instance once. After that, calls return the stored
     * instance without taking the lock.
     */
    public static ProviderManager getInstance() {
        if (instance == null) {
            synchronized (ProviderManager.class) {
                if (instance == null) {
                    instance = new ProviderManager();
                }
            }
        }
        return instance;
    }

    //服务提供者的管理者
    private IAppProvider appProvider;
    private IBleOpenDoorProvider bleOpenDoorProvider;
    private IQCloudProvider qCloudProvider;

    /**
     * The first successful lookup is reused on every later call. A failed lookup leaves the field
     * null, so the next call tries again.
     */
    public IAppProvider getAppProvider() {
        if (appProvider == null) {
            appProvider = new ProviderFactory<IAppProvider>().createProvider("/app_pro/AppProviderImpl");

        }
        return appProvider;
    }


    public IBleOpenDoorProvider getBleOpenDoorProvider() {
        if (bleOpenDoorProvider == null) {
            bleOpenDoorProvider = new ProviderFactory<IBleOpenDoorProvider>().createProvider("/bleOpen_pro/shakeProviderImpl");

        }
        return bleOpenDoorProvider;
    }

    public IQCloudProvider getQCloudProvider() {
        if (qCloudProvider == null) {
            qCloudProvider = new ProviderFactory<IQCloudProvider>().createProvider("/qcloud_pro/QCloudProviderImpl");
        }
        return qCloudProvider;
    }


    public BaseFragment getFragment(String path) {
       // Casts the navigation result to BaseFragment. A path that resolves to another type throws
       // ClassCastException here, and unlike ProviderFactory, this method catches nothing.
       return (BaseFragment) ARouter.getInstance().build(path).navigation();
    }
}
