/*
 * Translates device type code strings into the screens and categories used for them, and adds
 * spacing to a grid RecyclerView. Each lookup compares literal strings and there is no shared
 * table, so a new code has to be added to every method that should know it. Unknown codes give
 * null, false or 0.
 */
package com.obdafen.module_smart.util;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.utils.ResourceUtils;
import com.obdafen.module_smart.activity.scenestatus.SceneSwitchCmd2Activity;
import com.obdafen.module_smart.device_class.GateDeviceActivity;
import com.obdafen.module_smart.device_class.SingleBitSwitchActivity;
import com.obdafen.module_smart.device_class.TcAirDetectorActivity;
import com.obdafen.module_smart.device_class.TcAlarmClassActivity;
import com.obdafen.module_smart.device_class.TcAirConditionerActivity;
import com.obdafen.module_smart.device_class.TcCurtainSwitchActivity;
import com.obdafen.module_smart.device_class.TcNewWindActivity;
import com.obdafen.module_smart.device_class.TcSingleBitSwitchActivity;

/**
 * 设备映射关系
 */
public class SmartDeviceMapper {

    // 设备映射关系
    public static Class<?> resolveActivityClass(String deviceCode) {

        // Returns null for any code that is not listed, so callers must check the result before
        // starting an activity. Several codes can share one screen; for example, "1057" and "1058"
        // both give TcCurtainSwitchActivity.
        Class<?> clazz = null;
        // A switch on a String throws NullPointerException when deviceCode is null, whereas the
        // equals-based checks below return false.
        switch (deviceCode) {
            case "1054":
            case "1055":
            case "1056":
                clazz = TcSingleBitSwitchActivity.class;
                break;
            case "1052":
                clazz = TcAirConditionerActivity.class;
                break;
            case "1051":
                clazz = TcNewWindActivity.class;
                break;
            case "1057":
            case "1058":
                clazz = TcCurtainSwitchActivity.class;
                break;
            case "400100":
                clazz = SingleBitSwitchActivity.class;
                break;
            case "1053":
                clazz = TcAirDetectorActivity.class;
                break;
            case "1050":
            case "21XQ":
            case "21XM":
            case "21XO":
                clazz = TcAlarmClassActivity.class;
                break;
            case "1000":
                clazz = GateDeviceActivity.class;
                break;
        }

        return clazz;
    }

    /**
     * 判断设备是否支持
     */
    public static boolean isSupportedDeviceCode(String deviceCode) {
        // Uses equalsIgnoreCase for every code except "430100", which must match exactly. A null
        // code yields false.
        return "400100".equalsIgnoreCase(deviceCode)
                || "450101".equalsIgnoreCase(deviceCode)
                || "450200".equalsIgnoreCase(deviceCode)
                || "430100".equals(deviceCode)
                || "1054".equalsIgnoreCase(deviceCode) //开关
                || "1055".equalsIgnoreCase(deviceCode) || "1056".equalsIgnoreCase(deviceCode)
                || "1057".equalsIgnoreCase(deviceCode) || "1058".equalsIgnoreCase(deviceCode)
                || "1051".equalsIgnoreCase(deviceCode) || "1052".equalsIgnoreCase(deviceCode);
    }

    // 设备映射关系
    public static Class<?> resolveSceneClass(String deviceCode) {

        // Every listed code gives SceneSwitchCmd2Activity and any other code gives null. The set
        // of codes is the same as in isSceneCode, so for a non-null code isSceneCode is true
        // exactly when this method returns non-null.
        Class<?> clazz = null;
        switch (deviceCode) {
            case "1054":
            case "1055":
            case "1056":
            case "1057":
            case "1058":
            case "1051":
            case "1052":
            case "21XQ":
            case "21XM":
            case "21XO":
            case "1050":
            case "9001":
                clazz = SceneSwitchCmd2Activity.class;
                break;
        }

        return clazz;
    }
    
