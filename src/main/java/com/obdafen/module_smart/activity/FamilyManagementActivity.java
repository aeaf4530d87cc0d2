/*
 * Lists the user's families and opens FamilyDetailsActivity for the tapped one. initData registers
 * with EventBus and binds the RecyclerView. setListeners reads the stored phone number, requests
 * the family data and attaches the adapter. onDataLoaded is reached because this activity sets
 * itself as SmartCallbackRouter's primary callback, and it swaps the list in. A RefreshEvent
 * tagged with this class name repeats the request.
 */
package com.obdafen.module_smart.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.utils.PreferenceUtils;
import com.obdafen.module_smart.R;
import com.obdafen.module_smart.adapter.FamilyManageMentAdapter;
import com.obdafen.module_smart.databinding.ActivityFamilyManagementBinding;
import com.obdafen.module_smart.entry.SmartInfoList;
import com.obdafen.module_smart.entry.SmartInfoVo;
import com.obdafen.module_smart.entry.device.RefreshEvent;
import com.obdafen.module_smart.util.SmartApiClient;
import com.obdafen.module_smart.util.SmartCallbackRouter;
import com.obdafen.module_smart.util.PrimaryCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FamilyManagementActivity extends BaseTitleActivity<ActivityFamilyManagementBinding> implements PrimaryCallback<List<SmartInfoVo.FamilysBean>>, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Replaced by the loaded list in onDataLoaded, so tap positions line up with what the adapter
     * shows.
     */
    private List<SmartInfoVo.FamilysBean> families = new ArrayList<>();
    private RecyclerView recyclerView;
    private FamilyManageMentAdapter adapter;
    private String userPhone;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(RefreshEvent event) {
        // Only refresh events tagged with this class name reload the list; other tags are ignored.
        if (event.isRefresh() && "FamilyManagementActivity".equals(event.getTag())) {
            applyTheme();
        }
    }

    private void applyTheme() {
        // Requests the family data for the stored phone number with 0 as the second argument, then
        // sets this activity as the primary callback so the list arrives in onDataLoaded.
        SmartApiClient.getInstance().loadSmartInfo(userPhone, 0);
        SmartCallbackRouter.getInstance().setPrimaryCallback(this);
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        userPhone = PreferenceUtils.getString(this, "userTelephone", "");
        applyTheme();
        adapter = new FamilyManageMentAdapter(families);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        v.getId();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        // The family's id, name and jurisdiction are passed on. FamilyDetailsActivity shows its
        // transfer button only when jurisdiction is 1.
        if (id == R.id.relative_layout) {//进入家庭详情
            Intent intent = new Intent(this, FamilyDetailsActivity.class);
            intent.putExtra("familyId", families.get(position).getFamilyId());
            intent.putExtra("familyName", families.get(position).getFamilyName());
            intent.putExtra("jurisdiction", families.get(position).getJurisdiction());
            startActivity(intent);
        }
    }

    @Override
    protected void initData() {
        // Registers without checking first. onDestroy unregisters only when the registration is
        // present.
        EventBus.getDefault().register(this);
        recyclerView = binding.recycler;
    }

    @Override
    public void onDataLoaded(int loadType, List<SmartInfoVo.FamilysBean> data) {
        families = data;
        // The same list is given to the adapter through both setFamilies and setNewData.
        adapter.setFamilies(families);
        adapter.setNewData(families);
    }
}
