/*
 * Part of the stand-in for the app's REST backend (see BackendStub): module_message's MessageApi - the message
 * centre's rows with unread counts, the paged news of a project by type (1 estate/renovation, 2 announcements,
 * 3 system) with each reader's read marks, marking a news read, the project's convenience news, and the comments
 * and likes on the user's neighbourhood posts with replying and deleting. Kept in the Store, seeded from
 * seed_message.json. The app sends no session token with these calls: the user is the phone number (or the
 * system user name) they carry.
 */
package backendstub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.imageio.ImageIO;

import backendstub.BackendStub.Call;
import backendstub.BackendStub.Reply;

final class MessageEndpoints {

    private static final DateTimeFormatter TIME_STR = DateTimeFormatter.ofPattern("MM-dd HH:mm");
    private static final int MAX_COMMENT = 300;

    private MessageEndpoints() {
    }

    static void register(BackendStub s) {
        Store store = s.store;
        store.seedFrom("seed_message.json");
        seedImages(store);
        s.on("parkingLot/getupInfo/getNavbar", c -> navbar(store, c));
        s.on("parkingLot/getupInfo/getNewsList", c -> newsList(store, c));
        s.on("parkingLot/SetupInfo/setReadNews", c -> readNews(store, c));
        s.on("v1/appBusiness/getConvenienceNews", c -> convenience(store, c));
        s.on("adjacent/questMyChildrenInfo", c -> myChildren(store, c));
        s.on("adjacent/app/comment", c -> comment(store, c));
        s.on("adjacent/delete", c -> deleteComment(store, c));
    }

    /** The seed's pictures (names in image_url / image): a plain solid-colour PNG each, served under files/. */
    private static void seedImages(Store store) {
        List<String> names = new ArrayList<>();
        for (Object o : store.list("news")) names.add(((JSONObject) o).getString("image_url"));
        for (Object o : store.list("convenienceNews")) names.add(((JSONObject) o).getString("image"));
        for (String name : String.join(",", names).split(",")) {
            if (name.isEmpty() || store.file(name) != null) continue;
            BufferedImage image = new BufferedImage(240, 160, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.35f, 0.85f));
            g.fillRect(0, 0, 240, 160);
            g.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            try {
                ImageIO.write(image, "png", png);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            store.putFile(name, png.toByteArray());
        }
    }

    private static int parseInt(String text, int fallback) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    // ---- news ----

    /** The project's news of one type, newest first. */
    private static List<JSONObject> news(Store store, String projectCode, int type) {
        String project = ParkingEndpoints.project(store, projectCode);
        List<JSONObject> found = new ArrayList<>();
        for (Object o : store.list("news")) {
            JSONObject news = (JSONObject) o;
            if (news.getString("project_code").equals(project) && news.getIntValue("type") == type) found.add(news);
        }
        found.sort(Comparator.comparing((JSONObject n) -> n.getString("create_time")).reversed());
        return found;
    }

    private static boolean isRead(Store store, JSONObject news, String mobile) {
        for (Object o : store.list("newsReads")) {
            JSONObject read = (JSONObject) o;
            if (read.getIntValue("msgId") == news.getIntValue("id") && read.getString("mobile").equals(mobile)) return true;
        }
        return false;
    }

    private static int unread(Store store, List<JSONObject> news, String mobile) {
        int count = 0;
        for (JSONObject n : news) {
            if (!isRead(store, n, mobile)) count++;
        }
        return count;
    }

    /** Image names of the seed become URLs of this server; several are joined by commas. */
    private static String imageUrls(Call c, String names) {
        if (names == null || names.isEmpty()) return "";
        StringBuilder urls = new StringBuilder();
        for (String name : names.split(",")) {
            if (urls.length() > 0) urls.append(',');
            urls.append(name.contains("://") ? name : c.baseUrl + "files/" + name);
        }
        return urls.toString();
    }

