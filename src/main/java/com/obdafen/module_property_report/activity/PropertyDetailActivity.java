/*
 * Shows a property record screen as a tab strip over a ViewPager, with one page per entry of the
 * property_detail_tab_title string array. initData adds a new PropertyDetailFragment to the
 * fragments list for each title and then sets the inner adapter. The adapter reads that list for
 * its page count and, when a page is requested, attaches a propertyType argument derived from the
 * position. The tab layout is linked to the pager first and then given the titles.
 */
package com.obdafen.module_property_report.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.base.BaseTitleFragment;
import com.obdafen.module_property_report.R;
import com.obdafen.module_property_report.databinding.PropertyActivityPropertyDetailBinding;
import com.obdafen.module_property_report.fragment.PropertyDetailFragment;
import com.obdafen.module_message.view.PropertyTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PropertyDetailActivity extends BaseTitleActivity<PropertyActivityPropertyDetailBinding> implements View.OnClickListener {
    private ViewPager viewPager;
    private PropertyTabLayout tabLayout;
    private List<String> tabTitles;

    /**
     * Shared with the inner adapter, whose page count is its size, so it must be filled before the
     * adapter is set.
     */
    private List<BaseTitleFragment> fragments = new ArrayList<>();

    @Override
    public void initData() {
        lineView.setVisibility(View.GONE);
        titleText.setText(BaseApplication.getAppString(R.string.property_property_record));

        tabLayout = binding.tabLayout;
        viewPager = binding.viewPager;

        String[] titles = getResources().getStringArray(R.array.property_detail_tab_title);
        tabTitles = Arrays.asList(titles);

        for(int i = 0; i < titles.length; i ++) {
            fragments.add(new PropertyDetailFragment());
        }

        viewPager.setAdapter(new PropertyDetailPagerAdapter(getSupportFragmentManager()));
        // With a limit of 3, pages up to three positions away from the current one stay alive,
        // which covers every page when there are at most four titles.
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabs(tabTitles);
        viewPager.setCurrentItem(0);
    }

    private class PropertyDetailPagerAdapter extends FragmentStatePagerAdapter {

        public PropertyDetailPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            PropertyDetailFragment fragment = (PropertyDetailFragment) fragments.get(position);
            Bundle bundle = new Bundle();
            // Position 1 maps to type 2, position 2 to type 3, and position 0 or any other
            // position to type 1. A new Bundle replaces the fragment's arguments on each call.
            bundle.putByte("propertyType", position == 1 ? (byte) 2 : position == 2 ? (byte) 3 : (byte) 1);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
