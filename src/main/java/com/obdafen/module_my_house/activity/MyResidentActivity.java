/*
 * Hosts two tabs in a ViewPager: CertifiedFragment first and ManageFragment second. A title-bar
 * toggle switches a house management mode on and off. The certified fragment hands its list over
 * through onItemsLoaded. A click on the left text counts the items whose application status is 4
 * and flips manageMode only when at least one exists. Each change is broadcast as a FlagBuilder on
 * EventBus. The screen is reachable through its ARouter path, and GrantedInfoActivity returns here
 * with a clear-top intent.
 */
package com.obdafen.module_my_house.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.module_my_house.R;
import com.obdafen.module_login.adapter.ResidentAdapter;
import com.obdafen.module_my_house.bean.CertifiedVo;
import com.obdafen.module_my_house.databinding.HouseActivityMyResidentBinding;
import com.obdafen.module_my_house.flag.FlagBuilder;
import com.obdafen.module_my_house.fragment.CertifiedFragment;
import com.obdafen.module_my_house.fragment.ManageFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/house/MyResidentActivity")
public class MyResidentActivity extends BaseTitleActivity<HouseActivityMyResidentBinding> implements CertifiedFragment.CertifiedListener {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private ResidentAdapter residentAdapter;
    /**
     * Mirrors the state last posted in a FlagBuilder, and also decides the left label between done
     * and manage.
     */
    private boolean manageMode = false;
    /**
     * Replaced, not copied, each time onItemsLoaded delivers a new list.
     */
    private List<CertifiedVo.Item> certifiedItems = new ArrayList<>();
    /**
     * Filled by onClick and cleared only in onItemsLoaded.
     */
    private List<CertifiedVo.Item> selectedItems = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * The titles are matched to the fragments by index, so this order must follow the add order in
     * initData.
     */
    private String[] titles = {"我名下的", "我管理的"};
    private int pagerIndex = 0;

    @Override
    protected void initData() {
        fragments.add(new CertifiedFragment());
        fragments.add(new ManageFragment());
        residentAdapter = new ResidentAdapter(getSupportFragmentManager(), titles, fragments);
        viewPager.setAdapter(residentAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // pagerIndex must be 0 or 1, because exactly two tabs exist.
        tabLayout.getTabAt(pagerIndex).select();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    leftTextView.setVisibility(View.INVISIBLE);
                } else {
                    leftTextView.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view == leftTextView) {
            // Example: loaded statuses [4, 2, 4] add two items, so the size is above zero and the
            // mode flips; starting from off, it becomes on with the done label.
            for (int i = 0; i < certifiedItems.size(); i++) {
                if (4 == certifiedItems.get(i).getApplicationStatus()) {
                    selectedItems.add(certifiedItems.get(i));
                }
            }
            if (selectedItems.size() > 0) {
                manageMode = !manageMode;
                FlagBuilder flagBuilder = new FlagBuilder();
                flagBuilder.setFlag(manageMode);
                EventBus.getDefault().post(flagBuilder);
                if (manageMode) {
                    leftTextView.setText("完成");
                    leftTextView.setTextColor(getResources().getColor(R.color.common_F2AA60));
                } else {
                    leftTextView.setText("管理房屋");
                    leftTextView.setTextColor(getResources().getColor(R.color.common_F2AA60));
                }
            } else {
                // With no eligible items, the mode is forced off and broadcast only if the label
                // shows done. The toast is shown in either case.
                if ("完成".equals(leftTextView.getText().toString())) {
                    manageMode = false;
                    FlagBuilder flagBuilder = new FlagBuilder();
                    flagBuilder.setFlag(manageMode);
                    EventBus.getDefault().post(flagBuilder);
                    leftTextView.setText("管理房屋");
                    leftTextView.setTextColor(getResources().getColor(R.color.common_F2AA60));
                }
                ToastUtils.showSuppressedToast("暂无可删除列表");
            }
        }
    }

    @Override
    protected void initView() {
        tabLayout = binding.residentTabLayout;
        viewPager = binding.residentViewPager;
        // The extra key is spelled "pagerInedx"; senders must use that exact key. A missing key
        // defaults to the first tab.
        pagerIndex = getIntent().getIntExtra("pagerInedx", 0);
        rightText.setText("我的房屋");
        rightText.setVisibility(View.VISIBLE);
        leftTextView.setText("管理房屋");
        if (pagerIndex == 1) {
            leftTextView.setVisibility(View.INVISIBLE);
        } else {
            leftTextView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void initListener() {
        leftTextView.setOnClickListener(this);
    }

    @Override
    public void onItemsLoaded(List<CertifiedVo.Item> items) {
        selectedItems.clear();
        certifiedItems = items;
    }
}
