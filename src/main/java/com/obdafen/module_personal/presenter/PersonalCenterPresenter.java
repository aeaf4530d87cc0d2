/*
 * Presenter for the personal center fragment. loadFaceInfo fetches face records behind a loading
 * dialog that cannot be cancelled and hands them to the fragment. deleteFace calls the API's
 * logout with a face id and reports either outcome to the fragment.
 */
package com.obdafen.module_personal.presenter;

import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.http.resp.BaseResult;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.status.BasePresenter;
import com.obdafen.module_personal.api.PersonalApi;
import com.obdafen.module_face.bean.FaceInfoVo;
import com.obdafen.module_personal.fragment.PersonalCenterFragment;

public class PersonalCenterPresenter extends BasePresenter<PersonalCenterFragment> {

    public PersonalCenterPresenter(PersonalCenterFragment personalCenterFragment) {
        super(personalCenterFragment);
    }

    public void loadFaceInfo(String projectCode, String userId) {
        // The dialog cannot be cancelled by the user, so both onSuccess and handleError must
        // dismiss it, or it stays on screen.
        view.showNonCancelableLoading("加载中...");
        PersonalApi.getFaceList(projectCode, userId, new HttpHandler<FaceInfoVo>() {
            @Override
            public void onSuccess(ServerTip tip, FaceInfoVo result) {
                view.dismissLoadingDialog();
                // The result is passed on even when it is null, so setFaceInfo must cope with
                // null.
                view.setFaceInfo(result);
            }

            @Override
            public void handleError(ServerTip serverTip) {
                // Does not call super.handleError, so the only effect of a failure is closing the
                // dialog.
                view.dismissLoadingDialog();
            }
        });

    }

    public void deleteFace(String faceId) {
        // Sends faceId to PersonalApi.logout. Success calls logoutSuccess. Failure runs the
        // default handling and then view.logout, so the view's logout path runs on both outcomes.
        PersonalApi.logout(faceId, new HttpHandler<BaseResult>(){
            @Override
            public void onSuccess(ServerTip tip, BaseResult result) {
                view.logoutSuccess();
            }

            @Override
            public void handleError(ServerTip serverTip) {
                super.handleError(serverTip);
                view.logout();
            }
        });
    }
}
