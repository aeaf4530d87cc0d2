/*
 * Lets the owner re-issue an existing sub-account authorization, starting from the applier's
 * current type and previously granted doors. initData binds views, reads login info and the
 * project list, and takes the request and granted doors from the intent. It also highlights the
 * current type through selectApplierType and sets isWorkstation through applyTheme. setListeners
 * fills the labels and loads the door grid from one of two signed endpoints; after each load
 * markCheckedDoors ticks the granted doors and adds them to selectedDoors. Type rows change
 * authorizeType, door cells toggle, and the button submits and returns to MyResidentActivity.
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
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.module_my_house.R;
import com.obdafen.module_my_house.adapter.AuthorInfoDoorListAdapter;
import com.obdafen.module_my_house.api.MyHouseApi;
import com.obdafen.module_my_house.bean.ManagerVo;
import com.obdafen.module_my_house.databinding.HouseActivityReAuthorBinding;
import com.obdafen.module_my_house.flag.FlagHolder;
import com.obdafen.picturelib.helper2.DateUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 重新授权
 */
public class ReAuthorActivity extends BaseTitleActivity<HouseActivityReAuthorBinding> implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * 项目
     */
    private TextView projectNameText;
    /**
     * 项目楼栋
     */
    private TextView buildNameText;
    /**
     * 房间号
     */
    private TextView unitNameText;
    /**
     * 类型
     */
    private TextView applierTypeText;
    /**
     * 家属check
     */
    private ImageView familyCheck;
    /**
     * 家属text
     */
    private TextView familyText;
    /**
     * 家属layout
     */
    private LinearLayout familyLayout;
    /**
     * 租户check
     */
    private ImageView tenantCheck;
    /**
     * 租户text
     */
    private TextView tenantText;
    /**
     * 租户layout
     */
    private LinearLayout tenantLayout;
    /**
     * 其他check
     */
    private ImageView otherCheck;
    /**
     * 其他text
     */
    private TextView otherText;
    /**
     * 其他layout
     */
    private LinearLayout otherLayout;
    /**
     * 门锁列表
     */
    private RecyclerView doorRecyclerView;
    /**
     * 重新授权
     */
    private Button reAuthorButton;
    /**
     * 保姆check
     */
    private ImageView nannyCheck;
    /**
     * 保姆text
     */
    private TextView nannyText;
    /**
     * 保姆layout
     */
    private LinearLayout nannyLayout;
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
    private AuthorInfoDoorListAdapter doorListAdapter;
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
     * 已选中的门锁列表
     */
    private List<MatchDoorVo.Door> checkedDoors;

    /**
     * 判断当前项目是否是厂区
     */
    private void applyTheme() {
        // Needs managerItem, so initData calls it only after reading the intent. Every project
        // with the request's code is visited and the last match sets isWorkstation. With no match
        // it stays false, and setListeners then uses the residential endpoint.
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
     * 样式初始化
     */

    private void resetTypeSelection() {
        // Clears all four highlights. initData calls it before selectApplierType, and each type
        // click calls it before marking its row, so at most one row looks selected.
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
     * 设置已选中
     */
    private void markCheckedDoors() {
        // Pairs each previously granted door with every loaded door of the same doorID, checks it
        // and adds it to selectedDoors. Example: granted [D1, D3] against loaded [D1, D2, D3]
        // checks positions 0 and 2 and leaves selectedDoors as [D1, D3]. It runs after each
        // successful load, so it only sees doors loaded so far.
        for (int i = 0; i < checkedDoors.size(); i++) {
            MatchDoorVo.Door door = checkedDoors.get(i);
            for (int j = 0; j < doorList.size(); j++) {
                if (door.getDoorID().equals(doorList.get(j).getDoorID())) {
                    doorList.get(j).setChecked(true);
                    selectedDoors.add(doorList.get(j));
                }
            }
        }

    }

    /**
     * 设置授权人类型
     */
    private void selectApplierType() {
        // Presets the form from the applier's current type, setting the label, authorizeType and
        // the matching highlight. A type outside the four values leaves authorizeType at the
        // family default set just before in initData, with no row highlighted.
        if ("family".equals(managerItem.getApplierType())) {
            applierTypeText.setText("家属");
            authorizeType = "family";
            familyCheck.setBackgroundResource(R.drawable.common_icon_selected);
            familyText.setTextColor(getResources().getColor(R.color.common_F2AA60));
        } else if ("tenant".equals(managerItem.getApplierType())) {
            applierTypeText.setText("租户");
            authorizeType = "tenant";
            tenantCheck.setBackgroundResource(R.drawable.common_icon_selected);
            tenantText.setTextColor(getResources().getColor(R.color.common_F2AA60));

        } else if ("nanny".equals(managerItem.getApplierType())) {
            applierTypeText.setText("保姆");
            authorizeType = "nanny";
            nannyCheck.setBackgroundResource(R.drawable.common_icon_selected);
            nannyText.setTextColor(getResources().getColor(R.color.common_F2AA60));
        } else if ("other".equals(managerItem.getApplierType())) {
            applierTypeText.setText("其他");
            authorizeType = "other";
            otherCheck.setBackgroundResource(R.drawable.common_icon_selected);
            otherText.setTextColor(getResources().getColor(R.color.common_F2AA60));
        }

    }

    /**
     * Uses managerItem, userName and phone from initData. The type label written here matches what
     * selectApplierType already set, and exactly one door request is started, chosen by
     * isWorkstation.
     */
    @Override
    protected void setListeners() {
        projectNameText.setText(managerItem.getProjectName());
        unitNameText.setText(managerItem.getRoomName());
        unitNameText.setSelected(true);
        if ("family".equals(managerItem.getApplierType())) {
            applierTypeText.setText("家属");
        } else if ("tenant".equals(managerItem.getApplierType())) {
            applierTypeText.setText("租户");
        } else if ("nanny".equals(managerItem.getApplierType())) {
            applierTypeText.setText("保姆");
        } else if ("other".equals(managerItem.getApplierType())) {
            applierTypeText.setText("其他");
        }
        // Signs the same fixed-order string as the approval screen. For user u1, phone 139,
        // project P2 and time T the MD5 input is userName=u1&phone=139&projectCode=P2&time=T, and
        // T itself is passed along with the signature.
        final String time = DateUtils.currentTimestamp();
        //userName=用户名&phone=手机号&projectCode=小区code&time=时间戳
        final String str = "userName=" + userName + "&phone=" + phone + "&projectCode=" + managerItem.getProjectCode() + "&time=" + time;
        final String md5 = Md5Util.md5(str);
        Log.w("ReAuthorActivity", "initDate: " + managerItem.getProjectCode());
        //厂区取门禁
        if (isWorkstation) {
            loadWorkstationDoors(managerItem.getProjectCode(), md5, time, userName, phone);
        }
        //小区取门禁
        else {
            loadResidentDoors(managerItem.getProjectCode(), md5, time, userName, phone);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The button sends the current authorizeType, the request id, empty strings for door IDs
        // and reason, and Constants.AUTHORIZE_TYPE_REAUTHORIZE.
        if (view == reAuthorButton) {
            //重新授权
            submitAuthorization(token, managerItem.getId(), authorizeType, "", "", Constants.AUTHORIZE_TYPE_REAUTHORIZE);
        } else if (view == familyLayout) {
            // Each type branch resets first and then highlights its own row, so a new choice
            // replaces the one preset from the applier's type.
            resetTypeSelection();
            applierTypeText.setText("家属");
            authorizeType = "family";
            familyCheck.setBackgroundResource(R.drawable.common_icon_selected);
            familyText.setTextColor(getResources().getColor(R.color.common_F2AA60));
        } else if (view == tenantLayout) {
            resetTypeSelection();
            applierTypeText.setText("租户");
            authorizeType = "tenant";
            tenantCheck.setBackgroundResource(R.drawable.common_icon_selected);
            tenantText.setTextColor(getResources().getColor(R.color.common_F2AA60));

        } else if (view == otherLayout) {
            resetTypeSelection();
            applierTypeText.setText("其他");
            authorizeType = "other";
            otherCheck.setBackgroundResource(R.drawable.common_icon_selected);
            otherText.setTextColor(getResources().getColor(R.color.common_F2AA60));
        } else if (view == nannyLayout) {
            resetTypeSelection();
            applierTypeText.setText("保姆");
            authorizeType = "nanny";
            nannyCheck.setBackgroundResource(R.drawable.common_icon_selected);
            nannyText.setTextColor(getResources().getColor(R.color.common_F2AA60));
        }
    }

    /**
     * Toggling keeps selectedDoors in step with the checked flags. That includes doors pre-checked
     * by markCheckedDoors, which are already in selectedDoors; unchecking one removes it through
     * List.remove(Object), matched with equals.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.item_account_doorlist) {
            if (doorList.get(position).isChecked()) {
                doorList.get(position).setChecked(false);
                doorListAdapter.notifyDataSetChanged();
                selectedDoors.remove(doorList.get(position));
            } else {
                doorList.get(position).setChecked(true);
                doorListAdapter.notifyDataSetChanged();
                selectedDoors.add(doorList.get(position));
            }
        }
    }

    /**
     * Must run before setListeners and afterInit, which read its fields. Besides the view and
     * login setup, it reads the granted doors from the mDoorList extra and presets the type with
     * resetTypeSelection then selectApplierType. applyTheme runs last because it needs managerItem
     * and projectList.
     */
    @Override
    protected void initData() {

        projectNameText = binding.projectName;
        buildNameText = binding.buildName;
        unitNameText = binding.unitName;
        applierTypeText = binding.type;
        familyCheck = binding.familyCheck;
        familyText = binding.familyText;
        familyLayout = binding.familyLayout;
        tenantCheck = binding.tenementCheck;
        tenantText = binding.tenementText;
        tenantLayout = binding.tenementLayout;
        otherCheck = binding.otherCheck;
        otherText = binding.otherText;
        otherLayout = binding.otherLayout;
        doorRecyclerView = binding.recyclerView;
        reAuthorButton = binding.houseButton;
        nannyCheck = binding.nannyCheck;
        nannyText = binding.nannyText;
        nannyLayout = binding.nannyLayout;
        titleText.setText("重新授权");
        authorizeType = "family";
        userName = LoginStateHelper.getLoginInfo().sysUserName;
        phone = LoginStateHelper.getLoginInfo().telephone;
        token = LoginStateHelper.getLoginInfo().token;
        //项目列表json
        projectListJson = LoginStateHelper.getLoginInfo().projectList;
        // TypeToken keeps the List<Project> element type for Gson, which erasure would otherwise
        // drop.
        projectList = gson.fromJson(projectListJson, new TypeToken<List<Project>>() {
        }.getType());
        doorList = new ArrayList<>();
        matchDoorList = new ArrayList<>();
        selectedDoors = new ArrayList<>();
        // The cast is unchecked, since the extra is only known to be Serializable;
        // markCheckedDoors later iterates it as a list of Door.
        checkedDoors = (List<MatchDoorVo.Door>) getIntent().getSerializableExtra("mDoorList");
        managerItem = getIntent().getParcelableExtra("mManagerVoItem");
        lineView.setVisibility(View.GONE);
        buildNameText.setSelected(true);
        // Three-column grid over doorList; nested scrolling is disabled below so it scrolls with
        // its parent.
        doorRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        doorListAdapter = new AuthorInfoDoorListAdapter(R.layout.house_item_account_dootlist, doorList);
        doorListAdapter.setOnItemChildClickListener(this);
        doorRecyclerView.setAdapter(doorListAdapter);
        doorRecyclerView.setNestedScrollingEnabled(false);
        resetTypeSelection();
        selectApplierType();
        applyTheme();
    }

    @Override
    protected void afterInit() {
        // Registers the button and the four type rows, which are the views onClick compares
        // against.
        reAuthorButton.setOnClickListener(this);
        familyLayout.setOnClickListener(this);
        tenantLayout.setOnClickListener(this);
        otherLayout.setOnClickListener(this);
        nannyLayout.setOnClickListener(this);
    }

    /**
     * Workstation projects fetch doors by phone. On success the response is stored, its doors are
     * appended to doorList and the grid is notified, then markCheckedDoors ticks the previously
     * granted ones among them.
     */
    private void loadWorkstationDoors(String projectCode, String sign, String timestamp, String userName, String phone) {
        MyHouseApi.getDoorByPhone(projectCode, sign, timestamp, userName, phone, new HttpHandler<MatchDoorVo>() {
            @Override
            public void onSuccess(ServerTip tip, MatchDoorVo result) {
                matchDoorList.add(result);
                doorList.addAll(result.getDoorList());
                doorListAdapter.notifyDataSetChanged();
                markCheckedDoors();
            }
        });
    }

    /**
     * Residential counterpart using the by-user endpoint, with the same success steps.
     */
    private void loadResidentDoors(String projectCode, String sign, String timestamp, String userName, String phone) {
        MyHouseApi.getDoorByUser(projectCode, sign, timestamp, userName, phone, new HttpHandler<MatchDoorVo>() {
            @Override
            public void onSuccess(ServerTip tip, MatchDoorVo result) {
                matchDoorList.add(result);
                doorList.addAll(result.getDoorList());
                doorListAdapter.notifyDataSetChanged();
                markCheckedDoors();
            }
        });
    }

    /**
     * Only success is handled. The toast is chosen by type code: 1 or 2 for success, 3 for
     * rejection, 4 for cancellation, and none for other codes. Then the analytics event is logged,
     * a FlagHolder with enabled true is posted on the default EventBus, and MyResidentActivity is
     * brought forward.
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

                MobclickAgent.onEvent(ReAuthorActivity.this, "c_authorized_reauthorization");
                EventBus eventBus = EventBus.getDefault();
                FlagHolder flagHolder = new FlagHolder();
                flagHolder.setEnabled(true);
                eventBus.post(flagHolder);
                // CLEAR_TOP plus SINGLE_TOP returns to an existing MyResidentActivity in the task,
                // clearing what sits above it and delivering the intent to onNewIntent. finish
                // covers the case where it was not already there.
                Intent intent = new Intent(ReAuthorActivity.this, MyResidentActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
            }
        });

    }
}
