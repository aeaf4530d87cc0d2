/*
 * Stand-in for the app's REST backend, which cannot be had: a small HTTP server on 127.0.0.1 (the JDK's
 * com.sun.net.httpserver) over an in-memory store seeded from seed.json beside this file. Each module's endpoints
 * live in their own file (LoginEndpoints, HomeEndpoints, FileEndpoints ...) and are registered in registerAll().
 * Replies are the envelopes the app's handlers parse: {errorCode,message,result} (HttpHandler) and
 * {status,message,data} (FileResponseHandler).
 * Run alone: java -cp <classes + fastjson> backendstub.BackendStub [port]
 */
package backendstub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class BackendStub {

    /** Every module's endpoints, registered from this one place: add one line per module file. */
    private void registerAll() {
        LoginEndpoints.register(this);
        HomeEndpoints.register(this);
        FileEndpoints.register(this);
        ParkingEndpoints.register(this);
        MessageEndpoints.register(this);
        MyHouseEndpoints.register(this);
        PersonalEndpoints.register(this);
        QCloudEndpoints.register(this);
        SmartEndpoints.register(this);
        PropertyEndpoints.register(this);
        RenovationEndpoints.register(this);
        TripEndpoints.register(this);
        BleEndpoints.register(this);
        FaceEndpoints.register(this);
        PreventLossEndpoints.register(this);
        YuntongEndpoints.register(this);
    }

    /** One endpoint: reads the call, works on the store, answers a reply. */
    public interface Handler {
        Reply handle(Call call) throws Exception;
    }

    public final Store store;
    /** App settings (AppConfig field -> value) pointing at a module's extra servers (a WebSocket, a LAN device). */
    public final Map<String, String> settings = new HashMap<>();
    private final java.util.List<Runnable> stoppers = new java.util.ArrayList<>();
    private final Map<String, Handler> handlers = new HashMap<>();
    private final HttpServer server;
    private final AtomicInteger inFlight = new AtomicInteger();

    private BackendStub(int port) throws IOException {
        store = new Store();
        store.seedFrom("seed.json");
        registerAll();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::dispatch);
    }

    /** Starts the stand-in on 127.0.0.1; port 0 takes a free port. */
    public static BackendStub start(int port) throws IOException {
        BackendStub stub = new BackendStub(port);
        stub.server.start();
        return stub;
    }

    public void stop() {
        server.stop(0);
        stoppers.forEach(Runnable::run);
    }

    /** Stops a module's extra server together with this one. */
    public void onStop(Runnable stopper) {
        stoppers.add(stopper);
    }

    /** True while a request is being answered. */
    public boolean busy() {
        return inFlight.get() > 0;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Base URL with a trailing slash, e.g. http://127.0.0.1:40123/ */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /**
     * Registers a handler for a path relative to the root ("v2/appBase/login"); a leading or trailing slash is ignored.
     * A path ending in "/*" takes every path below it ("files/*").
     */
    public void on(String path, Handler handler) {
        handlers.put(normalize(path), handler);
    }

    static String normalize(String path) {
        String p = path.replaceAll("/{2,}", "/");
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    /**
     * The handler of a path: registered for it, or for a folder above it ("files/*"); when a settings URL carries a
     * path of its own ("http://host/app/"), the leading folders that no endpoint has are skipped.
     */
    private Handler find(String path) {
        for (String tail = path; ; tail = tail.substring(tail.indexOf('/') + 1)) {
            Handler handler = handlers.get(tail);
            for (String p = tail; handler == null && p.contains("/"); ) {
                p = p.substring(0, p.lastIndexOf('/'));
                handler = handlers.get(p + "/*");
            }
            if (handler != null || !tail.contains("/")) return handler;
        }
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        inFlight.incrementAndGet();
        try {
            answer(exchange);
        } finally {
            inFlight.decrementAndGet();
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        Reply reply;
        String path = normalize(exchange.getRequestURI().getPath());
        try {
            Handler handler = find(path);
            if (handler == null) {
                reply = Reply.notFound(path);
            } else {
                Call call = Call.read(exchange, url());
                synchronized (store) {
                    reply = handler.handle(call);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.error(500, "服务器内部错误: " + e);
        }
        System.out.println("[backend] " + exchange.getRequestMethod() + " /" + path + " -> " + reply.httpStatus
                + (reply.contentType.startsWith("application/json") ? " " + abbreviate(new String(reply.body, StandardCharsets.UTF_8)) : ""));
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.httpStatus, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private static String abbreviate(String s) {
        return s.length() > 300 ? s.substring(0, 300) + "..." : s;
    }

    /** A request: its parameters from the query string and from a form, JSON or multipart body, its files and headers. */
    public static final class Call {
        public final String method;
        public final String baseUrl;
        /** The path relative to the root, without leading or trailing slash. */
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, Upload> files = new LinkedHashMap<>();
        private final Map<String, String> headers = new HashMap<>();

        private Call(String method, String baseUrl, String path) {
            this.method = method;
            this.baseUrl = baseUrl;
            this.path = path;
        }

        public String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value.trim();
        }

        public String header(String name) {
            String value = headers.get(name.toLowerCase());
            return value == null ? "" : value;
        }

        /** The session token: a "token" parameter or header, or an Authorization bearer. */
        public String token() {
            String token = param("token");
            if (token.isEmpty()) token = header("token");
            if (token.isEmpty()) token = header("Authorization").replaceFirst("(?i)^bearer\\s+", "");
            return token;
        }

        static Call read(HttpExchange exchange, String baseUrl) throws IOException {
            Call call = new Call(exchange.getRequestMethod(), baseUrl, normalize(exchange.getRequestURI().getPath()));
            exchange.getRequestHeaders().forEach((k, v) -> call.headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
            parseForm(exchange.getRequestURI().getRawQuery(), call.params);
            byte[] body = readAll(exchange.getRequestBody());
            String type = call.header("Content-Type").toLowerCase();
            if (body.length == 0) {
                return call;
            }
            if (type.startsWith("multipart/")) {
                Multipart.parse(body, exchange.getRequestHeaders().getFirst("Content-Type"), call.params, call.files);
            } else {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                if (type.contains("json") || text.startsWith("{")) {
                    JSONObject json = JSON.parseObject(text);
                    json.forEach((k, v) -> call.params.put(k, v == null ? null : String.valueOf(v)));
                } else {
                    parseForm(text, call.params);
                }
            }
            return call;
        }

        private static void parseForm(String form, Map<String, String> into) {
            if (form == null || form.isEmpty()) return;
            for (String pair : form.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }

    /** An uploaded file part. */
    public static final class Upload {
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;

        Upload(String fileName, String contentType, byte[] bytes) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** What an endpoint answers. */
    public static final class Reply {
        final int httpStatus;
        final String contentType;
        final byte[] body;

        private Reply(int httpStatus, String contentType, byte[] body) {
            this.httpStatus = httpStatus;
            this.contentType = contentType;
            this.body = body;
        }

        private static Reply json(Map<String, Object> envelope) {
            return new Reply(200, "application/json;charset=UTF-8",
                    JSON.toJSONString(envelope, com.alibaba.fastjson.serializer.SerializerFeature.WriteMapNullValue)
                            .getBytes(StandardCharsets.UTF_8));
        }

        /** HttpHandler's envelope, success: {errorCode:200, message, result}. */
        public static Reply ok(Object result) {
            return ok("操作成功", result);
        }

        public static Reply ok(String message, Object result) {
            Map<String, Object> envelope = new LinkedHashMap<>();
            envelope.put("errorCode", 200);
            envelope.put("message", message);
            envelope.put("result", result);
            return json(envelope);
        }

        /** HttpHandler's envelope, refused: {errorCode, message, result:null}. */
        public static Reply error(int errorCode, String message) {
            Map<String, Object> envelope = new LinkedHashMap<>();
            envelope.put("errorCode", errorCode);
            envelope.put("message", message);
            envelope.put("result", null);
            return json(envelope);
        }

        /** FileResponseHandler's envelope: {status, message, data}. */
        public static Reply file(int status, String message, Object data) {
            Map<String, Object> envelope = new LinkedHashMap<>();
            envelope.put("status", status);
            envelope.put("message", message);
            envelope.put("data", data);
            return json(envelope);
        }

        /** A body as it is (another service's format, or a stored file). */
        public static Reply raw(String contentType, byte[] body) {
            return new Reply(200, contentType, body);
        }

        public static Reply notFound(String path) {
            return new Reply(404, "text/plain;charset=UTF-8", ("no endpoint /" + path).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Runs the stand-in alone until killed: java ... backendstub.BackendStub [port] */
    public static void main(String[] args) throws Exception {
        BackendStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend stand-in listening on " + stub.url());
        Thread.currentThread().join();
    }
}
