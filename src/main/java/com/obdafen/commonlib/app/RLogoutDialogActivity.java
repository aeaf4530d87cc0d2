package com.obdafen.commonlib.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import com.obdafen.commonlib.R;
import com.obdafen.commonlib.databinding.CommonLoginActivityLogoutDialogBinding;
import com.obdafen.commonlib.router.ProviderManager;

/**
 * Shown when the server ends the session (400/401, push LOGOUT): a dialog over an empty screen;
 * its button leads to the login screen.
 */
public class RLogoutDialogActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(CommonLoginActivityLogoutDialogBinding.inflate(getLayoutInflater()).getRoot());
        new AlertDialog.Builder(this)
                .setTitle(R.string.common_logout_title)
                .setMessage(R.string.common_logout_message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    ProviderManager.getInstance().getAppProvider().startLogin();
                    finish();
                })
                .show();
    }
}
