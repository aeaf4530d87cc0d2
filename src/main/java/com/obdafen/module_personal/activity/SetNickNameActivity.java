/*
 * Puts the current nickname from the intent up for editing and, on submit, sends the trimmed text
 * to the server with the stored user id and token. Only in the success callback is the new
 * nickname written into the stored login info and the screen closed.
 */
package com.obdafen.module_personal.activity;

import android.view.View;

import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.bean.KingdeeTokenVo;
import com.obdafen.commonlib.bean.LoginInfoBean;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.module_personal.api.PersonalApi;
import com.obdafen.module_personal.databinding.PersonalActivitySetNickNameBinding;

/**
 * 修改昵称: opened from MyInfoActivity with the shown nickname ("mUserInfoNikename"); saves it with
 * updateUserInfo and keeps it in the stored login info, which MyInfoActivity reads again on return.
 */
public class SetNickNameActivity extends BaseTitleActivity<PersonalActivitySetNickNameBinding> {

    @Override
    protected void initData() {
        titleText.setText("修改昵称");
        // A missing extra gives null, which leaves the field empty.
        binding.modifyNikename.setText(getIntent().getStringExtra("mUserInfoNikename"));
    }

    @Override
    protected void afterInit() {
        binding.modifyNikenameSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.modifyNikenameSubmit) {
            // Trimmed, so a name of only spaces counts as empty and is rejected before any
            // request.
            String nickName = binding.modifyNikename.getText().toString().trim();
            if (StringUtils.isEmpty(nickName)) {
                ToastUtils.showDefaultToast("请输入昵称");
                return;
            }
            LoginInfoBean loginInfo = LoginStateHelper.getLoginInfo();
            // Only the nickname argument is filled; the two other profile arguments are passed as
            // null.
            PersonalApi.updateUserInfo(loginInfo.id, loginInfo.token, null, nickName, null, new HttpHandler<KingdeeTokenVo>() {
                @Override
                public void onSuccess(ServerTip tip, KingdeeTokenVo data) {
                    ToastUtils.showSuppressedToast("修改成功");
                    // Reads the login info afresh instead of reusing loginInfo, then saves it so
                    // later reads return the new name.
                    LoginInfoBean info = LoginStateHelper.getLoginInfo();
                    info.nickName = nickName;
                    LoginStateHelper.saveLoginInfo(info);
                    // Closes only after the stored info has been saved.
                    finish();
                }
            });
        }
    }
}
