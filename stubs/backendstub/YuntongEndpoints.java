/*
 * Part of the stand-in for the app's REST backend (see BackendStub): module_yuntong's IscApi - the cameras of a
 * project (seed_yuntong.json "iscCameras"), the user's saved viewing habit ("iscVideoHabits": one or four players,
 * the selected one, and the camera of each player), a camera's stream URL (an rtsp:// address on this stand-in's
 * host; no video is served) and steering a camera (action 0 starts moving in the command's direction, 1 stops;
 * the camera's "ptz" field in the store holds the direction it is moving in). Only dome cameras (camera_type 2)
 * can be steered; an offline camera (cam_status 0) gives no stream.
 */
package backendstub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.List;

import backendstub.BackendStub.Call;
import backendstub.BackendStub.Reply;

final class YuntongEndpoints {

    private static final List<String> COMMANDS = Arrays.asList("UP", "RIGHT", "DOWN", "LEFT");

    private YuntongEndpoints() {
    }

    static void register(BackendStub s) {
        Store store = s.store;
        store.seedFrom("seed_yuntong.json");
        s.on("v1/wyBusiness/isc/getCameraInfo", c -> cameras(store, c));
        s.on("v1/wyBusiness/getWYVideoHabit", c -> habit(store, c));
        s.on("v1/wyBusiness/isc/getCameraUrl", c -> cameraUrl(store, c));
        s.on("v1/wyBusiness/controllingCamera", c -> control(store, c));
    }

    private static Reply cameras(Store store, Call c) {
        JSONObject user = store.userByToken(c.token());
        if (user == null) return HomeEndpoints.unauthorized();
        String project = TripEndpoints.projectOf(store, c.param("projectCode"));
        if (!user.getJSONArray("projects").contains(project)) {
            return Reply.error(403, "无权查看该项目的监控");
        }
        JSONArray list = new JSONArray();
        for (Object o : store.list("iscCameras")) {
            JSONObject camera = (JSONObject) o;
            if (project.equals(camera.getString("projectCode"))) list.add(camera);
        }
        JSONObject result = new JSONObject();
        result.put("list", list);
        return Reply.ok(result.toJSONString());
    }

    private static Reply habit(Store store, Call c) {
        JSONObject user = store.userByToken(c.token());
        if (user == null) return HomeEndpoints.unauthorized();
        String project = TripEndpoints.projectOf(store, c.param("projectCode"));
        JSONObject saved = null;
        for (Object o : store.list("iscVideoHabits")) {
            JSONObject h = (JSONObject) o;
            if (user.getString("id").equals(h.getString("userId")) && project.equals(h.getString("projectCode"))) saved = h;
        }
        if (saved == null) {
            return Reply.ok(null);
        }
        JSONObject videoHabit = new JSONObject();
        videoHabit.put("playNumber", saved.getIntValue("playNumber"));
        videoHabit.put("videoIndexNumber", saved.getIntValue("videoIndexNumber"));
        JSONArray data = new JSONArray();
        for (String code : saved.getString("indexCodes").split(",")) {
            JSONObject camera = store.find("iscCameras", "index_code", code);
            JSONObject slot = new JSONObject(true);
            slot.put("index_code", camera == null ? "" : code);
            slot.put("name", camera == null ? "" : camera.getString("name"));
            slot.put("url", camera == null || camera.getIntValue("cam_status") != 1 ? "" : streamUrl(c, code, "0"));
            data.add(slot);
        }
        JSONObject result = new JSONObject(true);
        result.put("videoHabit", videoHabit);
        result.put("data", data);
        return Reply.ok(result.toJSONString());
    }

    private static Reply cameraUrl(Store store, Call c) {
        if (store.userByToken(c.token()) == null) return HomeEndpoints.unauthorized();
        JSONObject camera = store.find("iscCameras", "index_code", c.param("indexCode"));
        if (camera == null) {
            return Reply.error(404, "监控点不存在");
        }
        if (camera.getIntValue("cam_status") != 1) {
            return Reply.error(500, "监控点离线，无法取流");
        }
        String streamType = c.param("streamType");
        if (!"0".equals(streamType) && !"1".equals(streamType)) {
            return Reply.error(400, "码流类型错误");
        }
        JSONObject result = new JSONObject();
        result.put("url", streamUrl(c, camera.getString("index_code"), streamType));
        return Reply.ok(result.toJSONString());
    }

    /** The camera's RTSP address on this stand-in's host: streamType 0 main (HD), 1 sub stream (SD). */
    private static String streamUrl(Call c, String indexCode, String streamType) {
        return c.baseUrl.replaceFirst("^https?", "rtsp") + "openUrl/" + indexCode + "?streamType=" + streamType;
    }

    private static Reply control(Store store, Call c) {
        if (store.userByToken(c.token()) == null) return HomeEndpoints.unauthorized();
        JSONObject camera = store.find("iscCameras", "index_code", c.param("cameraIndexCode"));
        if (camera == null) {
            return Reply.error(404, "监控点不存在");
        }
        if (camera.getIntValue("camera_type") != 2) {
            return Reply.error(500, "该监控点不支持云台控制");
        }
        String action = c.param("action");
        if (!COMMANDS.contains(c.param("command")) || !"0".equals(action) && !"1".equals(action)) {
            return Reply.error(400, "云台控制参数错误");
        }
        camera.put("ptz", "0".equals(action) ? c.param("command") : "");
        return Reply.ok(null);
    }
}
