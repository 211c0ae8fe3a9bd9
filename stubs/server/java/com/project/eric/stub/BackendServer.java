/*
 * Runs a local HTTP server whose single handler routes each request. A GET under /img/ reads a
 * file by its base name only. A POST under the service prefix decodes the form body and builds a
 * JSON reply from the parsed data file. Anything else, including an unknown service or a missing
 * image, gets 404. Paging clamps both bounds to the filtered row count using long arithmetic, and
 * a missing or non-numeric pagesize or pagenum counts as 0, which gives the error envelope. Each
 * exchange is closed in a finally block.
 */
package com.project.eric.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's backend server (POST /index.php/Home/Service/{carousel,figure,trends,about,question}).
 * Answers from stubs/server/data.json (directory overridable with -Dstub.dir=...) in the envelope
 * {"rspcode":1,"msg":"...","data":...}: figure and trends are paged by pagesize/pagenum (1-based), figure is
 * filtered by projecttype; past the last page data is "" (what the app takes for empty). GET /img/&lt;name&gt; serves the placeholder images
 * from stubs/server/img/ that the data's photo/imgurl/img_url fields point at. Listens on 127.0.0.1 only.
 */
public class BackendServer implements HttpHandler {
    private static final String SERVICE = "/index.php/Home/Service/";

    private final HttpServer server;
    private final File dir;
    private final JSONObject data;

    private BackendServer(HttpServer server, File dir) throws IOException {
        this.server = server;
        this.dir = dir;
        this.data = JSON.parseObject(new String(Files.readAllBytes(new File(dir, "data.json").toPath()), StandardCharsets.UTF_8));
    }

    /** Loads the data file and starts answering on 127.0.0.1:port. */
    public static BackendServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        BackendServer backend = new BackendServer(server, new File(System.getProperty("stub.dir", "stubs/server")));
        server.createContext("/", backend);
        server.start();
        return backend;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        start(8082);
        System.out.println("Backend stand-in on http://127.0.0.1:8082");
        Thread.currentThread().join();
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if ("GET".equals(exchange.getRequestMethod()) && path.startsWith("/img/")) {
                File img = new File(new File(dir, "img"), new File(path).getName());
                if (img.isFile()) {
                    send(exchange, 200, "image/png", Files.readAllBytes(img.toPath()));
                    return;
                }
            } else if ("POST".equals(exchange.getRequestMethod()) && path.startsWith(SERVICE)) {
                JSONObject answer = answer(path.substring(SERVICE.length()), readForm(exchange.getRequestBody()));
                if (answer != null) {
                    send(exchange, 200, "application/json;charset=utf-8", answer.toJSONString().getBytes(StandardCharsets.UTF_8));
                    return;
                }
            }
            send(exchange, 404, "text/plain", "Not Found".getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    /** The envelope for one service, or null for an unknown one. */
    private JSONObject answer(String service, Map<String, String> form) {
        switch (service) {
            case "carousel":
            case "about":
            case "question":
                return envelope(1, "成功", data.get(service));
            case "trends":
            case "figure":
                return page(data.getJSONArray(service), form, "figure".equals(service));
            default:
                return null;
        }
    }

    /** Rows (pagenum - 1) * pagesize .. pagenum * pagesize of the records, of the requested projecttype if byType. */
    private static JSONObject page(JSONArray records, Map<String, String> form, boolean byType) {
        int size = toInt(form.get("pagesize"));
        int num = toInt(form.get("pagenum"));
        if (size < 1 || num < 1) {
            return envelope(0, "参数错误：pagesize、pagenum 须为正整数", "");
        }
        String type = form.get("projecttype");
        if (byType && type == null) {
            return envelope(0, "参数错误：缺少 projecttype", "");
        }
        JSONArray rows = new JSONArray();
        for (Object record : records) {
            if (!byType || type.equals(((JSONObject) record).getString("projecttype"))) {
                rows.add(record);
            }
        }
        int from = (int) Math.min((long) (num - 1) * size, rows.size());
        int to = (int) Math.min((long) num * size, rows.size());
        return envelope(1, "成功", from < to ? new JSONArray(rows.subList(from, to)) : "");
    }

    private static int toInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JSONObject envelope(int rspcode, String msg, Object data) {
        JSONObject envelope = new JSONObject(true);
        envelope.put("rspcode", rspcode);
        envelope.put("msg", msg);
        envelope.put("data", data);
        return envelope;
    }

    private static Map<String, String> readForm(InputStream in) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            body.write(buffer, 0, n);
        }
        Map<String, String> form = new HashMap<>();
        for (String pair : body.toString("UTF-8").split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
    }
}
