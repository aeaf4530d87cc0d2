package com.obdafen.module_smart.util;

import android.app.Activity;

import androidx.annotation.NonNull;

import c.h.a.j.e_2;
import c.h.b.a.b;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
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

    private static SmartApiClient instance;

    private SmartApiClient() {
        System.out.println("Singleton has loaded");
    }

    public static SmartApiClient getInstance() {
        if(instance == null) {
            synchronized(SmartApiClient.class) {
                if(instance == null) {
                    instance = new SmartApiClient();
                }
            }
        }
        return instance;
    }

    public void loadSmartInfo(String param, int index){
        Observable<e_2<String>> observable = c.h.a.a.<String>a("http://api.example:8080/user/dev1.0/families")
                .params("userId", param)
                .converter(new c.h.a.e.b())
                .adapt(new b<>());
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    LogUtils.info("accept", disposable.isDisposed() + "===");
                })
                .map(s -> {
                    LogUtils.info("apply", "====" + s.a());
                    CommonResp commonResp = JSON.parseObject(s.a(), CommonResp.class);
                    return JSON.parseObject(commonResp.getData(), SmartInfoList.class);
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

    public void updateFamilyName(String familyName, String userId, String familyId) {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userId", userId);
        jsonObject.put("familyName", familyName);
        jsonObject.put("familyId", familyId);

        Observable<e_2<String>> observable = c.h.a.a.<String>b("http://api.example:8080/family/dev1.0/updateFamilyName")
                .upJson_2(JSON.toJSONString(jsonObject))
                .converter(new c.h.a.e.b())
                .adapt(new b<>());
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    LogUtils.error("accept", disposable.isDisposed() + "===");
                })
                .map(s -> {
                    LogUtils.info("apply", "====" + s.a());
                    CommonResp commonResp = JSON.parseObject(s.a(), CommonResp.class);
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
                        if (response.getCode().equalsIgnoreCase("200")) {
                            ToastUtils.showShortToast("修改成功");
                            org.greenrobot.eventbus.c_2.c().b(new RefreshEvent(true, familyName, familyId));
                            org.greenrobot.eventbus.c_2.c().b(new RefreshEvent(true, "FamilyManagementActivity"));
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

    public void updateRoom(AddRoomVo roomVo, BaseTitleActivity baseActivity) {
        Observable<e_2<String>> observable = c.h.a.a.<String>b("http://api.example:8080/room/dev1.0/update")
                .upJson_2(JSON.toJSONString(roomVo))
                .converter(new c.h.a.e.b())
                .adapt(new b<>());
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    LogUtils.error("accept", disposable.isDisposed() + "===");
                })
                .map(s -> {
                    LogUtils.info("apply", "====" + s.a());
                    CommonResp commonResp = JSON.parseObject(s.a(), CommonResp.class);
                    return commonResp;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResp>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        LogUtils.info("onSubscribe", "========---====");
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull CommonResp response) {
                        if (response.getCode().equalsIgnoreCase("200")) {
                            ToastUtils.showShortToast("更新成功");
                            org.greenrobot.eventbus.c_2.c().b(new RefreshEvent(true, "room"));
                        } else {
                            ToastUtils.showShortToast("更新失败");
                        }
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

    public void queryCommonInfo(String type, String id) {
        String idParam;
        String commonPath;
        if("gateway".equals(type)){
            commonPath = "gateway/dev1.0/common";
            idParam = "gatewayId";
        }else{
            commonPath = "device/dev1.0/common";
            idParam = "deviceId";
        }
        Observable<e_2<String>> observable = c.h.a.a.<String>a("http://api.example:8080/" + commonPath)
                .params(idParam, id)
                .converter(new c.h.a.e.b())
                .adapt(new b<>());
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    LogUtils.error("accept", disposable.isDisposed() + "===");
                })
                .map(s -> {
                    LogUtils.info("apply", "====" + s.a());
                    CommonResp commonResp = JSON.parseObject(s.a(), CommonResp.class);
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


    public void loadRoomList(String familyId, final StateHelper helper) {
        Observable<e_2<String>> observable = c.h.a.a.<String>a("http://api.example:8080/family/dev1.0/getRoomList")
                .params("familyId", familyId)
                .converter(new c.h.a.e.b())
                .tag("FamilyDetailsActivity")
                .adapt(new b<>());
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    LogUtils.info("accept", disposable.isDisposed() + "===");
                })
                .map(s -> {
                    LogUtils.info("apply", "====" + s.a());
                    CommonResp commonResp = JSON.parseObject(s.a(), CommonResp.class);
                    return JSON.parseObject(commonResp.getData(), RoomListVo.class);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RoomListVo>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        LogUtils.error("onSubscribe", "========---====");
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull RoomListVo baseResponse) {
                        helper.stopLoading();
                        List<RoomListVo.RoomItem> list = baseResponse.getRoomItems();
                        Iterator<RoomListVo.RoomItem> iterator = list.iterator();
                        while (iterator.hasNext()) {
                            RoomListVo.RoomItem next = iterator.next();
                            if (next.isHidden()) {
                                iterator.remove();
                            }
                        }
                        SmartCallbackRouter.getInstance().notifyPrimary(0, list);
                        LogUtils.error("onNext:","------------------");
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showShortToast("加载失败");
                        helper.stopLoading();
                    }

                    @Override
                    public void onComplete() {
                        helper.stopLoading();
                        LogUtils.error("onComplete", "============");
                    }
                });
    }

    public void sortScenes(String familyId, List<String> list) {
        LabelSetter labelSetter = new LabelSetter();
        labelSetter.setLabel(familyId);
        labelSetter.setLabels(list);
        Observable<e_2<String>> observable = c.h.a.a.<String>b("http://api.example:8080/family/dev1.0/scene/sort")
                .upJson_2(JSON.toJSONString(labelSetter))
                .converter(new c.h.a.e.b())
                .adapt(new b<>());
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    LogUtils.error("accept", disposable.isDisposed() + "===");
                })
                .map(s -> {
                    LogUtils.error("apply", "====" + s.a());
                    CommonResp commonResp = JSON.parseObject(s.a(), CommonResp.class);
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
                        if (response.getCode().equalsIgnoreCase("200")) {
                            ToastUtils.showCenterToast("操作成功");
                            org.greenrobot.eventbus.c_2.c().b("SceneManageActivity");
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

    public void transferFamily(final String phone, final String familyId, final InputDialog dialog, final Activity activity) {
        JSONObject jo = new JSONObject();
        jo.put("familyId", familyId);
        jo.put("targetMasterUserId", phone);

        Observable<e_2<String>> observable = c.h.a.a.<String>b("http://api.example:8080/family/dev1.0")
                .upJson_2(JSON.toJSONString(jo))
                .converter(new c.h.a.e.b())
                .adapt(new b<>());
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    LogUtils.error("accept", disposable.isDisposed() + "===");
                })
                .map(s -> {
                    LogUtils.info("apply", "====" + s.a());
                    CommonResp commonResp = JSON.parseObject(s.a(), CommonResp.class);
                    return commonResp;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResp>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        LogUtils.error("onSubscribe", "   =---====");
                    }

                    @Override
                    public void onNext(CommonResp response) {
                        if (response.getCode().equals("200") && phone.length() == 11) {
                            if (response.getMessage().contains("家庭不存在")) {
                                ToastUtils.showShortToast("家庭不存在");
                                dialog.setErrorTip("请输入正确手机号");
                            } else {
                                activity.finish();
                                ToastUtils.showShortToast("移交成功");
                                org.greenrobot.eventbus.c_2.c().b(new RefreshEvent(true, "RemoveFamily"));
                                org.greenrobot.eventbus.c_2.c().b(new RefreshEvent(true, "FamilyManagementActivity"));
                                dialog.dismiss();
                            }
                        } else {
                            dialog.setErrorTip("请输入正确手机号");
                            ToastUtils.showShortToast("家庭不存在");

                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        e.printStackTrace();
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
