/*
 * Part of the stand-in for the app's REST backend (see BackendStub): module_my_house's MyHouseApi - projects by
 * city or name, the building / unit / room tree of a project, house applications (a resident's own list, the
 * owner's list to review, apply, delete an expired one), the owner's grants and reviews of members (agree,
 * re-authorise, refuse, cancel) and the doors of a project, kept in the Store (seeded from seed_myhouse.json).
 * A room's owner is whoever holds an approved "owner" application on it; members' applications on that room are
 * reviewed by that owner. Application status: 1 approved, 2 under review, 3 rejected, 4 expired / cancelled.
 */
package backendstub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.function.Predicate;

import backendstub.BackendStub.Call;
import backendstub.BackendStub.Reply;

final class MyHouseEndpoints {

    private static final int APPROVED = 1;
    private static final int REVIEWING = 2;
    private static final int REJECTED = 3;
    private static final int ENDED = 4;
    /** The actions of v1/appBusiness/subAccount/authorize ("applicationStatus"). */
    private static final int AGREE = 1;
    private static final int REAUTHORIZE = 2;
    private static final int REFUSE = 3;
    private static final int CANCEL = 4;
    private static final String APPLICATIONS = "houseApplications";

    private MyHouseEndpoints() {
    }

    static void register(BackendStub s) {
        Store store = s.store;
        store.seedFrom("seed_myhouse.json");
        s.on("v1/appBusiness/getProjectByCityOrName", c -> withUser(store, c, user -> projects(store, c)));
        s.on("v1/wyBusiness/talkingBack/getBuildingByProjectCode", c -> withUser(store, c, user -> Reply.ok(
                page(c, "buildingList", select(store, "houseBuildings", "id", "name",
                        r -> r.getString("projectCode").equals(c.param("projectCode")))))));
        s.on("v1/wyBusiness/talkingBack/getUnitPageByBuildingId", c -> withUser(store, c, user -> Reply.ok(
                page(c, "unitList", select(store, "houseUnits", "id", "name",
                        r -> r.getString("buildingId").equals(c.param("buildingId")))))));
        s.on("v1/wyBusiness/talkingBack/getRoomPageByUnitId", c -> withUser(store, c, user -> rooms(store, c, user)));
        s.on("v1/appBusiness/checkRoomIsApplied", c -> {
            Reply refused = checkApplied(store, c.param("telephone"), c.param("roomCode"));
            return refused != null ? refused : Reply.ok(null);
        });
        s.on("v1/appBusiness/subAccountApplication", c -> withUser(store, c, user -> apply(store, c, user)));
        s.on("v1/appBusiness/getApplication", c -> withUser(store, c, user -> Reply.ok(page(c, "rows",
                applications(store, r -> r.getString("applierTel").equals(user.getString("telephone")))))));
        s.on("v1/appBusiness/deleteOverdueApplication", c -> withUser(store, c, user -> delete(store, c, user)));
        s.on("v1/appBusiness/getExamination", c -> withUser(store, c, user -> Reply.ok(page(c, "rows",
                applications(store, r -> !"owner".equals(r.getString("applierType"))
                        && owns(store, user, r.getString("roomCode")))))));
        s.on("v1/appBusiness/subAccount/activeAuthorize", c -> withUser(store, c, user -> grant(store, c, user)));
        s.on("v1/appBusiness/subAccount/authorize", c -> withUser(store, c, user -> authorize(store, c, user)));
        // the path as MyHouseApi writes it (workstation projects) and the residential one
        s.on("openDoor/v2/getDoorByPhonegetDoorByPhone", c -> doors(store, c));
        s.on("openDoor/getDoorByUser", c -> doors(store, c));
    }

    private interface UserHandler {
        Reply handle(JSONObject user) throws Exception;
    }

    private static Reply withUser(Store store, Call c, UserHandler handler) throws Exception {
        JSONObject user = store.userByToken(c.token());
        return user == null ? HomeEndpoints.unauthorized() : handler.handle(user);
    }

    // ---- projects and the room tree ----

    private static Reply projects(Store store, Call c) {
        String name = c.param("projectName");
        String city = c.param("city");
        JSONArray rows = new JSONArray();
        for (Object o : store.list("projects")) {
            JSONObject project = (JSONObject) o;
            JSONObject located = store.find("houseProjectCities", "projectCode", project.getString("projectCode"));
            boolean match = !name.isEmpty() ? project.getString("proName").contains(name)
                    : located != null && located.getString("city").equals(city);
            if (match) {
                JSONObject row = new JSONObject(true);
                row.put("id", project.getString("proId"));
                row.put("name", project.getString("proName"));
                row.put("projectCode", project.getString("projectCode"));
                rows.add(row);
            }
        }
        JSONObject result = new JSONObject();
        result.put("rows", rows);
        return Reply.ok(result);
    }

