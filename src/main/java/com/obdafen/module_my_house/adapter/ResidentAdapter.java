/*
 * Supplies a ViewPager with a fixed list of fragments and their tab titles. The page count comes
 * from the fragment list, and titles are looked up by the same index, so titles must have at least
 * as many entries as fragments.
 */
package com.obdafen.module_my_house.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * viewpager的Fragment适配器
 */

public class ResidentAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();
    private String[] titles;

    public ResidentAdapter(FragmentManager fm, String[] titles, List<Fragment> fragments) {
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
     * This empty override skips FragmentPagerAdapter's detach, so fragments that leave the page
     * window stay attached to the FragmentManager.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
