/*
 * Form for granting another person access to a room the user is certified for. initData binds the
 * views, reads the login token, and takes the room record, project name and room name from the
 * intent; the relation defaults to family. setListeners shows those names plus the card number and
 * face photo status from the record. Tapping one of four relation options clears all four and
 * highlights the chosen one while setting the relation code and label. Submit requires a non-blank
 * name and phone, copies the project and room codes from the record, and checks the room with
 * checkRoomIsApplied. Only on success does it call activeAuthorize, whose success notifies
 * subscribers, returns to MyResidentActivity and closes this screen.
 */
package com.obdafen.module_my_house.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.http.resp.BaseResult;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.module_my_house.R;
import com.obdafen.module_my_house.api.MyHouseApi;
import com.obdafen.module_my_house.bean.CertifiedVo;
import com.obdafen.module_my_house.databinding.HouseActivityAuthorInfoBinding;
import com.obdafen.module_my_house.flag.FlagHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 授权信息
 */
public class AuthorInfoActivity extends BaseTitleActivity<HouseActivityAuthorInfoBinding> implements BaseQuickAdapter.OnItemChildClickListener {

    private Gson mGson = new Gson();
    private TextView projectLabel;
    private TextView nameLabel;
    private TextView roomLabel;
    private EditText ownerNameInput;
    private EditText phoneInput;
    private TextView relationLabel;
    private ImageView familyIcon;
    private TextView familyText;
    private LinearLayout familyOption;
    private ImageView tenantIcon;
    private TextView tenantText;
    private LinearLayout tenantOption;
    private ImageView otherIcon;
    private TextView otherText;
    private LinearLayout otherOption;
    private RecyclerView recyclerView;
    private Button submitButton;
    private LinearLayout nannyOption;
    private ImageView nannyIcon;
    private TextView nannyText;
    private TextView cardNumberView;
    private TextView photoStatusView;

    /**
     * These fields are filled from the inputs and the record only when submit passes validation.
     * The network callbacks read them later.
     */
    private String phone;
    private String token;
    private String projectCode;
    private String projectName;
    private String roomCode;
    private String roomName;
    private String ownerName;
    private String relation;
    /**
     * Parcelable record from the intent; setListeners and submit dereference it, so the extra must
     * be present.
     */
    private CertifiedVo.Item certifiedItem;
    /**
     * Not set in this class, so it reaches activeAuthorize as null.
     */
    private String doorCode;
    private String authorProjectName;
    private String authorRoomName;

    @Override
    protected void setListeners() {
        // The names come from separate string extras, not from certifiedItem.
        projectLabel.setText(authorProjectName);
        roomLabel.setText(authorRoomName);
        // 激活滚动（开始字滚动）
        roomLabel.setSelected(true);

        // A blank card number shows a placeholder. For the photo, blank keeps the layout's colour,
        // while a present photo also switches the text to the highlight colour.
        if (StringUtils.isEmpty(certifiedItem.getCardNumber())) {
            cardNumberView.setText("未填写");
        } else {
            //身份证
            cardNumberView.setText(certifiedItem.getCardNumber());
        }

        if (StringUtils.isEmpty(certifiedItem.getPhoto())) {
            photoStatusView.setText("未录入");
        } else {
            //人脸识别照片
            photoStatusView.setText("已录入");
            photoStatusView.setTextColor(getResources().getColor(R.color.common_F2AA60));
        }
    }

    @Override
    protected void initData() {
        projectLabel = binding.projectLabel;
        nameLabel = binding.nameLabel;
        roomLabel = binding.roomLabel;
        ownerNameInput = binding.ownerNameInput;
        phoneInput = binding.phoneInput;
        relationLabel = binding.relationLabel;
        familyIcon = binding.familyIcon;
        familyText = binding.familyText;
        familyOption = binding.familyOption;
        tenantIcon = binding.tenantIcon;
        tenantText = binding.tenantText;
        tenantOption = binding.tenantOption;
        otherIcon = binding.otherIcon;
        otherText = binding.otherText;
        otherOption = binding.otherOption;
        recyclerView = binding.recyclerView;
        submitButton = binding.submitButton;
        nannyOption = binding.nannyOption;
        nannyIcon = binding.nannyIcon;
        nannyText = binding.nannyText;
        cardNumberView = binding.cardNumberView;
        photoStatusView = binding.photoStatusView;

        titleText.setText("授权信息");
        token = LoginStateHelper.getLoginInfo().token;
        // Matches the family option until the user taps another one.
        relation = "family";
        lineView.setVisibility(View.GONE);
        certifiedItem = getIntent().getParcelableExtra("mCertifiedVoItem");
        authorProjectName = getIntent().getStringExtra("authorProName");
        authorRoomName = getIntent().getStringExtra("authorRoomName");
        List doorList = (List) getIntent().getSerializableExtra("mDoorList");
    }


