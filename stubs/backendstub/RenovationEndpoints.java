/*
 * Part of the stand-in for the app's REST backend (see BackendStub): module_renovation's RenovationApi - the
 * project's renovation guide, an owner's applications a page at a time, one application, saving a new one and
 * modifying or resubmitting one (the form's fields are checked), deleting one still waiting for approval, and
 * applying for acceptance once approved (or stopped). Approval status spStatus: 1 waiting, 2 approving, 3 approved,
 * 4 refused; renovation status decorateStatus after approval: 1/2 under way, 3 waiting for acceptance, 4 accepted,
 * 5 refused, 7 stopped. Kept in the Store, seeded from seed_renovation.json.
 */
package backendstub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import backendstub.BackendStub.Call;
import backendstub.BackendStub.Reply;

final class RenovationEndpoints {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private RenovationEndpoints() {
    }

    static void register(BackendStub s) {
        Store store = s.store;
        store.seedFrom("seed_renovation.json");
        s.on("decorate/yz/app/getDecorateGuideDetails", c -> guide(store, c));
        s.on("decorate/yz/app/getDecorateListByYzApp", c -> list(store, c));
        s.on("decorate/yz/app/getDecorateDetails", c -> details(store, c));
        s.on("decorate/yz/app/saveDecorate", c -> save(store, c, null));
        s.on("decorate/yz/app/updateDecorate", c -> update(store, c));
        s.on("decorate/yz/app/deleteDecorate", c -> delete(store, c));
        s.on("decorate/yz/app/updateDecorateStatus", c -> applyForAcceptance(store, c));
    }

    private static int parseInt(String text, int fallback) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static JSONObject decorate(Store store, Call c) {
        return store.find("decorates", "decorateId", parseInt(c.param("decorateId"), -1));
    }

    /** An application as the app reads it: {decorate, decorateMesList}. */
    private static JSONObject shown(JSONObject record) {
        JSONObject decorate = record.clone();
        decorate.remove("decorateMesList");
        JSONArray companies = new JSONArray();
        JSONArray kept = record.getJSONArray("decorateMesList");
        for (int i = 0; kept != null && i < kept.size(); i++) {
            companies.add(kept.getJSONObject(i).clone().fluentPut("decorateId", record.getIntValue("decorateId")));
        }
        return new JSONObject(true).fluentPut("decorate", decorate).fluentPut("decorateMesList", companies);
    }

    private static Reply guide(Store store, Call c) {
        JSONObject guide = store.find("decorateGuides", "itemCode", ParkingEndpoints.project(store, c.param("itemCode")));
        return Reply.ok(guide);
    }

    private static Reply list(Store store, Call c) {
        String project = ParkingEndpoints.project(store, c.param("itemCode"));
        int size = Math.max(1, parseInt(c.param("size"), 10));
        int current = Math.max(1, parseInt(c.param("current"), 1));
        List<JSONObject> found = new ArrayList<>();
        for (Object o : store.list("decorates")) {
            JSONObject d = (JSONObject) o;
            if (project.equals(d.getString("itemCode")) && c.param("account").equals(d.getString("yzAccount"))) found.add(d);
        }
        found.sort(Comparator.comparing((JSONObject d) -> d.getString("createAt")).reversed());
        JSONArray records = new JSONArray();
        for (int i = (current - 1) * size; i < Math.min(found.size(), current * size); i++) records.add(shown(found.get(i)));
        JSONObject page = new JSONObject(true);
        page.put("current", current);
        page.put("size", size);
        page.put("total", found.size());
        page.put("pages", (found.size() + size - 1) / size);
        page.put("searchCount", true);
        page.put("records", records);
        page.put("orders", new JSONArray());
        return Reply.ok(records.isEmpty() ? "暂无申请" : "查询成功", page);
    }

    private static Reply details(Store store, Call c) {
        JSONObject d = decorate(store, c);
        return d == null ? Reply.error(-1, "申请不存在") : Reply.ok(shown(d));
    }

