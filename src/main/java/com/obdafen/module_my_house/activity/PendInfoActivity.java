/*
 * Shows a pending sub-account authorization request, passed in as a ManagerVo.Item, and lets the
 * owner approve or reject it. initData binds the views, reads the login info and the project list
 * JSON, takes the request from the intent and runs applyTheme to set isWorkstation. setListeners
 * then fills the labels and loads the door grid from one of two endpoints with a signed request.
 * Taps on the four type rows change authorizeType and the highlight, and taps on door cells toggle
 * a door and keep selectedDoors in step. Reject hands the request to RefuseAuthorActivity; agree
 * posts the decision and, on success, returns to MyResidentActivity.
 */
package com.obdafen.module_my_house.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.bean.Project;
import com.obdafen.commonlib.bean.vo.MatchDoorVo;
import com.obdafen.commonlib.config.Constants;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.http.resp.BaseResult;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.utils.Md5Util;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.module_my_house.R;
import com.obdafen.module_my_house.adapter.AuthorInfoDoorListAdapter;
import com.obdafen.module_my_house.api.MyHouseApi;
import com.obdafen.module_my_house.bean.ManagerVo;
import com.obdafen.module_my_house.databinding.HouseActivityPendInfoBinding;
import com.obdafen.module_my_house.flag.FlagHolder;
import com.obdafen.picturelib.helper2.DateUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 提交授权
 */
