/*
 * Part of the stand-in for the app's REST backend (see BackendStub): module_personal's PersonalApi - profile changes
 * (updateUserInfo), feedback sent and listed, the intercom's do-not-disturb per room, the user's rooms, the face list,
 * and the door server's indoor units (AppConfig.doorUrl + "indoorMachine/..."). Rooms, units, feedback and faces are
 * the Store's lists seeded from seed_personal.json; and an indoor unit on this machine that takes the app's UDP
 * network setup.
 * (Log-out and the newest version are LoginEndpoints'.)
 */
package backendstub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;

import backendstub.BackendStub.Call;
import backendstub.BackendStub.Reply;

final class PersonalEndpoints {

    private static final String ROOMS = "personalRooms";
    private static final String MACHINES = "indoorMachines";

    private PersonalEndpoints() {
    }

    static void register(BackendStub s) {
        Store store = s.store;
        store.seedFrom("seed_personal.json");
        s.on("v1/appBase/updateUserInfo", c -> updateUserInfo(store, c));
        s.on("v1/appBusiness/infomationFeedback", c -> feedback(store, c));
        s.on("v1/appBusiness/infomationFeedbackList", c -> feedbackList(store, c));
        s.on("v1/appBusiness/getRoomInfoByTelephoneForNotDisturb/v2", c -> notDisturbRooms(store, c));
        s.on("v1/appBusiness/setNotDisturb", c -> setNotDisturb(store, c));
        s.on("v1/appBusiness/getUserRoomInfo", c -> userRooms(store, c));
        s.on("HWAI/user/face/list/*", c -> faces(store, c));
        s.on("indoorMachine/getPhoneIndoorMachine", c -> machines(store, c));
        s.on("indoorMachine/deleteId", c -> deleteMachine(store, c));
        s.on("indoorMachine/addOrUpdateIndoorMachine", c -> bindMachine(store, c));
        listenAsIndoorUnit(s);
        s.settings.put("pingHost", "127.0.0.1");
    }

    /**
     * An indoor unit waiting for its network setup on this machine: it takes the app's broadcast (UDP, a free port;
     * AppConfig.miniDevBroadcastAddress points the app here) and keeps each {ssid, pwd} it gets in the store's list
     * "unitWifiConfigs".
     */
    private static void listenAsIndoorUnit(BackendStub s) {
        try {
            DatagramSocket udp = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
            s.settings.put("miniDevBroadcastAddress", "127.0.0.1:" + udp.getLocalPort());
            s.onStop(udp::close);
            Thread thread = new Thread(() -> {
                byte[] buffer = new byte[2048];
                while (!udp.isClosed()) {
                    try {
                        DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                        udp.receive(packet);
                        JSONObject config = JSON.parseObject(new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8));
                        config.put("time", now());
                        synchronized (s.store) {
                            s.store.list("unitWifiConfigs").add(config);
                        }
                        System.out.println("[indoor unit] network setup received: " + config);
                    } catch (Exception e) {
                        if (!udp.isClosed()) System.out.println("[indoor unit] " + e);
                    }
                }
            }, "indoor-unit");
            thread.setDaemon(true);
            thread.start();
        } catch (Exception e) {
            System.out.println("[indoor unit] not listening: " + e);
        }
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private static Reply updateUserInfo(Store store, Call c) {
        JSONObject user = store.userByToken(c.token());
        if (user == null || !user.getString("id").equals(c.param("id"))) return HomeEndpoints.unauthorized();
        for (String field : new String[] {"imageUrl", "nickName", "sex"}) {
            if (!c.param(field).isEmpty()) user.put(field, c.param(field));
        }
        JSONObject answer = new JSONObject();
        answer.put("token", c.token());
        return Reply.ok("修改成功", answer);
    }

