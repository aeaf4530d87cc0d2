/*
 * Holds back onLazyInit until the fragment is both visible to the user and marked ready, then runs
 * it once per view. Visibility comes from setUserVisibleHint or onHiddenChanged, so both hint
 * changes and show/hide transactions count. Readiness is set when setListeners is called.
 * onDestroyView clears both flags, so a recreated view runs onLazyInit again.
 */
package com.obdafen.commonlib.base;

import androidx.viewbinding.ViewBinding;

import com.obdafen.commonlib.utils.LogUtils;

/**
 * 基于ViewBinding的懒加载Fragment
 **/
public abstract class BaseLazyFragment<T extends ViewBinding> extends BaseTitleFragment<T> {
    private boolean lazyInitialized = false;
    private boolean viewReady = false;
    protected boolean userVisible = false;

    /**
     * All three conditions must hold, and whichever event completes them triggers the call. For
     * example, a visible hint that arrives before the view is ready does nothing; the later
     * setListeners call then runs onLazyInit.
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
     * Overrides the hook to mark the view ready. A subclass that overrides it again must call
     * super, or onLazyInit never runs.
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
        // Set before calling super, so the check below sees the new visibility.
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
