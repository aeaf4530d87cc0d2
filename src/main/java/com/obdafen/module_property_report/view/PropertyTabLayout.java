/*
 * TabLayout that puts a custom title view on each existing tab and restyles the title as tabs are
 * selected and unselected. setTabs only walks the tabs present at the call, so tabs must be added
 * first. The first tab starts in the selected style: size 16, bold, full color. Others keep the
 * layout's default style until a selection change restyles them. Each call to setTabs adds another
 * selection listener.
 */
package com.obdafen.module_property_report.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.obdafen.module_property_report.R;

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

    public void setTabs(List<String> tabs){
        // tabs needs at least getTabCount() entries, or tabs.get throws.
        for (int i = 0; i < getTabCount(); i++) {
            Tab tab = getTabAt(i);
            if (tab != null) {
                View tabView = createTabView(i,tabs);
                tab.setCustomView(tabView);
            }
        }
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {//显示该选择状态
                View view = tab.getCustomView();
                // Restyling only happens when the custom view's root is a LinearLayout, so another
                // tab layout root would leave the title unchanged.
                if (view instanceof LinearLayout) {
                    TextView viewWithTag = view.findViewById(R.id.tab_item_tv);
                    viewWithTag.setTextSize(16);
                    viewWithTag.getPaint().setFakeBoldText(true);
                    viewWithTag.setTextColor(ContextCompat.getColor(getContext(), R.color.common_D3D3D3));
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {//显示该未选择状态
                View view = tab.getCustomView();
                if (view instanceof LinearLayout) {
                    TextView viewWithTag = view.findViewById(R.id.tab_item_tv);
                    // The unselected style turns bold off, shrinks the text to 14 and dims
                    // the color.
                    viewWithTag.setTextSize(14);
                    viewWithTag.getPaint().setFakeBoldText(false);
                    viewWithTag.setTextColor(ContextCompat.getColor(getContext(), R.color.common_40D3D3D3));
                }
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });

        // This sets the View's selected state and does not select any tab.
        setSelected(true);
    }

    private View createTabView(final int position,List<String> tabs) {
        // Inflated with a null parent, so the root's layout params from the XML are not applied.
        View tabView = LayoutInflater.from(getContext()).inflate(R.layout.property_detail_item_tab, null);
        TextView title =  tabView.findViewById(R.id.tab_item_tv);
        title.setText(tabs.get(position));
        // Only index 0 gets the selected style here, matching TabLayout's default first selection.
        if (position == 0 ){
            title.setTextSize(16);
            title.getPaint().setFakeBoldText(true);
            title.setTextColor(ContextCompat.getColor(getContext(), R.color.common_D3D3D3));
        }
        return tabView;
    }

}
