/*
 * Lists the projects kept in the login state and lets the user pick one: a tap stores that
 * project, asks the app provider to start the main screen and closes this screen. initData builds
 * the list and its adapter, and afterInit attaches the click handler to that adapter, so initData
 * has to run first or the adapter is still null. The back key only closes this screen.
 */
package com.obdafen.module_main.activity;

import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.bean.Project;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.router.ProviderManager;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.module_main.R;
import com.obdafen.module_main.adapter.SelectProjectAdapter;
import com.obdafen.module_main.databinding.MainActivitySelectionProjectBinding;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/yz_Main/SelectionProjectActivity")
public class SelectionProjectActivity extends BaseTitleActivity<MainActivitySelectionProjectBinding> implements BaseQuickAdapter.OnItemClickListener {

    private RecyclerView recyclerView;
    private List<Project> projects = new ArrayList<>();
    private SelectProjectAdapter adapter;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed for both its down and up events so the base class never handles it; the
        // screen closes once, on the down event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initData() {
        recyclerView = binding.selectProjectList;
        LinearLayoutManager mManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mManager);
        titleText.setText(BaseApplication.getAppString(R.string.main_seletced_pro));
        applyTheme();

    }

    private void applyTheme() {
        // The adapter gets the list returned here, so the rows are whatever the login state holds
        // when the screen is built; an empty list shows no rows.
        projects = LoginStateHelper.getProjectList();
        adapter = new SelectProjectAdapter(projects);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Project project = (Project) adapter.getItem(position);
        ToastUtils.showDefaultToast("选择了"+project.getProName());
        //保存选择的小区
        LoginStateHelper.saveProject(project);
        ProviderManager.getInstance().getAppProvider().startMainWithExtras(null);
        finish();
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void afterInit() {
        adapter.setOnItemClickListener(this);
    }


}