    private static Reply rooms(Store store, Call c, JSONObject user) {
        JSONArray rooms = new JSONArray();
        for (Object o : store.list("houseRooms")) {
            JSONObject room = (JSONObject) o;
            if (!room.getString("unitId").equals(c.param("unitId"))) continue;
            JSONObject owner = owner(store, room.getString("code"));
            JSONObject row = new JSONObject(true);
            row.put("name", room.getString("name"));
            row.put("code", room.getString("code"));
            row.put("isExitUser", owner == null ? "0" : "1");
            row.put("isOwner", owner != null && owner.getString("applierTel").equals(user.getString("telephone")) ? "1" : "0");
            rooms.add(row);
        }
        return Reply.ok(page(c, "roomList", rooms));
    }

    // ---- applications ----

    /** Refused when the phone already has an application under review or approved on the room. */
    private static Reply checkApplied(Store store, String telephone, String roomCode) {
        if (!telephone.matches("1\\d{10}")) return Reply.error(-1, "手机号格式不正确");
        for (Object o : store.list(APPLICATIONS)) {
            JSONObject r = (JSONObject) o;
            int status = r.getIntValue("applicationStatus");
            if (r.getString("applierTel").equals(telephone) && r.getString("roomCode").equals(roomCode)
                    && (status == APPROVED || status == REVIEWING)) {
                return Reply.error(-2, status == APPROVED ? "该用户已是此房屋住户" : "该房屋已申请，正在审核中");
            }
        }
        return null;
    }

    private static Reply apply(Store store, Call c, JSONObject user) {
        String roomCode = c.param("roomCode");
        JSONObject room = store.find("houseRooms", "code", roomCode);
        if (room == null) return Reply.error(-1, "房屋不存在");
        Reply refused = checkApplied(store, user.getString("telephone"), roomCode);
        if (refused != null) return refused;
        String examineObject = c.param("examineObject");
        if (!examineObject.equals("1") && !examineObject.equals("2")) return Reply.error(-1, "请选择审批对象");
        if (examineObject.equals("1") && owner(store, roomCode) == null) return Reply.error(-3, "该房屋暂无业主，请前往物业申请");
        JSONObject record = new JSONObject(true);
        record.put("id", nextId(store));
        record.put("applierTel", user.getString("telephone"));
        record.put("applierName", c.param("applierName"));
        record.put("applierType", "");
        record.put("projectCode", c.param("projectCode"));
        record.put("projectName", c.param("projectName"));
        record.put("roomCode", roomCode);
        record.put("roomName", c.param("roomName"));
        record.put("examineObject", Integer.parseInt(examineObject));
        record.put("applicationStatus", REVIEWING);
        record.put("refuseReason", "");
        record.put("photo", c.param("photo"));
        record.put("cardNumber", c.param("cardNumber"));
        record.put("doors", new JSONArray());
        store.list(APPLICATIONS).add(record);
        return Reply.ok("提交成功", null);
    }

    private static Reply delete(Store store, Call c, JSONObject user) {
        JSONObject record = store.find(APPLICATIONS, "id", c.param("id"));
        if (record == null || !record.getString("applierTel").equals(user.getString("telephone"))) {
            return Reply.error(-1, "记录不存在");
        }
        if (record.getIntValue("applicationStatus") != ENDED) return Reply.error(-2, "只能删除已过期的记录");
        store.list(APPLICATIONS).remove(record);
        return Reply.ok("删除成功", null);
    }

    // ---- the owner's grants and reviews ----

    private static Reply grant(Store store, Call c, JSONObject user) {
        String roomCode = c.param("roomCode");
        if (!owns(store, user, roomCode)) return Reply.error(-1, "您不是该房屋的业主");
        String telephone = c.param("authorizedTel");
        if (telephone.equals(user.getString("telephone"))) return Reply.error(-2, "不能授权给自己");
        String type = c.param("authorizedType");
        if (!type.matches("family|tenant|nanny|other")) return Reply.error(-3, "请选择与业主的关系");
        Reply refused = checkApplied(store, telephone, roomCode);
        if (refused != null) return refused;
        JSONObject record = new JSONObject(true);
        record.put("id", nextId(store));
        record.put("applierTel", telephone);
        record.put("applierName", c.param("authorizedName"));
        record.put("applierType", type);
        record.put("projectCode", c.param("projectCode"));
        record.put("projectName", c.param("projectName"));
        record.put("roomCode", roomCode);
        record.put("roomName", c.param("roomName"));
        record.put("examineObject", 1);
        record.put("applicationStatus", APPROVED);
        record.put("refuseReason", "");
        record.put("photo", "");
        record.put("cardNumber", "");
        record.put("doors", copy(owner(store, roomCode).getJSONArray("doors")));
        store.list(APPLICATIONS).add(record);
        return Reply.ok("授权成功", null);
    }

