/*
 * Makes the smart-home HTTP calls through OkGo, each as an RxJava chain. The request and the JSON
 * parsing run on the io scheduler, and the Observer then reacts on the Android main thread. Every
 * body is first read as the CommonResp envelope. The list calls parse its result string a second
 * time, into SmartInfoList or RoomListVo, and hand the data to SmartCallbackRouter's primary slot,
 * so a PrimaryCallback has to be registered by the time the response arrives or the data is
 * dropped. The write calls check errorCode "200", show a toast and announce changes through
 * EventBus. The request methods return void, so results arrive only through callbacks, events,
 * toasts and the UI objects passed in.
 */
package com.obdafen.module_smart.util;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okrx2.adapter.ObservableResponse;
import com.lzy.okgo.model.Response;
import org.greenrobot.eventbus.EventBus;
import android.app.Activity;

import androidx.annotation.NonNull;


import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obdafen.commonlib.config.AppConfig;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.status.StateHelper;
import com.obdafen.commonlib.utils.LogUtils;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.module_smart.entry.AddRoomVo;
import com.obdafen.module_smart.entry.CommonResp;
import com.obdafen.module_smart.entry.LabelSetter;
import com.obdafen.module_smart.entry.RoomListVo;
import com.obdafen.module_smart.entry.SmartInfoList;
import com.obdafen.module_smart.entry.device.RefreshEvent;
import com.obdafen.module_smart.util.dialog.InputDialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;
import java.util.List;

public class SmartApiClient {

    /**
     * Created lazily by getInstance. The client keeps no other fields, so its methods depend only
     * on their arguments and on AppConfig's serverHost.
     */
    private static SmartApiClient instance;

    /**
     * Private, so the only instance comes from getInstance; it prints a line to standard output
     * when that instance is built.
     */
    private SmartApiClient() {
        System.out.println("Singleton has loaded");
    }

    public static SmartApiClient getInstance() {
        if(instance == null) {
            synchronized(SmartApiClient.class) {
                // The outer null check skips the lock once the instance exists. The inner check,
                // made under the class lock, stops a thread that waited on the lock from building
                // a second instance.
                if(instance == null) {
                    instance = new SmartApiClient();
                }
            }
        }
        return instance;
    }

