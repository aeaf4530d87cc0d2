/*
 * A TabLayout whose tabs each show a custom view with a text label, styled at 16sp, bold and
 * D3D3D3 when selected and at 14sp, not bold and 40D3D3D3 otherwise. setTabs builds the tabs and
 * then installs one internal listener. That listener restyles the label and forwards the change to
 * tabListener, as a position on select and as a bare signal on unselect. tabListener is read only
 * when a callback fires, so it may be set before or after setTabs.
 */
package com.obdafen.module_parking_payment.view.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.obdafen.module_parking_payment.R;

import java.util.List;

public class PayRecordTabLayout extends TabLayout {
    /**
     * May stay null; both forwarding calls check for null first.
     */
    private PayRecordTabLayout.OnTabChangeListener tabListener;
    public PayRecordTabLayout(@NonNull Context context) {
        super(context);
    }
    public void setOnTabSelectedListener(PayRecordTabLayout.OnTabChangeListener tabListener) {
        this.tabListener = tabListener;
    }

    public PayRecordTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Appends one tab per string, in list order; tabs already present are kept, and each call
     * registers one more selection listener.
     */
    public void setTabs(List<String> tabs) {
        for (int i = 0; i < tabs.size(); i++) {
            Tab tab = newTab();
            tab.setCustomView(createTabView(i, tabs));
            this.addTab(tab);
        }

        // This listener is added only after the tabs exist, so TabLayout's automatic selection of
        // the first tab fires no callback here; createTabView styles position 0 itself to match.
        this.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                View customView = tab.getCustomView();
                // The restyle runs only when the custom view's root is a LinearLayout; the
                // position is forwarded below either way.
                if (customView instanceof LinearLayout) {
                    TextView tv = (TextView) customView.findViewById(R.id.tab_item_tv);
                    tv.setTextSize(16);
                    tv.getPaint().setFakeBoldText(true);
                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.common_D3D3D3));
                }
                if (tabListener != null) {
                    tabListener.onTabSelected(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
                View customView = tab.getCustomView();
                if (customView instanceof LinearLayout) {
                    TextView tv = (TextView) customView.findViewById(R.id.tab_item_tv);
                    tv.setTextSize(14);
                    // Fake bold is turned off when a tab is unselected, along with the size and color change.
                    tv.getPaint().setFakeBoldText(false);
                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.common_40D3D3D3));
                }
                if (tabListener != null) {
                    tabListener.onTabUnselected();
                }
            }

            @Override
            public void onTabReselected(Tab tab) {

            }
        });
        // View.setSelected marks this view's own selected state, which is separate from which tab
        // is selected.
        setSelected(true);
    }

    public PayRecordTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private View createTabView(int position, List<String> tabs) {
        // The view is inflated with a null parent, so the layout params of the XML root are not
        // applied at this point.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.parking_item_pay_record_tab, null);
        TextView tv = (TextView) view.findViewById(R.id.tab_item_tv);
        tv.setText(tabs.get(position));

        // Position 0 gets the same 16sp, bold, D3D3D3 style that onTabSelected applies, because it
        // starts out selected without a callback.
        if (position == 0) {
            tv.setTextSize(16);
            tv.getPaint().setFakeBoldText(true);
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.common_D3D3D3));
        }
        return view;
    }

    public interface OnTabChangeListener{
        void onTabSelected(int position);
        void onTabUnselected();
    }
}
