/*
 * Connects the app's router to the intercom SDK. It logs the SDK in with either a cached user or
 * the current login info, logs it out, and binds and starts the intercom service while an activity
 * is attached. The service connection is a single field, so the bind in `attachActivity` and the
 * unbind in `detachActivity` use the same object.
 */
package com.obdafen.module_qcloud.routerimpl;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obdafen.commonlib.config.AppConfig;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.qcloud.QCloudHelper;
import com.obdafen.commonlib.router.yzprovider.IQCloudProvider;
import com.obdafen.commonlib.utils.UserPrefs;
import com.obdafen.qcloudsdk.QCloudSDk;
import com.obdafen.qcloudsdk.net.vo.User;

/**
 * Other modules find this provider through this ARouter path.
 */
@Route(path = "/qcloud_pro/QCloudProviderImpl")
public class QCloudProviderImpl implements IQCloudProvider {
    /** Keeps the intercom service bound while the main screen is attached. */
    private final ServiceConnection connection = new ServiceConnection() {
        // Both callbacks are empty, so the binding only keeps the service alive and nothing reads
        // its binder.
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    public void init(Context context) {
    }


    @Override
    public void logout(boolean inMainThread) {
        QCloudSDk.getInstance().logout();
    }

    @Override
    public void login(Context context) {
        // The SDK is initialised, with debug output off, before any login attempt.
        QCloudSDk.getInstance().init(context);
        QCloudSDk.getInstance().setDebug(false);
        User user = new User();
        // When `forceFlag` is set, the user comes from the cached `UserPrefs` user and current
        // project; if no user is cached, the SDK is not logged in at all.
        if (AppConfig.getInstance().forceFlag) {
            com.obdafen.commonlib.bean.User cacheUser = UserPrefs.INSTANCE.getUser();
            if (cacheUser != null) {
                user.setName(cacheUser.wyUser.name);
                user.setTelephone(cacheUser.wyUser.telephone);
                user.setProjectName(UserPrefs.INSTANCE.getCurrentProject());
                user.setProjectCode(UserPrefs.INSTANCE.getProjectFirstName());
                QCloudSDk.getInstance().login(context, user);
            }
        } else {
            user.setName(LoginStateHelper.getLoginInfo().name);
            user.setProjectName(LoginStateHelper.getLoginInfo().projectName);
            user.setTelephone(LoginStateHelper.getLoginInfo().telephone);
            user.setProjectCode(LoginStateHelper.getLoginInfo().projectCode);
            QCloudSDk.getInstance().login(context, user);
        }
    }

    @Override
    public void attachActivity(Activity context) {
        // Binds with the shared connection and then starts the service.
        QCloudHelper.bindQCloudService(context, connection);
        QCloudHelper.startQCloudService(context);
    }

    @Override
    public void detachActivity(Activity context) {
        // Unbinds using the same connection object that `attachActivity` bound with.
        QCloudHelper.unbindQCloudService(context, connection);
    }

}
