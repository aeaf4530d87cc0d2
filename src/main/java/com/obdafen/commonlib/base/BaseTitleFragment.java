/*
 * Fragment counterpart of the title-bar base. onCreateView inflates the subclass's ViewBinding by
 * reflection, then builds the common header, wraps the content in a StateHelper with loading,
 * empty and error layouts, and returns the header root. If reflection fails, the content comes
 * from getLayoutId() instead. Back taps go through onClick to goBack, and retry taps reach
 * onRetry.
 */
package com.obdafen.commonlib.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.R;
import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.config2.ThemeConfig;
import com.obdafen.commonlib.databinding.CommonBaseHeaderActivityBinding;
import com.obdafen.commonlib.status.TitleStatusListener;
import com.obdafen.commonlib.status.StateHelper;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

public abstract class BaseTitleFragment<T extends ViewBinding> extends BaseFuncFragment<T> implements TitleStatusListener, View.OnClickListener {

    protected LinearLayout backLayout, rightContainer;
    protected RelativeLayout contentRoot;
    protected StateHelper stateHelper;
    /** The state helper under the names some screens read. */
    protected StateHelper loadingHelper, loadingDialogHelper;
    protected LinearLayout titleContainer;
    protected TextView rightText, leftTextView;
    public TextView titleText;
    protected ImageView iconView;
    protected ImageView rightIcon;
    protected View lineView;
    protected LinearLayout rootView2;
    protected LinearLayout titleLayout;

    @Override
    protected void initViews(View view) {

    }

    public void setEmptyText(@StringRes int textResId) {
        View view = stateHelper.getRootView();
        TextView textView = view.findViewById(R.id.tv_empty_content);
        textView.setText(BaseApplication.getAppString(textResId));
    }

    @Override
    public void onClick(View v) {
        // Back taps call the inherited goBack rather than finishing the activity.
        if (v == backLayout) {
            goBack();
        }
    }

    public void setEmptyView(int didUnCertedPic, int textViewText, int white) {
        ImageView iv = stateHelper.getRootView().findViewById(R.id.iv_empty);
        TextView text = stateHelper.getRootView().findViewById(R.id.tv_empty_content);
        iv.setImageResource(didUnCertedPic);
        text.setText(BaseApplication.getAppString(textViewText));
        text.setTextColor(BaseApplication.getInstance().getResources().getColor(white));
    }

    public void setBodyView(View view) {
        // Replaces whatever sits in the root_rl container inside the helper's root with the given
        // view.
        FrameLayout root = stateHelper.getRootView().findViewById(R.id.root_rl);
        root.removeAllViews();
        root.addView(view);
    }

    @Override
    public void onRetry() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // 通过反射调用泛型ViewBinding的inflate方法
            Class<T> clazz = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            Method method = clazz.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // Passing false leaves the binding root unattached, so the state helper can take it as
            // its content.
            binding = (T) method.invoke(null, inflater, container, false);
            VB = binding;
            return createHeaderView(true);
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the content falls back to getLayoutId().
            return createHeaderView(false);
        }
    }

    private LinearLayout createHeaderView(boolean isNeedAdd) {
        // This local binding is the header's and shadows the inherited field; createStateHelper
        // still reads the field, which holds the screen's own binding.
        CommonBaseHeaderActivityBinding binding = CommonBaseHeaderActivityBinding.inflate(getLayoutInflater());
        rootView2 = binding.getRoot();
        titleLayout = binding.baseContent;
        backLayout = binding.commonInclude.backLayout;
        iconView = binding.commonInclude.backIcon;
        leftTextView = binding.commonInclude.actionButton;
        rightText = binding.commonInclude.subtitleText;
        rightContainer = binding.commonInclude.recordLayout;
        rightIcon = binding.commonInclude.recordIcon;
        titleText = binding.commonInclude.titleText;
        titleContainer = binding.commonInclude.getRoot();
        contentRoot = binding.commonInclude.titleLayout;
        lineView = binding.commonInclude.divider;
        resetState();
        backLayout.setOnClickListener(this);

        stateHelper = createStateHelper(isNeedAdd);
        loadingHelper = loadingDialogHelper = stateHelper;
        // Unlike BaseTitleActivity there is no fallback: without baseContent the helper's root is
        // never attached and the bare header is returned.
        if (titleLayout != null) {
            titleLayout.addView(stateHelper.getRootView());
            stateHelper.show();
        }
        return rootView2;
    }

    private void resetState() {
        // The back icon is chosen between two drawables by ThemeConfig.isWhiteBackArrow().
        iconView.setImageResource(ThemeConfig.isWhiteBackArrow() ? R.drawable.common_icon_back_white : R.drawable.common_icon_black_back);
        contentRoot.setBackgroundColor(ThemeConfig.getTitleBarColor());
        titleText.setTextColor(ThemeConfig.getTitleBarTitleTextColor());
        leftTextView.setTextColor(ThemeConfig.getTitleBarRightTextColor());
    }

    private StateHelper createStateHelper(boolean isDataBindingView) {
        // Uses getActivity() as the context, so this needs the fragment attached; onCreateView
        // runs after attachment.
        StateHelper.Builder builder = StateHelper.newBuilder(getActivity());
        if (!isDataBindingView) {
            builder.setContent(getLayoutId());
        } else {
            builder.setContent(binding.getRoot());
        }
        return builder.setLoadingLayout(R.layout.common_loading_view).setEmptyLayout(R.layout.common_owner_empty_view).setErrorLayout(R.layout.common_owner_network_errow_view).setRetryViewId(R.id.reload_view).setRetryListener(this).build();
    }

}
