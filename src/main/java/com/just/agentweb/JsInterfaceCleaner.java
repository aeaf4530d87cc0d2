/*
 * Removes JavaScript bridge objects from a WebView. One method drops three fixed interface names
 * on platform levels 11 to 17. The other empties the caller's map of objects to inject when strict
 * checking applies.
 */
package com.just.agentweb;

import android.annotation.TargetApi;
import android.os.Build;
import android.webkit.WebView;

import androidx.collection.ArrayMap;

public class JsInterfaceCleaner implements JsInjectionHandler {

    public static JsInterfaceCleaner create() {
        return new JsInterfaceCleaner();
    }

    private String sdkFlag = JsInterfaceCleaner.class.getSimpleName();

    @TargetApi(11)
    @Override
    public void removeLegacyBridges(WebView view) {
        if (Build.VERSION.SDK_INT >= 11 && Build.VERSION.SDK_INT <= 17) {
            view.removeJavascriptInterface("searchBoxJavaBridge_");
            view.removeJavascriptInterface("accessibility");
            view.removeJavascriptInterface("accessibilityTraversal");
        }
    }

    @Override
    public void clearInjectedObjects(ArrayMap<String,Object> jsObjects, JsConfig.CheckMode mode) {
        // All three conditions must hold. The map is cleared in place, so the caller's map ends up
        // empty and none of its objects get injected.
        if (mode==JsConfig.CheckMode.STRICT_CHECK
                && SdkInfo.version!=2
                && Build.VERSION.SDK_INT < 17) {
            LogUtils.log(sdkFlag,"Give up all inject objects");
            jsObjects.clear();
            System.gc();
        }
    }

}
