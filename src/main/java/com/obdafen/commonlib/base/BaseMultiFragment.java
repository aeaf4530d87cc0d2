/*
 * Wraps each fragment's content in a shared layout with a title bar and a MultipleStateView. The
 * ViewBinding type argument is inflated reflectively and placed inside the state view as its
 * content; when reflection fails, getLayoutId() is inflated instead. The title bar views are
 * looked up and coloured from ThemeConfig when the view is created. onViewCreated then binds
 * ButterKnife, registers with EventBus if enabled, and runs preInit, initViews, setListeners and
 * loadData in that order. onDestroyView releases ButterKnife and unregisters from EventBus.
 */
package com.obdafen.commonlib.base;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obdafen.commonlib.R;
import com.obdafen.commonlib.config2.ThemeConfig;
import com.obdafen.commonlib.status.MultipleStateView;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

import org.greenrobot.eventbus.EventBus;

/**
 * 基于ViewBinding的多状态Fragment
 **/
public abstract class BaseMultiFragment<T extends ViewBinding> extends BaseFragment {

    private Unbinder unbinder;
    protected T binding;
    protected MultipleStateView stateView;
    protected LinearLayout topLayout;
    protected ConstraintLayout titleBar;
    protected ImageView backImage;
    protected TextView titleText;
    protected TextView rightText;
    protected TextView leftText;
    protected ImageView rightImage;

    //标题栏控件绑定
    private void bindTitleBar(LinearLayout contentView) {
        // Looked up inside topLayout. applyTitleTheme uses all five views, so the shared layout
        // must contain each of these ids.
        this.backImage = (ImageView) contentView.findViewById(R.id.common_title_back_iv);
        this.titleText = (TextView) contentView.findViewById(R.id.common_title_name_tv);
        this.rightText = (TextView) contentView.findViewById(R.id.common_title_right_tv);
        this.rightImage = (ImageView) contentView.findViewById(R.id.common_title_right_iv);
        this.leftText = (TextView) contentView.findViewById(R.id.common_title_left_tv);
        applyTitleTheme();
    }

    /**
     * titleBar must be assigned first; onCreateView assigns it before calling bindTitleBar. The
     * left text uses the right-text colour.
     */
    private void applyTitleTheme() {
        this.backImage.setImageResource(!ThemeConfig.isWhiteBackArrow() ? R.drawable.common_icon_black_back : R.drawable.common_icon_back_white);
        this.titleBar.setBackgroundColor(ThemeConfig.getTitleBarColor());
        this.titleText.setTextColor(ThemeConfig.getTitleBarTitleTextColor());
        this.rightText.setTextColor(ThemeConfig.getTitleBarRightTextColor());
        this.leftText.setTextColor(ThemeConfig.getTitleBarRightTextColor());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onDestroyView unregisters, and onViewCreated registers again, so each new view is
        // registered.
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The outer layout is returned on both paths, and subclass content goes inside stateView.
        View contentView = inflater.inflate(R.layout.common_fragment_multiple_layout, container, false);
        stateView = contentView.findViewById(R.id.multiple_state_view);
        topLayout = contentView.findViewById(R.id.ll_top);
        titleBar = contentView.findViewById(R.id.title_bar);
        bindTitleBar(topLayout);
        try {
            Class<T> clazz = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass())
                    .getActualTypeArguments()[0];
            Method method = clazz.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class,
                    boolean.class);
            // Inflated against the fragment container without attaching, then placed into the
            // state view.
            binding = (T) method.invoke(null, inflater, container, false);
            View rootView = binding.getRoot();
            // Full-size params make the content fill the state view.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            rootView.setLayoutParams(params);
            stateView.addView(rootView);
            stateView.setContentView(rootView);
            return contentView;
        } catch (Exception e) {
            // Inflating with no parent drops the XML root's layout params, so full-size params are
            // set here explicitly.
            View view = inflater.inflate(getLayoutId(), null);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            view.setLayoutParams(params);
            if (stateView != null) {
                stateView.addView(view);
                stateView.setContentView(view);
                Log.d("print", "onCreateView: fragment添加View");
            } else {
                // The value super returns is not used; contentView is returned either way.
                super.onCreateView(inflater, container, savedInstanceState);
            }
            e.printStackTrace();
        }
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (useEventBus()){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds against the outer view, so ButterKnife fields can reach both the title bar and the
        // content.
        unbinder = ButterKnife.bind(this, view);
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Runs on each new view, after ButterKnife binding, so the hooks can use bound fields.
        preInit();
        initViews(view);
        setListeners();
        loadData();
    }

    /**
     * 在初始化界面之前进行的处理
     */
    protected abstract void preInit();

    /**
     * 作用，初始化界面
     * @param contentView
     */
    protected abstract void initViews(View contentView);

    /**
     * ViewBinding 反射加载失败时使用的布局ID
     *
     * @return layoutId
     */
    public abstract int getLayoutId();

    protected void setListeners() {
    }

    /**
     * 加载数据
     */
    protected void loadData() {
    }

    /**
     * 如果需要使用EventBus，则需要返回true，同时在具体的FunctionClass中定义相关接收方法
     *
     * @return
     */
    protected boolean useEventBus() {
        return false;
    }
}