    /**
     * 通过designCode获取设备类型 1 开关类，2 新风，3 空调，4 窗帘，其他为 0
     */
    public static int getDeviceCodeCategory(String deviceTypeCode) {
        // For example, "1055" gives 1 and "1058" gives 4, while unlisted codes such as "400100"
        // keep the default 0. A null code throws, as with any String switch.
        int mComponentDevice = 0;
        switch (deviceTypeCode) {
            case "1054":
            case "1055":
            case "1056":
                mComponentDevice = 1;
                break;
            case "1051":
                mComponentDevice = 2;
                break;
            case "1052":
                mComponentDevice = 3;
                break;
            case "1057":
            case "1058":
                mComponentDevice = 4;
                break;
        }
        return mComponentDevice;
    }

    /**
     * 判断designCode 属于开关类
     */
    public static boolean isSwitchCode(String deviceTypeCode) {

        // True for seven codes, including "1051" and "1052", which getDeviceCodeCategory puts in
        // categories 2 and 3, so this covers more than category 1.
        return "1054".equals(deviceTypeCode) || "1055".equals(deviceTypeCode)
                || "1056".equals(deviceTypeCode) || "1057".equals(deviceTypeCode)
                || "1058".equals(deviceTypeCode) || "1051".equals(deviceTypeCode)
                || "1052".equals(deviceTypeCode);
    }


    public static boolean isSceneCode(String deviceTypeCode) {

        return "1054".equals(deviceTypeCode) || "1055".equals(deviceTypeCode)
                || "1056".equals(deviceTypeCode) || "1057".equals(deviceTypeCode)
                || "1058".equals(deviceTypeCode) || "1051".equals(deviceTypeCode)
                || "1052".equals(deviceTypeCode) || "21XQ".equals(deviceTypeCode)
                || "21XM".equals(deviceTypeCode) || "21XO".equals(deviceTypeCode)
                || "1050".equals(deviceTypeCode)
                || "9001".equals(deviceTypeCode);
    }

    /**
     * RecyclerView的item类型不同，所以需要先判断
     */
    public static void addSpacingDecoration(GridLayoutManager layoutManager, RecyclerView recyclerView, int spacing) {
        // Each call adds another decoration, and RecyclerView adds up the offsets of all its
        // decorations, so calling this twice on one RecyclerView doubles the spacing.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int screenWidth = ResourceUtils.getScreenWidth(BaseApplication.getInstance()); // 屏幕宽度
                // Divides the width inside the two side spacings into six units using integer
                // division. For example, a width of 1080 with spacing 30 gives (1080 - 60) / 6 =
                // 170.
                int unit = (screenWidth - (spacing * 2)) / 6; // spacing: 屏幕两边的间隙
                // The cast requires the RecyclerView to use a GridLayoutManager; with other layout
                // params it throws ClassCastException.
                GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                int spanSize = params.getSpanSize();
                int spanIndex = params.getSpanIndex();
                // With a width of 0 no offsets are set, and the items sit flush.
                if (screenWidth != 0) {
                    // A full-width item at span 0 gets two units on each side, 340 px in the
                    // example, which centres it.
                    if (spanSize == layoutManager.getSpanCount()) { // 占满
                        if (spanIndex == 0) { // 左边居中
                            outRect.left = unit * 2;
                            outRect.right = unit * 2;
                        }
                    } else { // 未占满
                        // For partial items, only span indexes 0 and 1 get offsets. Span 0 takes
                        // two units on the left and one on the right, and span 1 takes one on the
                        // left and two on the right, so a pair has two units between its items and
                        // two at each outer side. Items at higher span indexes get no offset.
                        if (spanIndex == 0) { // 左边居右
                            outRect.left = unit * 2;
                            outRect.right = unit;
                        } else if (spanIndex == 1) { // 右边居左
                            outRect.left = unit;
                            outRect.right = unit * 2;
                        }
                    }
                }
            }
        });
    }
}
