package com.obdafen.commonlib.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obdafen.commonlib.R;
import com.obdafen.commonlib.bean.notifation.NotificationDialogBean;
import com.obdafen.commonlib.databinding.CommonLoginActivityLogoutDialogBinding;
import com.obdafen.commonlib.router.ProviderManager;
import com.obdafen.commonlib.view.dialog.ConfirmDialog;

/**
 * Shown when the server ends the session (400/401) and for the push's notices (extra KEY_NOTICE: LOGOUT with its
 * message, a questionnaire, a community activity): a dialog over an empty screen. Its confirm button leads to the
 * notice's router or screen (clazz, given this intent's extras), else to the login screen.
 */
public class RLogoutDialogActivity extends Activity {
    public static final String KEY_NOTICE = "notice";

    private ConfirmDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(CommonLoginActivityLogoutDialogBinding.inflate(getLayoutInflater()).getRoot());
        NotificationDialogBean notice = (NotificationDialogBean) getIntent().getSerializableExtra(KEY_NOTICE);
        if (notice == null) {
            notice = new NotificationDialogBean().setTitle(getString(R.string.common_logout_title))
                    .setPushMsg(getString(R.string.common_logout_message)).setOnlyConfirm(true);
        }
        NotificationDialogBean shown = notice;
        dialog = new ConfirmDialog(this, notice.getTitle(), notice.getPushMsg(), notice.getRightBtnText(),
                notice.getLeftBtnText(), this::close, () -> {
                    if (shown.getRouter() != null) {
                        ARouter.getInstance().build(shown.getRouter()).navigation();
                    } else if (shown.getClazz() != null) {
                        startActivity(new Intent().setClassName(this, shown.getClazz()).putExtras(getIntent()));
                    } else {
                        ProviderManager.getInstance().getAppProvider().startLogin();
                    }
                    close();
                });
        dialog.setYesTextColor(notice.getRightBtnColor()).setNoTextColor(notice.getLeftBtnColor())
                .setBackCancelable(false).setOutsideCancelable(false);
        if (notice.isOnlyConfirm()) {
            dialog.showWithoutNegative();
        } else {
            dialog.show();
        }
    }

    private void close() {
        dialog.dismiss();
        finish();
    }
}
