/*
 * Part of the stand-in for the app's REST backend (see BackendStub): the anti-wandering alarms of EvteTecApi - the
 * gate cameras' alarms of a project (Store list "antiLossWarnings", seeded from seed_preventloss.json), newest first,
 * a page of 10 at a time, with their snapshots (plain pictures made here, served by FileEndpoints' files/<name>).
 */
package backendstub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import backendstub.BackendStub.Call;
import backendstub.BackendStub.Reply;

final class PreventLossEndpoints {

    private static final String WARNINGS = "antiLossWarnings";
    private static final int PAGE_SIZE = 10;

    private PreventLossEndpoints() {
    }

    static void register(BackendStub s) {
        Store store = s.store;
        store.seedFrom("seed_preventloss.json");
        for (Object o : store.list(WARNINGS)) {
            JSONObject warning = (JSONObject) o;
            for (int i = 1; i <= warning.getIntValue("pictures"); i++) {
                store.putFile(snapshot(warning, i), picture(warning.getIntValue("id") * 40 + i * 90));
            }
        }
        s.on("v1/appBusiness/antiLoss/getWarningList", c -> list(store, c));
    }

    /** WarningAlarmListBean: {list: [{suspectedName, address, startTime, imageUrl, status}]}, page `page` of the project. */
    private static Reply list(Store store, Call c) {
        if (store.userByToken(c.token()) == null) return HomeEndpoints.unauthorized();
        int page = c.param("page").matches("\\d+") ? Math.max(1, Integer.parseInt(c.param("page"))) : 1;
        List<JSONObject> found = new ArrayList<>();
        for (Object o : store.list(WARNINGS)) {
            JSONObject warning = (JSONObject) o;
            if (warning.getString("projectCode").equals(c.param("projectCode"))
                    && (c.param("deviceType").isEmpty() || c.param("deviceType").equals(warning.getString("deviceType")))
                    && (c.param("userType").isEmpty() || c.param("userType").equals(warning.getString("userType")))) {
                found.add(warning);
            }
        }
        found.sort((a, b) -> b.getString("startTime").compareTo(a.getString("startTime")));
        JSONArray list = new JSONArray();
        for (JSONObject warning : found.subList(Math.min(found.size(), (page - 1) * PAGE_SIZE), Math.min(found.size(), page * PAGE_SIZE))) {
            StringBuilder urls = new StringBuilder();
            for (int i = 1; i <= warning.getIntValue("pictures"); i++) {
                urls.append(i == 1 ? "" : ",").append(c.baseUrl).append("files/").append(snapshot(warning, i));
            }
            JSONObject row = new JSONObject(true);
            row.put("suspectedName", warning.getString("suspectedName"));
            row.put("address", warning.getString("address"));
            row.put("startTime", warning.getString("startTime"));
            row.put("imageUrl", urls.toString());
            row.put("status", warning.getIntValue("status"));
            list.add(row);
        }
        JSONObject answer = new JSONObject();
        answer.put("list", list);
        return Reply.ok(answer);
    }

    private static String snapshot(JSONObject warning, int n) {
        return "alarm-" + warning.getIntValue("id") + "-" + n + ".png";
    }

    /** A plain 160x120 picture in one hue. */
    private static byte[] picture(int hue) {
        BufferedImage image = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((hue % 360) / 360f, 0.35f, 0.85f));
        g.fillRect(0, 0, 160, 120);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
