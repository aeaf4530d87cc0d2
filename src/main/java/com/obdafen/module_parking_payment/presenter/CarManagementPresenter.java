/*
 * Loads the paged car list for the car management screen and deletes single cars. loadCars reads
 * view.projectCode and view.telephone together with the page and pageSize fields of BasePresenter.
 * It then either hands the page to the view or reports a status through onStatusChanged. deleteCar
 * removes a record from the view only after the server confirms it.
 */
package com.obdafen.module_parking_payment.presenter;

import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.http.resp.BaseResult;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.status.BasePresenter;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.module_parking_payment.api.PaymentApi;
import com.obdafen.module_parking_payment.bean.ParkingPayBean;
import com.obdafen.module_parking_payment.ui.activity.CarManagementActivity;

/**
 * 车辆管理视图层的控制器
 */
public class CarManagementPresenter extends BasePresenter<CarManagementActivity> {
    public CarManagementPresenter(CarManagementActivity view) {
        super(view);
    }

    /**
     * 列表加载
     */
    public void loadCars() {
        // Requests one page of cars for projectCode and telephone, using the presenter's pageSize
        // and page.
        PaymentApi.getCarManagerPage(view.projectCode, view.telephone, pageSize, page, new HttpHandler<ParkingPayBean>() {
            @Override
            public void onSuccess(ServerTip errorMessage, ParkingPayBean data) {
                if (view.isDestroyed()) {
                    return;
                }
                if (data != null) {
                    // showCarList is called before the records are checked, so the view receives
                    // the bean even when its record list is empty.
                    view.showCarList(data);
                    if (!StringUtils.isEmpty(data.getRecords())) {
                        // hasMore(size) true leads to finishLoadMore, false to applyTheme.
                        boolean isFull = hasMore(data.getRecords().size());
                        if (isFull) {
                            view.finishLoadMore();
                        } else {
                            view.applyTheme();
                        }
                    } else {
                        // An empty first page means there are no cars at all, so a status is
                        // shown. An empty later page, such as page 3 with zero records, only means
                        // the list has ended.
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
                view.onStatusChanged(errorMessage.errorCode, errorMessage.message);
            }
        });
    }

    /**
     * 删除车辆
     * @param carId 车辆id
     * @param record 实体对象
     */
    public void deleteCar(String carId, ParkingPayBean.RecordsBean record) {
        view.showLoading("");
        // Only carId is sent. The record is captured so that the success callback removes exactly
        // that item from the view, and the list is left as it is on error.
        PaymentApi.deleteCar(carId, new HttpHandler<BaseResult>() {
            @Override
            public void onSuccess(ServerTip errorMessage, BaseResult data) {
                if (view.isDestroyed()) {
                    return;
                }
                view.dismissLoading();
                view.removeCar(record);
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