    /** Checks the form's fields; null when they will do, else the refusal. */
    private static Reply check(Call c, JSONArray companies) {
        if (c.param("itemCode").isEmpty() || c.param("roomCode").isEmpty()) return Reply.error(-1, "请选择装修房间");
        if (c.param("yzTel").isEmpty()) return Reply.error(-1, "业主电话不能为空");
        int type = parseInt(c.param("decorateType"), 0);
        if (type < 1 || type > 3) return Reply.error(-1, "请选择装修类型");
        try {
            if (LocalDate.parse(c.param("predictEndTime")).isBefore(LocalDate.parse(c.param("predictStartTime")))) {
                return Reply.error(-1, "完工时间不能早于开工时间");
            }
        } catch (RuntimeException e) {
            return Reply.error(-1, "请选择开工和完工时间");
        }
        if (companies == null || companies.isEmpty()) return Reply.error(-1, "请填写装修单位");
        for (int i = 0; i < companies.size(); i++) {
            JSONObject company = companies.getJSONObject(i);
            if (isBlank(company.getString("decorateMesName")) || isBlank(company.getString("principalName"))
                    || isBlank(company.getString("principalTel"))) {
                return Reply.error(-1, "装修单位信息不完整");
            }
        }
        if (c.param("applyExplain").isEmpty()) return Reply.error(-1, "请输入施工内容说明");
        if (c.param("yzDataUrl").isEmpty()) return Reply.error(-1, "请上传装修申请资料");
        return null;
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static JSONArray companies(Call c) {
        try {
            return JSON.parseArray(c.param("decorateMesJson"));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A new application (record null) or the fields of an existing one written anew. */
    private static Reply save(Store store, Call c, JSONObject record) {
        JSONArray companies = companies(c);
        Reply refused = check(c, companies);
        if (refused != null) return refused;
        String now = LocalDateTime.now().format(TIME);
        if (record == null) {
            int id = 0;
            for (Object o : store.list("decorates")) id = Math.max(id, ((JSONObject) o).getIntValue("decorateId"));
            record = new JSONObject(true);
            record.put("decorateId", id + 1);
            record.put("createAt", now);
            store.list("decorates").add(record);
        }
        record.put("spStatus", "1");
        record.put("decorateStatus", "1");
        for (String field : new String[]{"itemCode", "itemName", "roomCode", "roomName", "yzName", "yzTel", "yzAccount",
                "yzIdcard", "decorateType", "applyExplain", "predictStartTime", "predictEndTime", "yzDataUrl"}) {
            record.put(field, field.equals("itemCode") ? ParkingEndpoints.project(store, c.param(field)) : c.param(field));
        }
        record.put("enterNum", parseInt(c.param("enterNum"), 0));
        record.put("updateAt", now);
        JSONArray kept = new JSONArray();
        for (int i = 0; i < companies.size(); i++) {
            JSONObject company = companies.getJSONObject(i);
            kept.add(new JSONObject(true).fluentPut("decorateMesId", i + 1)
                    .fluentPut("decorateMesName", company.getString("decorateMesName"))
                    .fluentPut("principalName", company.getString("principalName"))
                    .fluentPut("principalTel", company.getString("principalTel")));
        }
        record.put("decorateMesList", kept);
        return Reply.ok("提交成功", null);
    }

    /** Modifying while not yet approved, or resubmitting (is_resubmit 1) a refused one. */
    private static Reply update(Store store, Call c) {
        JSONObject d = decorate(store, c);
        if (d == null) return Reply.error(-1, "申请不存在");
        int sp = d.getIntValue("spStatus");
        boolean resubmit = parseInt(c.param("is_resubmit"), 0) == 1;
        if (resubmit ? sp != 4 : sp != 1 && sp != 2) return Reply.error(-1, "当前状态不能修改申请");
        return save(store, c, d);
    }

    private static Reply delete(Store store, Call c) {
        JSONObject d = decorate(store, c);
        if (d == null) return Reply.error(-1, "申请不存在");
        if (d.getIntValue("spStatus") != 1) return Reply.error(-1, "审批中的申请不能删除");
        store.list("decorates").remove(d);
        return Reply.ok("删除成功", null);
    }

    private static Reply applyForAcceptance(Store store, Call c) {
        JSONObject d = decorate(store, c);
        if (d == null) return Reply.error(-1, "申请不存在");
        int status = d.getIntValue("decorateStatus");
        if (d.getIntValue("spStatus") != 3 || (status != 1 && status != 2 && status != 7)) {
            return Reply.error(-1, "当前状态不能申请验收");
        }
        d.put("decorateStatus", "3");
        d.put("updateAt", LocalDateTime.now().format(TIME));
        return Reply.ok("已申请验收，请等待物业验收", null);
    }
}
