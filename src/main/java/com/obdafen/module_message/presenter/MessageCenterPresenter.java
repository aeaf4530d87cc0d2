/*
 * Fetches the message center navbar data for a project and user and hands it to the fragment,
 * updating the view only on success.
 */
package com.obdafen.module_message.presenter;

import com.obdafen.commonlib.bean.MessageCenterBean;
import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.status.BasePresenter;
import com.obdafen.module_message.api.MessageApi;
import com.obdafen.module_message.fragment.MessageCenterFragment;

public class MessageCenterPresenter extends BasePresenter<MessageCenterFragment> {

    public MessageCenterPresenter(MessageCenterFragment messageCenterFragment) {
        super(messageCenterFragment);
    }

    public void loadMessageCenter(String userProjectCode, String userId) {
        MessageApi.getNavbar(userProjectCode, userId, new HttpHandler<MessageCenterBean>() {
            @Override
            public void onSuccess(ServerTip tip, MessageCenterBean data) {
                // A null payload is replaced by a new MessageCenterBean, so showMessageCenter is
                // never passed null from here.
                view.showMessageCenter(data == null ? new MessageCenterBean() : data);
            }

            @Override
            public void handleError(ServerTip tip) {
                //请求失败时不做处理
            }
        });
    }
}
