// Test-side replacement of the app's backends (PHP shop API, Java API, OCR, hotel), on 127.0.0.1.
// Not part of the app. Endpoints are a map of path -> Handler; each *Api class installs its own.
package com.dordatec.server;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Start with {@code FakeServer.start()} (port 18080, what the app's server_host names) or
 * {@code start(port)}; {@code stop()} when done. State lives in memory and is rebuilt from
 * /fake-server-seed.json (class path) on every start.
 *
 * Envelopes: PHP paths answer {"ret":1,"msg":..,"data":..} (ret 1 ok, 0 failure, -1 not logged in,
 * -3 account being cancelled, -8888 maintenance); Java paths ("admin-...", "hotel/...") answer
 * {"code":200,"msg":..,"data":..,"success":..} (401 not logged in, -8888 maintenance).
 */
public class FakeServer {
    // The app's server_host setting names this port; a run that changes both may move it.
    public static final int DEFAULT_PORT = Integer.getInteger("fake.server.port", 18080);
    public static final int PHP_OK = 1, PHP_FAIL = 0, PHP_NO_LOGIN = -1, PHP_CANCELLING = -3;
    public static final int JAVA_OK = 200, JAVA_FAIL = 500, JAVA_NO_LOGIN = 401, MAINTENANCE = -8888;

    /** An endpoint: returns the reply data (null for none) or throws {@link Fail}. */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** A refused call: ret/code and message of the envelope. */
    public static class Fail extends RuntimeException {
        public final int code;
        public final Object data;

        public Fail(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }

        public Fail(int code, String msg) {
            this(code, msg, null);
        }
    }

    /** A user. Money and points are BigDecimal; the API writes them as strings. */
    public static class Account {
        public String userId, userCode, mobile, password, paypwd, token;
        public String nickName, avatarUrl, gradeName = "普通会员", refereeId = "", status = "1";
        public String latitude = "", longitude = "", createTime;
        public BigDecimal balance = BigDecimal.ZERO, balanceShop = BigDecimal.ZERO, cardPrice = BigDecimal.ZERO;
        public BigDecimal pointsBlue = BigDecimal.ZERO, pointsGreen = BigDecimal.ZERO, pointsBonus = BigDecimal.ZERO;
        /** Asked to be cancelled (zhuxiao): login answers -3 until quxiaozhuxiao. */
        public boolean cancelling;
    }

    /** An uploaded multipart file. */
    public static class Upload {
        public final String fileName;
        public final byte[] bytes;

        Upload(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    /** One call: its params (query + form/multipart/JSON body), files, headers and the server. */
    public class Req {
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, Upload> files = new LinkedHashMap<>();
        public final Map<String, String> headers = new HashMap<>();
        public String body = "";
        /** Answered in the Java envelope. */
        public boolean java;
        /** "GET", "POST"... */
        public String method = "";

        Req(String path) {
            this.path = path;
        }

        /** The param, or "" when absent. */
        public String p(String key) {
            String v = params.get(key);
            return v == null ? "" : v.trim();
        }

        public FakeServer server() {
            return FakeServer.this;
        }

        /** The logged-in account (param "token" or header "Authorization: bearer <token>"), or null. */
        public Account userOrNull() {
            String token = p("token");
            String auth = headers.get("authorization");
            if (token.isEmpty() && auth != null) token = auth.replaceFirst("(?i)^bearer\\s*", "").trim();
            return token.isEmpty() ? null : byToken.get(token);
        }

        /** The logged-in account; refuses the call with "not logged in" otherwise. */
        public Account user() {
            Account a = userOrNull();
            if (a == null) throw new Fail(java ? JAVA_NO_LOGIN : PHP_NO_LOGIN, "登录已失效，请重新登录");
            return a;
        }
    }

    public final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    /** Seed sections not modelled as classes (categories, goods, banners, articles, agreements, appversion...). */
    public final JsonObject seed;
    public final List<Account> accounts = new ArrayList<>();

    private final Map<String, Handler> phpApi = new HashMap<>();
    private final Map<String, Handler> javaApi = new HashMap<>();
    private final Map<String, Account> byToken = new HashMap<>();
    private final Map<String, String[]> sms = new HashMap<>(); // mobile -> {code, type}
    private final HttpServer http;
    private String maintenance;
    private int nextUserId;

    public static FakeServer start() throws IOException {
        return start(DEFAULT_PORT);
    }

    public static FakeServer start(int port) throws IOException {
        FakeServer s = new FakeServer(port);
        s.http.start();
        return s;
    }

    private FakeServer(int port) throws IOException {
        seed = seed("/fake-server-seed.json");
        Gson snake = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            Account a = snake.fromJson(e, Account.class);
            accounts.add(a);
            nextUserId = Math.max(nextUserId, Integer.parseInt(a.userId) + 1);
        }
        AccountApi.install(this);
        ShellApi.install(this);
        ServiceApi.install(this);
        WalletApi.install(this);
        BankApi.install(this);
        SettingsApi.install(this);
        MerchantApi.install(this);
        StoreApi.install(this);
        ContentApi.install(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Adds (or replaces) a PHP-envelope endpoint, e.g. "index.php/api/user.user/sendSms". */
    public FakeServer php(String path, Handler h) {
        phpApi.put(path, h);
        return this;
    }

    /** The PHP endpoint installed at path, or null: lets an Api add to another one's reply. */
    public Handler php(String path) {
        return phpApi.get(path);
    }

    /** Adds (or replaces) a Java-envelope endpoint, e.g. "admin-sms/tapple/sms/v6/send/msg". */
    public FakeServer java(String path, Handler h) {
        javaApi.put(path, h);
        return this;
    }

    /** Non-null: every call answers -8888 with this message (maintenance page); null switches it off. */
    public synchronized void setMaintenance(String msg) {
        maintenance = msg;
    }

    /** The last SMS code sent to this mobile, or null. */
    public synchronized String lastSms(String mobile) {
        String[] s = sms.get(mobile);
        return s == null ? null : s[0];
    }

    public synchronized Account account(String mobileOrCode) {
        for (Account a : accounts) {
            if (mobileOrCode.equals(a.mobile) || mobileOrCode.equals(a.userCode)) return a;
        }
        return null;
    }

    /** Makes, keeps and "sends" (logs) a 6-digit code for mobile and purpose type. */
    public synchronized String sendSms(String mobile, String type) {
        String code = String.valueOf(100000 + (int) (Math.random() * 900000));
        sms.put(mobile, new String[]{code, type});
        System.out.println("SMS to " + mobile + ": " + code);
        return code;
    }

    /** Checks (and on success uses up) the last code sent to mobile for this purpose. */
    public synchronized void checkSms(String mobile, String type, String code) {
        String[] s = sms.get(mobile);
        if (s == null || !s[1].equals(type) || !s[0].equals(code)) throw new Fail(PHP_FAIL, "验证码错误");
        sms.remove(mobile);
    }

    public synchronized Account newAccount(String mobile, String password) {
        Account a = new Account();
        a.userId = String.valueOf(nextUserId++);
        a.userCode = String.valueOf(10000000 + Integer.parseInt(a.userId));
        a.mobile = mobile;
        a.password = password;
        a.nickName = "用户" + mobile.substring(Math.max(0, mobile.length() - 4));
        a.createTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
        accounts.add(a);
        return a;
    }

    /** Gives the account a fresh token (the old one stops working). */
    public synchronized String login(Account a) {
        logout(a);
        a.token = UUID.randomUUID().toString().replace("-", "");
        byToken.put(a.token, a);
        return a.token;
    }

    public synchronized void logout(Account a) {
        if (a.token != null) byToken.remove(a.token);
        a.token = null;
    }

    /** A JSON object from alternating keys and values. */
    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** A seed file (stubs/server-data) read from the class path. */
    public static JsonObject seed(String file) {
        InputStream in = FakeServer.class.getResourceAsStream(file);
        if (in == null) throw new IllegalStateException(file + " not on the class path");
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** One page (page, list_rows, else perPage rows) of the rows, in the paged shape the beans read. */
    public static Map<String, Object> page(List<?> rows, Req r, int perPage) {
        int size = r.p("list_rows").isEmpty() ? perPage : Integer.parseInt(r.p("list_rows"));
        int page = Math.max(1, r.p("page").isEmpty() ? 1 : Integer.parseInt(r.p("page")));
        int from = Math.min(rows.size(), (page - 1) * size);
        return map("current_page", page, "data", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))),
                "last_page", Math.max(1, (rows.size() + size - 1) / size), "per_page", size, "total", rows.size());
    }

    /** Money / points as the API writes them: plain string, two decimals. */
    public static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.DOWN).toPlainString();
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        Req req = new Req(path);
        req.method = ex.getRequestMethod();
        req.java = javaApi.containsKey(path) || path.startsWith("admin-") || path.startsWith("hotel/");
        ex.getRequestHeaders().forEach((k, v) -> req.headers.put(k.toLowerCase(), v.get(0)));
        parseQuery(ex.getRequestURI().getRawQuery(), req.params);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = req.headers.getOrDefault("content-type", "");
        if (type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.replaceFirst(".*boundary=", ""), req);
        } else {
            req.body = new String(body, StandardCharsets.UTF_8);
            if (type.startsWith("application/x-www-form-urlencoded")) parseQuery(req.body, req.params);
            else if (type.startsWith("application/json") && req.body.trim().startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(req.body).getAsJsonObject().entrySet()) {
                    req.params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                }
            }
        }

        int code;
        String msg;
        Object data = null;
        synchronized (this) {
            Handler h = (req.java ? javaApi : phpApi).get(path);
            if (maintenance != null) {
                code = MAINTENANCE;
                msg = maintenance;
            } else if (h == null) {
                code = req.java ? 404 : PHP_FAIL;
                msg = "接口不存在: " + path;
            } else {
                try {
                    data = h.handle(req);
                    code = req.java ? JAVA_OK : PHP_OK;
                    msg = "success";
                    if (data instanceof Ok) {
                        msg = ((Ok) data).msg;
                        data = ((Ok) data).data;
                    }
                } catch (Fail f) {
                    code = f.code;
                    msg = f.getMessage();
                    data = f.data;
                } catch (Exception e) {
                    e.printStackTrace();
                    code = req.java ? JAVA_FAIL : PHP_FAIL;
                    msg = "服务器错误: " + e;
                }
            }
        }
        if (data == null) data = Collections.emptyMap();
        Map<String, Object> reply = req.java
                ? map("code", code, "msg", msg, "data", data, "success", code == JAVA_OK)
                : map("ret", code, "msg", msg, "data", data);
        System.out.println("FakeServer " + ex.getRequestMethod() + " " + path + " " + req.params.keySet() + " -> " + code + " " + msg);
        byte[] out = data instanceof Raw ? ((Raw) data).bytes : gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", data instanceof Raw ? ((Raw) data).type : "application/json;charset=utf-8");
        ex.sendResponseHeaders(data instanceof Raw ? ((Raw) data).status : 200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Reply data with its own message instead of "success". */
    public static class Ok {
        final String msg;
        final Object data;

        Ok(String msg, Object data) {
            this.msg = msg;
            this.data = data;
        }
    }

    public static Ok ok(String msg, Object data) {
        return new Ok(msg, data);
    }

    public static Ok ok(String msg) {
        return new Ok(msg, null);
    }

    /** Reply data sent as these bytes of this content type (a file), without the envelope. */
    public static class Raw {
        final int status;
        final String type;
        final byte[] bytes;

        public Raw(String type, byte[] bytes) {
            this(200, type, bytes);
        }

        public Raw(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }
    }

    private static void parseQuery(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static final Pattern NAME = Pattern.compile("(?<![a-z])name=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    private static void parseMultipart(byte[] body, String boundary, Req req) {
        String all = new String(body, StandardCharsets.ISO_8859_1); // byte-preserving
        for (String part : all.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = new String(part.substring(0, split).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            String value = part.substring(split + 4, Math.max(split + 4, part.length() - 2)); // drop the closing CRLF
            byte[] bytes = value.getBytes(StandardCharsets.ISO_8859_1);
            Matcher name = NAME.matcher(head);
            if (!name.find()) continue;
            Matcher file = FILE_NAME.matcher(head);
            if (file.find()) req.files.put(name.group(1), new Upload(file.group(1), bytes));
            else req.params.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
        }
    }
}
