/*
 * Stand-in for the company's server and the licence server: an HTTP server on 127.0.0.1 that answers
 * every ApiService endpoint from what it stored (the users given at start, the tokens it issued, the
 * settings, records and files posted to it), and refuses every HttpService licence request.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    private static final String API = "/api/v1/app/detection/";
    private static final String LOGIN = "POST " + API + "login";
    private static final String LOCAL_LOGIN = "POST " + API + "localLogin";
    private static final String GET_INFO = "GET " + API + "getInfo";
    private static final String CONFIG_SET = "POST " + API + "config/set";
    private static final String UPLOAD = "POST " + API + "data/upload";
    private static final String PAGE = "GET " + API + "data/page";
    private static final String DETAIL = "GET " + API + "data/detail";
    private static final String LP_LIST = "GET " + API + "data/lpList";
    private static final String UPLOAD_FILE = "POST " + API + "data/uploadFile";
    private static final String LICENCE = "GET /awa-app/authcode/app/get";
    private static final String FILES = "/files/";

    /** Copied unchanged from the uploaded record into the detail; the weightings are renamed. */
    private static final String[] DETAIL_FIELDS = {"address", "description", "integralTime", "latitude",
            "leqt", "longitude", "micType", "noiseType", "samplingInterval", "sensitivity", "tm", "ts",
            "videoName", "videoUrl", "worried"};

    private static class Record {
        long id;
        String phone;
        JsonObject data;
        long uploadTime;
    }

    private record Part(String fileName, byte[] data) {
    }

    private final HttpServer server;
    /** phone -> {password, name} */
    private final Map<String, String[]> users = new HashMap<>();
    /** token -> phone */
    private final Map<String, String> tokens = new HashMap<>();
    /** phone -> last SettingRequest body */
    private final Map<String, JsonObject> settings = new HashMap<>();
    private final List<Record> records = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private long nextId = 1;

    private StubServer(int port, String... users) throws IOException {
        for (String user : users) {
            String[] parts = user.split(":", 3);
            this.users.put(parts[0], new String[]{parts[1], parts[2]});
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts on 127.0.0.1:port (0 = a free port); each user is "phone:password:name". */
    public static StubServer start(int port, String... users) throws IOException {
        return new StubServer(port, users);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The settings last posted by this user, or null. */
    public synchronized JsonObject settings(String phone) {
        return settings.get(phone);
    }

    /** args: port, then users as "phone:password:name". Prints the port and blocks. */
    public static void main(String[] args) throws Exception {
        StubServer stub = start(Integer.parseInt(args[0]), Arrays.copyOfRange(args, 1, args.length));
        System.out.println(stub.port());
        Thread.currentThread().join();
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String route = exchange.getRequestMethod() + " " + path;
            JsonObject reply;
            try {
                if (route.equals(LICENCE)) {
                    reply = message(403, "设备未授权");
                } else if (route.startsWith("GET " + FILES)) {
                    byte[] data = files.get(path.substring(FILES.length()));
                    if (data == null) {
                        send(exchange, 404, "text/plain", new byte[0]);
                    } else {
                        send(exchange, 200, "application/octet-stream", data);
                    }
                    return;
                } else if (route.equals(LOGIN) || route.equals(LOCAL_LOGIN)) {
                    reply = login(readJson(exchange), route.equals(LOGIN));
                } else if (List.of(GET_INFO, CONFIG_SET, UPLOAD, PAGE, DETAIL, LP_LIST, UPLOAD_FILE).contains(route)) {
                    String phone = tokens.get(bearer(exchange));
                    reply = phone == null ? message(401, "登录已失效，请重新登录") : answer(route, phone, exchange);
                } else {
                    send(exchange, 404, "text/plain", new byte[0]);
                    return;
                }
            } catch (RuntimeException e) {
                reply = message(500, e.toString());
            }
            send(exchange, 200, "application/json;charset=UTF-8", reply.toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    /** login checks phone and password; localLogin (the phone's own number) checks the phone only. */
    private JsonObject login(JsonObject request, boolean checkPassword) {
        String phone = string(request, "phone");
        String[] user = phone == null ? null : users.get(phone);
        if (user == null || checkPassword && !user[0].equals(string(request, "password"))) {
            return message(500, "手机号或密码错误");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, phone);
        JsonObject reply = message(200, "操作成功");
        reply.addProperty("token", token);
        return reply;
    }

    private JsonObject answer(String route, String phone, HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange);
        JsonObject reply = message(200, "操作成功");
        switch (route) {
            case GET_INFO: {
                JsonObject user = new JsonObject();
                user.addProperty("userName", users.get(phone)[1]);
                reply.add("user", user);
                return reply;
            }
            case CONFIG_SET:
                settings.put(phone, readJson(exchange));
                return reply;
            case UPLOAD: {
                Record record = new Record();
                record.id = nextId++;
                record.phone = phone;
                record.data = readJson(exchange);
                record.uploadTime = System.currentTimeMillis();
                records.add(record);
                return reply;
            }
            case PAGE: {
                List<Record> mine = new ArrayList<>();
                for (Record record : records) {
                    if (record.phone.equals(phone)) {
                        mine.add(record);
                    }
                }
                mine.sort(Comparator.comparingLong((Record r) -> dateTime(r.data)).thenComparingLong(r -> r.id).reversed());
                int pageNum = Integer.parseInt(query.getOrDefault("pageNum", "1"));
                int pageSize = Integer.parseInt(query.getOrDefault("pageSize", "10"));
                int from = Math.min(mine.size(), Math.max(0, (pageNum - 1) * pageSize));
                JsonArray result = new JsonArray();
                for (Record record : mine.subList(from, Math.min(mine.size(), from + pageSize))) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", record.id);
                    item.addProperty("dateTime", format(dateTime(record.data)));
                    item.add("leqt", record.data.get("leqt"));
                    result.add(item);
                }
                reply.add("result", result);
                reply.addProperty("total", mine.size());
                return reply;
            }
            case DETAIL: {
                Record record = find(phone, query.get("id"));
                if (record == null) {
                    return message(500, "记录不存在");
                }
                JsonObject result = new JsonObject();
                for (String field : DETAIL_FIELDS) {
                    if (record.data.has(field)) {
                        result.add(field, record.data.get(field));
                    }
                }
                if (record.data.has("fWeighting")) {
                    result.add("fweighting", record.data.get("fWeighting"));
                }
                if (record.data.has("tWeighting")) {
                    result.add("tweighting", record.data.get("tWeighting"));
                }
                result.addProperty("dateTime", format(dateTime(record.data)));
                result.addProperty("uploadTime", format(record.uploadTime));
                reply.add("result", result);
                return reply;
            }
            case LP_LIST: {
                Record record = find(phone, query.get("id"));
                if (record == null) {
                    return message(500, "记录不存在");
                }
                // The level plotted is the one of the record's weightings, e.g. LAFp for A and F.
                String f = string(record.data, "fWeighting");
                String t = string(record.data, "tWeighting");
                String key = "L" + (f == null ? "A" : f) + (t == null ? "F" : t) + "p";
                JsonArray result = new JsonArray();
                JsonElement infoList = record.data.get("infoList");
                if (infoList != null && infoList.isJsonArray()) {
                    for (JsonElement sample : infoList.getAsJsonArray()) {
                        JsonObject item = new JsonObject();
                        item.add("dateTime", sample.getAsJsonObject().get("dateTime"));
                        item.add("lp", sample.getAsJsonObject().get(key));
                        result.add(item);
                    }
                }
                reply.add("result", result);
                return reply;
            }
            case UPLOAD_FILE: {
                Part part = firstPart(exchange);
                String name = files.size() + 1 + "-" + part.fileName().replaceAll(".*[/\\\\]", "").replaceAll("[^A-Za-z0-9._-]", "_");
                files.put(name, part.data());
                String host = exchange.getRequestHeaders().getFirst("Host");
                JsonObject result = new JsonObject();
                result.addProperty("videoUrl", "http://" + (host == null ? "127.0.0.1:" + port() : host) + FILES + name);
                reply.add("result", result);
                return reply;
            }
            default:
                throw new IllegalStateException(route);
        }
    }

    private Record find(String phone, String id) {
        for (Record record : records) {
            if (record.phone.equals(phone) && String.valueOf(record.id).equals(id)) {
                return record;
            }
        }
        return null;
    }

    /** The first part of a multipart body: its filename (else its name, else "file") and its bytes. */
    private static Part firstPart(HttpExchange exchange) throws IOException {
        String boundary = null;
        for (String type : exchange.getRequestHeaders().getOrDefault("Content-Type", List.of())) {
            Matcher matcher = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (matcher.find()) {
                boundary = matcher.group(1).trim();
            }
        }
        if (boundary == null) {
            throw new IllegalArgumentException("not multipart");
        }
        byte[] body = exchange.getRequestBody().readAllBytes();
        int start = indexOf(body, ("--" + boundary + "\r\n").getBytes(StandardCharsets.ISO_8859_1), 0);
        int headersStart = start + boundary.length() + 4;
        int headersEnd = start < 0 ? -1 : indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart - 2);
        int end = headersEnd < 0 ? -1 : indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headersEnd + 4);
        if (end < 0) {
            throw new IllegalArgumentException("malformed multipart body");
        }
        String headers = new String(body, headersStart, Math.max(0, headersEnd - headersStart), StandardCharsets.UTF_8);
        String name = param(headers, "filename");
        if (name == null) {
            name = param(headers, "name");
        }
        return new Part(name == null ? "file" : name, Arrays.copyOfRange(body, headersEnd + 4, end));
    }

    private static String param(String headers, String key) {
        Matcher matcher = Pattern.compile("[; ]" + key + "=\"?([^\";\r\n]*)").matcher(headers);
        return matcher.find() ? matcher.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static String bearer(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        return header != null && header.startsWith("Bearer ") ? header.substring(7).trim() : "";
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    private static JsonObject readJson(HttpExchange exchange) throws IOException {
        return JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject();
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static long dateTime(JsonObject record) {
        JsonElement value = record.get("dateTime");
        return value == null || value.isJsonNull() ? 0 : value.getAsLong();
    }

    private static String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    private static JsonObject message(int code, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        return reply;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] data) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        exchange.getResponseBody().write(data);
    }
}
