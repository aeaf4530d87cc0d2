/*
 * Part of the stand-in for the app's REST backend (see BackendStub): module_main's HomeApi - the project menu (the
 * home grid, the estate services and the personal menu, each entry by the className the code routes on), the
 * estate-payment token and the plain estate-payment page it opens, and the stand-in for the weather service (HeWeather s6 "weather" and "air"), answered from
 * the Store's "weather" records with dates counted from today.
 */
package backendstub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.UUID;

import backendstub.BackendStub.Call;
import backendstub.BackendStub.Reply;

final class HomeEndpoints {

    private HomeEndpoints() {
    }

    static void register(BackendStub s) {
        Store store = s.store;
        s.on("projectController/getProjectMenu", c -> projectMenu(store, c));
        s.on("v1/appBusiness/getKingDeeAccessToken", c -> estatePayToken(store, c));
        s.on("estatePay/index", c -> estatePayPage(store, c));
        s.on("s6/weather", c -> Reply.raw("application/json;charset=UTF-8",
                JSON.toJSONString(weather(store, c, false)).getBytes(StandardCharsets.UTF_8)));
        // the app reads the air quality through HttpHandler, so it comes in the backend's envelope
        s.on("s6/air", c -> Reply.ok(weather(store, c, true)));
    }

    static Reply unauthorized() {
        return Reply.error(401, "登录已失效，请重新登录");
    }

    /** The user's project: the one with this code (project or node code), else the user's first. */
    static JSONObject userProject(Store store, JSONObject user, String code) {
        JSONArray codes = user.getJSONArray("projects");
        if (codes == null || codes.isEmpty()) return null;
        for (int i = 0; i < codes.size(); i++) {
            JSONObject project = store.find("projects", "code", codes.getString(i));
            if (project != null && (code.equals(project.getString("code")) || code.equals(project.getString("projectCode")))) {
                return project;
            }
        }
        return code.isEmpty() ? store.find("projects", "code", codes.getString(0)) : null;
    }

    private static Reply projectMenu(Store store, Call c) {
        JSONObject user = store.userByToken(c.token());
        if (user == null) return unauthorized();
        JSONObject project = userProject(store, user, c.param("projectCode"));
        if (project == null && !c.param("projectCode").isEmpty()) {
            return Reply.error(111, "您不在该项目中");
        }
        // a visitor (no project) gets the menus that are not marked ownersOnly
        JSONArray hidden = project == null ? null : project.getJSONArray("hiddenMenus");
        JSONObject menu = new JSONObject(true);
        menu.put("projectName", project == null ? "" : project.getString("proName"));
        menu.put("menuList", filter(store.list("menu"), project == null, hidden));
        return Reply.ok(menu);
    }

    private static JSONArray filter(JSONArray entries, boolean visitor, JSONArray hidden) {
        JSONArray kept = new JSONArray();
        for (Object o : entries) {
            JSONObject entry = (JSONObject) o;
            if ((visitor && entry.getBooleanValue("ownersOnly"))
                    || (hidden != null && hidden.contains(entry.getString("className")))) {
                continue;
            }
            JSONObject copy = entry.clone();
            copy.remove("ownersOnly");
            if (entry.getJSONArray("childrenList") != null) {
                copy.put("childrenList", filter(entry.getJSONArray("childrenList"), visitor, hidden));
            }
            kept.add(copy);
        }
        return kept;
    }

    private static Reply estatePayToken(Store store, Call c) {
        JSONObject user = store.userByToken(c.token());
        if (user == null) return unauthorized();
        JSONObject project = userProject(store, user, c.param("projectCode"));
        if (project == null) {
            return Reply.error(111, "请先选择项目");
        }
        JSONObject answer = new JSONObject();
        if (!project.getBooleanValue("estatePay")) {
            return Reply.ok("该项目暂未开通物业缴费", answer);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        JSONObject grant = new JSONObject();
        grant.put("token", token);
        grant.put("userId", user.getString("id"));
        grant.put("projectCode", project.getString("code"));
        store.list("estatePayTokens").add(grant);
        answer.put("token", token);
        return Reply.ok(answer);
    }

    /** The estate-payment page (AppConfig.estatePayUrl) for a token handed out above: the user's project, or a refusal. */
    private static Reply estatePayPage(Store store, Call c) {
        JSONObject grant = store.find("estatePayTokens", "token", c.param("access_token"));
        JSONObject project = grant == null ? null : store.find("projects", "code", grant.getString("projectCode"));
        String body = project == null ? "访问令牌无效" : project.getString("proName") + " 物业缴费";
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>物业缴费</title></head><body><h3>"
                + body + "</h3></body></html>";
        return Reply.raw("text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** HeWeather s6 answer {"HeWeather6":[{basic, update, status, now, hourly, daily_forecast} or {.., air_forecast}]} */
    private static JSONObject weather(Store store, Call c, boolean air) {
        JSONObject entry = new JSONObject(true);
        String location = c.param("location");
        JSONObject city = store.find("weather", "location", location);
        if (c.param("key").isEmpty()) {
            entry.put("status", "invalid key");
        } else if (city == null) {
            entry.put("status", "unknown location");
        } else {
            LocalDateTime now = LocalDateTime.now().truncatedTo(ChronoUnit.MINUTES);
            JSONObject basic = new JSONObject(true);
            basic.put("location", location);
            basic.put("cnty", "中国");
            entry.put("basic", basic);
            JSONObject update = new JSONObject(true);
            update.put("loc", now.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
            entry.put("update", update);
            entry.put("status", "ok");
            if (air) {
                entry.put("air_forecast", dated(city.getJSONArray("air"), now));
            } else {
                entry.put("now", city.getJSONObject("now"));
                JSONArray hourly = new JSONArray();
                JSONArray hours = city.getJSONArray("hourly");
                for (int i = 0; i < hours.size(); i++) {
                    JSONObject hour = hours.getJSONObject(i).clone();
                    hour.put("time", now.truncatedTo(ChronoUnit.HOURS).plusHours(3L * (i + 1))
                            .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
                    hourly.add(hour);
                }
                entry.put("hourly", hourly);
                entry.put("daily_forecast", dated(city.getJSONArray("daily"), now));
            }
        }
        JSONArray list = new JSONArray();
        list.add(entry);
        JSONObject answer = new JSONObject(true);
        answer.put("HeWeather6", list);
        return answer;
    }

    /** The records, each with "date" = today + its index. */
    private static JSONArray dated(JSONArray records, LocalDateTime now) {
        JSONArray out = new JSONArray();
        LocalDate today = now.toLocalDate();
        for (int i = 0; i < records.size(); i++) {
            JSONObject day = new JSONObject(true);
            day.put("date", today.plusDays(i).toString());
            day.putAll(records.getJSONObject(i));
            out.add(day);
        }
        return out;
    }
}
