/*
 * Lets the user refuse a pending sub-account authorization and give a typed reason. initData reads
 * the login token and the parcelable manager item from the intent, and attaches the length watcher
 * that the constructor built. A click on submit sends the trimmed reason through the authorize API
 * with the refuse type. On success the screen posts an enabled FlagHolder on EventBus and returns
 * to MyResidentActivity.
 */
package com.obdafen.module_my_house.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.config.Constants;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.http.resp.BaseResult;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.module_my_house.api.MyHouseApi;
import com.obdafen.module_my_house.bean.ManagerVo;
import com.obdafen.module_my_house.databinding.HouseActivityRefuseAuthorBinding;
import com.obdafen.module_my_house.flag.FlagHolder;

import org.greenrobot.eventbus.EventBus;

/**
 * 拒绝授权界面
 */

public class RefuseAuthorActivity extends BaseTitleActivity<HouseActivityRefuseAuthorBinding> {

    private EditText reasonInput;
    private TextWatcher lengthWatcher;
    private String token;
    /**
     * Read from the "mManagerVoItem" extra, and its id names the record being refused, so the
     * submit click needs it to be non-null.
     */
    private ManagerVo.Item managerItem;

    /**
     * type only picks the toast text on success: 1 and 2 show the same grant text, 3 shows
     * refusal, 4 shows cancel, and any other value shows no toast. Only onSuccess is overridden
     * here.
     */
    private void submitAuthorize(String token, int id, String realName, String idCode, String mapperReason, final int type){
        MyHouseApi.authorizeSubAccount(token, id, realName, idCode, mapperReason, type, new HttpHandler<BaseResult>() {
            @Override
            public void onSuccess(ServerTip tip, BaseResult result) {
                if (type == 1){
                    ToastUtils.showSuppressedToast("授权成功");
                }else if (type == 2){
                    ToastUtils.showSuppressedToast("授权成功");
                }else if (type == 3){
                    ToastUtils.showSuppressedToast("拒绝授权");
                }else if (type == 4){
                    ToastUtils.showSuppressedToast("取消授权");
                }
                // A new FlagHolder with enabled set is published for any EventBus subscriber to
                // react to.
                FlagHolder flagHolder = new FlagHolder();
                flagHolder.setEnabled(true);
                EventBus.getDefault().post(flagHolder);
                // CLEAR_TOP with SINGLE_TOP goes back to an existing MyResidentActivity in the
                // task, drops the screens above it and reuses that instance. finish then closes
                // this screen as well.
                Intent intent = new Intent(RefuseAuthorActivity.this, MyResidentActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.submitButton){
            // Real name and ID code are always sent as empty strings. Only the manager id and the
            // trimmed reason vary, and an empty reason is sent as it is.
            submitAuthorize(token, managerItem.getId(), "", "", reasonInput.getText().toString().trim(), Constants.REFUSE_TYPE);
        }
    }

    @Override
    protected void initData() {
        rightText.setText("拒绝授权");
        token = LoginStateHelper.getLoginInfo().token;
        managerItem = getIntent().getParcelableExtra("mManagerVoItem");
        reasonInput = binding.reasonEditText;
        reasonInput.addTextChangedListener(lengthWatcher);
    }

    @Override
    protected void afterInit() {
        //点击提交按钮
        binding.submitButton.setOnClickListener(this);
    }

    /**
     * The watcher is built at construction, so the field is set before initData attaches it.
     */
    public RefuseAuthorActivity() {
        //设置输入的范围
        lengthWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This only warns and never cuts the text. With 141 characters, each further edit
                // toasts again, and submit still sends the full text.
                if (s.toString().length()>140){
                    ToastUtils.showSuppressedToast("文字超出长度范围");
                }
            }
        };
    }
}
