/*
 * Part of the stand-in for the app's REST backend (see BackendStub): module_face's FaceApi - enter a face (the photo
 * is uploaded before through FileEndpoints), a face's detail (the projects it opens) and deleting one. The list
 * (HWAI/user/face/list/{token}) and the user's rooms are PersonalEndpoints'; all work on the Store's list "faces".
 */
package backendstub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import backendstub.BackendStub.Call;
import backendstub.BackendStub.Reply;

final class FaceEndpoints {

    private static final String FACES = "faces";

    private FaceEndpoints() {
    }

    static void register(BackendStub s) {
        Store store = s.store;
        s.on("HWAI/user/face/add", c -> add(store, c));
        s.on("HWAI/user/face/detail", c -> detail(store, c));
        s.on("HWAI/user/face/delete", c -> delete(store, c));
    }

    /** Adds a face of the user's: the owner himself (relation 1), a family member (2) or a tenant (3) on his rooms. */
    private static Reply add(Store store, Call c) {
        JSONObject user = store.userByToken(c.token());
        if (user == null) return HomeEndpoints.unauthorized();
        String relation = c.param("relation");
        if (c.param("faceUrl").isEmpty()) return Reply.error(-1, "请上传人脸照片");
        if (!relation.matches("[123]")) return Reply.error(-1, "关系不正确");
        if (c.param("roomCodes").isEmpty()) return Reply.error(-1, "请选择房屋");
        boolean self = "1".equals(relation);
        if (!self && c.param("userName").isEmpty()) return Reply.error(-1, "请输入姓名");
        JSONArray rooms = rooms(store, user, c.param("roomCodes"));
        if (rooms.isEmpty()) return Reply.error(-1, "房屋不存在");
        int id = 1;
        for (Object o : store.list(FACES)) id = Math.max(id, ((JSONObject) o).getIntValue("id") + 1);
        StringBuilder paths = new StringBuilder();
        for (Object o : rooms) paths.append(paths.length() == 0 ? "" : ",").append(((JSONObject) o).getString("name"));
        JSONObject face = new JSONObject(true);
        face.put("id", id);
        face.put("userID", user.getString("id"));
        face.put("projectCode", c.param("projectCode"));
        face.put("userName", self ? user.getString("nickName") : c.param("userName"));
        face.put("userType", Integer.parseInt(relation));
        face.put("relation", Integer.parseInt(relation));
        face.put("phone", self ? user.getString("telephone") : c.param("phone"));
        face.put("roomCode", c.param("roomCodes"));
        face.put("roomPaths", paths.toString());
        face.put("permission", "1");
        face.put("operateTime", System.currentTimeMillis());
        face.put("faceId", "face-" + id);
        face.put("imgUrl", c.param("faceUrl"));
        store.list(FACES).add(face);
        return Reply.ok("录入成功", null);
    }

    /** FaceDetailVo: {list: [names of the projects of the face's rooms]}. */
    private static Reply detail(Store store, Call c) {
        JSONObject user = store.userByToken(c.token());
        if (user == null) return HomeEndpoints.unauthorized();
        JSONObject face = own(store, user, c.param("id"));
        if (face == null) return Reply.error(-1, "人脸信息不存在");
        JSONArray names = new JSONArray();
        for (Object o : rooms(store, user, face.getString("roomCode"))) {
            JSONObject project = store.find("projects", "code", ((JSONObject) o).getString("projectCode"));
            if (project != null && !names.contains(project.getString("proName"))) names.add(project.getString("proName"));
        }
        JSONObject answer = new JSONObject();
        answer.put("list", names);
        return Reply.ok(answer);
    }

    private static Reply delete(Store store, Call c) {
        JSONObject user = store.userByToken(c.token());
        if (user == null) return HomeEndpoints.unauthorized();
        JSONObject face = own(store, user, c.param("id"));
        if (face == null) return Reply.error(-1, "人脸信息不存在");
        store.list(FACES).remove(face);
        return Reply.ok("删除成功", null);
    }

    private static JSONObject own(Store store, JSONObject user, String id) {
        JSONObject face = store.find(FACES, "id", id);
        return face != null && user.getString("id").equals(face.getString("userID")) ? face : null;
    }

    /** The user's rooms named in the codes text (the app sends the codes joined by commas). */
    private static JSONArray rooms(Store store, JSONObject user, String codes) {
        JSONArray rooms = new JSONArray();
        for (Object o : store.list("personalRooms")) {
            JSONObject room = (JSONObject) o;
            if (room.getString("userId").equals(user.getString("id")) && codes.contains(room.getString("code"))) rooms.add(room);
        }
        return rooms;
    }
}