    private static Reply authorize(Store store, Call c, JSONObject user) {
        JSONObject record = store.find(APPLICATIONS, "id", c.param("id"));
        if (record == null || "owner".equals(record.getString("applierType"))
                || !owns(store, user, record.getString("roomCode"))) {
            return Reply.error(-1, "无权审核该申请");
        }
        int status = record.getIntValue("applicationStatus");
        int action;
        try {
            action = Integer.parseInt(c.param("applicationStatus"));
        } catch (NumberFormatException e) {
            return Reply.error(-2, "操作类型不正确");
        }
        String type = c.param("applierType");
        switch (action) {
            case AGREE:
            case REAUTHORIZE:
                if (status != (action == AGREE ? REVIEWING : APPROVED)) return Reply.error(-3, "该申请状态已变更");
                if (!type.matches("family|tenant|nanny|other")) return Reply.error(-4, "请选择与业主的关系");
                record.put("applierType", type);
                record.put("applicationStatus", APPROVED);
                if (action == AGREE) record.put("doors", copy(owner(store, record.getString("roomCode")).getJSONArray("doors")));
                return Reply.ok("授权成功", null);
            case REFUSE:
                if (status != REVIEWING) return Reply.error(-3, "该申请状态已变更");
                if (c.param("refuseReason").isEmpty()) return Reply.error(-5, "请填写拒绝原因");
                record.put("applicationStatus", REJECTED);
                record.put("refuseReason", c.param("refuseReason"));
                return Reply.ok("已拒绝", null);
            case CANCEL:
                if (status != APPROVED) return Reply.error(-3, "该申请状态已变更");
                record.put("applicationStatus", ENDED);
                record.put("doors", new JSONArray());
                return Reply.ok("已取消授权", null);
            default:
                return Reply.error(-2, "操作类型不正确");
        }
    }

    /** The doors of the project, for a request signed md5("userName=..&phone=..&projectCode=..&time=.."). */
    private static Reply doors(Store store, Call c) throws Exception {
        String signed = "userName=" + c.param("userName") + "&phone=" + c.param("phone") + "&projectCode="
                + c.param("projectCode") + "&time=" + c.param("time");
        if (!md5(signed).equals(c.param("sign"))) return Reply.error(-1, "签名错误");
        JSONObject result = new JSONObject(true);
        result.put("projectCode", c.param("projectCode"));
        result.put("doorList", select(store, "houseDoors", "doorID", "doorName",
                r -> r.getString("projectCode").equals(c.param("projectCode"))));
        return Reply.ok(result);
    }

    // ---- helpers ----

    /** The approved owner application of a room, or null when the room has no owner. */
    private static JSONObject owner(Store store, String roomCode) {
        for (Object o : store.list(APPLICATIONS)) {
            JSONObject r = (JSONObject) o;
            if (r.getString("roomCode").equals(roomCode) && "owner".equals(r.getString("applierType"))
                    && r.getIntValue("applicationStatus") == APPROVED) {
                return r;
            }
        }
        return null;
    }

    private static boolean owns(Store store, JSONObject user, String roomCode) {
        JSONObject owner = owner(store, roomCode);
        return owner != null && owner.getString("applierTel").equals(user.getString("telephone"));
    }

    /** Applications as the app reads them (CertifiedVo / ManagerVo items): the doors as a JSON text of Door. */
    private static JSONArray applications(Store store, Predicate<JSONObject> which) {
        JSONArray rows = new JSONArray();
        for (Object o : store.list(APPLICATIONS)) {
            JSONObject r = (JSONObject) o;
            if (!which.test(r)) continue;
            JSONObject row = r.clone();
            row.remove("doors");
            JSONArray doors = new JSONArray();
            for (Object id : r.getJSONArray("doors")) {
                JSONObject door = store.find("houseDoors", "doorID", id);
                if (door != null) doors.add(door);
            }
            row.put("doorList", doors.toJSONString());
            row.put("isPower", "owner".equals(r.getString("applierType")) ? 1 : 0);
            rows.add(row);
        }
        return rows;
    }

    private static JSONArray select(Store store, String list, String idField, String nameField, Predicate<JSONObject> which) {
        JSONArray rows = new JSONArray();
        for (Object o : store.list(list)) {
            JSONObject r = (JSONObject) o;
            if (which.test(r)) {
                JSONObject row = new JSONObject(true);
                row.put(idField, r.getString(idField));
                row.put(nameField, r.getString(nameField));
                rows.add(row);
            }
        }
        return rows;
    }

    /** One page (pageNumber from 1, pageSize) of the rows under the given name; all rows without paging values. */
    private static JSONObject page(Call c, String name, JSONArray rows) {
        JSONArray shown = rows;
        if (c.param("pageNumber").matches("\\d+") && c.param("pageSize").matches("\\d+")) {
            int size = Math.max(1, Integer.parseInt(c.param("pageSize")));
            int from = Math.max(0, (Integer.parseInt(c.param("pageNumber")) - 1) * size);
            shown = new JSONArray(rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size())));
        }
        JSONObject result = new JSONObject(true);
        result.put(name, shown);
        result.put("total", rows.size());
        return result;
    }

    private static JSONArray copy(JSONArray list) {
        return new JSONArray(new ArrayList<>(list));
    }

    private static int nextId(Store store) {
        int max = 0;
        for (Object o : store.list(APPLICATIONS)) {
            max = Math.max(max, ((JSONObject) o).getIntValue("id"));
        }
        return max + 1;
    }

    private static String md5(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
