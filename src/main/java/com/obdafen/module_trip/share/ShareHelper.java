/*
 * Connects a WebView page to native actions and runs visitor-invite sharing. Page JavaScript calls
 * JsBridge methods; shareData and twoDimensionCode store the link, time range and grant type in
 * static fields, then open a bottom share dialog on the UI thread. The dialog's buttons read that
 * shared static state, together with place and inviterName set by the two-argument constructor, to
 * start either a ShareAction web share or an SMS draft. Other bridge calls open URLs or the
 * dialer, toggle a loading overlay, show toasts or post KeyValue events on EventBus, and
 * call(name, json) unpacks JSON arguments and routes them to those methods.
 */
package com.obdafen.module_trip.share;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.JavascriptInterface;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.base.BaseActivity;
import com.obdafen.commonlib.config.FileUploader;
import com.obdafen.commonlib.router.ProviderManager;
import com.obdafen.commonlib.utils.AppUtils;
import com.obdafen.commonlib.utils.RapidClickGuard;
import com.obdafen.commonlib.utils.LogUtils;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.module_trip.R;
import com.obdafen.module_trip.model.KeyValue;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class ShareHelper {
    /**
     * Link used by both the platform share and the SMS text. Each shareData or twoDimensionCode
     * call overwrites it, so only the latest request is shared.
     */
    private static String shareUrl;
    /**
     * startTime and endTime are pasted verbatim around the common_to string, so their format is
     * whatever the page sends.
     */
    private static String startTime;
    private static String endTime;
    /**
     * place and inviterName are static yet assigned through the two-argument constructor, so every
     * share reads the values from the most recent construction.
     */
    private static String place;
    private static String inviterName;
    /**
     * Chooses the SMS wording in sendSmsInvite: 1 gives the QR-code text and 2 the open-door text.
     * Any other value, including the initial 0, sends nothing.
     */
    private static int grantType;
    /**
     * A single listener is attached to every ShareAction; it only shows toasts and keeps no
     * per-share state.
     */
    private static UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

            // The success toast is suppressed only for SHARE_MEDIA.WEIXIN; every other platform
            // gets it.
            if (!platform.equals(SHARE_MEDIA.WEIXIN)) {
                ToastUtils.showDefaultToast(BaseApplication.getResString(R.string.common_share_success));
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showDefaultToast("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showDefaultToast(BaseApplication.getResString(R.string.common_share_cancel));
        }
    };

    public ShareHelper() {
    }


    /**
     * Both helpers cast to BaseActivity, so the activity hosting the bridge must be one, or the
     * cast throws ClassCastException. The overlay cannot be cancelled by the user; webLoading with
     * any type other than 1 removes it.
     */
    private static void showLoading(Activity activity){
        ((BaseActivity)activity).showNonCancelableLoading(BaseApplication.getResString(R.string.common_dialog_loading));
    }

    private static void hideLoading(Activity activity){
        ((BaseActivity)activity).dismissLoading();
    }


    public static class JsBridge {
        /**
         * Held weakly so the bridge, which the WebView keeps alive, does not keep a finished
         * activity from being collected. share, callPhone, backApp, closeWindow and webLoading
         * return early once it has been cleared.
         */
        private WeakReference<Activity> activityRef;

        public JsBridge(Activity callback) {
            this.activityRef = new WeakReference<>(callback);
        }

        @JavascriptInterface
        public void share(String title, String description, String url) {
            if (activityRef.get() == null) return;
            if ((!url.startsWith("http://")) && (!url.startsWith("https://"))) {
                Intent intent = new Intent("android.intent.action.VIEW", Uri
                        .parse("http://" + url));
                activityRef.get().startActivity(intent);
            } else {
                Intent intent = new Intent("android.intent.action.VIEW", Uri
                        .parse(url));
                activityRef.get().startActivity(intent);
            }
        }

        @JavascriptInterface
        public void shareData(String url, String sTime, String eTime, int type) {
            Log.i("shareData", "webToAppCnzz: 点击了分享");
            Log.e("aaa", "000");
            // These static writes happen on the bridge thread and are read later by dialog click
            // handlers, so the values from the latest call win.
            shareUrl = url;
            Log.i("AndroidAndJSInterface", "shareData: " + shareUrl);
            Log.i("AndroidAndJSInterface", "sTime: " + sTime);
            Log.i("AndroidAndJSInterface", "eTime: " + eTime);
            Log.i("AndroidAndJSInterface", "grantType: " + type);
            startTime= sTime;
            endTime = eTime;
            grantType = type;
            Activity activity = activityRef.get();
            // The dialog must be built on the UI thread because interface calls arrive on a
            // background thread. The activity is read once so the null check and the lambda use
            // the same instance.
            if (activity != null) activity.runOnUiThread(() -> showShareDialog(activity));
        }

        @JavascriptInterface
        public void twoDimensionCode(String imgUrl, String sTime, String eTime, int type ) {

            Log.i("twoDimensionCode", "webToAppCnzz: 点击了分享");
            // imgUrl is treated as a path under FileUploader.uploadUrl and joined by plain
            // concatenation, so any separating slash must come from one of the two parts.
            shareUrl = FileUploader.uploadUrl + imgUrl;
            Log.i("AndroidAndJSInterface", "twoDimensionCode: " + shareUrl);
            startTime= sTime;
            endTime = eTime;
            grantType = type;
            Activity activity = activityRef.get();
            if (activity != null) activity.runOnUiThread(() -> showShareDialog(activity));
        }

        @JavascriptInterface
        public void webLoading(int type) {
            Log.e("webLoading", "recive type :" + type);
            if (activityRef.get() == null) return;
            // Only type 1 shows the overlay; 0 or any other value hides it.
            if (1 == type)
                showLoadingFor(activityRef.get());
            else
                hideLoadingFor(activityRef.get());
        }

        @JavascriptInterface
        public void webToast(String msg) {
            ToastUtils.showDefaultToast(msg);
        }

        @JavascriptInterface
        public void callPhone(String phoneNum) {
            if (activityRef.get() == null) return;
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri
                    .parse("tel:" + Uri.encode(phoneNum.replace("-", "").replace(" ", ""))));
            activityRef.get().startActivity(intent);
        }

        @JavascriptInterface
        public void getLocalPic(String type, String max, String length) {
            Log.e("AndroidAndJSInterface", "getLocalPic: ");
        }

        @JavascriptInterface
        public void showPic(String list, int i) {
            Log.e("AndroidAndJSInterface", "showPic: ");
        }

        @JavascriptInterface
        public void backApp() {
            Log.i("AndroidAndJSInterface", "backApp  : 点击了返回");
            if (activityRef.get() == null) return;
            // backApp and closeWindow both just finish the hosting activity, returning control to
            // the screen below it.
            activityRef.get().finish();
        }

        @JavascriptInterface
        public void closeWindow() {
            if (activityRef.get() == null) return;
            activityRef.get().finish();
        }

        //隐藏标题
        @JavascriptInterface
        public void NavhiddleTitle(String showTitle) {
            LogUtils.debug("AndroidAndJSInterface", "隐藏标题");
            KeyValue keyValue = new KeyValue("NavhiddleTitle");
            keyValue.setValue(showTitle);
            // Posted on the default EventBus, so any KeyValue subscriber receives it and tells
            // events apart by the key string. Here showTitle travels as the value.
            EventBus.getDefault().post(keyValue);
        }
        //切换背景颜色
        @JavascriptInterface
        public void NavbackgroundColor() {
            LogUtils.debug("AndroidAndJSInterface", "切换背景颜色");
            KeyValue keyValue = new KeyValue("NavbackgroundColor");
            // Carries only the key; no color value is sent with this event.
            EventBus.getDefault().post(keyValue);
        }
        //开始新增访客邀请
        @JavascriptInterface
        public void startAddVisitorRecord() {
            LogUtils.debug("AndroidAndJSInterface", "新增访客邀请");
        }
        //新增成功
        @JavascriptInterface
        public void addFinish() {
            LogUtils.debug("AndroidAndJSInterface", "新增成功");
            // Signals that a visitor record was added, again only by key, to whichever subscriber
            // listens for addFinish.
            KeyValue keyValue = new KeyValue("addFinish");
            EventBus.getDefault().post(keyValue);
        }


        @JavascriptInterface
        public void webAlert(String s) {
            ToastUtils.showDefaultToast(s);
        }

        @JavascriptInterface
        public void webToAppCnzz(String type, String message) {
            Log.i("webToAppCnzz", "webToAppCnzz: " + type + ">>>" + message);
            if ("click".equals(type)) {
                // Only type "click" is reported, with message used as the analytics event id.
                // Other types are logged and dropped.
                MobclickAgent.onEvent(activityRef.get(), message);
            }
        }

        @JavascriptInterface
        public void call(String name) {
            // Matches four names and ignores the rest. name must be non-null because equals is
            // called on it.
            if (name.equals("getLocation")) {
                getLocation();
            } else if (name.equals("closeWindow")) {
                closeWindow();
            } else if (name.equals("login")) {
                showLogin();
            } else if (name.equals("initFinish")) {
                renderFinish();
            }
        }

        @JavascriptInterface
        public void setTitle(String name) {

        }

        @JavascriptInterface
        public void renderFinish() {

        }

        @JavascriptInterface
        public void showLogin() {


        }

        @JavascriptInterface
        public void reload() {
        }

        @JavascriptInterface
        public void startBarcodeScanner() {

        }

        @JavascriptInterface
        public void getLocation() {

        }

        @JavascriptInterface
        public void showBack(String showBack) {

        }

        @JavascriptInterface
        public void call(String name, String json) {
            // Each branch parses json only when its name matches. A malformed string, or a present
            // key of the wrong type, throws inside the try, and the catch ends the call with no
            // effect and no log.
            try {
                if (name.equals("scan")) {
                    JSONObject jsonObject = new JSONObject(json);
                    String type = "";
                    if (jsonObject.has("type")) {
                        type = jsonObject.getString("type");
                        type.equals("camera");
                    }
                }
                if (name.equals("upload")) {
                    JSONObject jsonObject = new JSONObject(json);
                    String type = "";
                    String max = "";
                    String length = "";
                    // All three keys must be present; if any is missing, nothing is forwarded.
                    if (jsonObject.has("type") &&
                            jsonObject.has("max") &&
                            jsonObject.has("length")) {
                        type = jsonObject.getString("type");
                        max = jsonObject.getString("max");
                        length = jsonObject.getString("length");
                        getLocalPic(type, max, length);
                    }
                } else if (name.equals("setTitle")) {
                    JSONObject jsonObject = new JSONObject(json);

                    if (jsonObject.has("title")) {
                        String title = jsonObject.getString("title");
                        setTitle(title);

                    }

                } else if (name.equals("showPic")) {
                    JSONObject jsonObject = new JSONObject(json);
                    int index = 0;
                    String list = "";
                    if (jsonObject.has("list") && jsonObject.has("index")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("list");
                        // Elements are joined with commas and the trailing comma is cut, e.g.
                        // ["a","b"] becomes "a,b". An empty array gives an empty string, and index
                        // is still forwarded.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            list += jsonArray.getString(i) + ",";
                        }
                        index = jsonObject.getInt("index");
                        if (list.endsWith(",")) {
                            list = list.substring(0, list.length() - 1);
                        }
                        showPic(list, index);
                    }

                } else if (name.equals("callPhone")) {
                    JSONObject jsonObject = new JSONObject(json);
                    if (jsonObject.has("phone")) {
                        String phone = jsonObject.getString("phone");
                        callPhone(phone);
                    }
                } else if (name.equals("share")) {
                    // All three keys are required before share runs; the URL then gets the same
                    // scheme handling as a direct share call.
                    JSONObject jsonObject = new JSONObject(json);
                    if (jsonObject.has("title")
                            && jsonObject.has("description") && jsonObject.has("url")) {
                        String title = jsonObject.getString("title");
                        String description = jsonObject.getString("description");
                        String url = jsonObject.getString("url");
                        share(title, description, url);
                    }
                } else if (name.equals("showNav")) {
                    JSONObject jsonObject = new JSONObject(json);
                    if (jsonObject.has("show")) {
                        String show = jsonObject.getString("show");
                    }
                } else if (name.equals("setNavColor")) {
                    JSONObject jsonObject = new JSONObject(json);
                    if (jsonObject.has("color")
                            && jsonObject.has("bgColor")) {
                        String color = jsonObject.getString("color");
                        String bgColor = jsonObject.getString("bgColor");

                    }
                } else if (name.equals("setNavButton")) {
                    JSONObject jsonObject = new JSONObject(json);
                    if (jsonObject.has("button")) {
                        JSONArray button = jsonObject.getJSONArray("button");
                    }
                }
            } catch (Exception e) {

            }
        }

    }




    /**
     * Builds a UMWeb card for shareUrl with the app name as title, the app provider's logo as
     * thumbnail and the invite sentence as description. It then sends the same sentence as text,
     * with outcomes reported to shareListener.
     */
    private static void shareToPlatform(Activity activity, SHARE_MEDIA shareMedia) {
        int logo = ProviderManager.getInstance().getAppProvider().getLogoRes();
        UMImage umImage = new UMImage(activity, logo);

        UMWeb umWeb = new UMWeb(shareUrl);
        umWeb.setTitle(AppUtils.getAppName(activity));
        umWeb.setThumb(umImage);
        // Sentence order is: best-friend string, inviterName, invite string, startTime, to string,
        // endTime, goto string, place.
        umWeb.setDescription(BaseApplication.getResString(R.string.common_your_best_friend) + inviterName +
                BaseApplication.getResString(R.string.common_invite_you) + startTime + BaseApplication.getResString(R.string.common_to) + endTime + BaseApplication.getResString(R.string.common_goto) + place);

        String content = BaseApplication.getResString(R.string.common_your_best_friend) + inviterName +
                BaseApplication.getResString(R.string.common_invite_you) + startTime + BaseApplication.getResString(R.string.common_to) + endTime + BaseApplication.getResString(R.string.common_goto) + place;
        new ShareAction(activity).setPlatform(shareMedia).withMedia(umWeb).withText(content)
                .setCallback(shareListener)
                .share();
    }

    private static void sendSmsInvite(Activity activity) {
        if (grantType == 1) {
            // An smsto: URI with no number opens an SMS composer without a recipient, leaving the
            // user to pick one. The body is prefilled through the sms_body extra.
            Uri smsToUri = Uri.parse("smsto:");
            Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
            intent.putExtra("sms_body",
                    BaseApplication.getResString(R.string.common_name_left) + AppUtils.getAppName(activity) + BaseApplication.getResString(R.string.common_name_right) +
                                    inviterName + BaseApplication.getResString(R.string.common_invite_you_in)
                            + startTime + BaseApplication.getResString(R.string.common_to) + endTime + BaseApplication.getResString(R.string.common_goto) + place +
                            BaseApplication.getResString(R.string.common_use_qrcode_in_residential_area) +
                            BaseApplication.getResString(R.string.common_qrcode_link)
                            + shareUrl);
            activity.startActivity(intent);
        } else if (grantType == 2) {
            Uri smsToUri = Uri.parse("smsto:");
            Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
            intent.putExtra("sms_body",
                    BaseApplication.getResString(R.string.common_name_left) + AppUtils.getAppName(activity) + BaseApplication.getResString(R.string.common_name_right) +
                            inviterName + BaseApplication.getResString(R.string.common_invite_you_in)
                            + startTime + BaseApplication.getResString(R.string.common_to) + endTime + BaseApplication.getResString(R.string.common_goto) + place
                            +
                            BaseApplication.getResString(R.string.common_use_qrcode_in_residential_area2) +
                            BaseApplication.getResString(R.string.common_open_door_link)
                            + shareUrl);
            activity.startActivity(intent);
        }

    }

    private static void showShareDialog(Activity activity) {
        if (activity == null)
            return;
        Log.e("aaa", "111");
        // The DialogBottomFull style, BOTTOM gravity and a full-width layout make the dialog a
        // sheet along the bottom edge. An outside touch or back dismisses it.
        final Dialog shareDialog = new Dialog(activity, R.style.DialogBottomFull);

        shareDialog.setCanceledOnTouchOutside(true);
        shareDialog.setCancelable(true);
        Window window = shareDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);

        window.setWindowAnimations(R.style.ShareAnimation);
        View view = View.inflate(activity, R.layout.common_lay_share, null);
        view.findViewById(R.id.share_wechat).setOnClickListener((v) -> {
            // When the app is installed the share runs without the repeat guard; the guard only
            // throttles the install-prompt toast.
            if (StringUtils.isWechatInstalled(activity))
                shareToPlatform(activity, SHARE_MEDIA.WEIXIN);
            else {
                if (RapidClickGuard.isRapidRepeat(2000))
                    return;
                ToastUtils.showDefaultToast(BaseApplication.getResString(R.string.common_please_install_wechat_first));
            }
        });
        view.findViewById(R.id.share_qq).setOnClickListener((v) -> {
            // A click that RapidClickGuard.isRapidRepeat(2000) reports as a repeat is dropped
            // before the install check.
            if (RapidClickGuard.isRapidRepeat(2000))
                return;
            if (StringUtils.isQqInstalled(activity))
                shareToPlatform(activity, SHARE_MEDIA.QQ);
            else
                ToastUtils.showDefaultToast(BaseApplication.getResString(R.string.common_please_install_qq_first));
        });
        view.findViewById(R.id.share_sms).setOnClickListener((v -> {
            if (RapidClickGuard.isRapidRepeat(2000))
                return;
            // sendSmsInvite does nothing when grantType is neither 1 nor 2, so this button then
            // has no visible effect.
            sendSmsInvite(activity);
        }));
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            // The share buttons leave the dialog open; only this button, an outside touch or back
            // dismisses it.
            if (shareDialog != null && shareDialog.isShowing())
                shareDialog.dismiss();
        });

        window.setContentView(view);

        // Applied after setContentView so the window spans the screen width with its height fitted
        // to the content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        shareDialog.show();

    }

    /**
     * Writes the static place and inviterName through this. Every later share uses these values
     * until another instance is built.
     */
    public ShareHelper(String place, String inviterName) {
        this.place = place;
        this.inviterName = inviterName;
    }

    /**
     * Package-visible forwarders that JsBridge.webLoading calls to show or hide the overlay on the
     * hosting activity.
     */
    static void showLoadingFor(Activity activity) {
        showLoading(activity);
    }

    static void hideLoadingFor(Activity activity) {
        hideLoading(activity);
    }

}
