/*
 * Part of the stand-in for the app's REST backend (see BackendStub): the video intercom - module_qcloud's VideoCallApi
 * (call history out / in, delete, property staff on duty, door and wall machines of a project, a machine's or
 * account's online state, the history id of the last call and the satisfaction rating of it) and qcloudsdk's
 * ApiService (IM user signatures, RTC room keys, recording a call, opening a door machine from a call), kept in the
 * Store (seeded from seed_qcloud.json). The media and the IM service are not here (stand-ins in stubs/com/tencent).
 * History rows: callingUid called calledUid; type "1" connected, "2" not answered; each side deletes its own view.
 */
package backendstub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import backendstub.BackendStub.Call;
import backendstub.BackendStub.Reply;

final class QCloudEndpoints {
    private static final String DOORS = "qcloudDoors";
    private static final String STAFF = "qcloudStaff";
    private static final String HISTORY = "qcloudHistory";
    private static final String RATINGS = "qcloudRatings";
    private static final String OPENINGS = "qcloudDoorOpenings";

    private QCloudEndpoints() {
    }

    static void register(BackendStub s) {
        Store store = s.store;
        store.seedFrom("seed_qcloud.json");
        s.on("v1/wyBusiness/talkingBack/history/talkOut", c -> history(store, c, true));
        s.on("v1/wyBusiness/talkingBack/history/talkIn", c -> history(store, c, false));
        s.on("v1/wyBusiness/talkingBack/history/delete", c -> deleteHistory(store, c));
        s.on("v1/wyBusiness/talkingBack/history/add", c -> addHistory(store, c));
        s.on("v1/wyBusiness/talkback/getUids", c -> staff(store, c));
        s.on("doorMachine/getByUser", c -> doors(store, c));
        s.on("doorMachine/getDPMachineStatus", c -> {
            JSONObject door = store.find(DOORS, "uid", c.param("uid"));
            JSONObject status = new JSONObject();
            status.put("isLogin", door == null ? 0 : door.getIntValue("isLogin"));
            return Reply.ok(status);
        });
        s.on("webRTC/getUserLoginInfo", c -> online(store, c));
        s.on("talkbackHistory/owner/getTalkBackHistoryId", c -> lastCall(store, c));
        s.on("talkbackEvaluate/owner/add", c -> rate(store, c));
        s.on("webRTC/genUserSig", c -> {
            if (c.param("userid").isEmpty()) return Reply.error(500, "userid不能为空");
            return Reply.ok("sig-" + Integer.toHexString((c.param("userid") + c.param("keyId")).hashCode()));
        });
        s.on("webRTC/genPrivateMapKey/v2", c -> roomKey(store, c));
        s.on("door/webRTC/rtc", c -> roomKey(store, c));
        s.on("doorMachine/openDoorByCall", c -> openDoor(store, c));
    }

    /** The project's code ("P001") also when the app sends the project's other code ("JM0001"). */
    private static String project(Store store, String code) {
        JSONObject project = store.find("projects", "projectCode", code);
        return project == null ? code : project.getString("code");
    }

