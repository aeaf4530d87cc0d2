/*
 * Shows one certified house record passed in by intent, next to the logged-in user's own name and
 * phone number. initView binds the views and reads the record and the login info, and initListener
 * wires the clicks. initData needs initView to have run first; it fills the labels and parses the
 * record's door-list JSON into a three-column grid. A click on the author button forwards the
 * record and the parsed doors to AuthorInfoActivity. A click on the photo label opens
 * ShowApplyImgActivity, or shows a toast when no photo path is stored.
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
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.bean.vo.MatchDoorVo;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.module_my_house.R;
import com.obdafen.module_my_house.adapter.CertifiedDoorListAdapter;
import com.obdafen.module_my_house.bean.CertifiedVo;
import com.obdafen.module_my_house.databinding.HouseActivityCertifiedDetailsBinding;

import java.util.ArrayList;
import java.util.List;

public class CertifiedDetailsActivity extends BaseTitleActivity<HouseActivityCertifiedDetailsBinding> implements BaseQuickAdapter.OnItemChildClickListener {
    private TextView projectNameView;
    private TextView roomNameView;
    private TextView statusView;
    private RecyclerView doorRecyclerView;
    private Button authorButton;
    private String doorListJson;
    private List<MatchDoorVo.Door> doorList;
    private CertifiedDoorListAdapter doorListAdapter;
    private TextView userNameView;
    private TextView phoneView;
    private TextView applierTypeView;
    private TextView cardNumberView;
    private TextView photoStatusView;
    private CertifiedVo.Item certifiedItem;
    private String userName;
    private String telephone;

    /**
     * Each call replaces doorList with the parsed JSON and builds a fresh adapter on it, dropping
     * the previous list and adapter. The activity registers itself for item child clicks, but its
     * handler is empty.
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
        userNameView.setText(userName);
        phoneView.setText(telephone);
        // Without a record from the intent, every label keeps its layout default and the door grid
        // gets no adapter.
        if (certifiedItem != null) {
            if (StringUtils.isEmpty(certifiedItem.getCardNumber())) {
                cardNumberView.setText("未填写");
            } else {
                cardNumberView.setText(certifiedItem.getCardNumber());
            }
            // An empty photo path gives the not-recorded label; otherwise the label reads recorded
            // in the accent colour. onClick repeats this same emptiness test to choose between a
            // toast and the image screen.
            if (StringUtils.isEmpty(certifiedItem.getPhoto())) {
                photoStatusView.setText("未录入");
            } else {
                photoStatusView.setText("已录入");
                photoStatusView.setTextColor(getResources().getColor(R.color.common_F2AA60));
            }
            // Only the "owner" type shows the author button, and the four other known types hide
            // it. Any other value leaves both the type label and the button visibility as the
            // layout set them.
            if ("family".equals(certifiedItem.getApplierType())) {
                applierTypeView.setText("家属");
                authorButton.setVisibility(View.GONE);
            } else if ("tenant".equals(certifiedItem.getApplierType())) {
                applierTypeView.setText("租户");
                authorButton.setVisibility(View.GONE);
            } else if ("nanny".equals(certifiedItem.getApplierType())) {
                applierTypeView.setText("保姆");
                authorButton.setVisibility(View.GONE);
            } else if ("other".equals(certifiedItem.getApplierType())) {
                applierTypeView.setText("其他");
                authorButton.setVisibility(View.GONE);
            } else if ("owner".equals(certifiedItem.getApplierType())) {
                applierTypeView.setText("业主");
                authorButton.setVisibility(View.VISIBLE);
            }
            projectNameView.setText(certifiedItem.getProjectName());
            roomNameView.setText(certifiedItem.getRoomName());
            roomNameView.setSelected(true);
            // doorList keeps the parsed result, which onClick later forwards to the author screen.
            doorListJson = certifiedItem.getDoorList();
            loadDoorList(doorListJson);
        }
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The extra keys must match the ones AuthorInfoActivity reads. Gson builds a List target
        // as an ArrayList, so the cast of doorList to Serializable holds.
        if (view == authorButton) {
            Intent intent = new Intent(this, AuthorInfoActivity.class);
            intent.putExtra("authorProName", certifiedItem.getProjectName());
            intent.putExtra("authorRoomName", certifiedItem.getRoomName());
            intent.putExtra("mCertifiedVoItem", certifiedItem);
            intent.putExtra("mDoorList", (java.io.Serializable) doorList);
            startActivity(intent);
        } else if (view == photoStatusView) {
            // The null check lets a tap on the photo label fall back to the toast when no record
            // arrived.
            if (certifiedItem == null || StringUtils.isEmpty(certifiedItem.getPhoto())) {
                ToastUtils.showDefaultToast("暂未录入照片");
            } else {
                Intent intent = new Intent(this, ShowApplyImgActivity.class);
                intent.putExtra("imgUrl", certifiedItem.getPhoto());
                startActivity(intent);
            }

        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    protected void initView() {
        projectNameView = binding.certifiedDetailsProjectName;
        roomNameView = binding.certifiedDetailsBuildName;
        statusView = binding.certifiedDetailsBuildUnit;
        doorRecyclerView = binding.certifiedDetailsRv;
        authorButton = binding.authorHouseBtn;

        userNameView = binding.certifiedDetailsAuthorizerName;
        phoneView = binding.certifiedDetailsAuthorizerPhone;
        applierTypeView = binding.certifiedDetailsAuthorizerType;
        cardNumberView = binding.certifiedDetailsAuthorizerIdCard;
        photoStatusView = binding.certifiedDetailsAuthorizerPhoto;


        titleText.setText("已认证");
        lineView.setVisibility(View.GONE);
        // doorList starts as an empty list until initData parses the record's doors.
        doorList = new ArrayList<>();
        // The extra may be absent, which leaves certifiedItem null; initData guards against that
        // case.
        certifiedItem = getIntent().getParcelableExtra("mCertifiedVo");
        userName = LoginStateHelper.getLoginInfo().sysUserName;
        telephone = LoginStateHelper.getLoginInfo().telephone;
        // The grid lays out three doors per row, so for example seven doors fill rows of 3, 3 and
        // 1.
        doorRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Nested scrolling is disabled so the grid does not scroll separately inside a scrolling
        // parent.
        doorRecyclerView.setNestedScrollingEnabled(false);

    }

    @Override
    protected void initListener() {
        authorButton.setOnClickListener(this);
        photoStatusView.setOnClickListener(this);
    }
}
