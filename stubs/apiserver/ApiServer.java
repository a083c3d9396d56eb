/*
 * Stand-in for the app's API server, which this project cannot have: a small working server on
 * the JDK's HTTP server, its state in memory, seeded from seed.txt beside this file. It answers
 * the form-encoded requests of MyHttpApis as {"code":1,"msg":...,"data":...}, another code with a
 * message for a refusal. SMS codes it "sends" go to its log.
 */
package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class ApiServer {

    /**
     * A refusal: the code and message the app is told.
     */
    static class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    interface Handler {
        Object handle(Map<String, String> form);
    }

    final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    final Map<String, Map<String, Object>> sessions = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Random random = new Random();
    private HttpServer server;

    public ApiServer() throws IOException {
        seed();
        Routes.register(this);
    }

    void route(String path, Handler handler) {
        handlers.put(path, handler);
    }

    private void seed() throws IOException {
        InputStream in = ApiServer.class.getResourceAsStream("seed.txt");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] fields = line.split("\t");
                Map<String, Object> row = new LinkedHashMap<>();
                for (int i = 1; i < fields.length; i++) {
                    int eq = fields[i].indexOf('=');
                    row.put(fields[i].substring(0, eq), fields[i].substring(eq + 1));
                }
                table(fields[0]).add(row);
            }
        }
    }

    List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    Map<String, Object> find(String table, String key, Object value) {
        for (Map<String, Object> row : table(table)) {
            if (String.valueOf(value).equals(String.valueOf(row.get(key)))) {
                return row;
            }
        }
        return null;
    }

    List<Map<String, Object>> where(String table, String key, Object value) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : table(table)) {
            if (String.valueOf(value).equals(String.valueOf(row.get(key)))) {
                rows.add(row);
            }
        }
        return rows;
    }

    Map<String, Object> insert(String table, Map<String, Object> row) {
        int id = 0;
        for (Map<String, Object> other : table(table)) {
            id = Math.max(id, Integer.parseInt(String.valueOf(other.get("id"))));
        }
        row.put("id", String.valueOf(id + 1));
        table(table).add(row);
        return row;
    }

    /**
     * The user of the form's token; an unknown token is refused.
     */
    Map<String, Object> user(Map<String, String> form) {
        Map<String, Object> user = sessions.get(form.get("token"));
        if (user == null) {
            throw new Refusal(401, "请先登录");
        }
        return user;
    }

    static String need(Map<String, String> form, String field) {
        String value = form.get(field);
        if (value == null || value.trim().isEmpty()) {
            throw new Refusal(0, "缺少参数" + field);
        }
        return value.trim();
    }

    String newToken(Map<String, Object> user) {
        String token = Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        sessions.put(token, user);
        return token;
    }

    String sendSms(String mobile) {
        String code = String.format("%04d", random.nextInt(10000));
        smsCodes.put(mobile, code);
        System.out.println("[api] SMS code for " + mobile + ": " + code);
        return code;
    }

    void checkSms(String mobile, String code) {
        if (code == null || !code.equals(smsCodes.get(mobile))) {
            throw new Refusal(0, "验证码错误");
        }
        smsCodes.remove(mobile);
    }

    String saveFile(String base64) {
        String data = base64.substring(base64.indexOf(',') + 1);
        String name = "/uploads/" + (files.size() + 1) + ".png";
        files.put(name, Base64.getDecoder().decode(data));
        return name;
    }

    /**
     * A page of rows as the app's ResultListDataBean reads it.
     */
    static Map<String, Object> page(List<Map<String, Object>> rows, Map<String, String> form) {
        int perPage = form.containsKey("per_page") ? Integer.parseInt(form.get("per_page")) : 10;
        int current = Math.max(1, form.containsKey("page") ? Integer.parseInt(form.get("page")) : 1);
        int from = Math.min(rows.size(), (current - 1) * perPage);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("total", rows.size());
        page.put("per_page", perPage);
        page.put("current_page", current);
        page.put("last_page", Math.max(1, (rows.size() + perPage - 1) / perPage));
        page.put("data", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + perPage))));
        return page;
    }

    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        String type = "application/json; charset=utf-8";
        if (files.containsKey(path)) {
            body = files.get(path);
            type = "image/png";
        } else if (path.startsWith("/static/")) {
            body = Placeholder.png(path);
            type = "image/png";
        } else {
            Map<String, String> form = parse(exchange.getRequestURI().getRawQuery());
            form.putAll(parse(new String(read(exchange.getRequestBody()), StandardCharsets.UTF_8)));
            form.put("__host", "http://" + exchange.getRequestHeaders().getFirst("Host"));
            Map<String, Object> reply = new LinkedHashMap<>();
            Handler handler = handlers.get(path);
            try {
                if (handler == null) {
                    throw new Refusal(404, "接口不存在");
                }
                Object data;
                synchronized (this) {
                    data = handler.handle(form);
                }
                reply.put("code", 1);
                reply.put("msg", "操作成功");
                reply.put("data", absolute(data, form.get("__host")));
            } catch (Refusal refusal) {
                reply.put("code", refusal.code);
                reply.put("msg", refusal.getMessage());
                reply.put("data", null);
            }
            System.out.println("[api] " + path + " -> " + reply.get("code") + " " + reply.get("msg"));
            body = Json.write(reply).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * The data with the paths of the files this server serves made into full addresses.
     */
    private static Object absolute(Object data, String host) {
        if (data instanceof String && (((String) data).startsWith("/static/") || ((String) data).startsWith("/uploads/"))) {
            return host + data;
        }
        if (data instanceof Map) {
            Map<String, Object> copy = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) data).entrySet()) {
                copy.put(String.valueOf(entry.getKey()), absolute(entry.getValue(), host));
            }
            return copy;
        }
        if (data instanceof List) {
            List<Object> copy = new ArrayList<>();
            for (Object item : (List<?>) data) {
                copy.add(absolute(item, host));
            }
            return copy;
        }
        return data;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static Map<String, String> parse(String encoded) {
        Map<String, String> form = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return form;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            form.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return form;
    }

    /**
     * Starts the server on the port given (8080 when none) of 127.0.0.1.
     */
    public static void main(String[] args) throws IOException {
        int port = new ApiServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[api] listening on http://127.0.0.1:" + port);
    }
}
