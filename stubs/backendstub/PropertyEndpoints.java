/*
 * Part of the stand-in for the app's REST backend (see BackendStub): module_property_report's PropertyReportApi -
 * the rooms of the reporter and the public places of a project, the report labels of a report type, filing a
 * report (needs the session token; type, place and a label or description are checked), the reporter's reports by
 * state (1 waiting, 2 in hand, 3 done) a page at a time, urging a waiting or running report, and evaluating a done
 * one once. Kept in the Store, seeded from seed_property.json.
 */
package backendstub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import backendstub.BackendStub.Call;
import backendstub.BackendStub.Reply;

final class PropertyEndpoints {

    private PropertyEndpoints() {
    }

    static void register(BackendStub s) {
        Store store = s.store;
        store.seedFrom("seed_property.json");
        s.on("SysWarning/getWarningAddress", c -> rooms(store, c));
        s.on("SysWarning/getPublicList", c -> publicPlaces(store, c));
        s.on("warningLabel/findWarningLabelByCondition", c -> labels(store, c));
        s.on("SysWarning/addWarningYZNew", c -> addWarning(store, c));
        s.on("SysWarning/getWarningRecord", c -> records(store, c));
        s.on("SysWarning/warningUrge", c -> urge(store, c));
        s.on("SysWarning/addEvaluate", c -> evaluate(store, c));
    }

    private static int parseInt(String text, int fallback) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static JSONObject warning(Store store, int id) {
        return store.find("warnings", "id", id);
    }

    /** The rooms the user with this phone has in the project. */
    private static Reply rooms(Store store, Call c) {
        String project = ParkingEndpoints.project(store, c.param("projectCode"));
        JSONArray rooms = new JSONArray();
        JSONObject user = store.find("users", "telephone", c.param("phone"));
        JSONArray owned = user == null ? null : user.getJSONArray("rooms");
        for (int i = 0; owned != null && i < owned.size(); i++) {
            JSONObject room = owned.getJSONObject(i);
            if (project.equals(room.getString("projectCode"))) {
                rooms.add(new JSONObject(true).fluentPut("code", room.getString("code")).fluentPut("name", room.getString("name")));
            }
        }
        return Reply.ok(new JSONObject(true).fluentPut("room", rooms));
    }

    private static Reply publicPlaces(Store store, Call c) {
        String project = ParkingEndpoints.project(store, c.param("projectCode"));
        JSONArray places = new JSONArray();
        for (Object o : store.list("publicPlaces")) {
            JSONObject place = (JSONObject) o;
            if (project.equals(place.getString("projectCode"))) places.add(place);
        }
        return Reply.ok(places);
    }

    private static Reply labels(Store store, Call c) {
        String project = ParkingEndpoints.project(store, c.param("projectCodes"));
        int type = parseInt(c.param("labelType"), -1);
        JSONArray labels = new JSONArray();
        for (Object o : store.list("warningLabels")) {
            JSONObject label = (JSONObject) o;
            if (project.equals(label.getString("projectCode")) && label.getIntValue("labelType") == type) labels.add(label);
        }
        return Reply.ok(new JSONObject(true).fluentPut("labels", labels));
    }

