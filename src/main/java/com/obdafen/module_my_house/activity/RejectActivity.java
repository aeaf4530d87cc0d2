/*
 * Shows a rejected house application. rejectFlag from the "isReject" extra picks the data source:
 * 0 reads a ManagerVo item and hides the reapply layout, and 1 reads a CertifiedVo item and shows
 * that layout. initData binds the views and reads the extras, and setListeners fills the texts
 * from them. The apply-again button opens ApplyHouseActivity and closes this screen.
 */
package com.obdafen.module_my_house.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.module_my_house.bean.CertifiedVo;
import com.obdafen.module_my_house.bean.ManagerVo;
import com.obdafen.module_my_house.databinding.HouseActivityRejectBinding;

/**
 * 我的房屋：被驳回界面
 */

public class RejectActivity extends BaseTitleActivity<HouseActivityRejectBinding> {
    private int examineObject;
    private String refuseReason;
    private String roomName;
    private String projectName;
    private TextView roomText;
    private TextView projectText;
    private TextView fullNameText;
    private TextView examineText;
    private TextView refuseReasonText;
    private Button applyAgainButton;
    private RelativeLayout rejectedLayout;
    private CertifiedVo.Item certifiedItem;
    private ManagerVo.Item managerItem;
    private TextView statusText;
    /**
     * Defaults to -1 when the extra is missing. In that case neither branch in setListeners runs
     * and the shared fields keep their default values.
     */
    private int rejectFlag;

    @Override
    protected void setListeners() {
        // Only the item that matches the flag is read, so the other parcelable extra may be
        // absent.
        if (rejectFlag == 0){
            titleText.setText("已驳回");
            rejectedLayout.setVisibility(View.GONE);
            projectName = managerItem.getProjectName();
            roomName = managerItem.getRoomName();
            examineObject = managerItem.getExamineObject();
            refuseReason = managerItem.getRefuseReason();
        }else if (rejectFlag == 1){
            titleText.setText("被驳回");
            rejectedLayout.setVisibility(View.VISIBLE);
            projectName = certifiedItem.getProjectName();
            roomName = certifiedItem.getRoomName();
            examineObject = certifiedItem.getExamineObject();
            refuseReason = certifiedItem.getRefuseReason();
        }
        projectText.setText(projectName);
        roomText.setText(roomName);
        // Project and room names are joined directly, with no separator, e.g. "Park" and "1201"
        // give "Park1201".
        fullNameText.setText(projectName+roomName);
        // Any value other than 1 is shown as the property object, including the default 0 when no
        // branch ran.
        if (examineObject == 1){
            examineText.setText("审批对象：业主");
        }else {
            examineText.setText("审批对象：物业");
        }
        refuseReasonText.setText("驳回原因："+refuseReason);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == applyAgainButton){
            startActivity(new Intent(RejectActivity.this, ApplyHouseActivity.class));
            finish();
        }
    }

    @Override
    protected void initData() {
        projectText = binding.projectName;
        statusText = binding.buildName;
        roomText = binding.buildUnit;
        fullNameText = binding.fullName;
        examineText = binding.examination;
        refuseReasonText = binding.reason;
        applyAgainButton = binding.submitButton;
        rejectedLayout = binding.submitLayout;

        // Both extras are read without a check. setListeners then uses only the one that the flag
        // selects.
        certifiedItem = getIntent().getParcelableExtra("mCertifiedVo");
        managerItem = getIntent().getParcelableExtra("mManagerVos");
        rejectFlag = getIntent().getIntExtra("isReject", -1);
        lineView.setVisibility(View.GONE);
        // A TextView must be selected for marquee scrolling to run.
        roomText.setSelected(true);
    }

    @Override
    protected void afterInit() {
        applyAgainButton.setOnClickListener(this);
    }


}
