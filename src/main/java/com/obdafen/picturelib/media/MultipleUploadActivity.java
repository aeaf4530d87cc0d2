/*
 * Two-tab media picker: a ViewPager holds an image MultipleUploadFragment and a video one, linked
 * to a TabLayout. Picking an item in either fragment sets this activity's result and finishes it.
 * The base onCreate order matters here: initViews binds the tabs to the pager before initData sets
 * the adapter, and initListener runs last.
 */
package com.obdafen.picturelib.media;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obdafen.picturelib.R;
import com.obdafen.picturelib.base.BasePictureActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：多选（图片、视频）界面
 *
 */

public class MultipleUploadActivity extends BasePictureActivity implements View.OnClickListener {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private ImageView backButton;

    private List<Fragment> fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.picture_activity_multiple_upload;
    }

    @Override
    protected void initData() {
        fragments = new ArrayList<>();
        fragments.add(MultipleUploadFragment.newInstance("upload_image"));
        fragments.add(MultipleUploadFragment.newInstance("upload_video"));
        // The adapter returns the two fragment instances prebuilt above, so the count is 2.
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }
        };
        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager creates tabs from the adapter, so the tabs exist only after
        // setAdapter. These lines label them for photos and videos.
        tabLayout.getTabAt(0).setText("选照片");
        tabLayout.getTabAt(1).setText("选视频");
    }

    @Override
    protected void initListener() {
        // backButton was found in initViews, which runs before this hook.
        backButton.setOnClickListener(this);
    }

    @Override
    protected void initViews() {
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.el_pager);
        backButton = findViewById(R.id.title_back_iv);

        tabLayout.setupWithViewPager(viewPager);
    }


    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.title_back_iv) {
            finish();
        }
    }
}