    private static Reply addWarning(Store store, Call c) {
        if (store.userByToken(c.token()) == null) return HomeEndpoints.unauthorized();
        int type = parseInt(c.param("warningType"), 0);
        if (type != 9 && type != 10 && type != 15 && type != 17) return Reply.error(-1, "报事类型不正确");
        String place = c.param("warningPublic");
        if ((type == 9 || type == 10) && place.isEmpty()) return Reply.error(-1, "请选择或输入报事位置");
        int labelId = parseInt(c.param("labelId"), 0);
        JSONObject label = labelId == 0 ? null : store.find("warningLabels", "id", labelId);
        if (label == null && c.param("remarks").isEmpty()) return Reply.error(-1, "请选择标签或描述您的问题");
        if (c.param("remarks").length() > 140) return Reply.error(-1, "问题描述不能超过140字");
        int id = 0;
        for (Object o : store.list("warnings")) id = Math.max(id, ((JSONObject) o).getIntValue("id"));
        JSONObject warning = new JSONObject(true);
        warning.put("id", id + 1);
        warning.put("projectCode", ParkingEndpoints.project(store, c.param("projectCode")));
        warning.put("warningType", type);
        warning.put("address", type == 9 || type == 10 ? place : "");
        warning.put("roomCode", c.param("roomCode"));
        warning.put("publicId", parseInt(c.param("publicId"), 0));
        warning.put("labelId", label == null ? 0 : labelId);
        warning.put("labelName", label == null ? "" : label.getString("labelName"));
        warning.put("remarks", c.param("remarks"));
        warning.put("image", c.param("image"));
        warning.put("video", c.param("video"));
        warning.put("origin", parseInt(c.param("origin"), 0));
        warning.put("reportPerson", c.param("reportPerson"));
        warning.put("reportPhone", c.param("reportPhone"));
        warning.put("contactPerson", c.param("contactPerson"));
        warning.put("contactPhone", c.param("contactPhone"));
        warning.put("createTime", System.currentTimeMillis());
        warning.put("status", 1);
        warning.put("urgeCount", 0);
        warning.put("evaluateStatus", false);
        store.list("warnings").add(warning);
        return Reply.ok("提交成功", warning);
    }

    /** The reporter's reports in one state, newest first, a page at a time. */
    private static Reply records(Store store, Call c) {
        String project = ParkingEndpoints.project(store, c.param("projectCode"));
        int state = parseInt(c.param("recordType"), 0);
        int size = Math.max(1, parseInt(c.param("pageSize"), 10));
        int number = Math.max(1, parseInt(c.param("pageNumber"), 1));
        List<JSONObject> found = new ArrayList<>();
        for (Object o : store.list("warnings")) {
            JSONObject w = (JSONObject) o;
            if (project.equals(w.getString("projectCode")) && c.param("phone").equals(w.getString("reportPhone"))
                    && w.getIntValue("status") == state) found.add(w);
        }
        found.sort(Comparator.comparingLong((JSONObject w) -> w.getLongValue("createTime")).reversed());
        JSONArray page = new JSONArray();
        for (int i = (number - 1) * size; i < Math.min(found.size(), number * size); i++) page.add(found.get(i));
        JSONObject pageInfo = new JSONObject(true).fluentPut("pageNumber", number).fluentPut("pageSize", size)
                .fluentPut("totalCount", found.size());
        return Reply.ok(page.isEmpty() ? "暂无记录" : "查询成功",
                new JSONObject(true).fluentPut("pageInfo", pageInfo).fluentPut("list", page));
    }

    private static Reply urge(Store store, Call c) {
        JSONObject w = warning(store, parseInt(c.param("warningId"), -1));
        if (w == null) return Reply.error(-1, "报事记录不存在");
        int state = w.getIntValue("status");
        if (state != 1 && state != 2) return Reply.error(-1, "报事已处理完成");
        w.put("urgeCount", w.getIntValue("urgeCount") + 1);
        return Reply.ok(state == 1 ? "已提醒物业处理" : "已催办", w);
    }

    private static Reply evaluate(Store store, Call c) {
        JSONObject w = warning(store, parseInt(c.param("warningId"), -1));
        if (w == null) return Reply.error(-1, "报事记录不存在");
        if (w.getIntValue("status") != 3) return Reply.error(-1, "报事尚未处理完成");
        if (w.getBooleanValue("evaluateStatus")) return Reply.error(-1, "该报事已评价");
        String[] ratings = {"etiquette", "attitude", "skill", "timely"};
        for (String rating : ratings) {
            int value = parseInt(c.param(rating), -1);
            if (value < 0 || value > 5) return Reply.error(-1, "评分须在0到5之间");
        }
        if (c.param("comment").isEmpty()) return Reply.error(-1, "请输入评价内容");
        for (String rating : ratings) w.put(rating, parseInt(c.param(rating), 0));
        w.put("isMoney", parseInt(c.param("isMoney"), 0));
        w.put("comment", c.param("comment"));
        w.put("evaluateImage", c.param("evaluateImage"));
        w.put("evaluateStatus", true);
        return Reply.ok("评价成功", null);
    }
}