    private static Reply navbar(Store store, Call c) {
        String mobile = c.param("mobile");
        JSONObject bar = new JSONObject(true);
        int total = 0;
        List<JSONObject> announcements = news(store, c.param("projectCode"), 2);
        if (!announcements.isEmpty()) {
            JSONObject row = new JSONObject(true);
            row.put("type", 2);
            row.put("mes", announcements.get(0).getString("theme"));
            row.put("number", unread(store, announcements, mobile));
            row.put("create_time", announcements.get(0).getString("create_time"));
            bar.put("wyAnnouncement", row);
            total += row.getIntValue("number");
        }
        List<JSONObject> system = news(store, c.param("projectCode"), 3);
        if (!system.isEmpty()) {
            JSONObject row = new JSONObject(true);
            row.put("mes", system.get(0).getString("theme"));
            row.put("serverMesNum", unread(store, system, mobile));
            row.put("pushTime", system.get(0).getString("create_time"));
            bar.put("serverMes", row);
            total += row.getIntValue("serverMesNum");
        }
        List<JSONObject> decorate = news(store, c.param("projectCode"), 1);
        if (!decorate.isEmpty()) {
            JSONObject row = new JSONObject(true);
            row.put("mes", decorate.get(0).getString("theme"));
            row.put("decorateMesNum", unread(store, decorate, mobile));
            row.put("pushTime", decorate.get(0).getString("create_time"));
            bar.put("decorateMes", row);
            total += row.getIntValue("decorateMesNum");
        }
        JSONObject user = user(store, mobile);
        List<JSONObject> children = user == null ? new ArrayList<>() : children(store, user, c.param("projectCode"), null);
        if (!children.isEmpty()) {
            JSONObject latest = children.get(0);
            int count = 0;
            for (JSONObject child : children) {
                if (child.getIntValue("readState") == 0) count++;
            }
            JSONObject row = new JSONObject(true);
            row.put("content", "like".equals(latest.getString("kind"))
                    ? latest.getString("userName") + "赞了你的动态" : latest.getString("content"));
            row.put("count", count);
            row.put("timeStr", latest.getString("timeStr"));
            bar.put("adjacentMeg", row);
            total += count;
        }
        bar.put("total", total);
        return Reply.ok(bar);
    }

