/*
 * Lets the user choose command values (switch, temperature, mode and wind speed) for one smart
 * device in a scene, and sends the device back to the calling screen with those values stored in
 * its field bean. initData reads the device and its list position from the intent, maps the device
 * type to a category, binds the views, hides rows by category and builds four bottom-sheet
 * dialogs. Tapping a row opens its dialog. Tapping an option inside a dialog only records a
 * pending choice in switchState, windLevel, modeIndex or temperature and highlights that option.
 * The dialog's confirm button turns the pending choice into numeric codes on field and updates the
 * row label. Save attaches field to the device and returns it with setResult; clear replaces field
 * with a fresh bean.
 */
package com.obdafen.module_smart.activity.scenestatus;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.config.Constants;
import com.obdafen.module_smart.R;
import com.obdafen.module_smart.databinding.ActivitySceneSwitchCmdBinding;
import com.obdafen.module_smart.entry.SmartInfoVo;
import com.obdafen.module_smart.util.SmartDeviceMapper;
import com.obdafen.module_smart.util.WheelView;

import java.util.ArrayList;

public class SceneSwitchCmd2Activity extends BaseTitleActivity<ActivitySceneSwitchCmdBinding> implements View.OnClickListener {

    /**
     * Comes from the "deviceInfoBean" intent extra. Save attaches field to it and returns it under
     * "deviceInfoBeanStatus".
     */
    private SmartInfoVo.FamilysBean.DeviceInfoBean deviceInfo;
    // 设备类别，由 SmartDeviceMapper.getDeviceCodeCategory 得出
    private int deviceType;
    /**
     * Passed back unchanged as "switchPosStatus" so the caller can find the entry it edited; it is
     * -1 when the extra is absent.
     */
    private int switchPos;
    private WheelView wheelView;
    private BottomSheetDialog switchDialog, timeDialog, patternDialog, windDialog;

    private View switchView, timeView, patternView, windView;
    private TextView switchText, tempText, modeText, windText;
    private TextView switchTitle, tempTitle, modeTitle, windTitle;
    /**
     * Collects the codes written by the apply methods. Clear replaces it with a new instance
     * instead of resetting its values.
     */
    private SmartInfoVo.FamilysBean.DeviceInfoBean.FieldBean field;
    /**
     * Holds the string of the wheel item last reported by the wheel listener; it stays empty until
     * that listener fires.
     */
    private String temperature;
    /**
     * Both start outside the values the handlers check (switch 0/1, wind 0–3). Confirming a dialog
     * before picking an option therefore writes nothing to field.
     */
    private int switchState = 3, windLevel = 4;

    @Override
    protected void initData() {
        binding.sceneCmdSaveBtn.setOnClickListener(this);
        titleText.setText("选择功能");
        deviceInfo = getIntent().getParcelableExtra("deviceInfoBean");
        switchPos = getIntent().getIntExtra("switchPos", -1);
        field = new SmartInfoVo.FamilysBean.DeviceInfoBean.FieldBean();
        // Order matters here: bindViews must run first because setupLayoutByType sets text on the
        // title views, and initDialogs uses the views that bindViews inflates.
        deviceType = SmartDeviceMapper.getDeviceCodeCategory(deviceInfo.getDeviceType());
        bindViews();
        setupLayoutByType();
        initDialogs();
    }

