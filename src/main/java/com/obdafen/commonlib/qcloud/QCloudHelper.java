/*
 * Static helpers that start the cloud-talk SDK and tie its call events to app navigation.
 * startQCloudService initialises the SDK and builds a User from UserPrefs or LoginStateHelper,
 * depending on AppConfig.forceFlag. It logs that user in and registers a CallListener. The
 * listener is kept in a static field so that unbindQCloudService can unregister it.
 * bindQCloudService binds StopForegroundService. Any exception during startup is written to
 * startQCloudService.log in the cache directory and logged, not thrown.
 */
package com.obdafen.commonlib.qcloud;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obdafen.commonlib.config.AppConfig;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.utils.UserPrefs;
import com.obdafen.picturelib.helper2.FileUtils;
import com.obdafen.qcloudsdk.QCloudSDk;
import com.obdafen.qcloudsdk.UserKeyHelper;
import com.obdafen.qcloudsdk.callmanager.CallListener;
import com.obdafen.qcloudsdk.callmanager.CloudTalkLauncher;
import com.obdafen.qcloudsdk.net.vo.CallTypeBean;
import com.obdafen.qcloudsdk.net.vo.User;

import java.io.File;

public class QCloudHelper {
    private static final String TAG = "QCloudHelper";
    /**
     * Only the most recently registered listener is kept; each start replaces it, so unregistering
     * removes just that one.
     */
    private static CallListener cloudTalkPageCallback;

    public static void bindQCloudService(Context context, ServiceConnection connection) {
        Intent stopForegroundIntent = new Intent(context, StopForegroundService.class);
        // Setting the package keeps the bind intent inside this app.
        stopForegroundIntent.setPackage(context.getPackageName());
        // BIND_AUTO_CREATE creates StopForegroundService if it is not already running.
        context.bindService(stopForegroundIntent, connection, Context.BIND_AUTO_CREATE);
    }

    public static void startQCloudService(Context context) {
        try {

            QCloudSDk.getInstance().init(context);
            QCloudSDk.getInstance().setDebug(false);
            User user = new User();
            // In the forceFlag branch, a missing stored user means no login happens, yet the
            // listener below is still registered.
            if (AppConfig.getInstance().forceFlag) {
                com.obdafen.commonlib.bean.User userInfo = UserPrefs.INSTANCE.getUser();
                if (userInfo != null) {
                    user.setName(userInfo.wyUser.name);
                    user.setTelephone(userInfo.wyUser.telephone);
                    user.setProjectName(UserPrefs.INSTANCE.getCurrentProject());
                    user.setProjectCode(UserPrefs.INSTANCE.getProjectFirstName());
                    QCloudSDk.getInstance().login(context, user);
                }

            } else {
                // Any exception thrown here by getLoginInfo is caught below, which also skips the
                // login and the listener registration.
                user.setName(LoginStateHelper.getLoginInfo().name);
                user.setProjectName(LoginStateHelper.getLoginInfo().projectName);
                user.setTelephone(LoginStateHelper.getLoginInfo().telephone);
                user.setProjectCode(LoginStateHelper.getLoginInfo().projectCode);
                QCloudSDk.getInstance().login(context, user);
            }
            CloudTalkLauncher.registerListener(cloudTalkPageCallback = new CallListener() {
                @Override
                public void onCloudTalkPageFinish(String s) {

                    Log.i("CloudTalk", "onCloudTalkPageFinish reason:" + s);

                    // Only the reason "open_door_failed" sends the user to the login route and
                    // clears the login state; any other reason is just logged.
                    if ("open_door_failed".equals(s)) {
                        ARouter.getInstance().build("/yz_appLogin/login").navigation();
                        LoginStateHelper.logout();
                    }
                }

                @Override
                public void onUserHangup(String s, boolean isCall, CallTypeBean bean) {
                    // Only hang-ups whose id contains "-staffphone-" or "-staffweb-" open the
                    // satisfaction page; CLEAR_TOP plus SINGLE_TOP reuse an existing instance
                    // instead of stacking a new one.
                    if (s.contains("-staffphone-") || s.contains("-staffweb-")) {
                        ARouter.getInstance()
                                .build("/tencent/SatisfactionActivity")
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                .withString("projectCode", bean.getProjectCode())
                                .withString("uid", UserKeyHelper.getUserKey())
                                .withBoolean("isCall", isCall).navigation();
                    }

                }
            });
        } catch (Exception e) {
            FileUtils.writeToFile(FileUtils.cacheDir + File.separator + "startQCloudService.log","云对讲启动错误--->\n" + e.getMessage() +"\n");
            Log.d("print", "startQCloudService: 云对讲启动错误-->" + e.getMessage());
        }
    }

    public static void unbindQCloudService(Context context, ServiceConnection connection) {
        // With a null connection nothing is unbound and the listener stays registered.
        if (connection != null) {
            context.unbindService(connection);
            CloudTalkLauncher.unregisterListener(cloudTalkPageCallback);
        }
    }
}
