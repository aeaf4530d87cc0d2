/*
 * Supplies one `DeviceAllFragment` per tab, building page i from the device list of `rooms` at
 * index i along with the family id and edit flag. Tab titles set the page count and labels. Every
 * fragment that `getItem` creates is also added to the `fragments` set.
 */
package com.obdafen.module_smart.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.obdafen.module_smart.entry.SmartInfoVo;
import com.obdafen.module_smart.fragment.DeviceAllFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class MyDevivceAllAdapter extends FragmentPagerAdapter {

    /**
     * Collects each fragment `getItem` builds. It is a set, so the same instance is never added
     * twice.
     */
    private final HashSet<Fragment> fragments = new HashSet<>();
    private ArrayList<String> tabTitles;
    private List<SmartInfoVo.FamilysBean.RoomsBean> rooms;
    private String familyId;
    private boolean isEdit;

    public MyDevivceAllAdapter(@NonNull FragmentManager fm, ArrayList<String> tabTitles, List<SmartInfoVo.FamilysBean.RoomsBean> rooms, String familyId, boolean isEdit) {
        super(fm);
        this.tabTitles = tabTitles;
        this.rooms = rooms;
        this.familyId = familyId;
        this.isEdit = isEdit;
    }

    @Override
    public int getCount() {
        // The page count comes from the titles, so `rooms` needs at least as many entries as
        // `tabTitles`, or `getItem` throws for the extra positions.
        return tabTitles.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The page position is both the fragment's index argument and the index into `rooms`. For
        // example, page 2 shows the devices of `rooms.get(2)`.
        DeviceAllFragment fragment = DeviceAllFragment.newInstance(position, rooms.get(position).getDeviceInfo(), familyId, isEdit);
        fragments.add(fragment);
        return fragment;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // An empty title list falls back to the superclass title. Otherwise the title at the same
        // position is used.
        if (tabTitles.size() > 0) {
            return tabTitles.get(position);
        }
        return super.getPageTitle(position);
    }

}