    /**
     * 初始化 TextView、BottomSheetDialog 视图
     */
    private void bindViews() {
        TextView topBtn = findViewById(R.id.top_btn);
        TextView topTitle = findViewById(R.id.top_title);
        switchText = findViewById(R.id.optional);
        tempText = findViewById(R.id.optional1);
        modeText = findViewById(R.id.optional2);
        windText = findViewById(R.id.optional3);
        switchTitle = findViewById(R.id.switch_tv1);
        tempTitle = findViewById(R.id.switch_tv2);
        modeTitle = findViewById(R.id.switch_tv3);
        windTitle = findViewById(R.id.switch_tv4);

        topBtn.setText("清空");
        topTitle.setText("选择功能");
        topBtn.setOnClickListener(this);

        // Each layout is inflated without a parent; initDialogs then makes each one the content of
        // its own bottom sheet.
        switchView = View.inflate(this, R.layout.bottom_dialog_switch, null);
        timeView = View.inflate(this, R.layout.bottom_dialog_air, null);
        patternView = View.inflate(this, R.layout.bottom_dialog_pattern, null);
        windView = View.inflate(this, R.layout.bottom_dialog_wind, null);

        openText = switchView.findViewById(R.id.open);
        closeText = switchView.findViewById(R.id.close);
        wheelView = timeView.findViewById(R.id.time_view);

        // 模式选项
        coldModeText = patternView.findViewById(R.id.create_cold);
        hotModeText = patternView.findViewById(R.id.create_hot);
        windModeText = patternView.findViewById(R.id.give_wind);
        wetModeText = patternView.findViewById(R.id.create_wet);
        autoModeText = patternView.findViewById(R.id.create_auto);

        // 风速选项
        lowWindText = windView.findViewById(R.id.low_wind);
        centerWindText = windView.findViewById(R.id.center_wind);
        highWindText = windView.findViewById(R.id.high_wind);
        autoWindText = windView.findViewById(R.id.auto_wind);
        for (int id : new int[]{R.id.optional, R.id.optional1, R.id.optional2, R.id.optional3}) {
            findViewById(id).setOnClickListener(this);
        }
        // Every dialog view is searched for the full id list and missing ids return null and are
        // skipped, so each view only wires the buttons it actually contains, all to this
        // activity's onClick.
        for (View dialogView : new View[]{switchView, timeView, patternView, windView}) {
            for (int id : new int[]{R.id.cancel, R.id.sure, R.id.open, R.id.close, R.id.cancel_time, R.id.sure_time,
                    R.id.create_cold, R.id.create_hot, R.id.give_wind, R.id.create_wet, R.id.create_auto, R.id.cancel_pattern, R.id.sure_pattern,
                    R.id.low_wind, R.id.center_wind, R.id.high_wind, R.id.auto_wind, R.id.cancel_wind, R.id.sure_wind}) {
                View option = dialogView.findViewById(id);
                if (option != null) {
                    option.setOnClickListener(this);
                }
            }
        }

        // The list is cleared before it is filled. The loop runs i = 0..14 and yields the 15
        // strings "16" to "30". It is filled, and the wheel set up, only for that one device type
        // string; for any other type the wheel gets no items.
        temperatureList.clear();
        if (("1052").equals(deviceInfo.getDeviceType())) {
            for (int i = 0; i <= 14; i++) {
                temperatureList.add((16+i) + "");
            }
            setupWheel(temperatureList);
        }
    }

    /**
     * 根据设备类型隐藏/显示布局
     */
    private void setupLayoutByType() {
        // Categories 1 and 4 keep only the first (switch) row. Category 2 hides rows 2 and 3 and
        // keeps switch and wind speed. Category 3 shows all four rows and sets all four titles.
        // Any other category leaves the layout as inflated.
        if (deviceType == 1
                || deviceType == 4) {
            findViewById(R.id.rela2).setVisibility(View.GONE);
            findViewById(R.id.rela3).setVisibility(View.GONE);
            findViewById(R.id.rela4).setVisibility(View.GONE);
        } else if (deviceType == 2) {
            switchTitle.setText(getResources().getString(R.string.switch_));
            windTitle.setText(getResources().getString(R.string.str_other_wind_speed));

            findViewById(R.id.rela2).setVisibility(View.GONE);
            findViewById(R.id.rela3).setVisibility(View.GONE);
        } else if (deviceType == 3) {
            switchTitle.setText(getResources().getString(R.string.switch_));
            tempTitle.setText(getResources().getString(R.string.temp));
            modeTitle.setText(getResources().getString(R.string.mode));
            windTitle.setText(getResources().getString(R.string.str_other_wind_speed));
        }
    }

