/*
 * Lets fragments use the host activity's loading and confirm dialogs by casting getActivity() to
 * BaseActivity and forwarding each call. The call is skipped when the fragment is detached or the
 * activity is finishing. Also offers a back action through the activity's fragment stack, a
 * shortcut to the app settings page, and a permission-status check that follows the activity's
 * rules. The host must be a BaseActivity, or the casts throw.
 */
package com.obdafen.commonlib.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.gyf.immersionbar.components.ImmersionFragment;
import com.obdafen.commonlib.R;
import com.obdafen.commonlib.status.StatusCallback;
import com.obdafen.commonlib.view.dialog.ConfirmDialog;

/**
 * Base class for common Fragment functionality.
 **/
public abstract class BaseFragment extends ImmersionFragment implements StatusCallback {
    public void onStatusChanged(int status, String msg) {
    }

    /**
     * When no usable message is given, BaseActivity.showLoading shows its default loading text.
     */
    public void showLoading(boolean cannelable, boolean backPressCancelable, String... messages) {
        BaseActivity activity = (BaseActivity)this.getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.showLoading(cannelable, backPressCancelable, messages);
        }

    }

    /**
     * Neither a tap outside nor the back button can dismiss this loading dialog.
     */
    public void showNonCancelableLoading(String msg) {
        BaseActivity activity = (BaseActivity)this.getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.showNonCancelableLoading(msg);
        }

    }

    public void showLoading(String message) {
        this.showNonCancelableLoading(message);
    }

    public void showLoading() {
        // The null reaches the activity as a one-element array holding null, which BaseActivity
        // treats as empty and replaces with the default text.
        this.showNonCancelableLoading(null);
    }

    public void dismissLoading() {
        this.dismissLoadingDialog();
    }

    public void dismissConfirmDialog() {
        BaseActivity activity = (BaseActivity)this.getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.dismissConfirmDialog();
        }

    }

    public void dismissLoadingDialog() {
        BaseActivity activity = (BaseActivity)this.getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.hideLoading();
        }

    }

    protected void openAppSettings() {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // getActivity() is used without a null check, so the fragment must be attached.
        Uri uri = Uri.parse("package:" + this.getActivity().getPackageName());
        intent.setData(uri);
        this.startActivity(intent);
    }

    /**
     * Always returns true. Any exception is swallowed, for example when the fragment is detached
     * or the host is not a BaseActivity.
     */
    public boolean goBack() {
        try {
            ((BaseActivity)this.getActivity()).backToPreviousFragment(this);
        } catch (Exception e) {
        }

        return true;
    }

    public void showConfirmDialog(String title, String content, String yesText, String noText, ConfirmDialog.CancelListener cancelListener, ConfirmDialog.ConfirmListener confirmListener) {
        BaseActivity activity = (BaseActivity)this.getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.showConfirmDialog(title, content, yesText, noText, cancelListener, confirmListener);
        }

    }

    public void showAlertDialog(String title, String content, String yesText, ConfirmDialog.ConfirmListener confirmListener) {
        BaseActivity activity = (BaseActivity)this.getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.showAlertDialog(title, content, yesText, confirmListener);
        }

    }

    /**
     * Follows the same rules as BaseActivity.requestPermissions. Empty input returns true. A 0
     * returns false at once from API 23 and only marks denied below it. A 2 shows the settings
     * dialog, and the result is false.
     */
    public boolean checkPermissions(String msg, int... permissionStatus) {
        boolean permissionOk = true;
        if (permissionStatus != null && permissionStatus.length != 0) {
            boolean denied = false;
            boolean alwaysDenied = false;
            boolean versionLower23 = Build.VERSION.SDK_INT < 23;

            for (int status : permissionStatus) {
                if (status == 0) {
                    if (versionLower23) {
                        denied = true;
                    } else {
                        return false;
                    }
                } else if (status == 2) {
                    denied = true;
                    alwaysDenied = true;
                }
            }

            if (alwaysDenied) {
                // The strings come from the fragment's getString, which needs an attached context.
                // The settings button always closes the dialog and then opens the settings page.
                this.showConfirmDialog(this.getString(R.string.common_permission_request_per), msg, this.getString(R.string.common_permission_go_setting), this.getString(R.string.common_cancel), (ConfirmDialog.CancelListener)null, () -> {
                    BaseFragment.this.dismissConfirmDialog();
                    BaseFragment.this.openAppSettings();
                });
                permissionOk = false;
            } else if (denied) {
                permissionOk = false;
            }
        }

        return permissionOk;
    }

    /**
     * Empty override, so this base class sets up no immersion bar itself.
     */
    @Override
    public void initImmersionBar() {
    }
}
