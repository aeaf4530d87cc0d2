/*
 * Builds every screen under a common header. Either setContentView overload inflates
 * CommonBaseHeaderActivityBinding, keeps references to its title-bar views, wraps the screen's
 * content in a StateHelper with loading, empty and error layouts, and adds the helper's root under
 * the header's baseContent. The back area goes through onClick to finish, the retry view reports
 * to onRetry, and onCreate calls loadData after the superclass setup. Several fields are aliases
 * of others, so both names point to the same view or helper.
 */
package com.obdafen.commonlib.base;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.obdafen.commonlib.R;
import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.config2.ThemeConfig;
import com.obdafen.commonlib.databinding.CommonBaseHeaderActivityBinding;
import com.obdafen.commonlib.status.TitleStatusListener;
import com.obdafen.commonlib.status.StateHelper;

public abstract class BaseTitleActivity<T extends ViewBinding> extends BaseFuncActivity<T> implements TitleStatusListener, View.OnClickListener {

    protected LinearLayout backLayout, rightContainer;
    protected RelativeLayout contentRoot;
    protected StateHelper stateHelper;
    protected LinearLayout titleContainer;
    protected TextView rightText, leftTextView;
    public TextView titleText;
    /** titleText and stateHelper under the names some screens read. */
    public TextView mTitleText;
    protected StateHelper statusLayout;
    protected ImageView iconView;
    protected ImageView rightIcon;
    protected LinearLayout rootView;
    protected LinearLayout titleLayout;
    protected View lineView;

    @Override
    public void setContentView(int layoutResID) {
        CommonBaseHeaderActivityBinding binding = CommonBaseHeaderActivityBinding.inflate(getLayoutInflater());
        rootView = binding.getRoot();
        titleLayout = binding.baseContent;
        backLayout = binding.commonInclude.backLayout;
        iconView = binding.commonInclude.backIcon;
        leftTextView = binding.commonInclude.actionButton;
        rightText = binding.commonInclude.subtitleText;
        rightContainer = binding.commonInclude.recordLayout;
        rightIcon = binding.commonInclude.recordIcon;
        titleText = binding.commonInclude.titleText;
        mTitleText = titleText;
        titleContainer = binding.commonInclude.getRoot();
        contentRoot = binding.commonInclude.titleLayout;
        lineView = binding.commonInclude.divider;
        // The content comes from getLayoutId(), not from layoutResID, which is used only in the
        // fallback branch below.
        stateHelper = createStateHelper(false);
        statusLayout = stateHelper;
        if (titleLayout != null) {
            titleLayout.addView(stateHelper.getRootView());
            super.setContentView(rootView);
            stateHelper.show();
        } else {
            super.setContentView(layoutResID);
        }

        // Wired after the content is set; clicks arrive in onClick, which matches the view by
        // identity.
        backLayout.setOnClickListener(this);
        applyTheme();
    }

    /**
     * Looks the label up inside the helper's root view, so it finds tv_empty_content only if the
     * empty layout is part of that tree.
     */
    public void setEmptyText(@StringRes int textResId) {
        View view = stateHelper.getRootView();
        TextView textView = view.findViewById(R.id.tv_empty_content);
        textView.setText(BaseApplication.getAppString(textResId));
    }

    @Override
    protected void initImmersionBar() {
        // ImmersionBar is pointed at contentRoot, the header's inner title layout, which only
        // setContentView assigns, so this needs the content set first.
        ImmersionBar.with(this).titleBar(contentRoot).statusBarDarkFont(true).statusBarColorInt(ThemeConfig.getTitleBarColor()).navigationBarColorInt(ThemeConfig.getNavigationBarColor()).init();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadData();
    }

    /**
     * Runs once the screen is set up; screens that fetch their data on start override it.
     */
    protected void loadData() {
    }

    /**
     * Does nothing here; subclasses override it.
     */
    public void finishRefresh() {
    }