    private static Reply newsList(Store store, Call c) {
        List<JSONObject> all = news(store, c.param("projectCode"), parseInt(c.param("type"), 0));
        int size = Math.max(1, parseInt(c.param("pageSize"), 10));
        int page = Math.max(1, parseInt(c.param("pageNumber"), 1));
        JSONArray rows = new JSONArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            JSONObject row = all.get(i).clone();
            row.put("image_url", imageUrls(c, row.getString("image_url")));
            row.put("isRead", isRead(store, all.get(i), c.param("mobile")) ? 1 : 0);
            rows.add(row);
        }
        // a page past the end comes without data
        return Reply.ok(rows.isEmpty() ? null : rows);
    }

    private static Reply readNews(Store store, Call c) {
        JSONObject news = store.find("news", "id", c.param("msgId"));
        if (news == null) return Reply.error(500, "消息不存在");
        if (c.param("mobile").isEmpty()) return Reply.error(500, "手机号不能为空");
        if (!isRead(store, news, c.param("mobile"))) {
            JSONObject read = new JSONObject(true);
            read.put("msgId", news.getIntValue("id"));
            read.put("mobile", c.param("mobile"));
            store.list("newsReads").add(read);
        }
        return Reply.ok(null);
    }

    private static Reply convenience(Store store, Call c) {
        JSONObject latest = null;
        for (Object o : store.list("convenienceNews")) {
            JSONObject news = (JSONObject) o;
            if (news.getString("projectCode").equals(ParkingEndpoints.project(store, c.param("projectCode")))
                    && (latest == null || news.getString("createTime").compareTo(latest.getString("createTime")) > 0)) {
                latest = news;
            }
        }
        if (latest == null) return Reply.ok(null);
        JSONObject answer = latest.clone();
        answer.put("image", imageUrls(c, latest.getString("image")));
        return Reply.ok(answer);
    }

    // ---- neighbourhood posts: comments and likes on the user's own posts ----

    /** The user a userCode names: the phone number or the system user name (the account's name) of an account. */
    private static JSONObject user(Store store, String userCode) {
        JSONObject user = store.find("users", "telephone", userCode);
        return user != null ? user : store.find("users", "nickName", userCode);
    }

    /** Comments (kind "comment") or likes (kind "like"; null: both) on the user's posts in the project, newest first. */
    private static List<JSONObject> children(Store store, JSONObject user, String projectCode, String kind) {
        String project = ParkingEndpoints.project(store, projectCode);
        List<JSONObject> found = new ArrayList<>();
        for (Object o : store.list("adjacentComments")) {
            JSONObject child = (JSONObject) o;
            JSONObject post = store.find("adjacentPosts", "id", child.getString("adjacentId"));
            if (post != null && post.getString("projectCode").equals(project)
                    && post.getString("userCode").equals(user.getString("telephone"))
                    && (kind == null || kind.equals(child.getString("kind")))) {
                found.add(child);
            }
        }
        found.sort(Comparator.comparing((JSONObject child) -> child.getLongValue("createTime")).reversed());
        return found;
    }

    private static Reply myChildren(Store store, Call c) {
        JSONObject user = user(store, c.param("userCode"));
        if (user == null) return Reply.error(500, "用户不存在");
        int size = Math.max(1, parseInt(c.param("pageSize"), 10));
        int page = Math.max(1, parseInt(c.param("pageNumber"), 1));
        JSONObject answer = new JSONObject(true);
        answer.put("commentVos", pageOf(store, children(store, user, c.param("projectCode"), "comment"), page, size));
        answer.put("clickVos", pageOf(store, children(store, user, c.param("projectCode"), "like"), page, size));
        return Reply.ok(answer);
    }

    /** One page as the app reads it; what it hands out counts as read from then on. */
    private static JSONArray pageOf(Store store, List<JSONObject> all, int page, int size) {
        JSONArray rows = new JSONArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            JSONObject child = all.get(i);
            JSONObject row = child.clone();
            row.remove("kind");
            int replies = 0;
            for (Object o : store.list("adjacentComments")) {
                if (((JSONObject) o).getIntValue("floorId") == child.getIntValue("id")) replies++;
            }
            row.put("count", replies);
            rows.add(row);
            child.put("readState", 1);
        }
        return rows;
    }

    private static Reply comment(Store store, Call c) {
        String content = c.param("content");
        if (content.isEmpty()) return Reply.error(500, "评论内容不能为空");
        if (content.length() > MAX_COMMENT) return Reply.error(500, "评论内容不能超过" + MAX_COMMENT + "字");
        if (user(store, c.param("userCode")) == null) return Reply.error(500, "用户不存在");
        if (store.find("adjacentPosts", "id", c.param("adjacentId")) == null) return Reply.error(500, "动态不存在");
        int id = 0;
        for (Object o : store.list("adjacentComments")) {
            id = Math.max(id, ((JSONObject) o).getIntValue("id"));
        }
        LocalDateTime now = LocalDateTime.now();
        JSONObject child = new JSONObject(true);
        child.put("id", id + 1);
        child.put("adjacentId", parseInt(c.param("adjacentId"), 0));
        child.put("kind", "comment");
        child.put("userCode", c.param("userCode"));
        child.put("userName", c.param("userName"));
        child.put("userHeadImage", c.param("userHeadImage"));
        child.put("content", content);
        child.put("floorId", parseInt(c.param("floorId"), 0));
        child.put("createTime", System.currentTimeMillis() / 1000);
        child.put("timeStr", now.format(TIME_STR));
        child.put("readState", 1);
        store.list("adjacentComments").add(child);
        return Reply.ok("评论成功", null);
    }

    /** The post's owner or the comment's author may delete it; its replies go with it. */
    private static Reply deleteComment(Store store, Call c) {
        JSONObject user = user(store, c.param("userCode"));
        if (user == null) return Reply.error(500, "用户不存在");
        JSONObject child = store.find("adjacentComments", "id", c.param("commentId"));
        if (child == null || !child.getString("adjacentId").equals(c.param("id"))) return Reply.error(500, "评论不存在");
        JSONObject post = store.find("adjacentPosts", "id", c.param("id"));
        JSONObject author = user(store, child.getString("userCode"));
        boolean owner = post != null && post.getString("userCode").equals(user.getString("telephone"));
        if (!owner && (author == null || !author.getString("id").equals(user.getString("id")))) {
            return Reply.error(500, "无权删除该评论");
        }
        store.list("adjacentComments").removeIf(o -> o == child
                || ((JSONObject) o).getIntValue("floorId") == child.getIntValue("id"));
        return Reply.ok("删除成功", null);
    }
}