    @Override
    protected void afterInit() {
        familyOption.setOnClickListener(this);
        tenantOption.setOnClickListener(this);
        nannyOption.setOnClickListener(this);
        otherOption.setOnClickListener(this);
        submitButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Each option branch calls applyTheme before highlighting its own icon and text; in the
        // other order the reset would wipe the new highlight.
        if (v == familyOption) {
            applyTheme();
            relation = "family";
            relationLabel.setText("家属");
            familyIcon.setBackgroundResource(R.drawable.common_icon_selected);
            familyText.setTextColor(getResources().getColor(R.color.common_F2AA60));
        } else if (v == tenantOption) {
            applyTheme();
            relationLabel.setText("租户");
            relation = "tenant";
            tenantIcon.setBackgroundResource(R.drawable.common_icon_selected);
            tenantText.setTextColor(getResources().getColor(R.color.common_F2AA60));
        } else if (v == nannyOption) {
            applyTheme();
            relationLabel.setText("保姆");
            relation = "nanny";
            nannyIcon.setBackgroundResource(R.drawable.common_icon_selected);
            nannyText.setTextColor(getResources().getColor(R.color.common_F2AA60));
        } else if (v == otherOption) {
            applyTheme();
            relationLabel.setText("其他");
            relation = "other";
            otherIcon.setBackgroundResource(R.drawable.common_icon_selected);
            otherText.setTextColor(getResources().getColor(R.color.common_F2AA60));
        } else if (v == submitButton) {
            // 授权提交
            if (StringUtils.isEmpty(ownerNameInput.getText().toString().trim())) {
                // Both checks trim first, so whitespace-only input is rejected with this same
                // toast and nothing is sent.
                ToastUtils.showSuppressedToast("请完善详细信息再点击确定");
                return;
            }

            if (StringUtils.isEmpty(phoneInput.getText().toString().trim()))  {
                ToastUtils.showSuppressedToast("请完善详细信息再点击确定");
                return;
            }

            // The trimmed values are read again and stored in fields because submitAuthorization
            // runs later from the check's callback.
            ownerName = ownerNameInput.getText().toString().trim();
            phone = phoneInput.getText().toString().trim();
            projectCode = certifiedItem.getProjectCode();
            projectName = certifiedItem.getProjectName();
            roomCode = certifiedItem.getRoomCode();
            roomName = certifiedItem.getRoomName();
            Log.i("AuthorInfoActivity", "onViewClicked: " + token + " " + ownerName + " " + phone);
            verifyRoomOwner(phone, roomCode);
        }
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    /**
     * Returns all four relation options to the unselected icon and grey text; it does not change
     * relation or the label.
     */
    private void applyTheme() {
        familyIcon.setBackgroundResource(R.drawable.common_icon_select_normal);
        familyText.setTextColor(getResources().getColor(R.color.common_70D3D3D3));
        nannyIcon.setBackgroundResource(R.drawable.common_icon_select_normal);
        nannyText.setTextColor(getResources().getColor(R.color.common_70D3D3D3));
        otherIcon.setBackgroundResource(R.drawable.common_icon_select_normal);
        otherText.setTextColor(getResources().getColor(R.color.common_70D3D3D3));
        tenantIcon.setBackgroundResource(R.drawable.common_icon_select_normal);
        tenantText.setTextColor(getResources().getColor(R.color.common_70D3D3D3));
    }

    /**
     * Only onSuccess is overridden, so a failed check stops here and activeAuthorize is never
     * called. The phone and roomCode parameters carry the same values as the fields set on submit.
     */
    private void verifyRoomOwner(String phone, String roomCode) {
        MyHouseApi.checkRoomIsApplied(phone, roomCode, new HttpHandler<BaseResult>() {
            @Override
            public void onSuccess(ServerTip tip, BaseResult data) {
                submitAuthorization(token, phone, ownerName, relation, projectCode, projectName, roomCode, roomName, doorCode);
            }
        });
    }

    /**
     * @param projectName 项目名称
     */
    private void submitAuthorization(String token, String phone, String ownerName, String relation, String projectCode, String projectName, String roomCode, String roomName, String doorCode) {
        MyHouseApi.activeAuthorize(token, phone, ownerName, relation, projectCode, projectName, roomCode, roomName, doorCode, new HttpHandler<BaseResult>() {
            @Override
            public void onSuccess(ServerTip tip, BaseResult data) {
                ToastUtils.showSuppressedToast("授权成功");
                MobclickAgent.onEvent(AuthorInfoActivity.this, "c_authenticated_authorizehouse");
                // Posts a FlagHolder with enabled set to true on the default EventBus for any
                // registered subscriber.
                EventBus.getDefault().post(new FlagHolder().setEnabled(true));
                Intent intent = new Intent(AuthorInfoActivity.this, MyResidentActivity.class);
                // The extra key is spelled "pagerInedx", and any reader must use that exact key.
                intent.putExtra("pagerInedx", 1);
                // With FLAG_ACTIVITY_CLEAR_TOP, if MyResidentActivity is already on the task's
                // stack, the activities above it are closed and it comes to the top; finish then
                // also closes this one.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();

            }
            @Override
            public void handleError(ServerTip tip) { super.handleError(tip); }

        });
    }
}
