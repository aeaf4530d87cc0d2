/*
 * Entry screen for face enrollment: the start button asks for camera and storage permissions and,
 * once checkPermissions accepts the results, opens PhotoEntryInfoActivity. It subscribes to
 * EventBus and closes when an Envelope with code 10 arrives, which InfoEntryActivity posts after a
 * successful entry.
 */
package com.obdafen.module_face.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.event.Envelope;
import com.obdafen.commonlib.utils.PermissionUtil;
import com.obdafen.module_face.R;
import com.obdafen.module_face.databinding.FaceActivityOpenFaceEntryBinding;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 开启 录入人像时候到 activity
 */

@Route(path = "/FaceInfoLogin/login")
public class OpenFaceEntryActivity extends BaseTitleActivity<FaceActivityOpenFaceEntryBinding> implements View.OnClickListener {
    private Button startButton;
    private TextView hintText;

    /**
     * 申请权限
     */
    private void applyTheme() {
        // The permission callback passes its grant results p straight to startPhotoEntry.
        PermissionUtil.requestPermissions(this, (r, p) -> startPhotoEntry(p),
                new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"});
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.face_entry_start_btn) {
            applyTheme();
        }
    }


    @Override
    protected boolean useEventBus() {
        // Opting in lets onFaceEnteringSuccess receive Envelope events on the main thread.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFaceEnteringSuccess(Envelope event) {
        // Other event codes are ignored; only code 10 closes this screen.
        if (event.getCode() == 10){
            finish();
        }
    }

    @Override
    protected void initData() {
        startButton = binding.startBtn;
        hintText = binding.privacyAgreement;

        lineView.setVisibility(View.GONE);

        // The title bar's right text is made visible but left empty.
        rightText.setText("");
        rightText.setVisibility(View.VISIBLE);
    }

    @Override
    protected void afterInit() {
        startButton.setOnClickListener(this);
        hintText.setOnClickListener(this);
    }


    private void startPhotoEntry(int... p) {
        // The photo screen opens only when checkPermissions accepts the results; the camera and
        // storage message is passed along for when it doesn't.
        if (checkPermissions(BaseApplication.getAppString(R.string.common_permission_camera_storage), p)) {
            Intent intent = new Intent(this, PhotoEntryInfoActivity.class);
            startActivity(intent);
        }
    }

}
