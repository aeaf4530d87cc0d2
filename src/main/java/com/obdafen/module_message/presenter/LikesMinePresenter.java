/*
 * Loads a page of the user's likes for a fragment. It uses the same questMyChildrenInfo endpoint
 * as the comment list, with the inherited page and pageSize.
 */
package com.obdafen.module_message.presenter;

import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.status.BasePresenter;
import com.obdafen.module_message.api.MessageApi;
import com.obdafen.module_message.bean.PublishMessageListBean;
import com.obdafen.module_message.fragment.LikesMineFragment;

public class LikesMinePresenter extends BasePresenter<LikesMineFragment> {
    public LikesMinePresenter(LikesMineFragment likesMineFragment) {
        super(likesMineFragment);
    }

    public void loadLikes(String projectCode, String staffId) {
        MessageApi.questMyChildrenInfo(projectCode, staffId, pageSize, page, new HttpHandler<PublishMessageListBean>() {
            @Override
            public void onSuccess(ServerTip tip, PublishMessageListBean data) {
                if (data != null) {
                    view.showLikes(data);
                }else {
                    // Null data on success is reported as a status change, the same as a failed
                    // request.
                    view.onStatusChanged(tip.errorCode, tip.message);
                }
            }

            @Override
            public void handleError(ServerTip tip) {
                // Base error handling runs first, and then the view gets the status.
                super.handleError(tip);
                view.onStatusChanged(tip.errorCode, tip.message);
            }
        });
    }
}
