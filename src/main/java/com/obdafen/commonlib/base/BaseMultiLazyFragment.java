/*
 * Runs onLazyInit once the multi-state fragment is both visible and past setListeners.
 * BaseMultiFragment calls setListeners from onViewCreated right after initViews, so this happens
 * on the first visible moment after views are set up. Visibility comes from setUserVisibleHint or
 * onHiddenChanged. onDestroyView clears the flags, so each new view runs onLazyInit again.
 */
package com.obdafen.commonlib.base;

import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.utils.LogUtils;

/**
 * 基于ViewBinding的懒加载多状态Fragment
 **/
public abstract class BaseMultiLazyFragment<T extends ViewBinding> extends BaseMultiFragment<T> {
    private boolean lazyInitialized = false;
    private boolean viewReady = false;
    protected boolean userVisible = false;

    /**
     * Fires on whichever of setListeners, onHiddenChanged or setUserVisibleHint completes the
     * three conditions. The flag then stops repeat calls until the view is destroyed.
     */
    private void tryLazyInit() {
        if (userVisible && !lazyInitialized && viewReady) {
            LogUtils.info("lazy", "lazyInit=====================" + lazyInitialized);
            onLazyInit();
            lazyInitialized = true;
        }
    }

    public abstract void onLazyInit();

    /**
     * Replaces the parent's empty hook to mark the view ready. A further override must call super,
     * or onLazyInit is never reached.
     */
    @Override
    public void setListeners() {
        viewReady = true;
        tryLazyInit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewReady = false;
        lazyInitialized = false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Updated before super and before the check, so tryLazyInit sees the new visibility.
        userVisible = !hidden;
        super.onHiddenChanged(hidden);
        tryLazyInit();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        userVisible = isVisibleToUser;
        super.setUserVisibleHint(isVisibleToUser);
        tryLazyInit();
    }
}
