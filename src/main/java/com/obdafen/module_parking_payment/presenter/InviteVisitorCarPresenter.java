/*
 * Loads the paged list of invited visitor cars and finds the lot needed to open the add-visitor
 * screen. loadInviteRecords takes carType and parkingId as arguments, takes view.projectCode and
 * view.telephone from the view, and uses the page and pageSize fields of BasePresenter. It follows
 * the same data, empty and error branches as the other list presenters. loadParkingLot takes the
 * first lot of the project and opens the detail screen with it.
 */
package com.obdafen.module_parking_payment.presenter;

import com.alibaba.fastjson.JSON;
import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.status.BasePresenter;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.module_parking_payment.api.PaymentApi;
import com.obdafen.module_parking_payment.bean.InviteVisitorCarBean;
import com.obdafen.module_parking_payment.bean.ParkingLotBean;
import com.obdafen.module_parking_payment.ui.activity.InviteVisitorCarActivity;

import java.util.List;

/**
 * 邀请访客车辆
 */
public class InviteVisitorCarPresenter extends BasePresenter<InviteVisitorCarActivity> {
    public InviteVisitorCarPresenter(InviteVisitorCarActivity view) {
        super(view);
    }

    /**
     * 列表加载
     */
    public void loadInviteRecords(String carType, String parkingId) {
        // Pages through invited cars filtered by project code, in/out status, telephone and keyword.
        PaymentApi.getVisitCarRecordPage(view.projectCode, carType, view.telephone, parkingId, pageSize, page, new HttpHandler<InviteVisitorCarBean>() {
            @Override
            public void onSuccess(ServerTip errorMessage, InviteVisitorCarBean data) {
                if (view.isDestroyed()) {
                    return;
                }
                if (data != null) {
                    // The view gets the bean before the records are checked, even when the record
                    // list is empty.
                    view.showVisitors(data);
                    if (!StringUtils.isEmpty(data.getRecords())) {
                        // hasMore(size) true leads to finishLoadMore, false to applyTheme.
                        boolean isFull = hasMore(data.getRecords().size());
                        if (isFull) {
                            view.finishLoadMore();
                        } else {
                            view.applyTheme();
                        }
                    } else {
                        // Only an empty first page reports a status. An empty later page calls
                        // applyTheme instead.
                        if (page == 1) {
                            // 第一页无数据时
                            view.onStatusChanged(errorMessage.errorCode, errorMessage.message);
                        } else {
                            // 第n页无数据时
                            view.applyTheme();
                        }
                    }
                } else {
                    // 暂无数据
                    view.onStatusChanged(errorMessage.errorCode, errorMessage.message);
                }
            }

            @Override
            public void handleError(ServerTip errorMessage) {
                if (view.isDestroyed()) {
                    return;
                }
                super.handleError(errorMessage);
                // Errors are reported through onStatusChanged with the tip's errorCode and
                // message, after HttpHandler's default handling.
                view.onStatusChanged(errorMessage.errorCode, errorMessage.message);
            }
        });
    }

    /**
     * 获取车场
     */
    public void loadParkingLot() {
        view.showLoading("");
        PaymentApi.getParkingLotList(view.projectCode, new HttpHandler<List<ParkingLotBean>>() {
            @Override
            public void onSuccess(ServerTip errorMessage, List<ParkingLotBean> data) {
                if (view.isDestroyed()) {
                    return;
                }
                view.dismissLoading();
                if (!StringUtils.isEmpty(data)) {
                    List<ParkingLotBean> beans = JSON.parseArray(JSON.toJSONString(data), ParkingLotBean.class);
                    ParkingLotBean lotBean = beans.get(0);
                    // Only the first lot is passed to openAddVisitorDetail. Any further lots are
                    // not used.
                    view.openAddVisitorDetail(lotBean);
                } else {
                    // An empty or null list shows a fixed toast text instead of reporting to the
                    // view.
                    ToastUtils.showDefaultToast("当前没有车场");
                }
            }

            @Override
            public void handleError(ServerTip errorMessage) {
                if (view.isDestroyed()) {
                    return;
                }
                super.handleError(errorMessage);
                view.dismissLoading();
            }
        });
    }
}
