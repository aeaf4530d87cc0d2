/*
 * Shows a pending-review screen for one certification record passed in the launching Intent.
 * initData binds the views, sets the title and reads the record. setListeners then fills the
 * project, room, combined-name and reviewer labels from that record. afterInit wires the close
 * label, and a click on it finishes the activity. setListeners reads both the record and the view
 * fields that initData assigns, so it only works if initData has run before it.
 */
package com.obdafen.module_my_house.activity;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.module_my_house.bean.CertifiedVo;
import com.obdafen.module_my_house.databinding.HouseActivityWaitReviewBinding;

/**
 * 等待审核页面
 */

public class WaitReviewActivity extends BaseTitleActivity<HouseActivityWaitReviewBinding> {

    private CertifiedVo.Item item;
    private String projectName;
    private String roomName;
    private int examineObject;
    private TextView projectNameText, hintText, roomNameText, closeText, fullNameText, examineObjectText;

    @Override
    protected void setListeners() {
        // item comes from the "mCertifiedVo" extra. getParcelableExtra returns null when that
        // extra is absent, and these getter calls would then throw.
        projectName = item.getProjectName();
        roomName = item.getRoomName();
        examineObject = item.getExamineObject();

        projectNameText.setText(projectName);
        roomNameText.setText(roomName);
        // The two names are joined with no separator, so project "A" and room "101" show as
        // "A101".
        fullNameText.setText(projectName + roomName);
        // Only value 1 shows the owner (业主) as the reviewer. Every other value, including 0, shows
        // property management (物业).
        if (examineObject == 1) {
            examineObjectText.setText("审批对象：业主");
        } else {
            examineObjectText.setText("审批对象：物业");
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Only the close label is handled here; every click is still passed to super.onClick
        // first.
        if (view == closeText) {
            finish();
        }
    }

    @Override
    protected void initData() {

        projectNameText = binding.waitReviewProjectName;
        hintText = binding.waitReviewBuildName;
        roomNameText = binding.waitReviewBuildUnit;
        closeText = binding.waitReviewText;
        fullNameText = binding.waitReviewFullName;
        examineObjectText = binding.waitReviewExamination;

        titleText.setText("申请中");
        item = getIntent().getParcelableExtra("mCertifiedVo");
        // Underlines the close label so it reads as a link.
        closeText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        lineView.setVisibility(View.GONE);
        // Selecting the view lets it run a marquee if its layout enables one.
        roomNameText.setSelected(true);
    }

    @Override
    protected void afterInit() {
        closeText.setOnClickListener(this);
    }

}
