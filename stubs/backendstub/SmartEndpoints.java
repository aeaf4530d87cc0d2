/*
 * Stand-in for the smart-home server (module_smart) and for the gateway on the local network, which cannot be had:
 * families, rooms, gateways, devices with their state, scenes and sensor records in the store (seed_smart.json);
 * scenes are added, updated, ordered, enabled, disabled and deleted, and a disabled one does not run;
 * device commands and scenes change the devices' state and every change is pushed to the family's open WebSockets
 * (a Java-WebSocket server on 127.0.0.1, setting smartWsUrl). The gateway stand-in answers the app's UDP search
 * (127.0.0.1, free port, setting gatewayScanAddress) and, once a gateway is registered, its TCP bind on
 * 127.0.0.1:6768 (the port the app names), which activates the gateway.
 */
package backendstub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class SmartEndpoints {
    static final int GATEWAY_BIND_PORT = 6768;

    private final Store store;
    /** Open device-state sockets by family id. */
    private final Map<WebSocket, String> sockets = new ConcurrentHashMap<>();

    private SmartEndpoints(Store store) {
        this.store = store;
    }

    static void register(BackendStub s) {
        s.store.seedFrom("seed_smart.json");
        SmartEndpoints e = new SmartEndpoints(s.store);
        s.on("user/dev1.0/families", c -> Reply(e.familyList(c.param("userId"))));
        s.on("user/dev1.0/families/*", c -> e.familyDetail(c.path.substring(c.path.lastIndexOf('/') + 1), c.param("userId")));
        s.on("family/dev1.0/getRoomList", c -> e.roomList(c.param("familyId")));
        s.on("family/dev1.0/updateFamilyName", c -> e.renameFamily(c.param("familyId"), c.param("familyName")));
        s.on("family/dev1.0", c -> e.transferFamily(c.param("familyId"), c.param("targetMasterUserId")));
        s.on("family/dev1.0/scene/sort", c -> e.sortScenes(c.param("label"), JSON.parseArray(c.param("labels"))));
        s.on("room/dev1.0/getDevs", c -> e.roomDevices(c.param("roomId")));
        s.on("room/dev1.0/update", c -> e.updateRoom(c));
        s.on("device/dev1.0/getRealMsg", c -> e.realState(c.param("deviceId")));
        s.on("device/dev1.0/getSensorInfo", c -> e.sensorInfo(c.param("deviceId")));
        s.on("device/dev1.0/control", c -> e.control(JSON.parseObject(c.param("deviceInfo")).getString("deviceId"), c.param("cmd")));
        s.on("device/dev1.0/common", c -> e.toggleCommon("smartDevices", "deviceId", c.param("deviceId")));
        s.on("gateway/dev1.0/common", c -> e.toggleCommon("smartGateways", "gatewayId", c.param("gatewayId")));
        s.on("device/dev1.0/update", c -> e.updateDevice(c.param("deviceId"), c.param("deviceName"), c.param("roomId")));
        s.on("gateway/dev1.0/regist", c -> e.registGateway(c, s));
        s.on("gateway/dev1.0/getActive", c -> e.gatewayActive(c.param("gatewayId")));
        s.on("scene/dev1.0/execute", c -> e.executeScene(c.param("familyId"), c.param("sceneId")));
        s.on("scene/dev1.0/add", c -> e.saveScene(c, null));
        s.on("scene/dev1.0/update", c -> e.saveScene(c, c.param("sceneId")));
        s.on("scene/dev1.0/delete", c -> e.deleteScene(c.param("familyId"), c.param("sceneId")));
        s.on("scene/dev1.0/enable", c -> e.enableScene(c.param("familyId"), c.param("sceneId"), Boolean.parseBoolean(c.param("enabled"))));
        e.startSocketServer(s);
        e.startGateway(s);
    }

    private static BackendStub.Reply Reply(Object result) {
        return BackendStub.Reply.ok(result);
    }

    // ---- families ----

    private JSONObject family(String familyId) {
        return store.find("smartFamilies", "familyId", familyId);
    }

    private JSONObject familyList(String userId) {
        JSONArray familys = new JSONArray();
        for (Object o : store.list("smartFamilies")) {
            JSONObject family = (JSONObject) o;
            if (family.getJSONArray("members").contains(userId)) {
                JSONObject item = summary(family, userId);
                familys.add(item);
            }
        }
        JSONObject result = new JSONObject();
        result.put("familys", familys);
        return result;
    }

    private JSONObject summary(JSONObject family, String userId) {
        JSONObject item = new JSONObject(true);
        String familyId = family.getString("familyId");
        item.put("familyId", familyId);
        item.put("familyName", family.getString("familyName"));
        item.put("masterUserid", family.getString("masterUserid"));
        item.put("jurisdiction", userId != null && userId.equals(family.getString("masterUserid")) ? 1 : 0);
        item.put("roomNum", records("smartRooms", "familyId", familyId).size());
        JSONArray devices = records("smartDevices", "familyId", familyId);
        item.put("devNum", devices.size());
        item.put("devOnlineNum", online(devices));
        return item;
    }

    private BackendStub.Reply familyDetail(String familyId, String userId) {
        JSONObject family = family(familyId);
        if (family == null || !family.getJSONArray("members").contains(userId)) {
            return BackendStub.Reply.error(404, "家庭不存在");
        }
        JSONObject detail = summary(family, userId);
        JSONArray rooms = new JSONArray();
        JSONObject common = new JSONObject(true);
        common.put("roomId", "common-" + familyId);
        common.put("roomName", "常用");
        common.put("familyId", familyId);
        common.put("expanded", true);
        JSONArray commonDevices = new JSONArray();
        for (Object o : records("smartDevices", "familyId", familyId)) {
            if (((JSONObject) o).getBooleanValue("commonlyUsed")) {
                commonDevices.add(deviceInfo((JSONObject) o));
            }
        }
        common.put("deviceInfo", commonDevices);
        rooms.add(common);
        for (Object o : records("smartRooms", "familyId", familyId)) {
            rooms.add(roomInfo((JSONObject) o));
        }
        detail.put("rooms", rooms);
        JSONArray gateways = new JSONArray();
        for (Object o : records("smartGateways", "familyId", familyId)) {
            JSONObject gateway = (JSONObject) o;
            JSONObject item = new JSONObject(true);
            item.put("gatewayId", gateway.getString("gatewayId"));
            item.put("familyId", familyId);
            item.put("gatewayName", gateway.getString("gatewayName"));
            item.put("deviceType", gateway.getString("deviceType"));
            item.put("gatewayOnline", gateway.getBooleanValue("online"));
            item.put("gatewayIcon", gateway.getString("gatewayIcon"));
            item.put("roomId", gateway.getString("roomId"));
            JSONObject room = store.find("smartRooms", "roomId", gateway.getString("roomId"));
            item.put("roomName", room == null ? "" : room.getString("roomName"));
            JSONArray devices = new JSONArray();
            for (Object d : records("smartDevices", "gatewayId", gateway.getString("gatewayId"))) {
                devices.add(deviceInfo((JSONObject) d));
            }
            item.put("deviceInfo", devices);
            gateways.add(item);
        }
        detail.put("gateways", gateways);
        JSONArray scenes = new JSONArray();
        for (Object o : records("smartScenes", "familyId", familyId)) {
            scenes.add(sceneInfo((JSONObject) o));
        }
        detail.put("scenes", scenes);
        JSONObject result = new JSONObject();
        result.put("userId", userId);
        result.put("familys", detail);
        return Reply(result);
    }

    private BackendStub.Reply renameFamily(String familyId, String familyName) {
        JSONObject family = family(familyId);
        if (family == null) {
            return BackendStub.Reply.error(404, "家庭不存在");
        }
        if (familyName.isEmpty()) {
            return BackendStub.Reply.error(400, "家庭名称不能为空");
        }
        family.put("familyName", familyName);
        return Reply(null);
    }

    private BackendStub.Reply transferFamily(String familyId, String target) {
        JSONObject family = family(familyId);
        if (family == null) {
            return BackendStub.Reply.error(404, "家庭不存在");
        }
        if (store.find("users", "telephone", target) == null) {
            return BackendStub.Reply.error(404, "用户不存在");
        }
        family.put("masterUserid", target);
        if (!family.getJSONArray("members").contains(target)) {
            family.getJSONArray("members").add(target);
        }
        push(familyId, "3", new JSONObject().fluentPut("familyId", familyId));
        return BackendStub.Reply.ok("移交成功", null);
    }

    private BackendStub.Reply sortScenes(String familyId, JSONArray sceneIds) {
        JSONArray scenes = store.list("smartScenes");
        for (int i = 0; sceneIds != null && i < sceneIds.size(); i++) {
            JSONObject scene = store.find("smartScenes", "sceneId", sceneIds.getString(i));
            if (scene == null || !familyId.equals(scene.getString("familyId"))) {
                return BackendStub.Reply.error(404, "场景不存在");
            }
            scenes.remove(scene);
            scenes.add(scene);
        }
        return Reply(null);
    }

    // ---- rooms ----

    private JSONObject roomInfo(JSONObject room) {
        JSONObject item = new JSONObject(true);
        item.put("roomId", room.getString("roomId"));
        item.put("roomName", room.getString("roomName"));
        item.put("icon", room.getString("icon"));
        item.put("familyId", room.getString("familyId"));
        JSONArray devices = new JSONArray();
        JSONArray records = records("smartDevices", "roomId", room.getString("roomId"));
        for (Object d : records) {
            devices.add(deviceInfo((JSONObject) d));
        }
        item.put("devNum", records.size());
        item.put("devOnlineNum", online(records));
        item.put("deviceInfo", devices);
        return item;
    }

    /** The room list's items as RoomListVo.RoomItem reads them: roomCode is the shown name, roomName its icon. */
    private BackendStub.Reply roomList(String familyId) {
        if (family(familyId) == null) {
            return BackendStub.Reply.error(404, "家庭不存在");
        }
        JSONArray rooms = new JSONArray();
        for (Object o : records("smartRooms", "familyId", familyId)) {
            JSONObject room = (JSONObject) o;
            JSONArray devices = records("smartDevices", "roomId", room.getString("roomId"));
            devices.addAll(records("smartGateways", "roomId", room.getString("roomId")));
            JSONObject item = new JSONObject(true);
            item.put("roomId", room.getString("roomId"));
            item.put("roomName", room.getString("icon"));
            item.put("roomCode", room.getString("roomName"));
            item.put("roomType", String.valueOf(devices.size()));
            item.put("roomImage", String.valueOf(online(devices)));
            item.put("visible", true);
            rooms.add(item);
        }
        return Reply(new JSONObject().fluentPut("rooms", rooms));
    }

    private BackendStub.Reply roomDevices(String roomId) {
        JSONObject room = store.find("smartRooms", "roomId", roomId);
        if (room == null) {
            return BackendStub.Reply.error(404, "房间不存在");
        }
        return Reply(new JSONObject().fluentPut("room", roomInfo(room)));
    }

    private BackendStub.Reply updateRoom(BackendStub.Call c) {
        JSONObject room = store.find("smartRooms", "roomId", c.param("roomId"));
        if (room == null) {
            return BackendStub.Reply.error(404, "房间不存在");
        }
        String name = c.param("roomName");
        for (Object o : records("smartRooms", "familyId", room.getString("familyId"))) {
            JSONObject other = (JSONObject) o;
            if (other != room && name.equals(other.getString("roomName"))) {
                return BackendStub.Reply.error(409, "与其他房间名称相同");
            }
        }
        room.put("roomName", name);
        if (!c.param("icon").isEmpty()) {
            room.put("icon", c.param("icon"));
        }
        return Reply(null);
    }

    // ---- devices ----

    private JSONObject deviceInfo(JSONObject device) {
        JSONObject item = new JSONObject(true);
        item.put("id", device.getString("deviceId"));
        item.put("deviceId", device.getString("deviceId"));
        item.put("gatewayId", device.getString("gatewayId"));
        item.put("deviceType", device.getString("deviceType"));
        item.put("supplierId", device.getString("supplierId"));
        item.put("roomId", device.getString("roomId"));
        JSONObject room = store.find("smartRooms", "roomId", device.getString("roomId"));
        item.put("roomName", room == null ? "" : room.getString("roomName"));
        item.put("deviceName", device.getString("deviceName"));
        item.put("online", device.getBooleanValue("online"));
        item.put("available", device.getBooleanValue("commonlyUsed"));
        item.put("field", new JSONObject());
        item.put("stateInfos", stateInfos(device));
        return item;
    }

    private static JSONArray stateInfos(JSONObject device) {
        JSONObject info = new JSONObject(true);
        info.put("devEpId", 1);
        info.put("state", device.getJSONObject("state").toJSONString());
        return new JSONArray().fluentAdd(info);
    }

    private BackendStub.Reply realState(String deviceId) {
        JSONObject device = store.find("smartDevices", "deviceId", deviceId);
        if (device == null) {
            return BackendStub.Reply.error(404, "设备不存在");
        }
        JSONObject state = device.getJSONObject("state");
        JSONObject realState = new JSONObject(true);
        realState.put("deviceName", device.getString("deviceName"));
        realState.put("deviceType", device.getString("deviceType"));
        realState.put("status", device.containsKey("status") ? device.getString("status") : state.getString("Ctrl"));
        int cfs = state.getIntValue("CFS");
        realState.put("windSpeed", String.valueOf(cfs >= 4 ? 0 : cfs));
        realState.put("stateInfos", stateInfos(device));
        return Reply(new JSONObject().fluentPut("realState", realState));
    }

    private BackendStub.Reply sensorInfo(String deviceId) {
        JSONObject device = store.find("smartDevices", "deviceId", deviceId);
        if (device == null) {
            return BackendStub.Reply.error(404, "设备不存在");
        }
        JSONArray messages = new JSONArray();
        if ("1053".equals(device.getString("deviceType"))) {
            for (Map.Entry<String, Object> entry : device.getJSONObject("state").entrySet()) {
                messages.add(new JSONObject(true).fluentPut("sensorType", entry.getKey()).fluentPut("sensorValue", entry.getValue()));
            }
        } else {
            for (Object o : records("smartSensorMessages", "deviceId", deviceId)) {
                JSONObject m = (JSONObject) o;
                messages.add(new JSONObject(true).fluentPut("sensorType", m.getString("sensorType")).fluentPut("sensorValue", m.getString("sensorValue")));
            }
        }
        JSONObject data = new JSONObject().fluentPut("sensorMessages", messages);
        return Reply(new JSONObject().fluentPut("data", data));
    }

    /** Applies a command ({"dev_ep_id":1,"Switch":1}) to the device's state and pushes the new state. */
    private BackendStub.Reply control(String deviceId, String cmd) {
        JSONObject device = store.find("smartDevices", "deviceId", deviceId);
        if (device == null) {
            return BackendStub.Reply.error(404, "设备不存在");
        }
        if (!device.getBooleanValue("online")) {
            return BackendStub.Reply.error(410, "设备已离线");
        }
        JSONObject command = JSON.parseObject(cmd);
        JSONObject state = device.getJSONObject("state");
        for (Map.Entry<String, Object> entry : command.entrySet()) {
            if ("Stop".equals(entry.getKey())) {
                device.put("status", "2");
            } else if (!"dev_ep_id".equals(entry.getKey())) {
                state.put(entry.getKey(), String.valueOf(entry.getValue()));
                if ("Ctrl".equals(entry.getKey())) {
                    device.put("status", String.valueOf(entry.getValue()));
                }
            }
        }
        pushState(device);
        return Reply(null);
    }

    private void pushState(JSONObject device) {
        JSONObject content = new JSONObject(true);
        content.put("dev_id", device.getString("deviceId"));
        content.put("dev_ep_id", 1);
        content.put("state", device.getJSONObject("state").toJSONString());
        push(device.getString("familyId"), "2", content);
    }

    private BackendStub.Reply toggleCommon(String list, String idField, String id) {
        JSONObject record = store.find(list, idField, id);
        if (record == null) {
            return BackendStub.Reply.error(404, "设备不存在");
        }
        record.put("commonlyUsed", !record.getBooleanValue("commonlyUsed"));
        return Reply(new JSONObject().fluentPut("commonlyUsed", record.getBooleanValue("commonlyUsed")));
    }

    /** A device, or a gateway by the id the app's device list gives it (its gatewayId). */
    private BackendStub.Reply updateDevice(String deviceId, String deviceName, String roomId) {
        JSONObject gateway = store.find("smartGateways", "gatewayId", deviceId);
        JSONObject device = gateway != null ? gateway : store.find("smartDevices", "deviceId", deviceId);
        if (device == null) {
            return BackendStub.Reply.error(404, "设备不存在");
        }
        if (deviceName.isEmpty()) {
            return BackendStub.Reply.error(400, "设备名称不能为空");
        }
        device.put(gateway != null ? "gatewayName" : "deviceName", deviceName);
        if (!roomId.isEmpty() && store.find("smartRooms", "roomId", roomId) != null) {
            device.put("roomId", roomId);
        }
        return Reply(null);
    }

    // ---- gateways ----

    private BackendStub.Reply registGateway(BackendStub.Call c, BackendStub s) {
        String gatewayId = c.param("gatewayId");
        if (family(c.param("familyId")) == null) {
            return BackendStub.Reply.error(404, "家庭不存在");
        }
        JSONObject gateway = store.find("smartGateways", "gatewayId", gatewayId);
        if (gateway != null && !c.param("familyId").equals(gateway.getString("familyId"))) {
            return BackendStub.Reply.error(403, "权限不足，网关已被其他家庭绑定");
        }
        if (gateway == null) {
            gateway = new JSONObject(true);
            store.list("smartGateways").add(gateway);
        }
        gateway.put("gatewayId", gatewayId);
        gateway.put("familyId", c.param("familyId"));
        gateway.put("gatewayName", c.param("gatewayName"));
        gateway.put("deviceType", c.param("deviceType"));
        gateway.put("gatewayIcon", c.param("gatewayIcon"));
        gateway.put("roomId", c.param("roomId"));
        gateway.put("online", true);
        gateway.put("active", false);
        gateway.put("clientId", "c-" + gatewayId + "-" + Long.toHexString(System.nanoTime() & 0xffff));
        JSONObject registInfo = new JSONObject(true);
        registInfo.put("clientId", gateway.getString("clientId"));
        registInfo.put("deviceName", c.param("gatewayName"));
        listenForBind(s);
        return Reply(new JSONObject().fluentPut("registInfo", registInfo));
    }

    private BackendStub.Reply gatewayActive(String gatewayId) {
        JSONObject gateway = store.find("smartGateways", "gatewayId", gatewayId);
        if (gateway == null) {
            return BackendStub.Reply.error(404, "网关不存在");
        }
        return Reply(new JSONObject().fluentPut("active", String.valueOf(gateway.getBooleanValue("active"))));
    }

    // ---- scenes ----

    private JSONObject sceneInfo(JSONObject scene) {
        JSONObject item = new JSONObject(true);
        for (String key : new String[]{"sceneId", "sceneName", "sceneIcon", "taskType", "familyId", "enabled"}) {
            item.put(key, scene.get(key));
        }
        JSONArray tasks = new JSONArray();
        int online = 0;
        for (Object o : scene.getJSONArray("tasks")) {
            JSONObject task = (JSONObject) o;
            JSONObject device = store.find("smartDevices", "deviceId", task.getString("deviceId"));
            if (device == null) {
                continue;
            }
            online += device.getBooleanValue("online") ? 1 : 0;
            JSONObject info = deviceInfo(device);
            info.put("field", task.getJSONObject("field"));
            tasks.add(new JSONObject(true).fluentPut("device", info).fluentPut("action", new JSONObject().fluentPut("value", 1)));
        }
        item.put("devNum", tasks.size());
        item.put("devOnlineNum", online);
        item.put("tasks", tasks);
        return item;
    }

    /** Runs a scene: each task's field sets its device (switches: Switch, others: Ctrl, plus CFS fan, CM mode, Tset temperature). */
    private BackendStub.Reply executeScene(String familyId, String sceneId) {
        JSONObject scene = store.find("smartScenes", "sceneId", sceneId);
        if (scene == null || !scene.getString("familyId").equals(familyId)) {
            return BackendStub.Reply.error(404, "场景不存在");
        }
        if (!scene.getBooleanValue("enabled")) {
            return BackendStub.Reply.error(409, "场景已关闭");
        }
        for (Object o : scene.getJSONArray("tasks")) {
            JSONObject task = (JSONObject) o;
            JSONObject device = store.find("smartDevices", "deviceId", task.getString("deviceId"));
            JSONObject field = task.getJSONObject("field");
            if (device == null || field == null || !device.getBooleanValue("online")) {
                continue;
            }
            JSONObject state = device.getJSONObject("state");
            String type = device.getString("deviceType");
            if (type.matches("105[456]")) {
                state.put("Switch", String.valueOf(field.getIntValue("Switch")));
            } else {
                state.put("Ctrl", String.valueOf(field.getIntValue("Ctrl")));
                device.put("status", String.valueOf(field.getIntValue("Ctrl")));
            }
            for (String key : new String[]{"CFS", "CM", "Tset"}) {
                if (field.getIntValue(key) != 0) state.put(key, field.getIntValue(key));
            }
            pushState(device);
        }
        return BackendStub.Reply.ok("场景执行成功", null);
    }

    private BackendStub.Reply saveScene(BackendStub.Call c, String sceneId) {
        String familyId = c.param("familyId");
        if (family(familyId) == null) {
            return BackendStub.Reply.error(404, "家庭不存在");
        }
        if (c.param("sceneName").isEmpty()) {
            return BackendStub.Reply.error(400, "场景名称不能为空");
        }
        JSONObject scene;
        if (sceneId == null) {
            scene = new JSONObject(true);
            scene.put("sceneId", store.newId("smartScenes"));
            scene.put("familyId", familyId);
            scene.put("enabled", true);
            store.list("smartScenes").add(scene);
        } else {
            scene = store.find("smartScenes", "sceneId", sceneId);
            if (scene == null) {
                return BackendStub.Reply.error(404, "场景不存在");
            }
        }
        scene.put("sceneName", c.param("sceneName"));
        scene.put("sceneIcon", c.param("sceneIcon"));
        scene.put("taskType", c.param("taskType"));
        JSONArray tasks = new JSONArray();
        for (Object o : JSON.parseArray(c.param("tasks"))) {
            tasks.add(o instanceof JSONObject ? o : JSON.parseObject(o.toString()));
        }
        scene.put("tasks", tasks);
        return Reply(new JSONObject().fluentPut("sceneId", scene.getString("sceneId")));
    }

    private JSONObject familyScene(String familyId, String sceneId) {
        JSONObject scene = store.find("smartScenes", "sceneId", sceneId);
        return scene == null || !scene.getString("familyId").equals(familyId) ? null : scene;
    }

    private BackendStub.Reply deleteScene(String familyId, String sceneId) {
        JSONObject scene = familyScene(familyId, sceneId);
        if (scene == null) {
            return BackendStub.Reply.error(404, "场景不存在");
        }
        store.list("smartScenes").remove(scene);
        return Reply(null);
    }

    private BackendStub.Reply enableScene(String familyId, String sceneId, boolean enabled) {
        JSONObject scene = familyScene(familyId, sceneId);
        if (scene == null) {
            return BackendStub.Reply.error(404, "场景不存在");
        }
        scene.put("enabled", enabled);
        return Reply(null);
    }

    // ---- helpers ----

    private JSONArray records(String list, String field, String value) {
        JSONArray found = new JSONArray();
        for (Object o : store.list(list)) {
            if (value != null && value.equals(((JSONObject) o).getString(field))) {
                found.add(o);
            }
        }
        return found;
    }

    private static int online(JSONArray devices) {
        int n = 0;
        for (Object o : devices) {
            n += ((JSONObject) o).getBooleanValue("online") ? 1 : 0;
        }
        return n;
    }

    // ---- the device-state WebSocket ----

    private void push(String familyId, String action, JSONObject content) {
        String message = new JSONObject(true).fluentPut("action", action).fluentPut("content", content.toJSONString()).toJSONString();
        for (Map.Entry<WebSocket, String> socket : sockets.entrySet()) {
            if (socket.getValue().equals(familyId) && socket.getKey().isOpen()) {
                System.out.println("[smart ws] push " + message);
                socket.getKey().send(message);
            }
        }
    }

    private void startSocketServer(BackendStub s) {
        WebSocketServer server = new WebSocketServer(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0)) {
            @Override
            public void onOpen(WebSocket conn, ClientHandshake handshake) {
                // /socket/{phone}/{familyId}
                String[] parts = handshake.getResourceDescriptor().split("/");
                sockets.put(conn, parts[parts.length - 1]);
                conn.send("欢迎 " + parts[parts.length - 2]);
            }

            @Override
            public void onClose(WebSocket conn, int code, String reason, boolean remote) {
                sockets.remove(conn);
            }

            @Override
            public void onMessage(WebSocket conn, String message) {
            }

            @Override
            public void onError(WebSocket conn, Exception ex) {
            }

            @Override
            public void onStart() {
            }
        };
        server.setReuseAddr(true);
        server.start();
        try {
            for (int i = 0; i < 100 && server.getPort() == 0; i++) {
                Thread.sleep(20);
            }
        } catch (InterruptedException ignored) {
        }
        s.settings.put("smartWsUrl", "ws://127.0.0.1:" + server.getPort() + "/");
        s.onStop(() -> {
            try {
                server.stop(500);
            } catch (InterruptedException ignored) {
            }
        });
    }

    // ---- the gateway on the local network ----

    private void startGateway(BackendStub s) {
        try {
            DatagramSocket udp = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
            s.settings.put("gatewayScanAddress", "127.0.0.1:" + udp.getLocalPort());
            s.onStop(udp::close);
            daemon(() -> answerSearches(udp));
        } catch (Exception e) {
            System.out.println("[smart gateway] search not answered: " + e);
        }
    }

    /** The registered gateway waits for the app's bind on the port the app names, until one bind or 60 s. */
    private void listenForBind(BackendStub s) {
        try {
            ServerSocket tcp = new ServerSocket();
            tcp.setReuseAddress(true);
            tcp.setSoTimeout(60_000);
            tcp.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), GATEWAY_BIND_PORT));
            s.onStop(() -> {
                try {
                    tcp.close();
                } catch (Exception ignored) {
                }
            });
            daemon(() -> acceptBind(tcp));
        } catch (Exception e) {
            System.out.println("[smart gateway] bind not answered: " + e);
        }
    }

    private void answerSearches(DatagramSocket udp) {
        byte[] buffer = new byte[1024];
        while (!udp.isClosed()) {
            try {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                udp.receive(packet);
                JSONObject probe = JSON.parseObject(new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8));
                if (probe == null || !"search".equals(probe.getString("method"))) {
                    continue;
                }
                JSONArray gateways;
                synchronized (store) {
                    gateways = (JSONArray) store.list("smartLanGateways").clone();
                }
                for (Object o : gateways) {
                    byte[] answer = ((JSONObject) o).toJSONString().getBytes(StandardCharsets.UTF_8);
                    udp.send(new DatagramPacket(answer, answer.length, packet.getSocketAddress()));
                }
            } catch (Exception e) {
                if (!udp.isClosed()) {
                    e.printStackTrace();
                }
            }
        }
    }

    /** {"method":"bind","gw_id","client_id","device_name"}: the client id the server handed out activates the gateway. */
    private void acceptBind(ServerSocket tcp) {
        try (ServerSocket server = tcp; Socket socket = server.accept()) {
            byte[] buffer = new byte[2048];
            int n = socket.getInputStream().read(buffer);
            JSONObject bind = n <= 0 ? new JSONObject() : JSON.parseObject(new String(buffer, 0, n, StandardCharsets.UTF_8));
            int result = 2;
            synchronized (store) {
                JSONObject gateway = store.find("smartGateways", "gatewayId", bind.getString("gw_id"));
                if ("bind".equals(bind.getString("method")) && gateway != null && gateway.getString("clientId").equals(bind.getString("client_id"))) {
                    gateway.put("active", true);
                    result = 1;
                }
            }
            System.out.println("[smart gateway] bind " + bind + " -> " + result);
            OutputStream out = socket.getOutputStream();
            out.write(new JSONObject().fluentPut("result", result).toJSONString().getBytes(StandardCharsets.UTF_8));
            out.flush();
            Thread.sleep(200);
        } catch (Exception e) {
            if (!tcp.isClosed()) {
                e.printStackTrace();
            }
        }
    }

    private static void daemon(Runnable runnable) {
        Thread thread = new Thread(runnable, "smart-gateway");
        thread.setDaemon(true);
        thread.start();
    }
}
