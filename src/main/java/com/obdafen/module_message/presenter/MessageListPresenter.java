/*
 * Serves a message list activity. It loads paged messages of one type and marks a single message
 * as read, passing results back by list position. Every callback first checks view.isDestroyed()
 * and does nothing once the activity is gone.
 */
package com.obdafen.module_message.presenter;

import android.text.TextUtils;

import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.status.BasePresenter;
import com.obdafen.module_message.activity.MessageListActivity;
import com.obdafen.module_message.api.MessageApi;
import com.obdafen.commonlib.bean.NotifyItemBean;
import com.obdafen.module_message.json.JsonArrayParser;

import java.util.List;

public class MessageListPresenter extends BasePresenter<MessageListActivity> {
    public MessageListPresenter(MessageListActivity activity) {
        super(activity);
    }

    /**
     * Only success is overridden. The position is handed back unchanged so the activity can update
     * that row.
     */
    public void markRead(int noticeId, final int position) {
        MessageApi.setReadNews(noticeId, view.phone, new HttpHandler<String>() {
            @Override
            public void onSuccess(ServerTip tip, String data) {
                if (view.isDestroyed()) {
                    return;
                }
                view.onItemRead(position);
            }
        });
    }

    public void requestMessages(int newsType) {
        // Unlike the notice list, which is fixed at 20, the page size here is the inherited
        // pageSize.
        MessageApi.getNewsList(newsType, view.phone, view.projectCode, page, pageSize, new HttpHandler<String>() {
            @Override
            public void onSuccess(ServerTip tip, String data) {
                if (view.isDestroyed()) {
                    return;
                }
                if (!TextUtils.isEmpty(data)) {
                    List<NotifyItemBean> dataList = JsonArrayParser.parseJsonArray(data, NotifyItemBean.class);
                    view.showMessages(dataList);
                    // hasMore on the parsed count decides whether load-more or refresh is ended
                    // for this page.
                    if (hasMore(dataList.size())) {
                        view.finishLoadMore();
                    }else {
                        view.finishRefresh();
                    }
                }else {
                    // A null or empty body is a status change only on page 1; later pages just end
                    // the refresh.
                    if (page == 1) {
                        view.onStatusChanged(tip.errorCode, tip.message);
                    }else {
                        view.finishRefresh();
                    }
                }
            }

            @Override
            public void handleError(ServerTip tip) {
                // Checked before base handling, so nothing runs for a destroyed activity.
                if (view.isDestroyed()) {
                    return;
                }
                super.handleError(tip);
                view.onStatusChanged(tip.errorCode, tip.message);
            }
        });
    }

}
