/*
 * Loads paged incoming and outgoing call history through VideoCallApi, using the pageSize and page
 * fields held by BasePresenter. On success the reply and the refresh flag go to the fragment's
 * onHistoryLoaded. On error code 401 or 400 the handler starts login, logs out and finishes the
 * host activity.
 */
package com.obdafen.module_qcloud.presenter;

import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.router.ProviderManager;
import com.obdafen.commonlib.status.BasePresenter;
import com.obdafen.module_qcloud.api.VideoCallApi;
import com.obdafen.module_qcloud.bean.VideoHistoryVo;
import com.obdafen.module_qcloud.fragment.CallHistoryListFragment;

/**
 * Presenter for the call history list; results and failures are passed back to the owning
 * view.
 */
public class CallHistoryListPresenter extends BasePresenter<CallHistoryListFragment> {

    public CallHistoryListPresenter(CallHistoryListFragment fragment) {
        super(fragment);
    }

    /**
     * page is sent as it stands, and a failed load-more decrements it, so it is expected to have
     * been advanced before a load-more call.
     */
    public void loadTalkInHistory(boolean refresh) {
        VideoCallApi.getTalkInHistory(pageSize, page, new HttpHandler<VideoHistoryVo>() {
            @Override
            public void onSuccess(ServerTip tip, VideoHistoryVo vo) {
                view.onHistoryLoaded(vo, refresh);
            }

            @Override
            public void handleError(ServerTip tip) {
                super.handleError(tip);
                // The refresh state is ended on every failure, before the logout check runs. A
                // failed load-more steps the page back, so a retry asks for the same page.
                view.onRefreshDone(refresh);
                if (!refresh) page--;
                // Finishing goes through view.getActivity(), so the fragment must still be
                // attached when the error arrives.
                if (tip.errorCode == 401 || tip.errorCode == 400) {
                    ProviderManager.getInstance().getAppProvider().startLogin();
                    LoginStateHelper.logout();
                    view.getActivity().finish();
                }
            }
        });
    }

    /**
     * Same flow as loadTalkInHistory against the outgoing endpoint; the two handlers are alike
     * line for line, so a change to one should be made in both.
     */
    public void loadTalkOutHistory(boolean refresh) {
        VideoCallApi.getTalkOutHistory(pageSize, page, new HttpHandler<VideoHistoryVo>() {
            @Override
            public void onSuccess(ServerTip tip, VideoHistoryVo vo) {
                view.onHistoryLoaded(vo, refresh);
            }

            @Override
            public void handleError(ServerTip tip) {
                super.handleError(tip);
                view.onRefreshDone(refresh);
                if (!refresh) page--;
                if (tip.errorCode == 401 || tip.errorCode == 400) {
                    ProviderManager.getInstance().getAppProvider().startLogin();
                    LoginStateHelper.logout();
                    view.getActivity().finish();
                }
            }
        });
    }
}
