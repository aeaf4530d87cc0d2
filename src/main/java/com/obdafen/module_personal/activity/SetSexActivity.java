/*
 * Lets the user change their sex. initData preselects the radio button that matches the sex passed
 * in, and afterInit wires the submit button. onClick checks that a choice exists and sends it with
 * updateUserInfo. Once the server accepts it, onClick writes the choice into the saved login info
 * and closes.
 */
package com.obdafen.module_personal.activity;

import android.view.View;

import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.bean.KingdeeTokenVo;
import com.obdafen.commonlib.bean.LoginInfoBean;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.module_personal.api.PersonalApi;
import com.obdafen.module_personal.databinding.PersonalActivitySetSexBinding;

/**
 * 修改性别: opened from MyInfoActivity with the shown sex ("mUserInfoSex", 男/女/未设置); saves it with
 * updateUserInfo as "true" (男) or "false" (女), the form the stored login info keeps it in.
 */
public class SetSexActivity extends BaseTitleActivity<PersonalActivitySetSexBinding> {

    @Override
    protected void initData() {
        titleText.setText("修改性别");
        // Any other value, such as 未设置 or a missing extra, leaves both buttons unchecked, so the
        // user must pick one before submitting.
        String sex = getIntent().getStringExtra("mUserInfoSex");
        if ("男".equals(sex)) {
            binding.modifySexMen.setChecked(true);
        } else if ("女".equals(sex)) {
            binding.modifySexWomen.setChecked(true);
        }
    }

    @Override
    protected void afterInit() {
        binding.modifySexSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.modifySexSubmit) {
            int checked = binding.modifySexRadio.getCheckedRadioButtonId();
            // View.NO_ID means no button in the group is checked, and submitting then only shows a
            // toast.
            if (checked == View.NO_ID) {
                ToastUtils.showDefaultToast("请选择性别");
                return;
            }
            // Example: with the men button checked this gives "true", and with any other checked
            // button it gives "false".
            String sex = String.valueOf(checked == binding.modifySexMen.getId());
            LoginInfoBean loginInfo = LoginStateHelper.getLoginInfo();
            // Nothing in this handler runs on failure, so the stored sex changes only after the
            // server accepts the update.
            PersonalApi.updateUserInfo(loginInfo.id, loginInfo.token, null, null, sex, new HttpHandler<KingdeeTokenVo>() {
                @Override
                public void onSuccess(ServerTip tip, KingdeeTokenVo data) {
                    ToastUtils.showSuppressedToast("修改成功");
                    LoginInfoBean info = LoginStateHelper.getLoginInfo();
                    info.sex = sex;
                    LoginStateHelper.saveLoginInfo(info);
                    finish();
                }
            });
        }
    }
}