    private static Reply feedback(Store store, Call c) {
        JSONObject user = store.userByToken(c.token());
        if (user == null) return HomeEndpoints.unauthorized();
        if (c.param("description").isEmpty()) return Reply.error(-1, "请填写反馈内容");
        JSONObject record = new JSONObject(true);
        record.put("id", store.newId("feedbacks"));
        record.put("userId", user.getString("id"));
        record.put("infoTypes", c.param("infoTpes"));
        record.put("description", c.param("description"));
        record.put("imageUrls", c.param("imageUrls"));
        record.put("phoneType", c.header("phoneType"));
        record.put("phoneSystemVersion", c.header("phoneSystemVersion"));
        record.put("createTime", now());
        store.list("feedbacks").add(record);
        return Reply.ok("提交成功", null);
    }

    /** What the user sent, newest first, as the list's rows (no reply from the property yet, unless the store has one). */
    private static Reply feedbackList(Store store, Call c) {
        JSONObject user = store.userByToken(c.token());
        if (user == null) return HomeEndpoints.unauthorized();
        JSONArray rows = new JSONArray();
        for (Object o : store.list("feedbacks")) {
            JSONObject record = (JSONObject) o;
            if (!record.getString("userId").equals(user.getString("id"))) continue;
            JSONObject row = new JSONObject(true);
            row.put("title", record.getString("description"));
            row.put("time", record.getString("createTime"));
            row.put("reply", record.containsKey("reply") ? record.getString("reply") : "");
            row.put("pics", record.getString("imageUrls").isEmpty() ? new JSONArray() : Arrays.asList(record.getString("imageUrls").split(",")));
            rows.add(0, row);
        }
        return Reply.ok(rows);
    }

    /** The rooms of a user, each with its project's code, name and intercom type. */
    private static JSONArray rooms(Store store, JSONObject user) {
        JSONArray rows = new JSONArray();
        for (Object o : store.list(ROOMS)) {
            JSONObject room = (JSONObject) o;
            if (!room.getString("userId").equals(user.getString("id"))) continue;
            JSONObject project = store.find("projects", "code", room.getString("projectCode"));
            JSONObject row = new JSONObject(true);
            row.put("code", room.getString("code"));
            row.put("roomCode", room.getString("code"));
            row.put("name", room.getString("name"));
            row.put("projectCode", room.getString("projectCode"));
            row.put("projectName", project == null ? "" : project.getString("proName"));
            row.put("talkbackType", project == null ? 0 : project.getIntValue("talkbackType"));
            row.put("notdisturb", room.getIntValue("notdisturb"));
            row.put("telephone", user.getString("telephone"));
            row.put("userName", user.getString("nickName"));
            rows.add(row);
        }
        return rows;
    }

    /** NotDisturbRoomInfo: {list: [{projectCode, projectName, talkbackType, roomList: [rooms]}]}, one group a project. */
    private static Reply notDisturbRooms(Store store, Call c) {
        JSONObject user = store.find("users", "telephone", c.param("telephone"));
        if (user == null) return Reply.error(-1, "用户不存在");
        JSONArray groups = new JSONArray();
        for (Object o : rooms(store, user)) {
            JSONObject room = (JSONObject) o;
            JSONObject group = null;
            for (Object g : groups) {
                if (((JSONObject) g).getString("projectCode").equals(room.getString("projectCode"))) group = (JSONObject) g;
            }
            if (group == null) {
                group = new JSONObject(true);
                group.put("projectCode", room.getString("projectCode"));
                group.put("projectName", room.getString("projectName"));
                group.put("talkbackType", room.getIntValue("talkbackType"));
                group.put("roomList", new JSONArray());
                groups.add(group);
            }
            group.getJSONArray("roomList").add(room);
        }
        JSONObject answer = new JSONObject();
        answer.put("list", groups);
        return Reply.ok(answer);
    }

    private static Reply setNotDisturb(Store store, Call c) {
        JSONObject user = store.find("users", "telephone", c.param("phone"));
        JSONObject room = store.find(ROOMS, "code", c.param("roomCode"));
        if (user == null || room == null || !room.getString("userId").equals(user.getString("id"))) {
            return Reply.error(-1, "房屋不存在");
        }
        boolean on = Boolean.parseBoolean(c.param("notdisturb"));
        room.put("notdisturb", on ? 1 : 0);
        return Reply.ok(on ? "已开启免打扰" : "已关闭免打扰", null);
    }

