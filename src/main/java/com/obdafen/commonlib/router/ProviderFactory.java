/*
 * Looks up an ARouter IProvider by route path and casts it to T. If navigation throws, it logs the
 * message and returns null.
 */
package com.obdafen.commonlib.router;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obdafen.commonlib.utils.LogUtils;

public class ProviderFactory<T extends IProvider> extends RouterBase {

    /**
     * 通过路由路径创建一个T的实例，失败时返回null
     */
    public T createProvider(String path) {

        T iProvider = null;
        try {
            // The cast is unchecked, so a wrong T is not detected here. It fails with
            // ClassCastException where the caller uses the result.
            iProvider = (T) ARouter.getInstance().build(path).navigation();
        } catch (Exception e) {
            LogUtils.warn("xhwl", "RouterProFactory----createProvider Exception::: " + e.getMessage());

        }
        return iProvider;
    }
}
