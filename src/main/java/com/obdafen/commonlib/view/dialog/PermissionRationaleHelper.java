/*
 * Turns a permission rationale into the host activity's confirm dialog. Each button callback
 * closes the dialog and then cancels or resumes the pending request. The context must be a
 * BaseActivity, or the casts throw ClassCastException.
 */
package com.obdafen.commonlib.view.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.obdafen.commonlib.R;
import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.base.BaseActivity;
import com.yanzhenjie.permission.Rationale;

/**
 * 自定义权限提示框
 */
public class PermissionRationaleHelper {
    /**
     * 权限提示框
     */
    public void showRationale(@NonNull Context context, Rationale request) {
        ((BaseActivity) context).showConfirmDialog(BaseApplication.getAppString(R.string.common_permission_title_permission_rationale),
                BaseApplication.getAppString(R.string.common_permission_message_permission_rationale),
                BaseApplication.getAppString(R.string.common_permission_go_on),
                BaseApplication.getAppString(R.string.common_cancel), () -> {
                    ((BaseActivity) context).dismissConfirmDialog();
                    // First callback: the request is cancelled after the dialog closes.
                    request.cancel();
                }, () -> {
                    ((BaseActivity) context).dismissConfirmDialog();
                    // Second callback: the request resumes after the dialog closes.
                    request.resume();
                });
    }
}