    /**
     * Fetches the families of the user whose id is param and forwards SmartInfoList.getFamilys()
     * to the primary callback with the caller's index, so one listener can tell several loads
     * apart. Failures are only logged, and the callback is not called.
     */
    public void loadSmartInfo(String param, int index){
        // GET with userId as a query parameter. StringConvert keeps the body as raw text, and
        // ObservableResponse emits the whole Response so that map can read body().
        Observable<Response<String>> observable = OkGo.<String>get(AppConfig.getInstance().serverHost + "user/dev1.0/families")
                .params("userId", param)
                .converter(new StringConvert())
                .adapt(new ObservableResponse<>());
        // subscribeOn moves the network call and the parsing in map onto the io pool. observeOn
        // below brings onNext and onError back to the main thread, which the toasts, dialogs and
        // activities touched by the observers require.
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    LogUtils.info("accept", disposable.isDisposed() + "===");
                })
                .map(s -> {
                    LogUtils.info("apply", "====" + s.body());
                    // Two-step parse: the envelope's result is itself a JSON string, which is
                    // parsed again into SmartInfoList. Any exception thrown in map, for example on
                    // a non-JSON body, ends the stream in onError instead of onNext.
                    CommonResp commonResp = JSON.parseObject(s.body(), CommonResp.class);
                    return JSON.parseObject(commonResp.getResult(), SmartInfoList.class);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SmartInfoList>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull SmartInfoList response) {
                        LogUtils.info("smartInit", "onNext=====" + response.toString());
                        SmartCallbackRouter.getInstance().notifyPrimary(index, response.getFamilys());
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        LogUtils.error("smartInit2", "onNext=====" + e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Renames a family by sending userId, familyName and familyId as a JSON body. On code "200" it
     * shows a success toast and posts two RefreshEvents; any other code shows the server's
     * message; a network or parse failure shows a generic "modify failed" toast.
     */
    public void updateFamilyName(String familyName, String userId, String familyId) {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userId", userId);
        jsonObject.put("familyName", familyName);
        jsonObject.put("familyId", familyId);

        Observable<Response<String>> observable = OkGo.<String>post(AppConfig.getInstance().serverHost + "family/dev1.0/updateFamilyName")
                .upJson(JSON.toJSONString(jsonObject))
                .converter(new StringConvert())
                .adapt(new ObservableResponse<>());
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    LogUtils.error("accept", disposable.isDisposed() + "===");
                })
                .map(s -> {
                    LogUtils.info("apply", "====" + s.body());
                    CommonResp commonResp = JSON.parseObject(s.body(), CommonResp.class);
                    LogUtils.info("resp", commonResp.getResult() + "=====");
                    return commonResp;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResp>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        LogUtils.error("onSubscribe", "========---====");
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull CommonResp response) {
                        // Compared case-insensitively as a string. Any other code, such as "500",
                        // takes the else branch and toasts response.getMessage().
                        if (response.getErrorCode().equalsIgnoreCase("200")) {
                            ToastUtils.showShortToast("修改成功");
                            // The first event carries the new name and the family id. The second
                            // carries the string "FamilyManagementActivity", which subscribers can
                            // match on.
                            EventBus.getDefault().post(new RefreshEvent(true, familyName, familyId));
                            EventBus.getDefault().post(new RefreshEvent(true, "FamilyManagementActivity"));
                        } else {
                            ToastUtils.showShortToast(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showShortToast("修改失败");
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.error("onComplete", "============");
                    }
                });
    }

    /**
     * Posts roomVo, serialized by fastjson, as the JSON body and reports the outcome with a toast;
     * on success it also posts a RefreshEvent tagged "room". The loading indicator of baseActivity
     * is hidden on every outcome.
     */
    public void updateRoom(AddRoomVo roomVo, BaseTitleActivity baseActivity) {
        Observable<Response<String>> observable = OkGo.<String>post(AppConfig.getInstance().serverHost + "room/dev1.0/update")
                .upJson(JSON.toJSONString(roomVo))
                .converter(new StringConvert())
                .adapt(new ObservableResponse<>());
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    LogUtils.error("accept", disposable.isDisposed() + "===");
                })
                .map(s -> {
                    LogUtils.info("apply", "====" + s.body());
                    // Single parse: the envelope itself is the result here, and its result field
                    // is not read.
                    return JSON.parseObject(s.body(), CommonResp.class);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResp>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        LogUtils.info("onSubscribe", "========---====");
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull CommonResp response) {
                        if (response.getErrorCode().equalsIgnoreCase("200")) {
                            ToastUtils.showShortToast("更新成功");
                            EventBus.getDefault().post(new RefreshEvent(true, "room"));
                        } else {
                            ToastUtils.showShortToast("更新失败");
                        }
                        // On success, hideLoading runs here and again in onComplete. On failure it
                        // runs only in onError, because RxJava ends a stream with either
                        // onComplete or onError, never both.
                        baseActivity.hideLoading();
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        e.printStackTrace();
                        baseActivity.hideLoading();
                        ToastUtils.showShortToast("更新失败");
                    }

                    @Override
                    public void onComplete() {
                        baseActivity.hideLoading();
                        LogUtils.error("onComplete", "============");
                    }
                });
    }

    /**
     * Looks up the common info of a gateway or a device by its id. The body is parsed and logged,
     * but the caller gets no result back.
     */
    public void queryCommonInfo(String type, String id) {
        String idParam;
        String commonPath;
        // Only the exact string "gateway" selects the gateway endpoint and its gatewayId
        // parameter. Any other type, including null, queries the device endpoint with deviceId.
        if("gateway".equals(type)){
            commonPath = "gateway/dev1.0/common";
            idParam = "gatewayId";
        }else{
            commonPath = "device/dev1.0/common";
            idParam = "deviceId";
        }
        Observable<Response<String>> observable = OkGo.<String>get(AppConfig.getInstance().serverHost + commonPath)
                .params(idParam, id)
                .converter(new StringConvert())
                .adapt(new ObservableResponse<>());
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    LogUtils.error("accept", disposable.isDisposed() + "===");
                })
                .map(s -> {
                    LogUtils.info("apply", "====" + s.body());
                    CommonResp commonResp = JSON.parseObject(s.body(), CommonResp.class);
                    LogUtils.info("resp", commonResp.getResult() + "=====");
                    return commonResp;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResp>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        LogUtils.error("onSubscribe", "========---====");
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull CommonResp response) {

                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.error("onComplete", "============");
                    }
                });
    }


    /**
     * Loads a family's rooms, drops the rooms flagged hidden, and forwards the remaining list to
     * the primary callback at index 0, so the registered listener must accept
     * List<RoomListVo.RoomItem> at that index. The loading state of helper is hidden on both
     * success and failure.
     */
    public void loadRoomList(String familyId, final StateHelper helper) {
        // The tag lets OkGo cancel this request by the tag "FamilyDetailsActivity".
        Observable<Response<String>> observable = OkGo.<String>get(AppConfig.getInstance().serverHost + "family/dev1.0/getRoomList")
                .params("familyId", familyId)
                .converter(new StringConvert())
                .tag("FamilyDetailsActivity")
                .adapt(new ObservableResponse<>());
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    LogUtils.info("accept", disposable.isDisposed() + "===");
                })
                .map(s -> {
                    LogUtils.info("apply", "====" + s.body());
                    CommonResp commonResp = JSON.parseObject(s.body(), CommonResp.class);
                    // The result field holds the room list as a nested JSON string, so it is
                    // parsed a second time into RoomListVo.
                    return JSON.parseObject(commonResp.getResult(), RoomListVo.class);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RoomListVo>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        LogUtils.error("onSubscribe", "========---====");
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull RoomListVo baseResponse) {
                        helper.hideLoading();
                        List<RoomListVo.RoomItem> list = baseResponse.getRooms();
                        Iterator<RoomListVo.RoomItem> iterator = list.iterator();
                        // Removes hidden rooms in place through the iterator, which avoids the
                        // ConcurrentModificationException that removing inside a for-each loop
                        // would throw. For example, rooms A, B (hidden) and C leave A and C.
                        while (iterator.hasNext()) {
                            RoomListVo.RoomItem next = iterator.next();
                            if (next.isHidden()) {
                                iterator.remove();
                            }
                        }
                        // The index is always 0 here, whereas loadSmartInfo passes its caller's
                        // index through.
                        SmartCallbackRouter.getInstance().notifyPrimary(0, list);
                        LogUtils.error("onNext:","------------------");
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showShortToast("加载失败");
                        helper.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        helper.hideLoading();
                        LogUtils.error("onComplete", "============");
                    }
                });
    }

    /**
     * Saves the scene order of a family. familyId goes in LabelSetter's label and list goes in
     * labels, so the server receives the strings in the order the list holds them.
     */
    public void sortScenes(String familyId, List<String> list) {
        LabelSetter labelSetter = new LabelSetter();
        labelSetter.setLabel(familyId);
        labelSetter.setLabels(list);
        Observable<Response<String>> observable = OkGo.<String>post(AppConfig.getInstance().serverHost + "family/dev1.0/scene/sort")
                .upJson(JSON.toJSONString(labelSetter))
                .converter(new StringConvert())
                .adapt(new ObservableResponse<>());
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    LogUtils.error("accept", disposable.isDisposed() + "===");
                })
                .map(s -> {
                    LogUtils.error("apply", "====" + s.body());
                    CommonResp commonResp = JSON.parseObject(s.body(), CommonResp.class);
                    LogUtils.error("resp", commonResp.getResult() + "=====");
                    return commonResp;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResp>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        LogUtils.error("onSubscribe", "========---====");
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull CommonResp response) {
                        if (response.getErrorCode().equalsIgnoreCase("200")) {
                            ToastUtils.showCenterToast("操作成功");
                            // Posts a bare String rather than a RefreshEvent, so only subscribers
                            // that take String events receive it.
                            EventBus.getDefault().post("SceneManageActivity");
                        } else {
                            ToastUtils.showCenterToast(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showCenterToast("操作失败");
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.error("onComplete", "============");
                    }
                });
    }

    /**
     * Hands a family over to another user, identified by phone and sent as targetMasterUserId. The
     * outcome is shown through toasts and the dialog's error tip. On success the activity is
     * finished, two RefreshEvents are posted and the dialog is dismissed.
     */
    public void transferFamily(final String phone, final String familyId, final InputDialog dialog, final Activity activity) {
        JSONObject jo = new JSONObject();
        jo.put("familyId", familyId);
        jo.put("targetMasterUserId", phone);

        Observable<Response<String>> observable = OkGo.<String>post(AppConfig.getInstance().serverHost + "family/dev1.0")
                .upJson(JSON.toJSONString(jo))
                .converter(new StringConvert())
                .adapt(new ObservableResponse<>());
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    LogUtils.error("accept", disposable.isDisposed() + "===");
                })
                .map(s -> {
                    LogUtils.info("apply", "====" + s.body());
                    return JSON.parseObject(s.body(), CommonResp.class);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResp>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        LogUtils.error("onSubscribe", "   =---====");
                    }

                    @Override
                    public void onNext(CommonResp response) {
                        // Success needs both errorCode "200" and a phone of exactly 11 characters.
                        // For example, a 10-character phone with code "200" falls to the last else
                        // and shows the invalid-number tip. Even with "200", a message containing
                        // "家庭不存在" (family does not exist) is treated as a failure.
                        if (response.getErrorCode().equals("200") && phone.length() == 11) {
                            if (response.getMessage().contains("家庭不存在")) {
                                ToastUtils.showShortToast("家庭不存在");
                                dialog.setErrorTip("请输入正确手机号");
                            } else {
                                activity.finish();
                                ToastUtils.showShortToast("移交成功");
                                EventBus.getDefault().post(new RefreshEvent(true, "RemoveFamily"));
                                EventBus.getDefault().post(new RefreshEvent(true, "FamilyManagementActivity"));
                                dialog.dismiss();
                            }
                        } else if (!response.getErrorCode().equals("200")) {
                            ToastUtils.showShortToast(response.getMessage());
                        } else {
                            dialog.setErrorTip("请输入正确手机号");
                            ToastUtils.showShortToast("家庭不存在");

                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        e.printStackTrace();
                        // Network and parse failures are reported as a missing family with the
                        // invalid-number tip, just like the rejected cases above.
                        ToastUtils.showShortToast("家庭不存在");
                        dialog.setErrorTip("请输入正确手机号");
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.error("onComplete", "   =====");
                    }
                });

    }
}