    /** UserRoomInfo: {rows: [{code, name, projectCode, projectName}]} of the project asked for (all when none). */
    private static Reply userRooms(Store store, Call c) {
        JSONObject user = store.userByToken(c.token());
        if (user == null) return HomeEndpoints.unauthorized();
        JSONArray rows = new JSONArray();
        for (Object o : rooms(store, user)) {
            JSONObject room = (JSONObject) o;
            if (c.param("projectCode").isEmpty() || c.param("projectCode").equals(room.getString("projectCode"))) rows.add(room);
        }
        JSONObject answer = new JSONObject();
        answer.put("rows", rows);
        return Reply.ok(answer);
    }

    /** FaceInfoVo of HWAI/user/face/list/{token}?projectCode=: the user's faces in that project. */
    private static Reply faces(Store store, Call c) {
        JSONObject user = store.userByToken(c.path.substring(c.path.lastIndexOf('/') + 1));
        if (user == null) return HomeEndpoints.unauthorized();
        JSONArray list = new JSONArray();
        for (Object o : store.list("faces")) {
            JSONObject face = (JSONObject) o;
            if (face.getString("userID").equals(user.getString("id")) && c.param("projectCode").equals(face.getString("projectCode"))) {
                list.add(face);
            }
        }
        JSONObject answer = new JSONObject();
        answer.put("list", list);
        answer.put("isSelf", true);
        return Reply.ok(answer);
    }

    // ---- the door server: indoor units, by the rooms they are bound to ----

    /** IndoorDevVo: {indoorMachines: [...]} of the rooms of the phone's user in the given projects. */
    private static Reply machines(Store store, Call c) {
        JSONObject user = store.find("users", "telephone", c.param("phone"));
        if (user == null) return Reply.error(-1, "用户不存在");
        List<String> projects = Arrays.asList(c.param("projectCodes").split(","));
        JSONArray list = new JSONArray();
        for (Object o : rooms(store, user)) {
            JSONObject room = (JSONObject) o;
            if (!c.param("projectCodes").isEmpty() && !projects.contains(room.getString("projectCode"))) continue;
            for (Object m : store.list(MACHINES)) {
                JSONObject machine = (JSONObject) m;
                if (!machine.getString("roomId").equals(room.getString("code"))) continue;
                JSONObject shown = machine.clone();
                shown.put("roomName", room.getString("projectName") + room.getString("name"));
                list.add(shown);
            }
        }
        JSONObject answer = new JSONObject();
        answer.put("indoorMachines", list);
        return Reply.ok(answer);
    }

    private static Reply deleteMachine(Store store, Call c) {
        JSONObject machine = store.find(MACHINES, "id", c.param("id"));
        if (machine == null) return Reply.error(-1, "设备不存在");
        store.list(MACHINES).remove(machine);
        return Reply.ok("删除成功", null);
    }

    /** Binds a configured unit to a room: a unit already known by its machineId moves there, else a new one. */
    private static Reply bindMachine(Store store, Call c) {
        if (c.param("machineId").isEmpty()) return Reply.error(-1, "设备编号不能为空");
        if (store.find(ROOMS, "code", c.param("roomId")) == null) return Reply.error(-1, "房屋不存在");
        JSONObject machine = store.find(MACHINES, "machineId", c.param("machineId"));
        if (machine == null) {
            machine = new JSONObject(true);
            machine.put("id", store.newId(MACHINES));
            machine.put("machineId", c.param("machineId"));
            machine.put("createTime", now());
            machine.put("ip", "");
            store.list(MACHINES).add(machine);
        }
        machine.put("roomId", c.param("roomId"));
        machine.put("projectCode", c.param("projectCode"));
        machine.put("wifiName", c.param("wifiName"));
        machine.put("version", c.param("version"));
        // the unit has just been given its network and reports in
        machine.put("online", "true");
        return Reply.ok("绑定成功", null);
    }
}
