/*
 * Part of the stand-in for the app's REST backend (see BackendStub): the in-memory store, named lists of JSON
 * records seeded from data files beside this one (seed.json; a module may add its own file with seedFrom), plus the
 * sessions that log-ins hand out. Endpoints read and change it; nothing is written back to disk.
 */
package backendstub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class Store {

    private final JSONObject data = new JSONObject(true);
    private final Map<String, byte[]> files = new HashMap<>();

    /** Adds the lists and values of a data file stubs/backendstub/NAME (or the class path resource backendstub/NAME). */
    public synchronized void seedFrom(String name) {
        String text;
        try {
            File file = new File(System.getProperty("backend.seed.dir", "stubs/backendstub"), name);
            if (file.isFile()) {
                text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            } else {
                try (InputStream in = Store.class.getResourceAsStream(name)) {
                    if (in == null) throw new IOException("seed file not found: " + file.getAbsolutePath());
                    text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        data.putAll(JSON.parseObject(text, Feature.OrderedField));
    }

    /** The named list, created empty if the seed has none. */
    public synchronized JSONArray list(String name) {
        JSONArray list = data.getJSONArray(name);
        if (list == null) {
            list = new JSONArray();
            data.put(name, list);
        }
        return list;
    }

    /** The first record of a list whose field equals value (as text), or null. */
    public synchronized JSONObject find(String list, String field, Object value) {
        if (value == null) return null;
        for (Object o : list(list)) {
            JSONObject record = (JSONObject) o;
            if (value.toString().equals(record.getString(field))) return record;
        }
        return null;
    }

    /** A single value of the seed (e.g. "smsCode"), or null. */
    public synchronized Object value(String name) {
        return data.get(name);
    }

    public synchronized void put(String name, Object value) {
        data.put(name, value);
    }

    /** A new id for a record of a list: the list's name and a running number. */
    public synchronized String newId(String list) {
        return list + "-" + (list(list).size() + 1) + "-" + Long.toHexString(System.nanoTime() & 0xffff);
    }

    /** Keeps an uploaded file's bytes under its stored name. */
    public synchronized void putFile(String name, byte[] bytes) {
        files.put(name, bytes);
    }

    public synchronized byte[] file(String name) {
        return files.get(name);
    }

    // ---- sessions: log-ins hand out tokens; other endpoints find the user by the token ----

    public synchronized String newSession(JSONObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        JSONObject session = new JSONObject();
        session.put("token", token);
        session.put("userId", user.getString("id"));
        list("sessions").add(session);
        return token;
    }

    /** The user logged in with this token, or null (unknown or ended token, closed account). */
    public synchronized JSONObject userByToken(String token) {
        JSONObject session = find("sessions", "token", token);
        if (session == null) return null;
        JSONObject user = find("users", "id", session.getString("userId"));
        return user == null || user.getBooleanValue("closed") ? null : user;
    }

    public synchronized boolean endSession(String token) {
        return list("sessions").remove(find("sessions", "token", token));
    }
}
