/*
 * Shows one indoor mini device passed in the intent extra "indoorMachinesBean": its Wi-Fi name and
 * room name, drawn in dark colours with an online icon when the device is online and in grey with
 * an offline icon otherwise. initData binds the view fields and creates the presenter,
 * setListeners fills and styles those fields, and afterInit registers the clicks. When the device
 * is online, the left title text offers removal, and confirming it calls the presenter's
 * removeDevice. applyTheme shows a toast, posts "MiniDevRefresh" on the default EventBus and
 * closes the screen.
 */
package com.obdafen.module_personal.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.module_personal.R;
import com.obdafen.module_personal.bean.IndoorDevVo;
import com.obdafen.module_personal.databinding.PersonalActivityMinidevDetailBinding;
import com.obdafen.module_personal.presenter.MiniDeviceDetailPresenter;

import org.greenrobot.eventbus.EventBus;

public class MiniDeviceDetailActivity extends BaseTitleActivity<PersonalActivityMinidevDetailBinding> {
    /**
     * Shortcuts to binding views, assigned in initData; setListeners writes to them, so it throws
     * NullPointerException if it runs before initData.
     */
    ImageView statusIcon;
    TextView nameLabel;
    TextView wifiNameText;
    TextView labelText;
    TextView roomNameText;
    Button primaryButton;
    TextView infoText;
    TextView noteText;
    Button removeButton;

    /**
     * The device taken from the intent, which is also passed to removeDevice once removal is
     * confirmed.
     */
    private IndoorDevVo.IndoorMachinesBean indoorMachine;
    private MiniDeviceDetailPresenter deviceManager;

    @Override
    protected void setListeners() {

        // A missing extra leaves this null and the next line throws, so callers must put the bean
        // under this key.
        indoorMachine = getIntent().getParcelableExtra("indoorMachinesBean");
        wifiNameText.setText(indoorMachine.getWifiName());
        roomNameText.setText(indoorMachine.getRoomName());
        // The online flag is a string: only "true", in any letter case, counts as online; any
        // other value takes the offline branch, and a null value throws.
        if (indoorMachine.getOnline().equalsIgnoreCase("true")) {
            //在线
            leftTextView.setVisibility(View.VISIBLE);
            leftTextView.setText("");
            leftTextView.setTextColor(getResources().getColor(R.color.color_598DF3));

            statusIcon.setImageDrawable(BaseApplication.getAppDrawable(R.drawable.personal_mini_dev_online));
            nameLabel.setTextColor(getResources().getColor(R.color.color_333333));
            wifiNameText.setTextColor(getResources().getColor(R.color.color_333333));
            labelText.setTextColor(getResources().getColor(R.color.color_141414));
            roomNameText.setTextColor(getResources().getColor(R.color.color_141414));
            // Both branches hide the same four bottom views, so only the title action, the icon
            // and the colours differ between the two states.
            primaryButton.setVisibility(View.GONE);
            infoText.setVisibility(View.GONE);
            noteText.setVisibility(View.GONE);
            removeButton.setVisibility(View.GONE);
        } else {
            //离线
            leftTextView.setVisibility(View.GONE);
            // With the left title text hidden, an offline device offers no remove action.
            statusIcon.setImageDrawable(BaseApplication.getAppDrawable(R.drawable.personal_mini_dev_offline));
            nameLabel.setTextColor(getResources().getColor(R.color.color_9B9B9B));
            wifiNameText.setTextColor(getResources().getColor(R.color.color_9B9B9B));
            labelText.setTextColor(getResources().getColor(R.color.color_9B9B9B));
            roomNameText.setTextColor(getResources().getColor(R.color.color_9B9B9B));
            primaryButton.setVisibility(View.GONE);
            infoText.setVisibility(View.GONE);
            noteText.setVisibility(View.GONE);
            removeButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Only the left title text is handled here, and it is visible only for an online device.
        if (view == leftTextView) {

            showConfirmDialog("", "", BaseApplication.getAppString(R.string.common_confirm),
                    BaseApplication.getAppString(R.string.common_cancel),
                    null,
                    () -> {
                        // The dialog is closed before the removal request starts.
                        dismissConfirmDialog();
                        deviceManager.removeDevice(indoorMachine);
                    });

        }

    }

    @Override
    protected void initData() {
        titleText.setText("");
        statusIcon = binding.miniDevDetailLogo;
        nameLabel = binding.miniDevDetailNetTitle;
        wifiNameText = binding.miniDevDetailNet;
        labelText = binding.miniDevDetailHouseTitle;
        roomNameText = binding.miniDevDetailHouse;
        primaryButton = binding.miniDevDetailNext;
        infoText = binding.miniDevDetailOfflineTip;
        noteText = binding.miniDevDetailChangenet;
        removeButton = binding.miniDevDetailOfflineRebuild;
        deviceManager = new MiniDeviceDetailPresenter(this);
    }

    @Override
    protected void afterInit() {
        leftTextView.setOnClickListener(this);
        primaryButton.setOnClickListener(this);
        infoText.setOnClickListener(this);
        removeButton.setOnClickListener(this);
    }

    /**
     * Public so code outside this class can end the screen; it posts the plain string
     * "MiniDevRefresh", which reaches EventBus subscribers that accept String events, and then
     * finishes.
     */
    public void applyTheme() {
        ToastUtils.showDefaultToast("");
        EventBus.getDefault().post("MiniDevRefresh");
        finish();
    }

}
