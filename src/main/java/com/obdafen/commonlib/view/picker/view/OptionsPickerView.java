/*
 * Shows up to three linked wheels on top of BasePickerView. The constructor inflates the layout,
 * styles the three wheels from the options and wires them so that moving one wheel refills the
 * wheels after it. setPicker stores the three levels and fills the wheels in order, first then
 * second then third, and fillSecond and fillThird hide a wheel that has no list for the current
 * parent position. Confirm reports the three current positions and closes, while cancel only
 * closes.
 */
package com.obdafen.commonlib.view.picker.view;

import android.view.View;

import com.obdafen.commonlib.R;
import com.obdafen.commonlib.view.adapter.ArrayWheelAdapter;
import com.obdafen.commonlib.view.picker.config.PickerOptions;
import com.obdafen.commonlib.view.wheelview.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Up to three wheels of options; the second and third lists hang on the item chosen in the wheel
 * before them. Confirm hands the three positions to the options select listener.
 */
public class OptionsPickerView<T> extends BasePickerView {
    /**
     * Levels 0 to 2; all three views must be found in the layout, because the code uses them
     * without null checks.
     */
    private final WheelView[] wheels = new WheelView[3];
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        View content = inflateContent(R.layout.common_view_options_picker);
        wheels[0] = content.findViewById(R.id.options1);
        wheels[1] = content.findViewById(R.id.options2);
        wheels[2] = content.findViewById(R.id.options3);
        for (int i = 0; i < wheels.length; i++) {
            WheelView wheel = wheels[i];
            wheel.setCyclic(options.cyclic);
            wheel.setTextSize(options.textSize);
            wheel.setItemsVisibleCount(options.itemsVisible);
            wheel.setTextColorOut(options.textColorOut);
            wheel.setTextColorCenter(options.textColorCenter);
            wheel.setDividerColor(options.dividerColor);
            wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            final int level = i;
            // Moving the first wheel refills the second at index 0, which in turn refills the
            // third; moving the second wheel refills the third at 0.
            wheel.setOnItemSelectedListener(index -> {
                if (level == 0) {
                    fillSecond(index, 0);
                } else if (level == 1) {
                    fillThird(wheels[0].getCurrentItem(), index, 0);
                }
                // The outside listener only hears the wheel named by listenerIndex.
                if (options.onItemSelectedListener != null && options.listenerIndex == level) {
                    options.onItemSelectedListener.onItemSelected(index);
                }
            });
        }
        View cancel = content.findViewById(R.id.tv_cancel);
        View confirm = content.findViewById(R.id.tv_confirm);
        // A custom layout from layoutRes may not contain these buttons, so each listener is
        // attached only when its view exists.
        if (cancel != null) {
            cancel.setOnClickListener(v -> dismiss());
        }
        if (confirm != null) {
            confirm.setOnClickListener(v -> {
                // Reports before closing; clickView holds the view given to show(View) and is null
                // after a plain show().
                returnData();
                dismiss();
            });
        }
    }

    public void setPicker(List<T> items) {
        setPicker(items, null, null);
    }

    public void setPicker(List<T> items1, List<List<T>> items2, List<List<List<T>>> items3) {
        options1Items = items1;
        options2Items = items2;
        options3Items = items3;
        // A null first list becomes an empty adapter.
        wheels[0].setAdapter(new ArrayWheelAdapter<>(items1 == null ? new ArrayList<T>() : items1));
        wheels[0].setCurrentItem(options.selectedIndex != 0 ? options.selectedIndex : options.firstOffset);
        // The later wheels are filled from the first wheel's actual current item, not from the
        // index that was requested.
        fillSecond(wheels[0].getCurrentItem(), options.secondOffset);
        fillThird(wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), options.thirdOffset);
    }

    public void setSelectOptions(int option1) {
        wheels[0].setCurrentItem(option1);
        fillSecond(wheels[0].getCurrentItem(), 0);
    }

    private void fillSecond(int first, int selected) {
        // The second level exists only if options2Items has an entry for first. Otherwise the
        // wheel hides but keeps its previous adapter, and its current item still feeds fillThird
        // and returnData.
        boolean has = options2Items != null && first < options2Items.size();
        wheels[1].setVisibility(has ? View.VISIBLE : View.GONE);
        if (has) {
            wheels[1].setAdapter(new ArrayWheelAdapter<>(options2Items.get(first)));
            wheels[1].setCurrentItem(selected);
        }
        // This always refills the third wheel at 0, so the fillThird call that follows in
        // setPicker applies thirdOffset on top of it.
        fillThird(first, wheels[1].getCurrentItem(), 0);
    }

    private void fillThird(int first, int second, int selected) {
        // For first 1 and second 2 the wheel shows options3Items.get(1).get(2); if
        // options3Items.get(1) holds only two lists, the wheel hides.
        boolean has = options3Items != null && first < options3Items.size() && second < options3Items.get(first).size();
        wheels[2].setVisibility(has ? View.VISIBLE : View.GONE);
        if (has) {
            wheels[2].setAdapter(new ArrayWheelAdapter<>(options3Items.get(first).get(second)));
            wheels[2].setCurrentItem(selected);
        }
    }

    /**
     * Hands the current positions to the options select listener.
     */
    public void returnData() {
        if (options.optionsSelectListener != null) {
            // Hidden wheels still report whatever current item they hold.
            options.optionsSelectListener.onOptionsSelect(wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), wheels[2].getCurrentItem(), clickView);
        }
    }
}