    private static Reply history(Store store, Call c, boolean out) {
        JSONObject user = store.userByToken(c.token());
        if (user == null) return HomeEndpoints.unauthorized();
        String phone = c.param("telephone").isEmpty() ? user.getString("telephone") : c.param("telephone");
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : store.list(HISTORY)) {
            JSONObject r = (JSONObject) o;
            boolean mine = out ? phone.equals(r.getString("callingUid")) && r.getIntValue("callingDelete") == 0
                    : phone.equals(r.getString("calledUid")) && r.getIntValue("calledDelete") == 0;
            if (mine) {
                JSONObject row = new JSONObject(true);
                row.put("id", r.getString("id"));
                row.put("uid", r.getString(out ? "calledUid" : "callingUid"));
                row.put("name", r.getString(out ? "calledName" : "callingName"));
                row.put("callType", out ? "calling" : "called");
                row.put("type", r.getString("type"));
                row.put("contactTime", r.getString("createTime"));
                rows.add(row);
            }
        }
        rows.sort((a, b) -> b.getString("contactTime").compareTo(a.getString("contactTime")));
        int size = Math.max(1, parse(c.param("pageSize"), 10));
        int from = Math.max(0, parse(c.param("pageNumber"), 1) - 1) * size;
        JSONObject page = new JSONObject();
        page.put("total", rows.size());
        page.put("rows", new JSONArray(new ArrayList<>(rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size())))));
        return Reply.ok(page);
    }

    private static int parse(String text, int fallback) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Reply deleteHistory(Store store, Call c) {
        JSONObject user = store.userByToken(c.token());
        if (user == null) return HomeEndpoints.unauthorized();
        JSONObject r = store.find(HISTORY, "id", c.param("id"));
        String phone = user.getString("telephone");
        boolean calling = "calling".equals(c.param("callType"));
        if (r == null || !phone.equals(r.getString(calling ? "callingUid" : "calledUid"))) {
            return Reply.error(-1, "通话记录不存在");
        }
        r.put(calling ? "callingDelete" : "calledDelete", 1);
        return Reply.ok(null);
    }

    private static Reply addHistory(Store store, Call c) {
        if (c.param("callingUid").isEmpty() || c.param("calledUid").isEmpty()) {
            return Reply.error(500, "主叫或被叫为空");
        }
        JSONObject r = new JSONObject(true);
        r.put("id", store.newId(HISTORY));
        for (String field : new String[]{"projectCode", "projectName", "callingUid", "callingName", "calledUid",
                "calledName", "createTime", "endTime", "type"}) {
            r.put(field, c.param(field));
        }
        r.put("callingDelete", 0);
        r.put("calledDelete", 0);
        store.list(HISTORY).add(r);
        return Reply.ok(null);
    }

    private static Reply staff(Store store, Call c) {
        if (store.userByToken(c.token()) == null) return HomeEndpoints.unauthorized();
        String project = project(store, c.param("projectCode"));
        JSONArray users = new JSONArray();
        for (Object o : store.list(STAFF)) {
            JSONObject r = (JSONObject) o;
            if (project.equals(r.getString("projectCode")) && c.param("roleType").equals(r.getString("roleType"))) {
                JSONObject u = new JSONObject(true);
                u.put("uid", r.getString("uid"));
                u.put("name", r.getString("name"));
                u.put("workCode", r.getString("workCode"));
                u.put("status", r.getBooleanValue("status"));
                users.add(u);
            }
        }
        JSONObject result = new JSONObject();
        result.put("users", users);
        return Reply.ok(result);
    }

    private static Reply doors(Store store, Call c) {
        if (store.find("users", "telephone", c.param("phone")) == null) {
            return Reply.error(-1, "用户不存在");
        }
        String project = project(store, c.param("projectCode"));
        JSONArray list = new JSONArray();
        for (Object o : store.list(DOORS)) {
            JSONObject r = (JSONObject) o;
            if (project.equals(r.getString("projectCode")) && c.param("type").equals(r.getString("type"))) {
                list.add(r);
            }
        }
        JSONObject result = new JSONObject();
        result.put("list", list);
        return Reply.ok(result);
    }

    /** An account is online when it is a door machine that is logged in or a staff member on duty. */
    private static Reply online(Store store, Call c) {
        JSONArray uid = new JSONArray();
        for (String id : c.param("userId").split(",")) {
            if (id.isEmpty()) continue;
            JSONObject door = store.find(DOORS, "uid", id);
            JSONObject staff = store.find(STAFF, "uid", id);
            JSONObject info = new JSONObject(true);
            info.put("userId", id);
            info.put("status", door != null ? door.getIntValue("isLogin") == 1 : staff != null && staff.getBooleanValue("status"));
            uid.add(info);
        }
        JSONObject result = new JSONObject();
        result.put("uid", uid);
        return Reply.ok(result);
    }

    /** The latest call the account made (isCall "1") or received. */
    private static Reply lastCall(Store store, Call c) {
        String field = "1".equals(c.param("isCall")) ? "callingUid" : "calledUid";
        JSONObject last = null;
        for (Object o : store.list(HISTORY)) {
            JSONObject r = (JSONObject) o;
            if (c.param("uid").equals(r.getString(field))
                    && (last == null || r.getString("createTime").compareTo(last.getString("createTime")) >= 0)) {
                last = r;
            }
        }
        JSONObject result = new JSONObject();
        if (last != null) {
            JSONObject h = last.clone();
            h.put("id", store.list(HISTORY).indexOf(last) + 1);
            result.put("talkbackHistory", h);
        }
        return Reply.ok(result);
    }

    /** A rating 1-5 of a recorded call (talkbackHistoryId: the number lastCall answered). */
    private static Reply rate(Store store, Call c) {
        int index = parse(c.param("talkbackHistoryId"), 0);
        if (index < 1 || index > store.list(HISTORY).size()) {
            return Reply.error(-1, "通话记录不存在");
        }
        int rating = parse(c.param("type"), 0);
        if (rating < 1 || rating > 5) {
            return Reply.error(-1, "评价等级无效");
        }
        JSONObject r = new JSONObject(true);
        r.put("historyId", store.list(HISTORY).getJSONObject(index - 1).getString("id"));
        for (String field : new String[]{"projectCode", "type", "msg", "source", "appraiser", "appraiserUid",
                "telephone", "realName", "comment"}) {
            r.put(field, c.param(field));
        }
        store.list(RATINGS).add(r);
        return Reply.ok(null);
    }

    private static Reply roomKey(Store store, Call c) {
        String user = c.param("userid").isEmpty() ? c.param("uid") : c.param("userid");
        if (user.isEmpty()) return Reply.error(500, "userid不能为空");
        int roomId = parse(c.param("roomId"), 0);
        if (roomId == 0) {
            Object seq = store.value("qcloudRoomSeq");
            roomId = seq == null ? 10001 : (Integer) seq + 1;
            store.put("qcloudRoomSeq", roomId);
        }
        JSONObject key = new JSONObject(true);
        key.put("privateMapKey", "pmk-" + Integer.toHexString((user + roomId).hashCode()));
        key.put("roomId", roomId);
        return Reply.ok(key);
    }

    private static Reply openDoor(Store store, Call c) {
        JSONObject door = store.find(DOORS, "uid", c.param("id"));
        if (door == null) return Reply.error(-1, "门口机不存在");
        JSONObject opening = new JSONObject(true);
        opening.put("uid", door.getString("uid"));
        opening.put("time", System.currentTimeMillis());
        store.list(OPENINGS).add(opening);
        return Reply.ok("开门成功", null);
    }
}
