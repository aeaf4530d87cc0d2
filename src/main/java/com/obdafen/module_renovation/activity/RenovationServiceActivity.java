/*
 * Shows the renovation service procedure and a link to the renovation guide. setListeners asks
 * ServiceGuidePresenter to load the guide, and the presenter answers with showGuide or
 * showDefaultGuide. Both show the same step image. When the guide has content, a highlighted part
 * of the tips text opens that content in a RenovationGuideDialog; otherwise plain tips text is
 * shown. The next button opens the application form and closes this screen.
 */
package com.obdafen.module_renovation.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.utils.touch.LinkTouchListener;
import com.obdafen.commonlib.utils.touch.SpanUtil;
import com.obdafen.module_renovation.R;
import com.obdafen.module_renovation.presenter.ServiceGuidePresenter;
import com.obdafen.module_renovation.bean.RenovationGuideBean;
import com.obdafen.module_renovation.databinding.RenovationActivityServiceBinding;
import com.obdafen.module_renovation.view.dialog.RenovationGuideDialog;

@Route(path = "/yz_renovation/service")
public class RenovationServiceActivity extends BaseTitleActivity<RenovationActivityServiceBinding> {

    private ImageView stepImage;
    private Button nextButton;
    private TextView tipsText;

    private ServiceGuidePresenter servicePresenter;
    private RenovationGuideDialog mGuideDialog;

    @SuppressLint("ClickableViewAccessibility")
    public void showGuide(RenovationGuideBean bean) {
        stateHelper.showContent();

        stepImage.setImageDrawable(BaseApplication.getAppDrawable(R.drawable.renovation_bg_service_step));

        // TextUtils.isEmpty is true for null and for "", so in both cases the plain tips are shown
        // with no link.
        if (TextUtils.isEmpty(bean.getContent())) {
            tipsText.setText(BaseApplication.getAppString(R.string.renovation_renovation_tips_three));
        } else {
            // The tips_five text is highlighted inside tips_four in the accent color. The click
            // callback ignores the text and position it is given.
            tipsText.setText(SpanUtil.highlight(
                    BaseApplication.getAppString(R.string.renovation_renovation_tips_four),
                    BaseApplication.getAppString(R.string.renovation_renovation_tips_five),
                    BaseApplication.getAppResources().getColor(R.color.common_F2AA60),
                    true,
                    (text, position) -> {
                        // The dialog is built on the first tap, with the content of the bean
                        // passed at that time, and later taps show the same instance again.
                        if (mGuideDialog == null) {
                            mGuideDialog = new RenovationGuideDialog(bean.getContent());
                        }
                        mGuideDialog.show(getSupportFragmentManager(), RenovationGuideDialog.class.getSimpleName());
                    }
            ));
            // Without this touch listener the span click would not reach the callback; the
            // SuppressLint on the method covers it.
            tipsText.setOnTouchListener(new LinkTouchListener());
        }
    }

    @Override
    protected void setListeners() {
        stateHelper.showLoading();
        servicePresenter.loadGuide();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The view is matched by reference against the button stored in initData.
        if (v == nextButton) {
            startActivity(new Intent(RenovationServiceActivity.this, RenovationApplyActivity.class));
            finish();
        }
    }

    @Override
    public void initData() {
        stepImage = binding.renovationIvService;
        nextButton = binding.renovationBtn;
        tipsText = binding.renovationTvGuide;

        nextButton.setOnClickListener(this);
        ARouter.getInstance().inject(this);
        lineView.setVisibility(View.GONE);
        titleText.setText(BaseApplication.getAppString(R.string.renovation_renovation_service_procedure));
        // setListeners calls loadGuide on this presenter, so initData must run first.
        servicePresenter = new ServiceGuidePresenter(this);
    }

    /**
     * Same step image as showGuide, but with the plain tips text and no link.
     */
    public void showDefaultGuide() {
        stateHelper.showContent();
        stepImage.setImageDrawable(BaseApplication.getAppDrawable(R.drawable.renovation_bg_service_step));
        tipsText.setText(BaseApplication.getAppString(R.string.renovation_renovation_tips_three));
    }
}
