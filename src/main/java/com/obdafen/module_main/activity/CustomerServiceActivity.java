/*
 * Opens the customer service dialog as soon as data is set up and maps its buttons to actions:
 * close dismisses the dialog and ends the activity, call asks for the phone-call permission and
 * then opens the dialer.
 */
package com.obdafen.module_main.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;

import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.base.BaseFuncActivity;
import com.obdafen.commonlib.utils.PermissionUtil;
import com.obdafen.module_main.R;
import com.obdafen.module_main.dialog.CustomerServiceDialog;
import com.obdafen.module_main.databinding.MainActivityCustomerServiceBinding;

/**
 * Description : 客服中心
 */
public class CustomerServiceActivity extends BaseFuncActivity<MainActivityCustomerServiceBinding> {

    private CustomerServiceDialog dialog;

    @Override
    protected void initData() {

        dialog = new CustomerServiceDialog(this);
        dialog.setOnDialogCallListener(() -> {
            requestCallPermission();
        });
        dialog.setOnDialogCloseListener(()->{
            dialog.dismiss();
            finish();
        });
        dialog.show();
    }

    private void requestCallPermission(){
        // The grant result goes straight to dialPhone, which decides from the grant results
        // whether to dial.
        PermissionUtil.requestPermissions(this, (granted, grantResults) -> dialPhone(grantResults),
                new String[]{Manifest.permission.CALL_PHONE});

    }

    /**
     * 拨打客服热线电话
     */
    private void dialPhone(int... grantResults) {
        // The dialer opens only when checkPermissions accepts the results; ACTION_DIAL with a tel:
        // URI shows the dialog's number without placing the call.
        if (checkPermissions(BaseApplication.getAppString(R.string.common_permission_phone), grantResults)) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + dialog.getPhoneNumber());
            intent.setData(data);
            startActivity(intent);
        }
    }

}
