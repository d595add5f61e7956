// Stand-in for the app's content server (own code, test source root): answers the app's queries
// from data/content.json and serves files/<name>. Run: java ... ContentServer [port [versionCode]].
package com.draderix.contentserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints: GET video/list (videoType or type, queryNumber), photoText/list (type),
 * image/list (type), app/update, GET or POST app/info (stores the query as a report),
 * GET app/reports, GET files/name. Folder: system property content.dir, default stubs/server.
 * Version code: system property content.versionCode (read per request), default 2.
 */
public class ContentServer {
    public static final int DEFAULT_PORT = 8866;
    private static ContentServer running;

    private final HttpServer server;
    private final File dir;
    private final JsonObject content;
    private final List<Map<String, String>> reports = Collections.synchronizedList(new ArrayList<>());
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private ContentServer(int port) throws IOException {
        dir = new File(System.getProperty("content.dir", "stubs/server"));
        content = gson.fromJson(new String(Files.readAllBytes(
                new File(dir, "data/content.json").toPath()), StandardCharsets.UTF_8), JsonObject.class);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server, or returns the one already running on that port. */
    public static synchronized ContentServer start(int port) throws IOException {
        if (running == null || running.port() != port) {
            running = new ContentServer(port);
        }
        return running;
    }

    public synchronized void stop() {
        server.stop(0);
        synchronized (ContentServer.class) {
            if (running == this) {
                running = null;
            }
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The application-info reports received so far, each its query parameters. */
    public List<Map<String, String>> reports() {
        synchronized (reports) {
            return new ArrayList<>(reports);
        }
    }

    public static void main(String[] args) throws IOException {
        if (args.length > 1) {
            System.setProperty("content.versionCode", args[1]);
        }
        ContentServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("Content server on http://127.0.0.1:" + s.port() + "/");
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            if (path.startsWith("files/")) {
                sendFile(ex, new File(dir, path));
                return;
            }
            switch (path) {
                case "video/list":
                    String type = q.containsKey("videoType") ? q.get("videoType") : q.get("type");
                    list(ex, "videos", type, q.get("queryNumber"), "videoType");
                    break;
                case "photoText/list":
                    list(ex, "photoTexts", q.get("type"), null, "type");
                    break;
                case "image/list":
                    list(ex, "images", q.get("type"), null, "type");
                    break;
                case "app/update":
                    JsonObject version = content.getAsJsonObject("version").deepCopy();
                    String code = System.getProperty("content.versionCode");
                    if (code != null) {
                        version.addProperty("versionCode", Integer.parseInt(code));
                    }
                    send(ex, 200, answer("200", "ok", version));
                    break;
                case "app/info":
                    reports.add(q);
                    send(ex, 200, answer("200", "ok", new JsonArray()));
                    break;
                case "app/reports":
                    send(ex, 200, answer("200", "ok", gson.toJsonTree(reports())));
                    break;
                default:
                    send(ex, 404, answer("404", "no such path: " + path, new JsonArray()));
            }
        } finally {
            ex.close();
        }
    }

    /** Items of one data array whose field equals type, at most limit of them. */
    private void list(HttpExchange ex, String key, String type, String limit, String field) throws IOException {
        if (type == null || type.isEmpty()) {
            send(ex, 200, answer("400", "missing parameter " + field, new JsonArray()));
            return;
        }
        int max = limit == null ? Integer.MAX_VALUE : Integer.parseInt(limit);
        JsonArray out = new JsonArray();
        for (JsonElement e : content.getAsJsonArray(key)) {
            JsonObject item = e.getAsJsonObject();
            if (out.size() < max && type.equals(item.get(field).getAsString())) {
                out.add(item);
            }
        }
        send(ex, 200, answer("200", "ok", out));
    }

    private static JsonObject answer(String code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }

    private void send(HttpExchange ex, int status, JsonObject body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        write(ex, status, gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private void sendFile(HttpExchange ex, File f) throws IOException {
        if (!f.isFile()) {
            send(ex, 404, answer("404", "no such file", new JsonArray()));
            return;
        }
        String n = f.getName();
        String type = n.endsWith(".png") ? "image/png" : n.endsWith(".html") ? "text/html; charset=utf-8"
                : n.endsWith(".apk") ? "application/vnd.android.package-archive"
                : n.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
        ex.getResponseHeaders().set("Content-Type", type);
        write(ex, 200, Files.readAllBytes(f.toPath()));
    }

    private static void write(HttpExchange ex, int status, byte[] bytes) throws IOException {
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                String k = i < 0 ? pair : pair.substring(0, i);
                String v = i < 0 ? "" : pair.substring(i + 1);
                q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }
        return q;
    }
}
