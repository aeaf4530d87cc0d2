/*
 * Inflates the layout from getLayoutId once and keeps it in rootView. Every onCreateView then runs
 * initViews, initListener and initData, in that order, against that same view. Unlike the activity
 * base, listeners are registered before data is loaded.
 */
package com.obdafen.picturelib.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * 类描述：
 *
 */

public abstract class BasePictureFragment extends Fragment {

    protected View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached, so when the fragment's view is recreated the old view is
        // returned and all three init hooks run again on it.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        initViews(rootView);
        initListener();
        initData();
        return rootView;
    }

    /**
     * 初始化layout对象
     *
     * @param rootview 根View
     */
    protected abstract void initViews(View rootview);

    /**
     * 获取布局layout文件的id
     *
     * @return layout文件的
     */
    protected abstract int getLayoutId();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 注册监听器
     */
    protected void initListener() {
    }

}
