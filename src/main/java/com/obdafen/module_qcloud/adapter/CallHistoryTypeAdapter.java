/*
 * Serves a fixed list of fragments to a ViewPager and uses the title at the same index as each tab
 * label. Titles must be at least as long as the fragment list, or getPageTitle goes out of bounds.
 */
package com.obdafen.module_qcloud.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史记录类型适配器
 */
public class CallHistoryTypeAdapter extends FragmentPagerAdapter {
    private String[] titles;
    private List<Fragment> fragments = new ArrayList<>();

    public CallHistoryTypeAdapter(FragmentManager fm, String[] titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    /**
     * The empty body skips the base detach, so each page's fragment stays attached after it
     * scrolls out of view.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
