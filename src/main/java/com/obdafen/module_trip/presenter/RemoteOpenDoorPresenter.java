/*
 * Drives the remote open-door screen through two server calls. loadDoorList fetches the doors the
 * user may open, caches the raw JSON, turns each entry into a MatchDoorVo.Door and hands the
 * result to the activity. openDoor signs a request for one door and shows a success dialog with
 * its name. Both show a non-cancelable loading indicator first and hide it in both the success and
 * the error callback.
 */
package com.obdafen.module_trip.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.bean.DoorInfo;
import com.obdafen.commonlib.bean.vo.MatchDoorVo;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.http.resp.BaseResult;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.status.BasePresenter;
import com.obdafen.commonlib.utils.GsonUtils;
import com.obdafen.commonlib.utils.LogUtils;
import com.obdafen.commonlib.utils.Md5Util;
import com.obdafen.commonlib.utils.PreferenceUtils;
import com.obdafen.module_trip.activity.RemoteOpenDoorActivity;
import com.obdafen.module_trip.api.RemoteDoorApi;
import com.obdafen.picturelib.helper2.DateUtils;

import java.util.List;

public class RemoteOpenDoorPresenter extends BasePresenter<RemoteOpenDoorActivity> {

    public RemoteOpenDoorPresenter(RemoteOpenDoorActivity view) {
        super(view);
    }

    public void openDoor(final MatchDoorVo.Door door){
        // One timestamp is taken and used both inside the signed text and as the time parameter,
        // so the two always agree.
        String timestamp = com.obdafen.picturelib.helper2.DateUtils.currentTimestamp();
        // The MD5 input is a query-style string, and personId goes between doorId and projectCode
        // only when the door has one. A door with id 12 and no personId, in project P at time T,
        // hashes doorId=12&projectCode=P&type=6&time=T.
        String sign = TextUtils.isEmpty(door.getPersonId()) ? Md5Util.md5("doorId="+door.getDoorID()+"&projectCode="+LoginStateHelper.getLoginInfo().projectCode+"&type=6&time="+timestamp)
                : Md5Util.md5("doorId="+door.getDoorID()+"&personId="+door.getPersonId()+"&projectCode="+LoginStateHelper.getLoginInfo().projectCode+"&type=6&time="+timestamp);

//        展示Loading
        view.showNonCancelableLoading("");
        RemoteDoorApi.openRemoteDoor(door.getDoorID(), sign, "", timestamp, new HttpHandler<BaseResult>() {
            @Override
            public void onSuccess(ServerTip serverTip, BaseResult response) {
                view.hideLoading();
                // door is the final parameter captured by this handler, so the dialog names the
                // door that was requested, not one read back from the response.
                view.showSuccessDialog(door.getDoorName());
            }

            @Override
            public void handleError(ServerTip errResp) {
                // The inherited error handling runs before the indicator is hidden; the screen's
                // door list is left as it was.
                super.handleError(errResp);
                view.hideLoading();

            }
        });

    }

    /**
     * 获取授权门禁列表
     */
    public void loadDoorList(){
//        展示Loading
        view.showNonCancelableLoading("");
        RemoteDoorApi.getAuthorizedDoors(new HttpHandler<String>() {

            @Override
            public void onSuccess(ServerTip serverTip, String info) {
                LogUtils.error("aaa","info:"+info);
                view.hideLoading();
                // A null or empty body skips parsing and updateDoorList, so the activity keeps its
                // current list; loading was already hidden just above.
                if (!TextUtils.isEmpty(info)) {
                    LogUtils.debug("RemoteOpenDoorModel", "getBluDoorList:" + info);
                    MatchDoorVo matchDoorVo = new MatchDoorVo();
                    // 将门禁信息进行本地缓存
                    PreferenceUtils.putValue((Context) BaseApplication.getInstance(), "doorListResult", (Object) info);
                    // The body is parsed as a JSON array of DoorInfo; each element becomes one
                    // Door in the same order.
                    List<DoorInfo> doorInfos = GsonUtils.fromJsonArray(info, DoorInfo.class);
                    LogUtils.debug("RemoteOpenDoorModel", "doorInfos:" + doorInfos);
                    for (DoorInfo matchDoor : doorInfos) {
                        // Only id, name, path and status go through the constructor, with the
                        // other five slots null. Manufacturer id, door type and manufacturer door
                        // id are then set on the built object.
                        MatchDoorVo.Door door = new MatchDoorVo.Door(
                                matchDoor.getId(),
                                matchDoor.getDoorName(), matchDoor.getDoorPath(), null, null, null, null, matchDoor.getDoorStatus(), null);
                        door.setManufacturerId(matchDoor.getManufacturerId());
                        door.setDoorType(matchDoor.doorType);
                        door.setManufacturerDoorId(matchDoor.getManufacturerDoorId());

                        matchDoorVo.doorList.add(door);
                    }
                    LogUtils.error("RemoteOpenDoorModel", "111");
                    // An empty JSON array still reaches this call, with no doors added to the
                    // list.
                    view.updateDoorList(matchDoorVo);
                }
            }
            @Override
            public void handleError(ServerTip errResp) {
                // As in openDoor, the base error handling runs first, then loading is hidden;
                // nothing is cached or passed to the view on failure.
                super.handleError(errResp);
                view.hideLoading();
            }
        });
    }
}