    private void initDialogs() {
        switchDialog = new BottomSheetDialog(this, R.style.BottomSheetDialogBg);
        switchDialog.setContentView(switchView);
        switchDialog.setCanceledOnTouchOutside(true);

        timeDialog = new BottomSheetDialog(this, R.style.BottomSheetDialogBg);
        timeDialog.setContentView(timeView);
        timeDialog.setCanceledOnTouchOutside(true);

        patternDialog = new BottomSheetDialog(this, R.style.BottomSheetDialogBg);
        patternDialog.setContentView(patternView);
        patternDialog.setCanceledOnTouchOutside(true);

        windDialog = new BottomSheetDialog(this, R.style.BottomSheetDialogBg);
        windDialog.setContentView(windView);
        windDialog.setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View view) {
        // Option ids only store a pending value and change highlight colors. Only the confirm ids
        // (sure, sure_time, sure_pattern, sure_wind) copy a value into field.
        int i = view.getId();
        if (i == R.id.optional) {
            switchDialog.show();
        } else if (i == R.id.optional1) {
            timeDialog.show();
        } else if (i == R.id.optional2) {
            patternDialog.show();
        } else if (i == R.id.optional3) {
            windDialog.show();
        } else if (i == R.id.cancel) {
            switchDialog.dismiss();
        } else if (i == R.id.sure) {
            // Unlike the other confirm branches, the dialog is dismissed inside applySwitch rather
            // than here.
            applySwitch();
        } else if (i == R.id.open) {
            switchState = 1;
            openText.setTextColor(getResources().getColor(R.color.common_D3D3D3));
            closeText.setTextColor(getResources().getColor(R.color.common_40D3D3D3));
        } else if (i == R.id.close) {
            switchState = 0;
            openText.setTextColor(getResources().getColor(R.color.common_40D3D3D3));
            closeText.setTextColor(getResources().getColor(R.color.common_D3D3D3));
        } else if (i == R.id.low_wind) {
            windLevel = 1;
            resetWindColors();
            lowWindText.setTextColor(getResources().getColor(R.color.common_D3D3D3));
        } else if (i == R.id.center_wind) {
            windLevel = 2;
            resetWindColors();
            centerWindText.setTextColor(getResources().getColor(R.color.common_D3D3D3));
        } else if (i == R.id.high_wind) {
            windLevel = 3;
            resetWindColors();
            highWindText.setTextColor(getResources().getColor(R.color.common_D3D3D3));
        } else if (i == R.id.auto_wind) {
            windLevel = 0;
            resetWindColors();
            autoWindText.setTextColor(getResources().getColor(R.color.common_D3D3D3));
        } else if (i == R.id.create_cold) {
            modeIndex = 0;
            resetModeColors();
            coldModeText.setTextColor(getResources().getColor(R.color.common_D3D3D3));
        } else if (i == R.id.create_hot) {
            modeIndex = 1;
            resetModeColors();
            hotModeText.setTextColor(getResources().getColor(R.color.common_D3D3D3));
        } else if (i == R.id.give_wind) {
            modeIndex = 2;
            resetModeColors();
            windModeText.setTextColor(getResources().getColor(R.color.common_D3D3D3));
        } else if (i == R.id.create_wet) {
            modeIndex = 3;
            resetModeColors();
            wetModeText.setTextColor(getResources().getColor(R.color.common_D3D3D3));
        } else if (i == R.id.create_auto) {
            modeIndex = 4;
            resetModeColors();
            autoModeText.setTextColor(getResources().getColor(R.color.common_D3D3D3));
        } else if (i == R.id.cancel_pattern) {
            patternDialog.dismiss();
        } else if (i == R.id.sure_pattern) {
            applyTheme();
            patternDialog.dismiss();
        } else if (i == R.id.cancel_wind) {
            windDialog.dismiss();
        } else if (i == R.id.sure_wind) {
            applyWind();
            windDialog.dismiss();
        } else if (i == R.id.cancel_time) {
            timeDialog.dismiss();
        } else if (i == R.id.sure_time) {
            applyTemperature();
            timeDialog.dismiss();
        } else if (i == R.id.scene_cmd_save_btn) {//保存，保存配置
            // field is attached only at save time, so edits made before this point stay in field
            // and are not yet on deviceInfo.
            deviceInfo.setField(field);
            Intent intent = new Intent();
            intent.putExtra("deviceInfoBeanStatus", deviceInfo);
            intent.putExtra("switchPosStatus", switchPos);
            setResult(Constants.SCENE_STATUS_RESULT_CODE, intent);
            finish();
        } else if (i == R.id.top_btn) {//清空
            // The pending choices and the highlight colors inside the dialogs are kept, so
            // confirming a dialog again after a clear writes the old pending choice back into the
            // new field.
            field = new SmartInfoVo.FamilysBean.DeviceInfoBean.FieldBean();
            deviceInfo.setField(field);
            switchText.setText(getString(R.string.optional));
            tempText.setText(getString(R.string.optional));
            modeText.setText(getString(R.string.optional));
            windText.setText(getString(R.string.optional));
        } else if (i == R.id.top_back) {
            finish();
        }
    }

