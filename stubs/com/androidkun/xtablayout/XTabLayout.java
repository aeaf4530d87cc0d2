// Stand-in for XTabLayout (com.androidkun.xtablayout), which no registry serves: a fork of the
// material TabLayout, so it hands on to the served com.google.android.material TabLayout (tabs
// from the pager's page titles, kept in step with the pager).
package com.androidkun.xtablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

public class XTabLayout extends TabLayout {

    public XTabLayout(Context context) {
        super(context);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
