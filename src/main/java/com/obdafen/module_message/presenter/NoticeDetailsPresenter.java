package com.obdafen.module_message.presenter;

import android.util.Log;

import com.obdafen.commonlib.event.Envelope;
import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.status.BasePresenter;
import com.obdafen.module_message.activity.NoticeDetailsActivity;
import com.obdafen.module_message.api.MessageApi;

import org.greenrobot.eventbus.EventBus;

public class NoticeDetailsPresenter extends BasePresenter<NoticeDetailsActivity> {
    public NoticeDetailsPresenter(NoticeDetailsActivity view) {
        super(view);
    }

    /**
     * Only success is handled. Envelope(4) goes to the default EventBus only after the read
     * mark succeeds, and a failure sends no event.
     */
    public void markNoticeRead(int noticeId) {
        MessageApi.setReadNews(noticeId, view.phone, new HttpHandler<String>() {
            @Override
            public void onSuccess(ServerTip tip, String data) {
                Log.w("aaa", "onSuccess: 标记已读");
                EventBus.getDefault().post(new Envelope(4));
            }

        });
    }

}
