/*
 * Shows two tabs in a pager, for comments on the user's posts and likes on them. initData builds
 * both fragments once and keeps them in a list, and the inner adapter serves pages from that list
 * by index. The tab titles come from a string array resource and go to the custom tab layout after
 * it is linked to the pager. setListeners does nothing.
 */
package com.obdafen.module_message.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.base.BaseTitleFragment;
import com.obdafen.module_message.R;
import com.obdafen.module_message.databinding.MessageActivityMessageMonmentsBinding;
import com.obdafen.module_message.fragment.CommentMineFragment;
import com.obdafen.module_message.fragment.LikesMineFragment;
import com.obdafen.module_message.view.PropertyTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MomentMessageListActivity extends BaseTitleActivity<MessageActivityMessageMonmentsBinding> {

    private List<BaseTitleFragment> fragments = new ArrayList<>();
    private List tabTitles;
    private PropertyTabLayout tabLayout;
    private ViewPager viewPager;

    @Override
    protected void initData() {
        titleText.setText(BaseApplication.getAppString(R.string.publish_message));
        lineView.setVisibility(View.GONE);
        tabLayout = binding.tabLayout;
        viewPager = binding.viewPager;

        Fragment commentsMine = new CommentMineFragment();
        Fragment likesMine = new LikesMineFragment();

        // Both fragments must extend BaseTitleFragment, or these casts throw at startup.
        fragments.add((BaseTitleFragment) commentsMine);
        fragments.add((BaseTitleFragment) likesMine);
        // The titles follow the array's order, which must match the fragment order: comments
        // first, then likes.
        tabTitles = Arrays.asList(getResources().getStringArray(R.array.publish_type));

        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager()));
        // A limit of 2 keeps the neighbouring page alive, so with two tabs both stay loaded.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabs(tabTitles);
        viewPager.setCurrentItem(0);
    }

    @Override
    protected void setListeners() {

    }

    /**
     * A non-static inner class, so the count and the pages follow the activity's fragments list
     * directly.
     */
    private class FragmentAdapter extends FragmentStatePagerAdapter {

        public FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int i) {
            // Returns the instances built in initData instead of creating a new one on each call.
            return fragments.get(i);
        }
    }
}