public class PendInfoActivity extends BaseTitleActivity<HouseActivityPendInfoBinding> implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * 项目名称
     */
    private TextView projectNameText;
    /**
     * 楼栋名称
     */
    private TextView buildNameText;
    /**
     * 室号
     */
    private TextView buildUnitText;
    /**
     * 姓名
     */
    private TextView applierNameText;
    /**
     * 手机号
     */
    private TextView applierPhoneText;
    /**
     * 授权类型
     */
    private TextView authorizeTypeText;
    /**
     * 门禁列表
     */
    private RecyclerView doorRecyclerView;
    /**
     * 拒绝授权
     */
    private TextView rejectText;
    /**
     * 同意授权
     */
    private Button agreeButton;
    /**
     * 家属选择框
     */
    private ImageView familyCheck;
    /**
     * 家属
     */
    private TextView familyText;
    /**
     * 租户选择框
     */
    private ImageView tenantCheck;
    /**
     * 租户
     */
    private TextView tenantText;
    /**
     * 其他选择框
     */
    private ImageView otherCheck;
    /**
     * 其他
     */
    private TextView otherText;
    /**
     * 保姆选择框
     */
    private ImageView nannyCheck;
    /**
     * 保姆
     */
    private TextView nannyText;
    /**
     * 保姆layout
     */
    private LinearLayout nannyLayout;
    /**
     * 身份证号
     */
    private TextView idCardText;
    /**
     * 授权照片
     */
    private TextView photoText;
    /**
     * 申请人传过来的用户对象
     */
    private ManagerVo.Item managerItem;
    /**
     * 门锁列表
     */
    private List<MatchDoorVo.Door> doorList;
    /**
     * 门锁model
     */
    private List<MatchDoorVo> matchDoorList;
    /**
     * 选中的门锁列表
     */
    private List<MatchDoorVo.Door> selectedDoors;
    /**
     * 是否厂区
     */
    private boolean isWorkstation;
    /**
     * userName
     */
    private String userName;
    /**
     * phone
     */
    private String phone;
    /**
     * token
     */
    private String token;
    /**
     * adapter
     */
    private AuthorInfoDoorListAdapter extraText;
    /**
     * authorizeType
     */
    private String authorizeType;
    /**
     * gson
     */
    private Gson gson = new Gson();
    /**
     * 项目列表json
     */
    private String projectListJson;
    /**
     * 项目列表
     */
    private List<Project> projectList = new ArrayList<>();

    /**
     * 判断当前项目是否是厂区
     */
    private void applyTheme() {
        // Relies on managerItem and projectList, which initData sets before calling this. The loop
        // does not stop at a match, so if several projects share the code the last one decides.
        // With no match, or an empty list, isWorkstation keeps its false default. Example: code P2
        // checked against [P1 (false), P2 (true)] sets isWorkstation to true.
        String projectCode = managerItem.getProjectCode();
        if (projectList.size() > 0) {
            //循环所有小区的Code，找到当前Code   判断是否是厂区
            for (int i = 0; i < projectList.size(); i++) {
                String projectCode1 = projectList.get(i).getProjectCode();
                if (projectCode.equals(projectCode1)) {
                    boolean workstation = projectList.get(i).getIsWorkstation();
                    isWorkstation = workstation;
                }
            }
        }
    }

    /**
     * 颜色初始化
     */
    private void resetTypeSelection() {
        // Greys out all four type rows with the normal icon and faded text; each type branch in
        // onClick calls this before highlighting its own row.
        familyCheck.setBackgroundResource(R.drawable.common_icon_select_normal);
        familyText.setTextColor(getResources().getColor(R.color.common_70D3D3D3));
        tenantCheck.setBackgroundResource(R.drawable.common_icon_select_normal);
        tenantText.setTextColor(getResources().getColor(R.color.common_70D3D3D3));
        nannyCheck.setBackgroundResource(R.drawable.common_icon_select_normal);
        nannyText.setTextColor(getResources().getColor(R.color.common_70D3D3D3));
        otherCheck.setBackgroundResource(R.drawable.common_icon_select_normal);
        otherText.setTextColor(getResources().getColor(R.color.common_70D3D3D3));
    }

    /**
     * Reads managerItem, userName and phone, which initData sets, so initData must have run first.
     * It fills the request details and then starts exactly one door request, chosen by the
     * isWorkstation value from applyTheme.
     */
    @Override
    protected void setListeners() {
        projectNameText.setText(managerItem.getProjectName());
        buildNameText.setText(managerItem.getRoomName());
        applierNameText.setText(managerItem.getApplierName());
        applierPhoneText.setText(managerItem.getApplierTel());
        //授权人身份证号
        if (StringUtils.isEmpty(managerItem.getCardNumber())) {
            idCardText.setText("未填写");
        } else {
            idCardText.setText(managerItem.getCardNumber());
        }
        //授权人照片
        if (StringUtils.isEmpty(managerItem.getPhoto())) {
            photoText.setText("未录入");
        } else {
            photoText.setText("已录入");
            photoText.setTextColor(getResources().getColor(R.color.common_F2AA60));
        }
        // The signature is the MD5 of a fixed-order query string, and the same time value is
        // passed to the loader with it, so both come from one timestamp read. Example: user u1,
        // phone 139, project P2 and time T give userName=u1&phone=139&projectCode=P2&time=T.
        final String time = DateUtils.currentTimestamp();
        //userName=用户名&phone=手机号&projectCode=小区code&time=时间戳
        final String str = "userName=" + userName + "&phone=" + phone + "&projectCode=" + managerItem.getProjectCode() + "&time=" + time;
        final String md5 = Md5Util.md5(str);
        Log.e("PendInfoActivity", "initDate: " + managerItem.getProjectCode());
        //厂区取门禁
        if (isWorkstation) {
            loadWorkstationDoors(managerItem.getProjectCode(), md5, time, userName, phone);
        }
        //小区取门禁
        else {
            loadResidentDoors(managerItem.getProjectCode(), md5, time, userName, phone);
        }
    }

    /**
     * Passes the click to BaseTitleActivity first, then dispatches by comparing the view against
     * the cached fields and binding views.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view == rejectText) {
            //拒绝授权
            Intent intent = new Intent(PendInfoActivity.this, RefuseAuthorActivity.class);
            intent.putExtra("mManagerVoItem", managerItem);
            startActivity(intent);
        } else if (view == agreeButton) {
            //同意授权
            String token = this.token;
            int id = managerItem.getId();
            String type = this.authorizeType;
            String doorIds = null;
            String refuseReason = "";
            int authorizeType = Constants.AUTHORIZE_TYPE_AGREE;
            submitAuthorization(token, id, type, doorIds, refuseReason, authorizeType);
        } else if (view == binding.familyLayout) {
            authorizeTypeText.setText("家属");
            authorizeType = "family";
            resetTypeSelection();
            familyCheck.setBackgroundResource(R.drawable.common_icon_selected);
            familyText.setTextColor(getResources().getColor(R.color.common_F2AA60));
        } else if (view == binding.tenementLayout) {
            authorizeTypeText.setText("租户");
            authorizeType = "tenant";
            resetTypeSelection();
            tenantCheck.setBackgroundResource(R.drawable.common_icon_selected);
            tenantText.setTextColor(getResources().getColor(R.color.common_F2AA60));
        } else if (view == binding.nannyLayout) {
            authorizeTypeText.setText("保姆");
            authorizeType = "nanny";
            resetTypeSelection();
            nannyCheck.setBackgroundResource(R.drawable.common_icon_selected);
            nannyText.setTextColor(getResources().getColor(R.color.common_F2AA60));
        } else if (view == binding.otherLayout) {
            authorizeTypeText.setText("其他");
            authorizeType = "other";
            resetTypeSelection();
            otherCheck.setBackgroundResource(R.drawable.common_icon_selected);
            otherText.setTextColor(getResources().getColor(R.color.common_F2AA60));
        } else if (view == photoText) {
            //授权照片
            if (StringUtils.isEmpty(managerItem.getPhoto())) {
                ToastUtils.showCenterToast("暂未录入照片");
            } else {
                Intent intent = new Intent(PendInfoActivity.this, ShowApplyImgActivity.class);
                intent.putExtra("imgUrl", managerItem.getPhoto());
                startActivity(intent);
            }

        }
    }

    /**
     * Toggles the tapped door: its checked flag drives how the cell is drawn, and selectedDoors
     * gains or loses the door to match. Example: tapping position 2 twice first checks and adds
     * it, then unchecks it and removes it through List.remove(Object), which matches with equals.
     * The full-list notify redraws every cell.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.item_account_doorlist) {
            if (doorList.get(position).isChecked()) {
                doorList.get(position).setChecked(false);
                extraText.notifyDataSetChanged();
                selectedDoors.remove(doorList.get(position));
            } else {
                doorList.get(position).setChecked(true);
                extraText.notifyDataSetChanged();
                selectedDoors.add(doorList.get(position));
            }
        }
    }

    /**
     * Must run before setListeners and afterInit, which read these fields. It caches views, reads
     * login values, creates the three lists empty, takes the request from the mManagerVoItem extra
     * and attaches the door grid. applyTheme runs last because it needs both projectList and
     * managerItem.
     */
    @Override
    protected void initData() {
        projectNameText = binding.projectName;
        buildNameText = binding.buildName;
        buildUnitText = binding.buildUnit;
        applierNameText = binding.authorizerName;
        applierPhoneText = binding.authorizerPhone;
        authorizeTypeText = binding.authorizerType;
        doorRecyclerView = binding.infoRecyclerView;
        rejectText = binding.rejectButton;
        agreeButton = binding.agreeButton;

        familyCheck = binding.familyCheck;
        familyText = binding.familyText;
        tenantCheck = binding.tenementCheck;
        tenantText = binding.tenementText;
        otherCheck = binding.otherCheck;
        otherText = binding.otherText;
        nannyCheck = binding.nannyCheck;
        nannyText = binding.nannyText;
        nannyLayout = binding.nannyLayout;
        idCardText = binding.authorizerIdCard;
        photoText = binding.authorizerPhoto;
        titleText.setText("待审核");
        authorizeType = "family";
        userName = LoginStateHelper.getLoginInfo().sysUserName;
        phone = LoginStateHelper.getLoginInfo().telephone;
        token = LoginStateHelper.getLoginInfo().token;
        //项目列表json
        projectListJson = LoginStateHelper.getLoginInfo().projectList;
        // TypeToken carries the List<Project> element type, which a plain class literal would lose
        // to erasure.
        projectList = gson.fromJson(projectListJson, new TypeToken<List<Project>>() {
        }.getType());
        doorList = new ArrayList<>();
        matchDoorList = new ArrayList<>();
        selectedDoors = new ArrayList<>();
        lineView.setVisibility(View.GONE);
        managerItem = getIntent().getParcelableExtra("mManagerVoItem");
        buildNameText.setSelected(true);
        // Three columns; nested scrolling is turned off below so the grid scrolls with its parent
        // rather than on its own.
        doorRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter is built over doorList; the loaders append to that list and then call
        // notifyDataSetChanged on this adapter.
        extraText = new AuthorInfoDoorListAdapter(R.layout.house_item_account_dootlist, doorList);
        extraText.setOnItemChildClickListener(this);
        doorRecyclerView.setAdapter(extraText);
        doorRecyclerView.setNestedScrollingEnabled(false);
        applyTheme();
    }

    /**
     * Registers this activity for reject, agree, the four type rows and the photo label, which are
     * the views onClick checks for.
     */
    @Override
    protected void afterInit() {

        rejectText.setOnClickListener(this);
        agreeButton.setOnClickListener(this);
        binding.familyLayout.setOnClickListener(this);
        binding.tenementLayout.setOnClickListener(this);
        binding.nannyLayout.setOnClickListener(this);
        binding.otherLayout.setOnClickListener(this);
        photoText.setOnClickListener(this);
    }

    /**
     * Workstation projects fetch doors by phone. On success the response is kept in matchDoorList
     * and its doors are appended to doorList, so a repeated load adds to the grid rather than
     * replacing it.
     */
    private void loadWorkstationDoors(String projectCode, String sign, String timestamp, String userName, String phone) {
        MyHouseApi.getDoorByPhone(projectCode, sign, timestamp, userName, phone, new HttpHandler<MatchDoorVo>() {
            @Override
            public void onSuccess(ServerTip tip, MatchDoorVo result) {
                matchDoorList.add(result);
                doorList.addAll(result.getDoorList());
                extraText.notifyDataSetChanged();
            }
        });
    }

    /**
     * Residential projects use the by-user endpoint with the same signed parameters and the same
     * success steps.
     */
    private void loadResidentDoors(String projectCode, String sign, String timestamp, String userName, String phone) {
        MyHouseApi.getDoorByUser(projectCode, sign, timestamp, userName, phone, new HttpHandler<MatchDoorVo>() {
            @Override
            public void onSuccess(ServerTip tip, MatchDoorVo result) {
                matchDoorList.add(result);
                doorList.addAll(result.getDoorList());
                extraText.notifyDataSetChanged();
            }
        });
    }

    /**
     * Only onSuccess is overridden here. The toast follows the type code: 1 and 2 show success, 3
     * rejection and 4 cancellation, while any other code shows none but still runs the rest. It
     * then logs an analytics event, posts a FlagHolder with enabled true on the default EventBus
     * and brings MyResidentActivity forward.
     */
    private void submitAuthorization(String token, int userId, String authorizeType, String selectedDoorIds, String refuseReason, int type) {
        MyHouseApi.authorizeSubAccount(token, userId, authorizeType, selectedDoorIds, refuseReason, type, new HttpHandler<BaseResult>() {
            @Override
            public void onSuccess(ServerTip tip, BaseResult result) {
                if (type == 1) {
                    ToastUtils.showSuppressedToast("授权成功");
                } else if (type == 2) {
                    ToastUtils.showSuppressedToast("授权成功");
                } else if (type == 3) {
                    ToastUtils.showSuppressedToast("拒绝授权");
                } else if (type == 4) {
                    ToastUtils.showSuppressedToast("取消授权");
                }
                MobclickAgent.onEvent(PendInfoActivity.this, "c_check_authorizehouse_s");
                EventBus eventBus = EventBus.getDefault();
                FlagHolder flagHolder = new FlagHolder();
                flagHolder.setEnabled(true);
                eventBus.post(flagHolder);
                // CLEAR_TOP with SINGLE_TOP reuses an existing MyResidentActivity in the task: the
                // activities above it are dropped and this intent goes to its onNewIntent instead
                // of creating a new instance. finish also closes this screen when
                // MyResidentActivity was not already below it.
                Intent intent = new Intent(PendInfoActivity.this, MyResidentActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
            }
        });

    }

}