    /**
     * Category 1 stores the switch in setSwitchValue, and categories 2–4 store it in setCtrl. The
     * label "开" or "关" is set whatever the category. With switchState still 3 nothing is written,
     * but the dialog is still dismissed.
     */
    private void applySwitch() {
        if (switchState == 1) {
            if (deviceType == 1) {
                field.setSwitchValue(1);
            } else if (deviceType == 2
                    || deviceType == 3
                    || deviceType == 4) {
                field.setCtrl(1);
            }
            switchText.setText("开");
        } else if (switchState == 0) {
            if (deviceType == 1) {
                field.setSwitchValue(0);
            } else if (deviceType == 2
                    || deviceType == 3
                    || deviceType == 4) {
                field.setCtrl(0);
            }
            switchText.setText("关");
        }
        switchDialog.dismiss();
    }

    @SuppressLint("SetTextI18n")
    private void applyTemperature() {
        // The wheel string is parsed and scaled by ten, then truncated to int. For example, "25"
        // becomes 250. An empty string skips the write.
        if (!StringUtils.isEmpty(temperature)) {
            double v = Double.parseDouble(temperature);
            field.setTset((int) (v * 10));
        }
        // The label only changes when the stored value is non-zero. It uses the raw wheel string
        // followed by the degree sign.
        if (field.getTset() != 0) {
            tempText.setText(temperature + "℃");
        }
    }
    private void applyTheme() {
        // Mode choices become single-bit codes: cold 1, wet 2, fan 4, hot 8, auto 16. modeIndex
        // starts at 5, so confirming before any pick leaves cm unchanged.
        if (modeIndex == 0) {
            field.setCm(1);
        } else if (modeIndex == 1) {
            field.setCm(8);
        } else if (modeIndex == 2) {
            field.setCm(4);
        } else if (modeIndex == 3) {
            field.setCm(2);
        } else if (modeIndex == 4) {
            field.setCm(16);
        }
        // The label is chosen by decoding the stored cm, not modeIndex, so it reflects whatever
        // value field holds.
        if (field.getCm() != 0) {
            if (1 == field.getCm()) {
                modeText.setText(getResources().getString(R.string.smart_home_create_cold));
            } else if (8 == field.getCm()) {
                modeText.setText(getResources().getString(R.string.smart_home_create_hot));
            } else if (4 == field.getCm()) {
                modeText.setText(getResources().getString(R.string.smart_home_give_wind));
            } else if (2 == field.getCm()) {
                modeText.setText(getResources().getString(R.string.smart_home_create_wet));
            } else if (16 == field.getCm()) {
                modeText.setText(getResources().getString(R.string.automatic));
            }
        }
    }

