/*
 * Process-wide SDK settings singleton backed by PrefsUtil storage. init must run first, because
 * the static appContext it stores is used by every stored read and write. The logged-in User is
 * cached in memory and persisted. The telephone, project name and project code getters read from
 * that User and fall back to their own fields only when no user is cached or stored. The two app
 * ids and the debug flag live only in storage, and the default tcrtc id depends on the debug flag.
 */
package com.obdafen.qcloudsdk.config;

import android.content.Context;

import com.obdafen.qcloudsdk.net.vo.User;
import com.obdafen.qcloudsdk.util.PrefsUtil;

public class SdkConfig {
    private static Context appContext;

    /**
     * 初始化的同时，需要开启
     *
     * @param context
     */
    public void init(Context context) {
        appContext = context.getApplicationContext();
    }

    private String telephone;
    private String projectCode;
    private String projectName;

    private User user;

    public void setUser(User user) {
        this.user = user;
        // A null user clears only the memory copy; storage keeps the previous user, so the next
        // getUser reloads it.
        if (user != null) {
            PrefsUtil.putSerializable(appContext, "cloud_sdk_sp_key_user", user);
        }
    }

    public User getUser() {
        // Storage is read only while no user is held in memory; the loaded user is then kept.
        if (user == null) {
            user = (User) PrefsUtil.getSerializable(appContext, "cloud_sdk_sp_key_user");
        }
        return user;
    }

    //获取电话号
    public String getTelephone() {
        User u = getUser();
        if (u != null) {
            return u.getTelephone();
        } else {
            return telephone;
        }
    }

    public String getProjectName() {
        User u = getUser();
        if (u != null) {
            return u.getProjectName();
        } else {
            return projectName;
        }
    }

    public String getProjectCode() {
        User u = getUser();
        if (u != null) {
            return u.getProjectCode();
        } else {
            return projectCode;
        }
    }

    private static class InstanceHolder {
        private final static SdkConfig instance = new SdkConfig();
    }

    public static SdkConfig getInstance() {
        return InstanceHolder.instance;
    }


    public void setTcimId(int tcimId) {
        PrefsUtil.putValue(appContext, "cloud_sdk_sp_key_tcim_id", tcimId);
    }

    public int getTcimId() {
        isDebug();
        return PrefsUtil.getInt(appContext, "cloud_sdk_sp_key_tcim_id", 1400677520);
    }

    public void setTcrtcId(int tcrtcId) {
        PrefsUtil.putValue(appContext, "cloud_sdk_sp_key_tcrtc_id", tcrtcId);
    }

    public int getTcrtcId() {
        // Used only when no value is stored; which default applies follows isDebug().
        int defaultValue = isDebug() ? 1400158316 : 1400121679;
        return PrefsUtil.getInt(appContext, "cloud_sdk_sp_key_tcrtc_id", defaultValue);
    }

    public void setDebug(boolean debug) {
        PrefsUtil.putValue(appContext, "cloud_sdk_sp_key_debug", debug);
    }

    public boolean isDebug() {
        return PrefsUtil.getBoolean(appContext, "cloud_sdk_sp_key_debug", false);
    }

    long startTime = 0;

    public void markStartTime() {
        long crtTime = System.currentTimeMillis();
        // Only the first call records a time; later calls leave startTime unchanged.
        if (startTime == 0) {
            startTime = crtTime;
        }
    }

    private SdkConfig() {
    }
}
