/*
 * Shows a submit-success screen whose only button opens the application list and closes this
 * screen.
 */
package com.obdafen.module_renovation.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.module_renovation.R;
import com.obdafen.module_renovation.databinding.RenovationActivityUploadSuccessBinding;

public class RenovationUploadSuccessActivity extends BaseTitleActivity<RenovationActivityUploadSuccessBinding> {

    private Button toListButton;

    @Override
    public void onClick(View v) {
        // The view is matched by reference, so only the stored check button opens the list.
        if (v == toListButton) {
            Intent intent = new Intent(RenovationUploadSuccessActivity.this, RenovationApplyListActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void initData() {
        toListButton = binding.renovationBtnCheck;

        toListButton.setOnClickListener(this);
        titleText.setText(BaseApplication.getAppString(R.string.renovation_submit_success));
        lineView.setVisibility(View.GONE);

    }
}
