/*
 * Inflates the fragment's view from the ViewBinding type argument through its static
 * inflate(LayoutInflater, ViewGroup, boolean), or from getLayoutId() when reflection fails. It
 * also drives visibility callbacks: onFirstVisible fires the first time the fragment is visible
 * after creation, and onVisibilityChanged reports each switch, based on flags updated in
 * onViewCreated and setUserVisibleHint. preInit, initViews, setListeners and loadData run in that
 * order from onActivityCreated. When EventBus is enabled, it registers in onCreate and again in
 * onViewCreated if needed, and unregisters in onDestroyView.
 */
package com.obdafen.commonlib.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

import org.greenrobot.eventbus.EventBus;

/**
 * Base class for common Fragment functionality.
 **/
public abstract class BaseFuncFragment<T extends ViewBinding> extends BaseFragment {
    /**
     * Stays true until onFirstVisible has run; resetState sets it back to true.
     */
    private boolean pendingLazyInit;//是否需要初始化
    /**
     * True after a visible state is reported, so a hide fires onVisibilityChanged(false) only
     * after a matching show.
     */
    private boolean visibleLoaded;//是否加载
    /**
     * Inflated only when binding reflection fails, and reused if onCreateView runs again.
     */
    protected View rootView;
    /**
     * Set by resetState. It decides which view onViewCreated passes to super.
     */
    private boolean useFallbackView;
    /**
     * The first view that onViewCreated receives. Until it is set, setUserVisibleHint only stores
     * the hint and fires no callbacks. This class never clears it.
     */
    private View createdView;//创建的view
    protected T binding;
    /** The binding under the name some screens read. */
    protected T VB;

    /**
     * Called from onCreate and onDestroy, so a reused instance starts the first-visible path
     * again.
     */
    private void resetState() {
        pendingLazyInit = true;
        visibleLoaded = false;
        rootView = null;
        useFallbackView = true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        preInit();
        // getView() returns the view produced by onCreateView, whether from the binding or the
        // fallback layout.
        initViews(getView());
        setListeners();
        loadData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * ViewBinding已经加载布局
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            Class<T> clazz = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass())
                    .getActualTypeArguments()[0];
            Method method = clazz.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class,
                    boolean.class);
            // With attachToParent false, the fragment manager attaches the root itself.
            binding = (T) method.invoke(null, inflater, container, false);
            VB = binding;
            return binding.getRoot();
        } catch (Exception e) {
            e.printStackTrace();
            // Reuses an earlier fallback view rather than inflating a second one.
            if (rootView == null) {
                rootView = inflater.inflate(getLayoutId(), container, false);
            }
            return rootView;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        resetState();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // onDestroyView unregistered it: a view made again (back from the back stack) registers again.
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Only the first view runs this block. If the hint is already true, onFirstVisible and
        // then onVisibilityChanged(true) fire here. If it is false, both wait for
        // setUserVisibleHint(true).
        if (this.createdView == null) {
            this.createdView = view;
            if (this.getUserVisibleHint()) {
                if (this.pendingLazyInit) {
                    this.onFirstVisible();
                    this.pendingLazyInit = false;
                }

                this.onVisibilityChanged(true);
                this.visibleLoaded = true;
            }
        }

        super.onViewCreated(this.useFallbackView ? this.rootView : view, savedInstanceState);
    }

    /**
     * Ignored until a view exists. After that, true fires onFirstVisible once, then
     * onVisibilityChanged(true) on every true call. false fires onVisibilityChanged(false) only
     * when a true was reported before it.
     */
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (this.createdView != null) {
            if (this.pendingLazyInit && isVisibleToUser) {
                this.onFirstVisible();
                this.pendingLazyInit = false;
            }

            if (isVisibleToUser) {
                this.onVisibilityChanged(true);
                this.visibleLoaded = true;
            } else if (this.visibleLoaded) {
                this.visibleLoaded = false;
                this.onVisibilityChanged(false);
            }

        }
    }

    protected void preInit() {
    }

    /**
     * ViewBinding 反射加载失败时使用的布局ID
     *
     * @return
     */
    protected int getLayoutId() {
        return 0;
    }

    /**
     * Receives getView() from onActivityCreated.
     */
    protected abstract void initViews(View createView);

    protected void setListeners() {
    }

    protected void loadData() {
    }

    protected boolean useEventBus() {
        return false;
    }

    protected void onFirstVisible() {
    }

    protected void onVisibilityChanged(boolean visible) {
    }

}
