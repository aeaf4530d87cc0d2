/*
 * Shows one invited visitor car, read as a serialized RecordsBean from the launching intent in
 * setListeners. The car's in/out status picks the header background and icon and decides whether
 * the edit button is visible. The edit button reopens the add/edit screen with type 1 and the same
 * bean. initData binds the views that setListeners fills and afterInit wires, so it has to run
 * before both.
 */
package com.obdafen.module_parking_payment.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.module_parking_payment.R;
import com.obdafen.module_parking_payment.bean.InviteVisitorCarBean;
import com.obdafen.module_parking_payment.databinding.ParkingActivityInvitatedVisitorCarDetailBinding;
import com.obdafen.module_parking_payment.view.itemview.LinearItemView;
import com.obdafen.picturelib.helper2.DateUtils;

public class InviteVisitorCarDetailActivity extends BaseTitleActivity<ParkingActivityInvitatedVisitorCarDetailBinding> {

    /**
     * Set from the intent in setListeners and passed on unchanged when editing.
     */
    private InviteVisitorCarBean.RecordsBean recordsBean;

    private TextView editButton;
    private ConstraintLayout headerLayout;
    private TextView plateText;
    private TextView carTypeText;
    private ImageView statusIcon;
    private LinearItemView ownerItem;
    private LinearItemView mobileItem;
    private LinearItemView timeItem;
    private TextView reasonText;

    @Override
    protected void initData() {
        titleText.setText(BaseApplication.getAppString(R.string.parking_invitated_visitor_car_detail));

        editButton = binding.tvRevise;
        headerLayout = binding.clHeader;
        plateText = binding.tvCarNumber;
        carTypeText = binding.tvCarType;
        statusIcon = binding.ivComingType;
        ownerItem = binding.viewCarOwnerName;
        mobileItem = binding.viewCarOwnerTelephone;
        timeItem = binding.viewVisitorTime;
        reasonText = binding.tvVisitorReason;

    }

    @Override
    public void onClick(View v) {
        if (v == backLayout) {
            finish();
        } else if (v == editButton) {
            Intent intent = new Intent(this, AddInviteVisitorCarDetailActivity.class);
            intent.putExtra("recordsBean", recordsBean);
            //1:编辑
            intent.putExtra("type", 1);
            startActivity(intent);
        }
    }

    @Override
    protected void setListeners() {
        Intent intent = getIntent();
        if (intent != null) {
            recordsBean = (InviteVisitorCarBean.RecordsBean) intent.getSerializableExtra("recordsBean");
            // Status "1" uses the not-coming header and may allow editing. "2" and "3" use their
            // own header and icon and always hide edit. Any other value leaves the header, icon
            // and button as the layout defines them.
            switch (recordsBean.getInOutStatus()) {
                case "1":
                    headerLayout.setBackground(BaseApplication.getAppDrawable(R.drawable.parking_bg_invitated_visitor_car_header_no_coming));
                    statusIcon.setImageResource(R.drawable.parking_icon_visitor_detail_not_coming);
                    // The current time is formatted with the common_date_rule pattern, and
                    // DateUtils.isLaterDate compares the visit end time with it using that same
                    // pattern. When it returns true the edit button is hidden; otherwise it is
                    // shown.
                    if (DateUtils.isLaterDate(recordsBean.getVisitEndTime(), DateUtils.formatNow(BaseApplication.getAppString(R.string.common_date_rule)), BaseApplication.getAppString(R.string.common_date_rule))) {
                        editButton.setVisibility(View.GONE);
                    } else {
                        editButton.setVisibility(View.VISIBLE);
                    }
                    break;
                case "2":
                    headerLayout.setBackground(BaseApplication.getAppDrawable(R.drawable.parking_bg_invitated_visitor_car_header_coming_already));
                    statusIcon.setImageResource(R.drawable.parking_icon_visitor_detail_coming_already);
                    editButton.setVisibility(View.GONE);
                    break;
                case "3":
                    headerLayout.setBackground(BaseApplication.getAppDrawable(R.drawable.parking_bg_invitated_visitor_car_header_leaving));
                    statusIcon.setImageResource(R.drawable.parking_icon_visitor_detail_leaving);
                    editButton.setVisibility(View.GONE);
                    break;
            }

            // The plate goes through StringUtils.formatPlateNumber before display.
            plateText.setText(StringUtils.formatPlateNumber(recordsBean.getPlateNumber()));
            carTypeText.setText(recordsBean.getCarTypeName());
            // The car type line is hidden when the name is null or empty.
            carTypeText.setVisibility(!TextUtils.isEmpty(recordsBean.getCarTypeName()) ? View.VISIBLE : View.GONE);
            ownerItem.setPropertyText(recordsBean.getOwnerName());
            mobileItem.setPropertyText(recordsBean.getMobile());
            // Begin and end times are inserted, in that order, into the parking_visitor_car_time_2
            // format string.
            timeItem.setPropertyText(String.format(BaseApplication.getAppString(R.string.parking_visitor_car_time_2), recordsBean.getVisitBeginTime(), recordsBean.getVisitEndTime()));
            reasonText.setText(recordsBean.getVisitReason());
        }
    }

    @Override
    protected void afterInit() {
        // Only the edit button gets a listener here, although onClick also handles backLayout.
        editButton.setOnClickListener(this);
    }
}
