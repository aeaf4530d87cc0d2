package com.obdafen.commonlib.config2;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.app.RLogoutDialogActivity;
import com.obdafen.commonlib.bean.LoginInfoBean;
import com.obdafen.commonlib.bean.Project;
import com.obdafen.commonlib.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The logged-in user (the login reply, LoginInfoBean), kept in the "config" preferences and in
 * memory. Logged out, getLoginInfo() answers an empty bean (token null).
 */
public class LoginStateHelper {
    private static final String KEY_LOGIN_INFO = "loginInfo";

    private static LoginInfoBean loginInfo;

    public static synchronized LoginInfoBean getLoginInfo() {
        if (loginInfo == null) {
            String json = PreferenceUtils.getString(BaseApplication.getInstance(), KEY_LOGIN_INFO, "");
            if (!TextUtils.isEmpty(json)) {
                try {
                    loginInfo = JSON.parseObject(json, LoginInfoBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (loginInfo == null) {
                loginInfo = new LoginInfoBean();
            }
        }
        return loginInfo;
    }

    /**
     * Stores the result of a login reply (the user as JSON).
     */
    public static void saveLoginResponse(String json) {
        saveLoginInfo(JSON.parseObject(json, LoginInfoBean.class));
        // logged in again: pushes are handled again (the login screen set the exit flag)
        BaseApplication.getInstance().setExit(false);
    }

    public static synchronized void saveLoginInfo(LoginInfoBean info) {
        loginInfo = info;
        PreferenceUtils.putValue(BaseApplication.getInstance(), KEY_LOGIN_INFO, JSON.toJSONString(info));
    }

    public static synchronized void clearLoginInfo() {
        loginInfo = null;
        PreferenceUtils.remove(BaseApplication.getInstance(), KEY_LOGIN_INFO);
    }

    public static void logout() {
        clearLoginInfo();
    }

    /**
     * Tells the user that the session is over (signed in elsewhere or expired); the dialog leads to
     * the login screen.
     */
    public static void showLogoutDialog() {
        Intent intent = new Intent(BaseApplication.getInstance(), RLogoutDialogActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        BaseApplication.getInstance().startActivity(intent);
    }

    /**
     * The projects (communities) of the user, from the login reply.
     */
    public static List<Project> getProjectList() {
        String json = getLoginInfo().projectList;
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        try {
            List<Project> list = JSON.parseArray(json, Project.class);
            return list != null ? list : new ArrayList<>();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * Makes the project the current one of the logged-in user.
     */
    public static void saveProject(Project project) {
        LoginInfoBean info = getLoginInfo();
        info.projectCode = project.getCode();
        info.projectName = project.getProName();
        info.projectId = project.getProId();
        info.nodeType = project.getNodeType();
        info.nodeId = project.getNodeID();
        info.entranceCode = project.getEntranceCode();
        info.talkbackType = project.getTalkbackType();
        info.isWorkStation = project.isWorkstation();
        info.personTripH5 = project.isPersonTripH5();
        saveLoginInfo(info);
    }
}
