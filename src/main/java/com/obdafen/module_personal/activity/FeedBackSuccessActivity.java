/*
 * Success screen opened after feedback is submitted; it only sets its title from the
 * personal_feedback_success string resource.
 */
package com.obdafen.module_personal.activity;

import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.module_personal.R;
import com.obdafen.module_personal.databinding.PersonalActivityFeedBackSuccessBinding;

public class FeedBackSuccessActivity extends BaseTitleActivity<PersonalActivityFeedBackSuccessBinding> {
    @Override
    protected void initData() {
        titleText.setText(BaseApplication.getAppString(R.string.personal_feedback_success));
    }
}
