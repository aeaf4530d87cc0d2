/*
 * Drives a comment list fragment. It loads a page of comments, posts a reply to one comment and
 * deletes a comment through MessageApi, then reports each outcome to the fragment held as view.
 * Paging uses page and pageSize, which come from BasePresenter rather than from this class.
 */
package com.obdafen.module_message.presenter;

import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.http.resp.BaseResult;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.status.BasePresenter;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.module_message.api.MessageApi;
import com.obdafen.module_message.bean.PublishMessageListBean;
import com.obdafen.module_message.fragment.CommentMineFragment;

public class CommentMinePresenter extends BasePresenter<CommentMineFragment> {

    public CommentMinePresenter(CommentMineFragment commentMineFragment) {
        super(commentMineFragment);
    }

    /**
     * A success with null data is reported as a status change carrying the tip's code and message,
     * the same as a failed request.
     */
    public void loadComments(String userProjectCode, String staffId) {
        MessageApi.questMyChildrenInfo(userProjectCode, staffId, pageSize, page, new HttpHandler<PublishMessageListBean>() {
            @Override
            public void onSuccess(ServerTip tip, PublishMessageListBean data) {
                if (data != null) {
                    view.showComments(data);
                }else {
                    view.onStatusChanged(tip.errorCode, tip.message);
                }
            }

            @Override
            public void handleError(ServerTip tip) {
                // Base error handling runs before the view is told the status.
                super.handleError(tip);
                view.onStatusChanged(tip.errorCode, tip.message);
            }
        });
    }

    /**
     * The reply carries the comment's adjacent id and its own id. The bean and position are handed
     * back unchanged so the fragment knows which row was answered.
     */
    public void replyComment(final PublishMessageListBean.CommentVosBean commentBean, final int position, String projectCode, String staffId, String createBy, String content) {

        MessageApi.postComment(
                commentBean.getAdjacentId(),
                staffId,
                createBy,
                projectCode,
                content,
                commentBean.getId(),
                new HttpHandler<BaseResult>() {
                    @Override
                    public void onSuccess(ServerTip tip, BaseResult data) {
                        view.onReplySuccess(commentBean, position);
                    }

                    @Override
                    public void handleError(ServerTip tip) {
                        // A failed reply only shows a toast and leaves the list's status alone.
                        ToastUtils.showShortToast(tip.message);
                    }
                }
        );
    }

    public void deleteComment(int commentId, String staffId, int pid) {
        MessageApi.deleteComment(commentId, staffId, pid, new HttpHandler<BaseResult>() {
            @Override
            public void onSuccess(ServerTip tip, BaseResult data) {
                // A successful delete reloads through onDeleteSuccess rather than removing a single
                // row. Neither callback here checks whether the view is still alive.
                view.onDeleteSuccess();
            }

            @Override
            public void handleError(ServerTip tip) {
                // A failed delete also only shows a toast, with no status change.
                ToastUtils.showShortToast(tip.message);
            }
        });
    }
}
