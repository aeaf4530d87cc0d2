/*
 * Shows one granted authorization taken from the intent and lets the user revoke it or start
 * re-authorising. initView binds the views and reads the session token and the ManagerVo record.
 * initData then fills the labels and the door grid from that record. The cancel button asks for
 * confirmation, then submitAuthorization sends a cancel action through MyHouseApi. On success it
 * shows a toast, posts a FlagHolder on EventBus, returns to MyResidentActivity and closes this
 * screen. The left title text opens ReAuthorActivity with the record and the parsed doors.
 */
package com.obdafen.module_my_house.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;
import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.bean.vo.MatchDoorVo;
import com.obdafen.commonlib.config.Constants;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.http.resp.BaseResult;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.commonlib.view.dialog.ConfirmDialog;
import com.obdafen.module_my_house.R;
import com.obdafen.module_my_house.adapter.CertifiedDoorListAdapter;
import com.obdafen.module_my_house.api.MyHouseApi;
import com.obdafen.module_my_house.bean.ManagerVo;
import com.obdafen.module_my_house.databinding.HouseActivityGrantedBinding;
import com.obdafen.module_my_house.flag.FlagHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GrantedInfoActivity extends BaseTitleActivity<HouseActivityGrantedBinding> implements BaseQuickAdapter.OnItemChildClickListener {
    private TextView projectNameView;
    private TextView roomNameView;
    private TextView statusView;
    private RecyclerView doorRecyclerView;
    private Button cancelButton;
    private String doorListJson;
    private List<MatchDoorVo.Door> doorList;
    private CertifiedDoorListAdapter doorListAdapter;
    private TextView applierNameView;
    private TextView applierTelView;
    private TextView applierTypeView;
    private ManagerVo.Item managerItem;
    private TextView cardNumberView;
    private TextView photoStatusView;
    private String token;

    /**
     * Each call replaces doorList and the adapter. onClick forwards this same doorList to
     * ReAuthorActivity.
     */
    private void loadDoorList(String data) {
        doorList = new Gson().fromJson(data, new TypeToken<List<MatchDoorVo.Door>>() {
        }.getType());
        doorListAdapter = new CertifiedDoorListAdapter(R.layout.house_item_account_dootlist, doorList);
        doorListAdapter.setOnItemChildClickListener(this);
        doorRecyclerView.setAdapter(doorListAdapter);
    }

    @Override
    protected void initData() {
        // initData expects managerItem to be non-null, since it dereferences the record from its
        // first line.
        if (StringUtils.isEmpty(managerItem.getCardNumber())) {
            cardNumberView.setText("未填写");
        } else {
            cardNumberView.setText(managerItem.getCardNumber());
        }
        if (StringUtils.isEmpty(managerItem.getPhoto())) {
            photoStatusView.setText("未录入");
        } else {
            photoStatusView.setText("已录入");
            photoStatusView.setTextColor(getResources().getColor(R.color.common_F2AA60));
        }
        projectNameView.setText(managerItem.getProjectName());
        roomNameView.setText(managerItem.getRoomName());
        applierNameView.setText(managerItem.getApplierName());
        applierTelView.setText(managerItem.getApplierTel());
        // Four applier types map to labels. Any other value, including "owner", leaves the type
        // label at its layout default.
        if ("family".equals(managerItem.getApplierType())) {
            applierTypeView.setText("家属");
        } else if ("tenant".equals(managerItem.getApplierType())) {
            applierTypeView.setText("租户");
        } else if ("nanny".equals(managerItem.getApplierType())) {
            applierTypeView.setText("保姆");
        } else if ("other".equals(managerItem.getApplierType())) {
            applierTypeView.setText("其他");
        }
        doorListJson = managerItem.getDoorList();
        loadDoorList(doorListJson);
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view == cancelButton) {
            // The analytics event is logged before the dialog opens, so it also counts taps the
            // user later declines.
            MobclickAgent.onEvent(this, "c_authorized_cancelauthorization");
            showConfirmDialog("取消授权", "是否取消对" + managerItem.getApplierName() + "授权", BaseApplication.getAppString(R.string.common_sure), BaseApplication.getAppString(R.string.common_cancel), null, new ConfirmDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    dismissConfirmDialog();
                    // Empty strings go in for the tenant ID card, tenant ID name and name
                    // parameters, so the request carries only the token, the record id and the
                    // cancel action.
                    submitAuthorization(token, managerItem.getId(), "", "", "", Constants.AUTH_ACTION_CANCEL);
                }
            });
        } else if (view == leftTextView) {
            Intent intent = new Intent(this, ReAuthorActivity.class);
            intent.putExtra("mManagerVoItem", managerItem);
            intent.putExtra("mDoorList", (java.io.Serializable) doorList);
            startActivity(intent);
        } else if (view == photoStatusView) {
            if (StringUtils.isEmpty(managerItem.getPhoto())) {
                ToastUtils.showDefaultToast("暂未录入照片");
            } else {
                Intent intent = new Intent(this, ShowApplyImgActivity.class);
                intent.putExtra("imgUrl", managerItem.getPhoto());
                startActivity(intent);
            }

        }
    }

    /**
     * The success toast is chosen by the action value: 1 and 2 share one message, 3 and 4 each
     * have their own, and other values show none. Only onSuccess is overridden, so on any other
     * outcome this method neither navigates nor finishes.
     */
    private void submitAuthorization(String token, int id, String tenantIdCard, String tenantIdName, String name, final int action) {
        MyHouseApi.authorizeSubAccount(token, id, tenantIdCard, tenantIdName, name, action, new HttpHandler<BaseResult>() {
            @Override
            public void onSuccess(ServerTip tip, BaseResult result) {
                if (action == 1) {
                    ToastUtils.showSuppressedToast("授权成功");
                } else if (action == 2) {
                    ToastUtils.showSuppressedToast("授权成功");
                } else if (action == 3) {
                    ToastUtils.showSuppressedToast("拒绝授权");
                } else if (action == 4) {
                    ToastUtils.showSuppressedToast("取消授权成功");
                }
                // The flag is posted before navigation, so any FlagHolder subscriber receives it
                // while MyResidentActivity is being brought back.
                FlagHolder flagHolder = new FlagHolder();
                flagHolder.setEnabled(true);
                EventBus.getDefault().post(flagHolder);
                // CLEAR_TOP together with SINGLE_TOP reuses an existing MyResidentActivity in the
                // task. It removes the activities above that instance instead of stacking a new
                // copy.
                Intent i = new Intent(GrantedInfoActivity.this, MyResidentActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(i);
                // finish() ensures that Back does not return to the revoked record.
                finish();
            }
        });
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    protected void initView() {
        projectNameView = binding.grantedProjectName;
        roomNameView = binding.grantedBuildName;
        statusView = binding.grantedUnitName;
        applierNameView = binding.grantedAuthorizerName;
        applierTelView = binding.grantedAuthorizerPhone;
        applierTypeView = binding.grantedAuthorizerType;
        doorRecyclerView = binding.grantedRv;

        cancelButton = binding.grantedCancelBtn;
        cardNumberView = binding.grantedAuthorizerIdCard;
        photoStatusView = binding.grantedAuthorizerPhoto;


        titleText.setText("已授权");
        leftTextView.setText("重新授权");
        leftTextView.setTextColor(getResources().getColor(R.color.color_333333));
        // The token is read once here and is used for the cancel request.
        token = LoginStateHelper.getLoginInfo().token;
        roomNameView.setSelected(true);
        lineView.setVisibility(View.GONE);
        // The record arrives as a parcelable under "mManagerVoItem". ReAuthorActivity gets it
        // under the same key.
        managerItem = (ManagerVo.Item) getIntent().getParcelableExtra("mManagerVoItem");

        doorRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        doorRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initListener() {
        cancelButton.setOnClickListener(this);
        leftTextView.setOnClickListener(this);
        photoStatusView.setOnClickListener(this);
    }
}
