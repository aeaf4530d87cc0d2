/*
 * Tab strip whose tabs get an inflated title view and switch text style on selection. setTabs
 * walks the tabs already added and gives tab i a custom view titled titles.get(i), so titles needs
 * at least getTabCount() entries or an IndexOutOfBoundsException is thrown; tabs added later keep
 * the default look. It then registers a listener that styles a selected tab 16 sp, fake bold,
 * colour 202020, and an unselected one 14 sp, regular, colour 9f9f9f. Each call to setTabs adds
 * one more listener.
 */
package com.obdafen.module_message.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.obdafen.module_message.R;

import java.util.List;

public class PropertyTabLayout extends TabLayout {


    public PropertyTabLayout(Context context) {
        super(context);
    }

    public PropertyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PropertyTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTabs (List<String> titles) {
        for (int i = 0; i < getTabCount(); i++) {
            Tab tab  = getTabAt(i);
            if (tab != null) {
                tab.setCustomView(createTabView(i, titles));
            }
        }

        this.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                View view = tab.getCustomView();
                // Only a custom view whose root is a LinearLayout is restyled; a tab with no
                // custom view gives null and is skipped.
                if (view instanceof LinearLayout) {
                    TextView tab_item_tv = view.findViewById(R.id.tab_item_tv);
                    tab_item_tv.setTextSize(16);
                    tab_item_tv.getPaint().setFakeBoldText(true);
                    tab_item_tv.setTextColor(ContextCompat.getColor(getContext(),R.color.color_202020));
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
                View view = tab.getCustomView();
                if (view instanceof LinearLayout) {
                    TextView tab_item_tv = view.findViewById(R.id.tab_item_tv);
                    tab_item_tv.setTextSize(14);
                    tab_item_tv.getPaint().setFakeBoldText(false);
                    tab_item_tv.setTextColor(ContextCompat.getColor(getContext(),R.color.color_9f9f9f));
                }
            }

            @Override
            public void onTabReselected(Tab tab) {

            }
        });
        setSelected(true);
    }

    /**
     * 根据不同的title,生成对应的tab
     */
    private View createTabView(int position, List<String> titles) {
        // Inflated with no parent, so the root's layout attributes from the XML are not applied
        // here.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.property_detail_item_tab,null);
        TextView textView = view.findViewById(R.id.tab_item_tv);
        textView.setText(titles.get(position));
        // Only the first tab starts with the selected style, matching the tab that TabLayout
        // selects by default when tabs are first added. The others keep the layout's style until
        // the listener changes them.
        if (position == 0) {
            textView.setTextSize(16);
            textView.getPaint().setFakeBoldText(true);
            textView.setTextColor(ContextCompat.getColor(getContext(),R.color.color_202020));
        }
        return view;

    }
}
