/*
 * Feeds a caller-supplied list of fragments to a ViewPager through FragmentStatePagerAdapter. The
 * behavior flag is passed straight to the base class.
 */
package com.obdafen.module_smart.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class SmartHomePagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;

    public SmartHomePagerAdapter(@NonNull FragmentManager fm, int behavior, List<Fragment> fragments) {
        super(fm, behavior);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages instead of failing.
        return fragments == null ? 0 : fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager treat every current page as removed on
        // notifyDataSetChanged, so its pages are rebuilt from the list as it is now.
        return POSITION_NONE;
    }
}
