/*
 * Part of the stand-in for the app's REST backend (see BackendStub): the door endpoints of module_trip's
 * RemoteDoorApi (a user's authorised doors of a project; remote opening, with the request's MD5 sign checked as
 * RemoteOpenDoorPresenter makes it, written to the Store's "doorOpenRecords") and the plain H5 pages that the
 * visitor, door-card and access-record screens load (h5/...). Doors are seeded from seed_trip.json.
 */
package backendstub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import backendstub.BackendStub.Call;
import backendstub.BackendStub.Reply;

final class TripEndpoints {

    private TripEndpoints() {
    }

    static void register(BackendStub s) {
        Store store = s.store;
        store.seedFrom("seed_trip.json");
        s.on("openDoor/getAuthorizedDoors", c -> Reply.ok(doors(store, c.param("projectCode"), c.param("phone")).toJSONString()));
        s.on("openDoor/openRemoteDoor", c -> openRemote(store, c));
        s.on("h5", TripEndpoints::page);
        s.on("h5/*", TripEndpoints::page);
    }

    /** The project's code as the doors hold it: the project found by its code or its projectCode. */
    static String projectOf(Store store, String code) {
        JSONObject project = store.find("projects", "code", code);
        if (project == null) project = store.find("projects", "projectCode", code);
        return project == null ? code : project.getString("code");
    }

    /** The doors of the project that the phone may open (a door's "phones"), without that list. */
    static JSONArray doors(Store store, String projectCode, String phone) {
        String project = projectOf(store, projectCode);
        JSONArray doors = new JSONArray();
        for (Object o : store.list("doors")) {
            JSONObject door = (JSONObject) o;
            JSONArray phones = door.getJSONArray("phones");
            if (project.equals(door.getString("projectCode")) && phones != null && phones.contains(phone)) {
                JSONObject copy = door.clone();
                copy.remove("phones");
                doors.add(copy);
            }
        }
        return doors;
    }

    private static Reply openRemote(Store store, Call c) throws Exception {
        JSONObject door = store.find("doors", "id", c.param("doorId"));
        if (door == null || !projectOf(store, c.param("projectCode")).equals(door.getString("projectCode"))) {
            return Reply.error(404, "门禁不存在");
        }
        String personId = c.param("personId");
        String signed = "doorId=" + c.param("doorId") + (personId.isEmpty() ? "" : "&personId=" + personId)
                + "&projectCode=" + c.param("projectCode") + "&type=6&time=" + c.param("time");
        if (!md5(signed).equals(c.param("sign"))) {
            return Reply.error(403, "签名错误，开门失败");
        }
        if (door.getIntValue("doorStatus") != 1) {
            return Reply.error(500, "门禁离线，开门失败");
        }
        JSONObject record = new JSONObject(true);
        record.put("id", store.newId("doorOpenRecords"));
        record.put("doorId", door.getString("id"));
        record.put("doorName", door.getString("doorName"));
        record.put("projectCode", door.getString("projectCode"));
        record.put("source", "remote");
        record.put("openStatus", 1);
        record.put("openTime", c.param("time"));
        store.list("doorOpenRecords").add(record);
        return Reply.ok("开门成功", null);
    }

    static String md5(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    /** A plain page for each H5 address: its path and its query, which the page's own script would read. */
    private static Reply page(Call c) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + c.path + "</title></head>"
                + "<body><h3>" + c.path + "</h3><p>" + c.params + "</p></body></html>";
        return Reply.raw("text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
