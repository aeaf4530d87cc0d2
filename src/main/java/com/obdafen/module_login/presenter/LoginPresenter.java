/*
 * Presenter for the login screen, handling third-party login and the update check. In the login
 * path, thirdPartyLogin asks ThreeLoginModel for the platform profile, onLoginComplete picks the
 * account id, and login calls loginThirdParty, then reports 200 on success or the server errorCode
 * on failure. checkVersion reads the installed version, fetches the newest-version JSON, stores
 * its fields, and calls showUpdateDialog. That method picks a forced alert, an optional confirm
 * dialog, or nothing.
 */
package com.obdafen.module_login.presenter;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.status.BasePresenter;
import com.obdafen.commonlib.utils.PreferenceUtils;
import com.obdafen.module_login.R;
import com.obdafen.module_login.activity.LoginActivity;
import com.obdafen.module_login.api.LoginApi;
import com.obdafen.module_login.bean.ThreeParty;

import org.json.JSONObject;

public class LoginPresenter extends BasePresenter<LoginActivity> implements ThreeLoginModel.ThreeLoginListener {
    private String logTag = "";
    private ThreeLoginModel threeLoginModel = new ThreeLoginModel();
    private String versionName;
    private String description;
    private String apkUrl;
    /**
     * newestVersionCode and mustVersionCode stay 0 until checkVersion's response arrives; optInt
     * also gives 0 when a key is missing.
     */
    private int newestVersionCode;
    private String currentVersion;
    private int currentVersionCode;
    private int mustVersionCode;

    public LoginPresenter(LoginActivity view) {
        super(view);
    }

    private void showUpdateDialog(int versionCode) {
        // Only the value 512 leads to a dialog, and checkVersion passes exactly that value.
        if (versionCode == 512) {
            // Example: with mustVersionCode 5 and newestVersionCode 8, an installed 5 gets the
            // forced alert, 6 gets the optional dialog, and 8 gets nothing.
            if (currentVersionCode <= mustVersionCode) {
                view.showAlertDialog(
                        BaseApplication.getAppString(R.string.login_version_update),
                        description,
                        BaseApplication.getAppString(R.string.common_confirm),
                        () -> {
                            // Confirm opens apkUrl with an ACTION_VIEW intent, so whatever app
                            // handles that URI performs the download.
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(apkUrl));
                            view.startActivity(intent);
                            view.dismissConfirmDialog();
                        }
                );
            } else {
                if (currentVersionCode < newestVersionCode) {
                    view.showConfirmDialog(
                            BaseApplication.getAppString(R.string.login_version_update),
                            description,
                            BaseApplication.getAppString(R.string.common_confirm),
                            BaseApplication.getAppString(R.string.common_cancel),
                            () -> {
                                view.dismissConfirmDialog();
                                // Cancelling records true under hideUpdate in preferences.
                                PreferenceUtils.putValue(view, "hideUpdate", true);
                            },
                            () -> {
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(apkUrl));
                                view.startActivity(intent);
                                view.dismissConfirmDialog();
                            }
                    );
                }
            }
        }
    }

    /**
     * Returns the model's shared ThreeParty object, which is filled only after a platform login
     * completes.
     */
    public ThreeParty getThreeParty() {
        return threeLoginModel.getUserInfo();
    }

    public void thirdPartyLogin(SHARE_MEDIA share) {
        threeLoginModel.login(view, view, share, this);
    }

    private void login(String account, String password) {
        view.showNonCancelableLoading(BaseApplication.getAppString(R.string.common_loading));
        LoginApi.loginThirdParty(account, password, new HttpHandler<String>() {
            @Override
            public void onSuccess(ServerTip tip, String body) {
                LoginStateHelper.saveLoginResponse(body);
                // The login response is saved before the view is told about success. 200 goes
                // through the same handler as the error codes.
                view.handleLoginResult(200);
                view.hideLoading();
            }

            @Override
            public void handleError(ServerTip tip) {
                view.handleLoginResult(tip.errorCode);
                view.hideLoading();
            }
        });
    }

    public void checkVersion(String url) {
        currentVersion = BaseApplication.getVersionName(view.getApplicationContext());
        currentVersionCode = BaseApplication.getVersionCode(view.getApplicationContext());
        Log.e(logTag, "" + currentVersion);
        LoginApi.getNewestVersion(url, new HttpHandler<String>() {
            @Override
            public void onSuccess(ServerTip tip, String body) {
                try {
                    Log.e(logTag, "" + body);
                    JSONObject object = new JSONObject(body);
                    apkUrl = object.optString("link");
                    versionName = object.optString("versionNo");
                    description = object.optString("description");
                    newestVersionCode = object.optInt("newstVersionCode");
                    mustVersionCode = object.optInt("mustVersionCode");
                    showUpdateDialog(512);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void handleError(ServerTip tip) {
                super.handleError(tip);
            }
        });
    }

    @Override
    public void onLoginComplete(SHARE_MEDIA share, ThreeParty body) {
        if (SHARE_MEDIA.QQ.equals(share)) {
            // Every platform logs in with the fixed password "1". SINA sends its uid and the
            // others send openid; any other platform does nothing.
            login(body.getOpenid(), "1");
        } else if (SHARE_MEDIA.WEIXIN.equals(share)) {
            login(body.getOpenid(), "1");
        } else if (SHARE_MEDIA.SINA.equals(share)) {
            login(body.getUid(), "1");
        }
    }
}