    // 不同设备类别的风速编码不同
    private void applyWind() {
        // Category 3 uses the codes auto 1, low 8, mid 4, high 2, while category 2 uses auto 4,
        // low 1, mid 2, high 3. For example, choosing high on a category 2 device stores cfs 3 and
        // shows the "key_high" string. Other categories write nothing.
        if (deviceType == 3) {
            if (windLevel == 0) {
                field.setCfs(1);
            } else if (windLevel == 1) {
                field.setCfs(8);
            } else if (windLevel == 2) {
                field.setCfs(4);
            } else if (windLevel == 3) {
                field.setCfs(2);
            }
            if (field.getCfs() != 0) {
                if (1 == field.getCfs()) {
                    windText.setText(getResources().getString(R.string.automatic));
                } else if (8 == field.getCfs()) {
                    windText.setText(getResources().getString(R.string.low));
                } else if (4 == field.getCfs()) {
                    windText.setText(getResources().getString(R.string.mid));
                } else if (2 == field.getCfs()) {
                    windText.setText(getResources().getString(R.string.key_high));
                }
            }
        } else if (deviceType == 2) {
            if (windLevel == 0) {
                field.setCfs(4);
            } else if (windLevel == 1) {
                field.setCfs(1);
            } else if (windLevel == 2) {
                field.setCfs(2);
            } else if (windLevel == 3) {
                field.setCfs(3);
            }
            if (field.getCfs() != 0) {
                if (4 == field.getCfs()) {
                    windText.setText(getResources().getString(R.string.automatic));
                } else if (1 == field.getCfs()) {
                    windText.setText(getResources().getString(R.string.low));
                } else if (2 == field.getCfs()) {
                    windText.setText(getResources().getString(R.string.mid));
                } else if (3 == field.getCfs()) {
                    windText.setText(getResources().getString(R.string.key_high));
                }
            }
        }
    }


    /**
     * These fields are declared below the methods but used throughout the class; bindViews assigns
     * them before any click can reach onClick.
     */
    private TextView openText, closeText;
    /**
     * Index 0–4 follows the order cold, hot, fan, wet, auto used by applyTheme; 5 means nothing
     * has been picked yet.
     */
    private int modeIndex = 5;
    private TextView coldModeText, windModeText, hotModeText, wetModeText, autoModeText;
    private TextView lowWindText, centerWindText, highWindText, autoWindText;
    /**
     * Reused across calls to bindViews, which clears it before refilling it.
     */
    private final ArrayList<String> temperatureList = new ArrayList<>();

    @SuppressLint("ClickableViewAccessibility")
    private void setupWheel(ArrayList<String> list) {
        // Cleared so that confirming without the listener ever firing skips the temperature write
        // in applyTemperature.
        temperature = "";
        wheelView.setOffset(2);
        wheelView.setItems(list);
        wheelView.setSeletion(2);
        // While the wheel can still scroll upward, the parents are asked not to intercept the
        // touch, which keeps the enclosing bottom sheet from taking the drag. Returning false lets
        // the wheel handle the event itself.
        wheelView.setOnTouchListener((view, motionEvent) -> {
            wheelView.requestDisallowInterceptTouchEvent(wheelView.canScrollVertically(-1));
            return false;
        });
        wheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onItemSelected(int selectedIndex, String item) {
                temperature = item;
            }
        });
    }

    /**
     * Every mode option is dimmed before the tapped one is brightened, so exactly one option
     * appears selected.
     */
    private void resetModeColors() {
        coldModeText.setTextColor(getResources().getColor(R.color.common_40D3D3D3));
        hotModeText.setTextColor(getResources().getColor(R.color.common_40D3D3D3));
        wetModeText.setTextColor(getResources().getColor(R.color.common_40D3D3D3));
        windModeText.setTextColor(getResources().getColor(R.color.common_40D3D3D3));
        autoModeText.setTextColor(getResources().getColor(R.color.common_40D3D3D3));
    }

    /**
     * Same dimming step for the four wind-speed options, called before the tapped one is
     * highlighted.
     */
    private void resetWindColors() {
        autoWindText.setTextColor(getResources().getColor(R.color.common_40D3D3D3));
        centerWindText.setTextColor(getResources().getColor(R.color.common_40D3D3D3));
        lowWindText.setTextColor(getResources().getColor(R.color.common_40D3D3D3));
        highWindText.setTextColor(getResources().getColor(R.color.common_40D3D3D3));
    }
}