    /**
     * Calls the inherited hideLoading and dismissConfirmDialog, in that order.
     */
    public void dismissDialogs() {
        hideLoading();
        dismissConfirmDialog();
    }

    /**
     * Writes to the header's title text rather than the window title, since this String overload
     * wins for string arguments.
     */
    public void setTitle(String title) {
        titleText.setText(title);
    }

    @Override
    public void onClick(View v) {
        if (v == backLayout) {
            finish();
        }
    }

    @Override
    public void setContentView(View view) {
        CommonBaseHeaderActivityBinding binding = CommonBaseHeaderActivityBinding.inflate(getLayoutInflater());
        rootView = binding.getRoot();
        titleLayout = binding.baseContent;
        backLayout = binding.commonInclude.backLayout;
        iconView = binding.commonInclude.backIcon;
        leftTextView = binding.commonInclude.actionButton;
        rightText = binding.commonInclude.subtitleText;
        rightContainer = binding.commonInclude.recordLayout;
        rightIcon = binding.commonInclude.recordIcon;
        titleText = binding.commonInclude.titleText;
        mTitleText = titleText;
        titleContainer = binding.commonInclude.getRoot();
        contentRoot = binding.commonInclude.titleLayout;
        lineView = binding.commonInclude.divider;

        // Here the helper wraps the inherited binding's root, not the view argument, which is used
        // only in the fallback branch.
        stateHelper = createStateHelper(true);
        statusLayout = stateHelper;
        if (titleLayout != null) {
            titleLayout.addView(stateHelper.getRootView());
            super.setContentView(rootView);
            stateHelper.show();
        } else {
            super.setContentView(view);
        }

        backLayout.setOnClickListener(this);
        applyTheme();
    }

    public void setTitleContainerView(View view) {
        // Null is ignored. titleContainer is the root of the included title row, so removeAllViews
        // detaches the back area, title and right-side views too, though the fields still refer to
        // them.
        if (view == null) {
            return;
        }
        titleContainer.removeAllViews();
        titleContainer.addView(view);
    }

    @Override
    public void onRetry() {
    }

    /**
     * The three arguments are resource ids, used in order as the empty image, the empty text read
     * through getAppString, and that text's colour.
     */
    public void setEmptyView(int didUnCertedPic, int textViewText, int white) {
        ImageView iv = stateHelper.getRootView().findViewById(R.id.iv_empty);
        TextView text = stateHelper.getRootView().findViewById(R.id.tv_empty_content);
        iv.setImageResource(didUnCertedPic);
        text.setText(BaseApplication.getAppString(textViewText));
        text.setTextColor(BaseApplication.getInstance().getResources().getColor(white));
    }

    /**
     * Sets only the back icon, header background, title colour and left text colour; rightText
     * keeps the colour from its layout.
     */
    private void applyTheme() {
        iconView.setImageDrawable(ThemeConfig.getTitleLeftDrawable());
        contentRoot.setBackgroundColor(ThemeConfig.getTitleBarColor());
        titleText.setTextColor(ThemeConfig.getTitleBarTitleTextColor());
        leftTextView.setTextColor(ThemeConfig.getTitleBarRightTextColor());
    }

    /**
     * false builds the content from getLayoutId(), true reuses the inherited binding's root; both
     * share the same loading, empty and error layouts, and a tap on reload_view calls onRetry on
     * this activity.
     */
    private StateHelper createStateHelper(boolean isDataBindingView) {
        StateHelper.Builder builder = StateHelper.newBuilder(this);
        if (!isDataBindingView) {
            builder.setContent(getLayoutId());
        } else {
            builder.setContent(binding.getRoot());
        }
        return builder.setLoadingLayout(R.layout.common_loading_view).setEmptyLayout(R.layout.common_owner_empty_view).setErrorLayout(R.layout.common_owner_network_errow_view).setRetryViewId(R.id.reload_view).setRetryListener(this).build();
    }
}
