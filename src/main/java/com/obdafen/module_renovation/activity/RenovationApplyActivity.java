/*
 * Hosts the renovation application form. initView caches the step and tips views, creates
 * ApplyGuidePresenter and adds BasicInfoFragment into fl_root. initData then starts the guide
 * request, and when the intent carries a record with isUpdate set, it fills the shared
 * RenovationInfoBean from that record. Fragments reach the form state through getInfoBean and
 * isUpdateMode and drive the step indicator through updateSteps. The guide response calls back
 * into showGuide or applyTheme to set the tips text. Results from other activities are passed on
 * to the upload fragment.
 */
package com.obdafen.module_renovation.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.utils.touch.LinkTouchListener;
import com.obdafen.commonlib.utils.touch.SpanUtil;
import com.obdafen.module_renovation.R;
import com.obdafen.module_renovation.presenter.ApplyGuidePresenter;
import com.obdafen.module_renovation.bean.ApplyListBean;
import com.obdafen.module_renovation.bean.RenovationGuideBean;
import com.obdafen.module_renovation.bean.RenovationInfoBean;
import com.obdafen.module_renovation.databinding.RenovationActivityApplyBinding;
import com.obdafen.module_renovation.fragment.BasicInfoFragment;
import com.obdafen.module_renovation.fragment.RenovationUploadFragment;
import com.obdafen.module_renovation.view.dialog.RenovationGuideDialog;

public class RenovationApplyActivity extends BaseTitleActivity<RenovationActivityApplyBinding> {

    /**
     * View references copied from the binding in initView; they stay null until then, so
     * updateSteps, applyTheme and showGuide need initView to have run.
     */
    private FrameLayout fragmentRoot;
    private ImageView stepOneIcon;
    private ImageView stepTwoIcon;
    private ImageView stepThreeIcon;
    private TextView tipsText;
    private LinearLayout stepsLayout;

    private ApplyGuidePresenter presenter;
    /**
     * Created on the first link tap and reused after that, so it keeps the content of the bean
     * from that first tap.
     */
    private RenovationGuideDialog guideDialog;

    /**
     * Set from the "isUpdate" extra, and only when the intent carries a record; otherwise it stays
     * false.
     */
    private boolean updateMode;
    /**
     * Read from the "isResubmit" extra with default 0 and copied into the info bean in update
     * mode.
     */
    private int resubmitCount;

    /**
     * One bean per activity, handed out as the same instance by getInfoBean, so changes made by
     * fragments are seen here. It stays empty unless update mode fills it.
     */
    private RenovationInfoBean infoBean = new RenovationInfoBean();
    private ApplyListBean.RecordsBean applyRecord;

