/*
 * Loads one page of notices of a given type for the activity's phone and project. It parses the
 * JSON array body into NotifyItemBean items and then ends either the refresh or the load-more
 * state.
 */
package com.obdafen.module_message.presenter;

import android.text.TextUtils;

import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.status.BasePresenter;
import com.obdafen.module_message.activity.EstateNoticeActivity;
import com.obdafen.module_message.api.MessageApi;
import com.obdafen.commonlib.bean.NotifyItemBean;
import com.obdafen.module_message.json.JsonArrayParser;

import java.util.List;

/** 小区通知列表Presenter **/
public class EstateNoticePresenter extends BasePresenter<EstateNoticeActivity> {
    public EstateNoticePresenter(EstateNoticeActivity view) {
        super(view);
    }

    public void requestNotices(int newsType) {
        // Page size is fixed at 20 here, and page comes from the base presenter. phone and
        // projectCode are read from the activity on each call.
        MessageApi.getNewsList(newsType, view.phone, view.projectCode, page, 20, new HttpHandler<String>() {
            @Override
            public void onSuccess(ServerTip tip, String data) {
                if (!TextUtils.isEmpty(data)) {
                    List<NotifyItemBean> dataList = JsonArrayParser.parseJsonArray(data, NotifyItemBean.class);
                    view.showNotices(dataList);
                    // When hasMore accepts the item count, only load-more is ended; otherwise
                    // refresh is ended.
                    if (hasMore(dataList.size())) {
                        view.finishLoadMore();
                    }else {
                        view.finishRefresh();
                    }
                }else {
                    // A null or empty body on the first page becomes a status change. On later
                    // pages it only ends the refresh and leaves the items already shown.
                    if (page == 1) {
                        view.onStatusChanged(tip.errorCode, tip.message);
                    }else {
                        view.finishRefresh();
                    }
                }
            }

            @Override
            public void handleError(ServerTip tip) {
                super.handleError(tip);
                view.onStatusChanged(tip.errorCode, tip.message);
            }
        });
    }

}