    @Override
    protected void initData() {
        // Runs before the intent is read, so the guide loads even without a record. presenter
        // comes from initView, so initView must run before this method.
        presenter.loadGuide();

        Intent intent = getIntent();
        if (null != intent) {
            applyRecord = (ApplyListBean.RecordsBean) intent.getSerializableExtra("recordsBean");
            // With no record, the method returns here: updateMode stays false and resubmitCount
            // stays 0.
            if (applyRecord == null) {
                return;
            }
            updateMode = intent.getBooleanExtra("isUpdate", false);
            resubmitCount = intent.getIntExtra("isResubmit", 0);
            // Copies the record's decorate fields into infoBean through its chained setters.
            // decorateType and enterNum pass through String.valueOf, so an enterNum of 3 becomes
            // "3". The decorate message list is stored as a fastjson JSON string.
            if (updateMode) {
                //基本信息
                infoBean.setName(applyRecord.getDecorate().getYzName())
                        .setPhone(applyRecord.getDecorate().getYzTel())
                        .setIdCard(applyRecord.getDecorate().getYzIdcard())
                        .setYzAccount(applyRecord.getDecorate().getYzAccount())
                        .setItemCode(applyRecord.getDecorate().getItemCode())
                        .setRoomCode(applyRecord.getDecorate().getRoomCode())
                        .setRoomName(applyRecord.getDecorate().getRoomName())
                        .setItemName(applyRecord.getDecorate().getItemName())
                        //装修信息
                        .setDecorateType(String.valueOf(applyRecord.getDecorate().getDecorateType()))
                        .setPredictStartTime(applyRecord.getDecorate().getPredictStartTime())
                        .setPredictEndTime(applyRecord.getDecorate().getPredictEndTime())
                        .setNums(String.valueOf(applyRecord.getDecorate().getEnterNum()))
                        .setIs_resubmit(resubmitCount)
                        .setDecorateId(applyRecord.getDecorate().getDecorateId())
                        .setDecorateMesJson(JSON.toJSONString(applyRecord.getDecorateMesList()))
                        .setApplyExplain(applyRecord.getDecorate().getApplyExplain())
                        //装修附件
                        .setDataUrl(applyRecord.getDecorate().getYzDataUrl());

            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // super runs first, then the same result goes to the fragment tagged with
        // RenovationUploadFragment's simple name. If no fragment has that tag, the fragment never
        // sees the result.
        super.onActivityResult(requestCode, resultCode, data);
        Fragment uploadFragment = findFragmentByTag(RenovationUploadFragment.class.getSimpleName());
        if (uploadFragment != null) {
            uploadFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Each flag shows the shared selected icon in place of that step's numbered icon. For example,
     * (true, false, false) marks step one and shows numbers two and three.
     */
    public void updateSteps(boolean stepOne, boolean stepTwo, boolean stepThree) {
        stepOneIcon.setImageDrawable(BaseApplication.getAppDrawable(stepOne ? R.drawable.renovation_icon_renovation_step_selected : R.drawable.renovation_icon_renovation_step_one));
        stepTwoIcon.setImageDrawable(BaseApplication.getAppDrawable(stepTwo ? R.drawable.renovation_icon_renovation_step_selected : R.drawable.renovation_icon_renovation_step_two));
        stepThreeIcon.setImageDrawable(BaseApplication.getAppDrawable(stepThree ? R.drawable.renovation_icon_renovation_step_selected : R.drawable.renovation_icon_renovation_step_three));

        // Only stepOne controls the tips row: true hides it and false shows it, whatever the other
        // two flags are.
        if (stepOne) {
            stepsLayout.setVisibility(View.GONE);
        } else {
            stepsLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initView() {
        fragmentRoot = binding.flRoot;
        stepOneIcon = binding.renovationIvStepOne;
        stepTwoIcon = binding.renovationIvStepTwo;
        stepThreeIcon = binding.renovationIvStepThree;
        tipsText = binding.renovationTvTips;
        stepsLayout = binding.renovationLlTips;
        // lineView and titleText belong to the base title activity.
        lineView.setVisibility(View.GONE);
        titleText.setText(BaseApplication.getAppString(R.string.renovation_renovation_apply_table));
        presenter = new ApplyGuidePresenter(this);

        BasicInfoFragment fragment = new BasicInfoFragment();
        // The first form step goes into fl_root, tagged with its simple class name.
        addFragment(R.id.fl_root, fragment, BasicInfoFragment.class.getSimpleName());
    }


    /**
     * Default tips text, used when the guide comes back null or the request fails.
     */
    public void applyTheme() {
        tipsText.setText(BaseApplication.getAppString(R.string.renovation_renovation_tips_three));
    }

    public RenovationInfoBean getInfoBean() {
        return this.infoBean;
    }

    public boolean isUpdateMode() {
        return updateMode;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void showGuide(RenovationGuideBean bean) {
        // Empty guide content gets the same default text as applyTheme, with no link and no touch
        // listener.
        if (TextUtils.isEmpty(bean.getContent())) {
            tipsText.setText(BaseApplication.getAppString(R.string.renovation_renovation_tips_three));
        } else {
            // The tips text comes from tips_six with tips_five highlighted in common_DEFFFFFF. The
            // callback builds the dialog once from this bean's content and shows it each time it
            // runs.
            tipsText.setText(SpanUtil.highlight(BaseApplication.getAppString(R.string.renovation_renovation_tips_six),
                    BaseApplication.getAppString(R.string.renovation_renovation_tips_five),
                    BaseApplication.getAppResources().getColor(R.color.common_DEFFFFFF),
                    true, (text, id) -> {
                        if (guideDialog == null) {
                            guideDialog = new RenovationGuideDialog(bean.getContent());
                        }
                        guideDialog.show(getSupportFragmentManager(), RenovationGuideDialog.class.getSimpleName());
                    }));
            // The touch listener is attached only on this branch, where the text carries the
            // highlighted span.
            tipsText.setOnTouchListener(new LinkTouchListener());
        }
    }
}
